/*
 * Each instance is a two-argument Kotlin callback whose fixed kind number picks one of thirty
 * branches: cases 0 to 28 plus a default. Every branch casts p0 to an ad model and p1 to an
 * Integer and turns p1 into a list position through AdUtils.requireListAndMap. When the model is
 * non-null and the position lies inside the shared list, the branch writes the model and three
 * status flags onto that element. It then hands the result of AdUtils.putListItem to the stored
 * notify callback. Kinds 0 to 16 treat elements as Conversation, mixing banner-flag and
 * native-flag branches; kinds 17 to 24 use ScheduledMessage and kinds 25 and above use Starred,
 * each with native flags only.
 */
package sms.app.messages.app.message.box.message.adupdates;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.AdUtils;

// Updates the ad state (native or banner, loaded or failed) of one item in a conversation, scheduled or starred list
// and notifies the list that the item changed.
public final class AdStatusUpdater implements Function2<Object, Object, Unit> {

    /**
     * Fixed at construction and read only by the switch in invoke. Values 0 to 28 each have a
     * case, and any other value, including negatives, falls to the default. The value also fixes
     * the element type the list must hold: Conversation for 0 to 16, ScheduledMessage for 17 to
     * 24, and Starred for everything else.
     */
    public final int kind;
    /**
     * Raw list holding the same reference the caller passed in, so setter calls on its elements
     * change objects the caller's list also holds. This class only reads it through get and size
     * and never adds or removes entries. The element at a targeted position must match the type
     * chosen by kind, or the cast in the branch throws ClassCastException.
     */
    public final ArrayList conversationList;
    /**
     * Passed through unchanged to both AdUtils helpers on every call and never read or written
     * directly in this class.
     */
    public final Map adItemMap;
    /**
     * Invoked at most once per call, and only after all four setters have run on the element. It
     * receives whatever AdUtils.putListItem returns, and its own return value is discarded.
     */
    public final Function1 notifyItemChanged;

    /**
     * Parameter order differs from field order, with kind last. Only references are stored here
     * and nothing is checked. A null callback is therefore accepted at construction but makes
     * every later invoke throw at the null check.
     */
    public AdStatusUpdater(ArrayList conversationList, Map adItemMap, Function1 notifyItemChanged, int kind) {
        this.kind = kind;
        this.conversationList = conversationList;
        this.adItemMap = adItemMap;
        this.notifyItemChanged = notifyItemChanged;
    }

