/*
 * Kotlin Function0 that returns one of three values from a SetAsDefaultScreenActivity, chosen by a
 * fixed index. This lets one class back several suppliers, each bound to the same activity.
 */
package sms.app.messages.app.message.box.message.me.activity;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;

public final class SplashSupplier implements Function0 {
    public final SetAsDefaultScreenActivity activity;
    /**
     * Chosen once in the constructor; it picks the static supplier method that every invoke() call
     * uses.
     */
    public final int index;

    public SplashSupplier(SetAsDefaultScreenActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }



    // The index selects which of the activity's values is supplied
    @Override
    public final Object invoke() {
        int i = this.index;
        SetAsDefaultScreenActivity setAsDefaultScreenActivity = this.activity;
        // Index 0 returns supplyFirst and 1 returns supplySecond; any other value, such as 2 or
        // -1, returns supplyDefault.
        switch (i) {
            case 0:
                return SetAsDefaultScreenActivity.supplyFirst(setAsDefaultScreenActivity);
            case 1:
                return SetAsDefaultScreenActivity.supplySecond(setAsDefaultScreenActivity);
            default:
                return SetAsDefaultScreenActivity.supplyDefault(setAsDefaultScreenActivity);
        }
    }
}
