/*
 * Immutable record of one backed-up SMS message, built from ten constructor arguments plus two
 * fixed fields (protocol and serviceCenter). Every field is final, and there are only getters, so
 * an instance never changes after construction. equals, hashCode and toString all cover the same
 * twelve fields in the same order: type, address, date, dateSent, read, status, body, protocol,
 * serviceCenter, locked, subId, contentId. Two instances built from equal arguments are therefore
 * equal and hash the same.
 */
package sms.app.messages.app.message.box.message.me.backup;

import sms.app.messages.app.message.box.message.me.helpers.ToastHelper;
import kotlin.jvm.internal.Intrinsics;


public final class BackupMessage {
    private final String address;
    private final boolean locked;
    private final String body;
    private final long contentId;
    private final long date;
    private final long dateSent;
    private final boolean read;
    private final String serviceCenter;
    private final int status;
    private final int subId;
    private final int type;
    /**
     * Fixed at 0 for every instance, and serviceCenter is fixed at null, so these two fields never
     * tell instances apart in equals or hashCode.
     */
    private final int protocol = 0;

    public BackupMessage(int type, String address, long date, long dateSent, boolean read, int status, String body, boolean locked, int subId, long contentId) {

        // A null address or body throws here, before any field is assigned, so getAddress and
        // getBody never return null.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(body, "body");
        this.type = type;
        this.address = address;
        this.date = date;
        this.dateSent = dateSent;
        this.read = read;
        this.status = status;
        this.body = body;
        // The service center is never taken from the caller, so getServiceCenter returns null on
        // every instance.
        this.serviceCenter = null;
        this.locked = locked;
        this.subId = subId;
        this.contentId = contentId;
    }

    public final long getDateSent() {

        return this.dateSent;
    }

    public final long getDate() {

        return this.date;
    }

    public final String getAddress() {

        return this.address;
    }

    public final int getStatus() {

        return this.status;
    }

    public final int getSubId() {

        return this.subId;
    }

    public final int getType() {

        return this.type;
    }

    public final String getServiceCenter() {

        return this.serviceCenter;
    }

    public final boolean isLocked() {

        return this.locked;
    }

    public final boolean isRead() {

        return this.read;
    }

    public final String getBody() {

        return this.body;
    }

    public final int getProtocol() {

        return this.protocol;
    }

    /**
     * Compares field by field and stops at the first mismatch; the string fields go through
     * Intrinsics.areEqual, which also treats two nulls as equal, as serviceCenter always is.
     */
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupMessage)) {
            return false;
        }
        BackupMessage backupMessage = (BackupMessage) obj;
        if (this.type != backupMessage.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, backupMessage.address)) {
            return false;
        }
        if (this.date != backupMessage.date) {
            return false;
        }
        if (this.dateSent != backupMessage.dateSent) {
            return false;
        }
        if (this.read != backupMessage.read) {
            return false;
        }
        if (this.status != backupMessage.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, backupMessage.body)) {
            return false;
        }
        if (this.protocol != backupMessage.protocol) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceCenter, backupMessage.serviceCenter)) {
            return false;
        }
        if (this.locked != backupMessage.locked) {
            return false;
        }
        if (this.subId != backupMessage.subId) {
            return false;
        }
        return this.contentId == backupMessage.contentId;
    }

    public final long getContentId() {

        return this.contentId;
    }

    public final int hashCode() {

        // Follows the usual 31-multiplier scheme, with the string fields mixed in through
        // ToastHelper.combineHash. Each long is folded to an int as (int)(v ^ (v >>> 32)); for
        // example, date 0x100000002 folds to 1 ^ 2 = 3.
        int addressHash = (ToastHelper.combineHash(this.address, this.type * 31, 31) + ((int) (this.date ^ (this.date >>> 32)))) * 31;
        long dateSent = this.dateSent;
        // Booleans contribute 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses, so flipping read changes the hash.
        int bodyHash = (ToastHelper.combineHash(this.body, ((((((addressHash + ((int) (dateSent ^ (dateSent >>> 32)))) * 31) + (this.read ? 1231 : 1237)) * 31) + this.status) * 31), 31) + this.protocol) * 31;
        String serviceCenter = this.serviceCenter;
        // A null serviceCenter contributes 0, which is the case for every instance here; contentId
        // is folded last without a trailing multiply.
        return ((((((bodyHash + (serviceCenter == null ? 0 : serviceCenter.hashCode())) * 31) + (this.locked ? 1231 : 1237)) * 31) + this.subId) * 31) + ((int) (this.contentId ^ (this.contentId >>> 32)));
    }

    /**
     * Produces text such as BackupMessage(type=1, address=..., date=..., ...) with the full body
     * included. The dateSent value and the following ", read=" label are written through
     * ToastHelper.appendLongField.
     */
    public final String toString() {

        int type = this.type;
        String address = this.address;
        long date = this.date;
        long dateSent = this.dateSent;
        boolean read = this.read;
        int status = this.status;
        String body = this.body;
        int protocol = this.protocol;
        String serviceCenter = this.serviceCenter;
        boolean locked = this.locked;
        int subId = this.subId;
        long contentId = this.contentId;
        StringBuilder sb = new StringBuilder("BackupMessage(type=");
        sb.append(type);
        sb.append(", address=");
        sb.append(address);
        sb.append(", date=");
        sb.append(date);
        ToastHelper.appendLongField(sb, ", dateSent=", dateSent, ", read=");
        sb.append(read);
        sb.append(", status=");
        sb.append(status);
        sb.append(", body=");
        sb.append(body);
        sb.append(", protocol=");
        sb.append(protocol);
        sb.append(", serviceCenter=");
        sb.append(serviceCenter);
        sb.append(", locked=");
        sb.append(locked);
        sb.append(", subId=");
        sb.append(subId);
        sb.append(", contentId=");
        sb.append(contentId);
        sb.append(")");
        return sb.toString();
    }
}