    /**
     * p0 must be an AdInListDataModel or null, and p1 must be an Integer. Any other argument type
     * throws ClassCastException at the casts in the selected branch before the list is touched.
     */
    @Override
    public final Unit invoke(Object p0, Object p1) {
        // Every branch runs the same steps in the same order: cast, resolve position, check
        // callback, guard, four setters, notify, return. Only the element type and the three flag
        // values differ. For example, kind 2 with a non-null model, a resolved position of 3 and a
        // list of size 5 sets element 3 to banner loaded true, requested false and failed false,
        // then notifies.
        switch (kind) {
            // Conversation banner failure: banner loaded and requested are cleared and banner
            // failed is set. The native flags on the same element are left as they were.
            case 0: {
                // A null p0 passes the cast, so a null model is a normal input that only
                // suppresses the update further down.
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                // The position used from here on is the helper's return value, not p1 itself. It
                // is computed before the model null check, so the helper runs even on calls that
                // end up changing nothing.
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                // Throws when the stored callback is null. This happens before any element is
                // touched and even when the model is null, so a null callback fails every call.
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");

                // With a null model, no flag changes and no notification happen, and the method
                // still returns Unit.
                if (adStatus != null) {
                    // Only positions from 0 to size minus 1 are updated. With a list of size 4,
                    // positions 0 to 3 proceed, while 4 or -1 are skipped silently with no
                    // notification and no exception.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) conversationList.get(itemPosition)).setBannerGotLoaded(false);
                        ((Conversation) conversationList.get(itemPosition)).setBannerAdRequested(false);
                        ((Conversation) conversationList.get(itemPosition)).setBannerAdGotFailed(true);
                        // Notification comes after all setters so the receiver sees the final
                        // flags. The resolved position is given to putListItem three times, as its
                        // second, fourth and fifth arguments.
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                // Unit is returned whether or not the element was updated.
                return Unit.INSTANCE;
            }
            // Conversation native success: the model is attached, adLoaded is set, and adRequested
            // and nativeAdGotFailed are cleared. The banner flags are untouched, so one element
            // can carry banner and native states at once.
            case 1:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                // As in every branch, the model check comes before the bounds check. A null model
                // with an out-of-range position therefore also ends here quietly.
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) conversationList.get(itemPosition)).setAdLoaded(true);
                        ((Conversation) conversationList.get(itemPosition)).setAdRequested(false);
                        ((Conversation) conversationList.get(itemPosition)).setNativeAdGotFailed(false);
                        // The callback runs only on the update path, so a caller waiting for a
                        // notification gets none when the guard rejects the call.
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Conversation banner success, the mirror of kind 0 with the loaded and failed values
            // swapped. Requested is cleared in both outcomes.
            case 2:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    // Example: with a list of size 2 and a resolved position of 2, the condition 2
                    // < 2 is false, so the banner flags stay unchanged.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) conversationList.get(itemPosition)).setBannerGotLoaded(true);
                        ((Conversation) conversationList.get(itemPosition)).setBannerAdRequested(false);
                        ((Conversation) conversationList.get(itemPosition)).setBannerAdGotFailed(false);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Writes the same values as kind 0: banner failed set, banner loaded and requested
            // cleared. Reading the field through this makes no difference to the result.
            case 3:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    // A Conversation element is expected here. Any other element type throws
                    // ClassCastException at the first setter, after the guard and before
                    // notification.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerGotLoaded(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerAdRequested(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerAdGotFailed(true);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Same effect as kind 2: banner loaded is set, and requested and failed are cleared,
            // on a Conversation element.
            case 4:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerGotLoaded(true);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerAdRequested(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerAdGotFailed(false);
                        // The notify path is identical to kind 2's, so swapping between kinds 2
                        // and 4 changes nothing observable.
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Same effect as kind 1: native loaded is set, and requested and native failed are
            // cleared.
            case 5:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    // The guard uses the resolved position, so a p1 of 7 can still update element
                    // 0 if the helper returns 0.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) this.conversationList.get(itemPosition)).setAdLoaded(true);
                        ((Conversation) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setNativeAdGotFailed(false);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Conversation native failure: adLoaded and adRequested are cleared and
            // nativeAdGotFailed is set. The model is still attached even though the outcome is a
            // failure.
            case 6:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    // Example: with a list of size 10 and a resolved position of 9, the check 9 <
                    // 10 passes, so element 9 is marked native failed and then notified.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) this.conversationList.get(itemPosition)).setAdLoaded(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setNativeAdGotFailed(true);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Native success, the same writes as kinds 1 and 5.
            case 7:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                // A non-null model is required even on this success path, so calling this kind
                // with a null p0 leaves adRequested as it was.
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) this.conversationList.get(itemPosition)).setAdLoaded(true);
                        ((Conversation) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setNativeAdGotFailed(false);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Banner success, the same writes as kinds 2 and 4.
            case 8:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    // Touches only banner flags, so an earlier native failure recorded on this
                    // element survives this call.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerGotLoaded(true);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerAdRequested(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerAdGotFailed(false);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Native failure, the same writes as kind 6.
            case 9:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    // Negative resolved positions fail the first half of the check, so -1 never
                    // reaches get and cannot raise IndexOutOfBoundsException.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) this.conversationList.get(itemPosition)).setAdLoaded(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setNativeAdGotFailed(true);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Native success, the same writes as kinds 1, 5 and 7.
            case 10:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) this.conversationList.get(itemPosition)).setAdLoaded(true);
                        ((Conversation) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setNativeAdGotFailed(false);
                        // Notification happens once per successful call. Two calls for the same
                        // position therefore notify twice, even if the second call writes
                        // identical values.
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Banner failure, the same writes as kinds 0 and 3.
            case 11:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    // Each setter fetches the element again with get. With no other changes to the
                    // list in between, all four writes land on the same object.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerGotLoaded(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerAdRequested(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerAdGotFailed(true);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Banner success, the same writes as kinds 2, 4 and 8.
            case 12:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerGotLoaded(true);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerAdRequested(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerAdGotFailed(false);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Banner failure, the same writes as kinds 0, 3 and 11.
            case 13:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    // Failure still clears the requested flag, so after this call no kind here
                    // leaves the banner marked as requested.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerGotLoaded(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerAdRequested(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerAdGotFailed(true);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Banner success, the same writes as kinds 2, 4, 8 and 12.
            case 14:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerGotLoaded(true);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerAdRequested(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setBannerAdGotFailed(false);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Native failure, the same writes as kinds 6 and 9.
            case 15:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    // The model is attached before the failure flag is set, so a failed element
                    // still carries a non-null model afterward.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) this.conversationList.get(itemPosition)).setAdLoaded(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setNativeAdGotFailed(true);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Native success and the last kind that casts elements to Conversation.
            case 16:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Conversation) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Conversation) this.conversationList.get(itemPosition)).setAdLoaded(true);
                        ((Conversation) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((Conversation) this.conversationList.get(itemPosition)).setNativeAdGotFailed(false);
                        // The same three-position call to putListItem as in every other branch, so
                        // the notified value depends only on the list, the map and the position.
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // First ScheduledMessage branch, marking a native failure: loaded and requested
            // cleared, failed set. No banner flags are written for this element type.
            case 17:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    // If the list holds Conversation objects, a cast here throws
                    // ClassCastException once the guard has passed, and neither flags nor
                    // notification follow.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdLoaded(false);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setNativeAdGotFailed(true);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // ScheduledMessage native success: loaded is set, and requested and failed are
            // cleared.
            case 18:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdLoaded(true);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setNativeAdGotFailed(false);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // ScheduledMessage native failure, the same as kind 17. From 17 to 24, odd kinds
            // record failure and even kinds record success.
            case 19:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdLoaded(false);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setNativeAdGotFailed(true);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // ScheduledMessage native success, the same as kind 18.
            case 20:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    // Example: with a list of size 3 and a resolved position of 1, element 1 ends
                    // with adLoaded true, adRequested false and nativeAdGotFailed false.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdLoaded(true);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setNativeAdGotFailed(false);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // ScheduledMessage native failure, the same as kinds 17 and 19.
            case 21:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdLoaded(false);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setNativeAdGotFailed(true);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // ScheduledMessage native success, the same as kinds 18 and 20.
            case 22:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdLoaded(true);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setNativeAdGotFailed(false);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // ScheduledMessage native failure, the same as kinds 17, 19 and 21.
            case 23:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdLoaded(false);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setNativeAdGotFailed(true);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // ScheduledMessage native success and the last kind that casts elements to
            // ScheduledMessage.
            case 24:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdLoaded(true);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((ScheduledMessage) this.conversationList.get(itemPosition)).setNativeAdGotFailed(false);
                        // A notification is sent only after a successful update. A rejected
                        // position or a null model leaves the holder of the callback without a
                        // signal.
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // First Starred branch, marking a native failure. From 25 onward, odd kinds record
            // failure and even kinds record success, and the default behaves like the odd ones.
            case 25:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    // The elements must be Starred objects here. A list filled for another kind
                    // makes this cast throw ClassCastException.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Starred) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Starred) this.conversationList.get(itemPosition)).setAdLoaded(false);
                        ((Starred) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((Starred) this.conversationList.get(itemPosition)).setNativeAdGotFailed(true);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Starred native success: loaded is set, and requested and failed are cleared.
            case 26:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Starred) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Starred) this.conversationList.get(itemPosition)).setAdLoaded(true);
                        ((Starred) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((Starred) this.conversationList.get(itemPosition)).setNativeAdGotFailed(false);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Starred native failure, the same as kind 25.
            case 27:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Starred) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Starred) this.conversationList.get(itemPosition)).setAdLoaded(false);
                        ((Starred) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((Starred) this.conversationList.get(itemPosition)).setNativeAdGotFailed(true);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Starred native success, the same as kind 26. It is the highest kind with its own
            // case.
            case 28:
            {
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    // Example: with a list of size 6 and a resolved position of 5, 5 < 6 passes
                    // and element 5 is marked loaded. A position of 6 would be skipped.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Starred) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Starred) this.conversationList.get(itemPosition)).setAdLoaded(true);
                        ((Starred) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((Starred) this.conversationList.get(itemPosition)).setNativeAdGotFailed(false);
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                return Unit.INSTANCE;
            }
            // Catches every kind outside 0 to 28, including negatives. For example, kind 29 or -1
            // marks a Starred element as native failed, the same as kind 25.
            default:{
                AdInListDataModel adStatus = (AdInListDataModel) p0;
                int itemPosition = AdUtils.requireListAndMap((Integer) p1, conversationList, "$conversationList", adItemMap, "$adItemList");
                Intrinsics.checkNotNullParameter(notifyItemChanged, "$notifyItemChanged");
                if (adStatus != null) {
                    // Even for unexpected kinds the same guard applies, so an out-of-range
                    // position changes nothing and sends no notification.
                    if (itemPosition >= 0 && itemPosition < conversationList.size()) {
                        ((Starred) this.conversationList.get(itemPosition)).setAdListItem(adStatus);
                        ((Starred) this.conversationList.get(itemPosition)).setAdLoaded(false);
                        ((Starred) this.conversationList.get(itemPosition)).setAdRequested(false);
                        ((Starred) this.conversationList.get(itemPosition)).setNativeAdGotFailed(true);
                        // As elsewhere, notification follows all four setters, so the receiver
                        // sees the failure flag already set.
                        notifyItemChanged.invoke(AdUtils.putListItem(conversationList, itemPosition, adItemMap, itemPosition, itemPosition));
                    }
                }
                // Unit is returned on every path through the default, matching the other branches.
                return Unit.INSTANCE;
            }
        }
    }

}
