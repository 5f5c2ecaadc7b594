/*
 * A single Comparator whose ordering is fixed by the kind given at construction; compare switches
 * on it to pick both the element type and the sort key. Kinds cover views, files, billing
 * products, string keys, backups, phone numbers, recipients, conversations, languages and
 * messages. Most date and flag orderings compare b against a to sort descending. Every value
 * comparison goes through Kotlin's compareValues, which ranks null below any value.
 */
package sms.app.messages.app.message.box.message.behavior;

import androidx.core.view.ViewCompat;
import kotlin.comparisons.ComparisonsKt;
import android.view.View;

import com.selrabex.common.utilities.subscription.purchase.ProductInfo;

import java.io.File;
import java.util.Comparator;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.backup.BackupMessage;
import sms.app.messages.app.message.box.message.me.presenter.locale.adapter.Language;

/**
 * Comparator whose ordering is selected by {@code kind}.
 */
public final class SortComparator implements Comparator
{
    /**
     * Read by both compare and compareViews; it never changes after construction.
     */
    public final int kind;

    /**
     * Callers must pass elements of the type the kind expects, or the casts in compare throw
     * ClassCastException.
     */
    public SortComparator(int kind) {
        this.kind = kind;
    }

    // Kind 0 orders views by elevation, highest first; any other kind by their top edge.
    public final int compareViews(View viewOne, View viewTwo) {
        switch (kind){
            case 0: {
                final float z = ViewCompat.getZ(viewOne);
                final float z2 = ViewCompat.getZ(viewTwo);
                // Example: z values 4 and 2 give -1, so the higher view sorts first; equal z gives
                // 0.
                return z > z2 ? -1 : z < z2 ? 1 : 0;
            }
            default:
                // Example: tops 100 and 40 give 60, so views sort top to bottom.
                return (viewOne.getTop() - viewTwo.getTop());
        }
    }

