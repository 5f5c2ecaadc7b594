/*
 * Wraps a PermissionRequester as a no-argument callback: switchId 0 calls requestOrOpenSettings on
 * the owner, and any other value calls invokeCancelCallback.
 */
package sms.app.messages.app.message.box.message.adupdates;

import kotlin.jvm.functions.Function0;

public final class AdLoaderSupplier implements Function0 {
    public final int switchId;
    public final PermissionRequester owner;

    public AdLoaderSupplier(PermissionRequester permissionRequester, int switchId) {
        this.switchId = switchId;
        this.owner = permissionRequester;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The value chosen by the static call is passed back unchanged.
        switch (this.switchId) {
            case 0:
                return PermissionRequester.requestOrOpenSettings(this.owner);
            default:
                return PermissionRequester.invokeCancelCallback(this.owner);
        }
    }
}
