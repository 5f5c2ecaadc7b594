/*
 * Feeds a RecyclerView of starred messages, mixing ad rows and message rows from one backing list.
 * getItemViewType marks an item as an ad (type 1) when its isAd() value equals "AD", and as a
 * message (type 0) otherwise. onCreateViewHolder inflates the matching layout and builds its
 * binding by hand. onBindViewHolder either hands ad rows to StarredAdViewHolder.bind or fills the
 * avatars, title, date and body of message rows. The static showAd and loadAd helpers are called
 * from the ad holder, and they hide the ad frame and divider when the item records a failed native
 * ad.
 */
package sms.app.messages.app.message.box.message.me.starred.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.blocking.AdVisibilityListener;
import sms.app.messages.app.message.box.message.me.ads4.AdManagerKt;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.calendar.CalendarExtensions;
import sms.app.messages.app.message.box.message.me.callbacks.CallbackFunction;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import android.view.LayoutInflater;
import sms.app.messages.app.message.box.message.me.callbacks.AiChatClickListener;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.starred.support.StarredActivityAction1;
import sms.app.messages.app.message.box.message.me.viewbinding.GroupHeaderBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.NativeAdsFrameBinding;
import androidx.viewbinding.ViewBindings;

public final class StarredAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    /**
     * The caller's list is stored without copying, and positions index straight into it, so the
     * caller must notify the adapter after changing it.
     */
    private final ArrayList<Starred> starredConvList;
    private final DateFormatter dateFormatter;
    /**
     * Receives the tapped message through dispatchClick.
     */
    private final Function1<Starred, Unit> onClick;
    /**
     * Public so StarredAdViewHolder can pass it to UiHelper.inflateCustomAd. It is built from the
     * activity in the constructor.
     */
    public final AppPreference appPreference;
    /**
     * Forwards a tapped message to onClick. Each of the two checks throws if its argument is null.
     */
    public static void dispatchClick(StarredAdapter starredAdapter, Starred starredMessage) {
        Intrinsics.checkNotNullParameter(starredAdapter, "this$0");
        Intrinsics.checkNotNullParameter(starredMessage, "$starredMessage");
        starredAdapter.onClick.invoke(starredMessage);
    }

    /**
     * Makes the ad frame and divider visible first. If the item's native ad has not failed, it
     * asks AdManagerKt to render the item's ad list entry into a newly built layout. Otherwise it
     * hides both views again.
     */
    public static final void showAd(StarredAdapter adapter, StarredAdViewHolder hold, Starred item) {
        View listAdsView = hold.getBinding().flListAds;
        Intrinsics.checkNotNullExpressionValue(listAdsView, "flListAds");
        listAdsView.setVisibility(View.VISIBLE);
        View divider = hold.getBinding().viewDivider;
        Intrinsics.checkNotNullExpressionValue(divider, "viewDivider");
        divider.setVisibility(View.VISIBLE);
        if (!item.isNativeAdGotFailed()) {
            Activity adActivity = adapter.activity;
            AdInListDataModel adListItem = item.getAdListItem();
            Activity layoutActivity = adapter.activity;
            AppPreference preference = adapter.appPreference;
            if (preference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPreference");
                throw null;
            }

            // A new layout is created on every call, so each rebind builds fresh ad views.
            ConstraintLayout adLayout = UiHelper.createNativeAdLayout(layoutActivity, preference);
            FrameLayout listAds = hold.getBinding().flListAds;
            Intrinsics.checkNotNullExpressionValue(listAds, "flListAds");
            AdManagerKt.showNativeInList(adActivity, adListItem, adLayout, listAds, new CallbackFunction(hold, 22));
        } else {
            View hiddenAds = hold.getBinding().flListAds;
            Intrinsics.checkNotNullExpressionValue(hiddenAds, "flListAds");
            hiddenAds.setVisibility(View.GONE);
            View hiddenDivider = hold.getBinding().viewDivider;
            Intrinsics.checkNotNullExpressionValue(hiddenDivider, "viewDivider");
            hiddenDivider.setVisibility(View.GONE);
        }

    }

    public static final Activity getActivity(StarredAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Banner counterpart of showAd. It clears the frame's old children so that a rebind does not
     * stack banners. It then passes the item's AdDataModel, or null when the item has no ad list
     * entry, to showInlineBannerInList. Unlike showAd, it does not set the frame visible first.
     */
    public static final void loadAd(StarredAdapter adapter, StarredAdViewHolder hold, Starred item) {
        if (!item.isNativeAdGotFailed()) {
            hold.getBinding().flListAds.removeAllViews();
            Activity adActivity = adapter.activity;
            AdInListDataModel adListItem = item.getAdListItem();
            AdDataModel model = adListItem != null ? adListItem.getAdDataModel() : null;
            FrameLayout listAds = hold.getBinding().flListAds;
            Intrinsics.checkNotNullExpressionValue(listAds, "flListAds");
            AdManagerKt.showInlineBannerInList(adActivity, model, listAds, new AdVisibilityListener(hold, 2));
        } else {
            View hiddenAds = hold.getBinding().flListAds;
            Intrinsics.checkNotNullExpressionValue(hiddenAds, "flListAds");
            hiddenAds.setVisibility(View.GONE);
            View hiddenDivider = hold.getBinding().viewDivider;
            Intrinsics.checkNotNullExpressionValue(hiddenDivider, "viewDivider");
            hiddenDivider.setVisibility(View.GONE);
        }
    }

    /**
     * The activity and the list must be non-null. dateFormatter and onClick are stored without
     * checks.
     */
    public StarredAdapter(Activity activity, ArrayList starredConvList, DateFormatter dateFormatter, StarredActivityAction1 onClick) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(starredConvList, "starredConvList");
        this.activity = activity;
        this.starredConvList = starredConvList;
        this.dateFormatter = dateFormatter;
        this.onClick = onClick;
        this.appPreference = new AppPreference(activity);
    }

    @Override
    public final int getItemViewType(int position) {
        Object current = starredConvList.get(position);
        Intrinsics.checkNotNullExpressionValue(current, "get(...)");
        int viewType;
        // areEqual also accepts a null isAd() value, which counts as a message. For example, "AD"
        // gives 1 and any other value gives 0.
        if (Intrinsics.areEqual(((Starred) current).isAd(), "AD")) {
            viewType = 1;
        } else {
            viewType = 0;
        }
        return viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_native_ads_stared, parent, false);
            // Each lookup first records the ID it is about to search for, so if a lookup fails,
            // missingId names that view in the exception.
            int missingId = R.id.conv_info_banner_ads;
            FrameLayout bannerAds = (FrameLayout) ViewBindings.findChildViewById(view, R.id.conv_info_banner_ads);
            if (bannerAds != null) {
                missingId = R.id.fl_list_ads;
                FrameLayout listAds = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_list_ads);
                if (listAds != null) {
                    missingId = R.id.ll_banner_ads;
                    // ll_banner_ads must exist, but it is not kept in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_banner_ads) != null) {
                        missingId = R.id.view_divider;
                        View divider = ViewBindings.findChildViewById(view, R.id.view_divider);
                        if (divider != null) {
                            // The cast requires the layout's root to be a ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            NativeAdsFrameBinding adsBinding = new NativeAdsFrameBinding(root, bannerAds, listAds, divider);
                            return new StarredAdViewHolder(this, adsBinding);
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Every view type other than 1 gets the message row layout, with the same missingId
        // tracking.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.starred_list_item, parent, false);
        int missingId = R.id.avatars;
        GroupAvatarView avatars = (GroupAvatarView) ViewBindings.findChildViewById(view, R.id.avatars);
        if (avatars != null) {
            missingId = R.id.date;
            MessagesTextView date = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.date);
            if (date != null) {
                missingId = R.id.ivStar;
                // ivStar is required but not stored in the binding.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivStar) != null) {
                    missingId = R.id.message;
                    MessagesTextView message = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.message);
                    if (message != null) {
                        missingId = R.id.title;
                        MessagesTextView title = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            GroupHeaderBinding itemBinding = new GroupHeaderBinding(root, avatars, date, message, title);
                            return new StarredItemViewHolder(itemBinding);
                        }
                    }
                }
            }
        }
        String errorMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(errorMessage);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is read before the holder type is checked, and the ad branch reads the same
        // position again.
        Object current = starredConvList.get(position);
        Intrinsics.checkNotNullExpressionValue(current, "get(...)");
        Starred item = (Starred) current;
        if (holder instanceof StarredAdViewHolder) {
            Object adItem = starredConvList.get(position);
            Intrinsics.checkNotNullExpressionValue(adItem, "get(...)");
            ((StarredAdViewHolder) holder).bind((Starred) adItem);
        } else if (holder instanceof StarredItemViewHolder) {
            GroupHeaderBinding itemBinding = ((StarredItemViewHolder) holder).getBinding();
            itemBinding.avatars.setRecipients(item.getRecipientList());
            // More than one recipient counts as a group and enables title collapse. For example, 3
            // recipients give true and 1 gives false.
            boolean isGroup = item.getRecipientList().size() > 1;
            MessagesTextView titleView = itemBinding.title;
            titleView.setCollapseEnabled(isGroup);
            // Falls back to the address when the title is empty.
            if (item.getTitle().length() > 0) {
                titleView.setText(item.getTitle());
            } else {
                titleView.setText(item.getAddress());
            }

            DateFormatter dateFormatter = this.dateFormatter;
            long dateCreated = item.getDate();
            // Both calendars use the device default time zone, and the message time is set from
            // its epoch milliseconds.
            Calendar now = Calendar.getInstance();
            Calendar messageTime = Calendar.getInstance();
            messageTime.setTimeInMillis(dateCreated);
            Intrinsics.checkNotNull(now);
            // The checks run from narrowest to widest, so the format grows with the message's age.
            // A message from the same day shows only the time, one from the same week adds the
            // weekday, and one from the same year shows month and day. An older message also shows
            // the year, as in the "MMM d yyyy, h:mm a" pattern.
            String formattedDate = (CalendarExtensions.isSameDay(now, messageTime) ? dateFormatter.getFormatter("hh:mm a")
                    : CalendarExtensions.isSameWeek(now, messageTime) ? dateFormatter.getFormatter("E h:mm a")
                    : CalendarExtensions.isSameYear(now, messageTime) ? dateFormatter.getFormatter("MMM d, h:mm a")
                    : dateFormatter.getFormatter("MMM d yyyy, h:mm a")).format(Long.valueOf(dateCreated));
            Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
            itemBinding.date.setText(formattedDate);
            // Each bind sets a new listener that carries this adapter and the current item,
            // replacing the previous one.
            itemBinding.getRootView().setOnClickListener(new AiChatClickListener(17, this, item));
            itemBinding.message.setText(item.getBody());
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full rebind through the two-argument overload.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                // Only an "ad_payload" on an ad holder triggers a rebind. Other payloads, or that
                // payload on a message holder, leave the row unchanged. A duplicated payload
                // rebinds once for each copy.
                if (Intrinsics.areEqual(payload, "ad_payload") && holder instanceof StarredAdViewHolder) {
                    Object adItem = starredConvList.get(position);
                    Intrinsics.checkNotNullExpressionValue(adItem, "get(...)");
                    ((StarredAdViewHolder) holder).bind((Starred) adItem);
                }
            }
        }

    }

    @Override
    public final int getItemCount() {
        return starredConvList.size();
    }
}