    @Override
    public final int compare(final Object a, final Object b) {
        // Kinds 1, 6, 8 and any unlisted value fall to the default and are read as Messages.
        switch (kind){
            case 0:
                return compareViews((View) a, (View) b);
            case 2: {
                // Files sort newest first. The long difference is reduced to its sign instead of
                // being cast to int, since a cast could truncate it and flip the order.
                long difference = ((File) b).lastModified() - ((File) a).lastModified();
                if (difference == 0L) {
                    return 0;
                }
                return difference >= 0L ? 1 : -1;
            }
            case 3:
                // compareViews switches on the field kind, which is 3 here, so this case orders
                // views by top edge, not by elevation.
                return compareViews((View) a, (View) b);
            case 4:
                // Kinds 4 and 5 both sort products by billing period, shortest first.
                return ComparisonsKt.compareValues(((ProductInfo) a).getBillingPeriodInDays(), ((ProductInfo) b).getBillingPeriodInDays());
            case 5:
                return ComparisonsKt.compareValues(((ProductInfo) a).getBillingPeriodInDays(), ((ProductInfo) b).getBillingPeriodInDays());
            case 7: {
                String sortKey = (String) a;
                String sortKey2 = (String) b;
                Intrinsics.checkNotNullParameter(sortKey, "a");
                Intrinsics.checkNotNullParameter(sortKey2, "b");
                // Only the overlapping length is scanned. If either key has four characters or
                // fewer, the loop does not run and length alone decides.
                int min = Math.min(sortKey.length(), sortKey2.length());
                // The first four characters are not compared
                for (int i2 = 4; i2 < min; i2++) {
                    char charOne = sortKey.charAt(i2);
                    char charTwo = sortKey2.charAt(i2);
                    if (charOne != charTwo) {
                        // Example: "abcdXY" against "wxyzXZ" matches at index 4, then Y is less
                        // than Z at index 5, giving -1.
                        return Intrinsics.compare(charOne, charTwo) < 0 ? -1 : 1;
                    }
                }
                // When the scanned part matches, the shorter key sorts first.
                if (sortKey.length() == sortKey2.length()) {
                    return 0;
                }
                if (sortKey.length() < sortKey2.length()) {
                    return -1;
                }
                return 1;
            }
            case 9:
                // Kinds 9 and 13 sort backup files by date, newest first.
                return ComparisonsKt.compareValues(((BackupFile) b).getDate(), ((BackupFile) a).getDate());
            case 10:
                // Backup messages sort oldest first.
                return ComparisonsKt.compareValues(((BackupMessage) a).getDate(), ((BackupMessage) b).getDate());
            case 11:
                // Phone numbers sort by account type in ascending order.
                return ComparisonsKt.compareValues(((PhoneNumber) a).getAccountType(), ((PhoneNumber) b).getAccountType());
            case 12: {
                String lookupKey;
                String lookupKey2 = null;
                // A recipient with no contact gets a null key. Because b is compared against a,
                // keys sort descending and those nulls land last.
                Contact contact = ((Recipient) b).getContact();
                if (contact != null) {
                    lookupKey = contact.getLookupKey();
                } else {
                    lookupKey = null;
                }
                Contact contact2 = ((Recipient) a).getContact();
                if (contact2 != null) {
                    lookupKey2 = contact2.getLookupKey();
                }
                // Both keys may be null; compareValues treats two nulls as equal.
                return ComparisonsKt.compareValues(lookupKey, lookupKey2);
            }
            case 13:
                return ComparisonsKt.compareValues(((BackupFile) b).getDate(), ((BackupFile) a).getDate());
            case 14:
                // Kinds 14 and 18 sort conversations newest first.
                return ComparisonsKt.compareValues(((Conversation) b).getDate(), ((Conversation) a).getDate());
            case 15:
                // Kinds 15, 16 and 20 compare b against a, so pinned (true) conversations come
                // before unpinned ones.
                return ComparisonsKt.compareValues(((Conversation) b).getPinned(), ((Conversation) a).getPinned());
            case 16:
                return ComparisonsKt.compareValues(((Conversation) b).getPinned(), ((Conversation) a).getPinned());
            case 17: {
                Long dateA = null;
                Message lastMessage = ((Conversation) b).getLastMessage();
                // Conversations without a last message get a null date and, in this descending
                // order, sort after all dated ones.
                Long dateB = lastMessage != null ? lastMessage.getDate() : null;
                Message lastMessage2 = ((Conversation) a).getLastMessage();
                if (lastMessage2 != null) {
                    dateA = lastMessage2.getDate();
                }
                return ComparisonsKt.compareValues(dateB, dateA);
            }
            case 18:
                return ComparisonsKt.compareValues(((Conversation) b).getDate(), ((Conversation) a).getDate());
            case 19:
                // Conversations with a non-empty draft sort first; getDraft must not return null
                // here.
                return ComparisonsKt.compareValues(((Conversation) b).getDraft().length() > 0 , (((Conversation) a).getDraft().length() > 0));
            case 20:
                return ComparisonsKt.compareValues(((Conversation) b).getPinned(), ((Conversation) a).getPinned());
            case 21:
                // Languages sort alphabetically by country name.
                return ComparisonsKt.compareValues(((Language) a).getCountryName(), ((Language) b).getCountryName());
            case 22:
                // Kinds 22, 23 and 24 sort messages by date, oldest first.
                return ComparisonsKt.compareValues(((Message) a).getDate(), ((Message) b).getDate());
            case 23:
                return ComparisonsKt.compareValues(((Message) a).getDate(), ((Message) b).getDate());
            case 24:
                return ComparisonsKt.compareValues(((Message) a).getDate(), ((Message) b).getDate());
            default:
                // Any other kind uses the same oldest-first message ordering.
                return ComparisonsKt.compareValues(((Message) a).getDate(), ((Message) b).getDate());
        }
    }
}
