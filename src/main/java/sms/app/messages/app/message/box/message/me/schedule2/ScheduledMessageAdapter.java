/*
 * Drives the list of scheduled messages, where ad placeholders are mixed in with real messages.
 * getItemViewType splits the two by the isAd marker. onCreateViewHolder then builds either a
 * ScheduledMessageViewHolder from scheduled_message_list_item or an AdItemViewHolder from
 * NativeAdsBinding. Message rows are filled with avatars, a name, the date, the body and an
 * attachment list. Ad rows call AdItemViewHolder.bind, which calls back into loadNativeAd or
 * loadBannerAd here and reads the activity and preferences through the static accessors. Taps on
 * message rows reach the click callback given at construction through dispatchScheduleClick.
 */
package sms.app.messages.app.message.box.message.me.schedule2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.callbacks.AiChatClickListener;
import androidx.viewbinding.ViewBindings;
import sms.app.messages.app.message.box.message.me.adcallbacks.AdCallback;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ads4.AdManagerKt;
import sms.app.messages.app.message.box.message.me.viewbinding.NativeAdsBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.GroupListBinding;
import sms.app.messages.app.message.box.message.me.blocking.AdVisibilityListener;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.schedule3.ScheduleActivityConsumer;
import sms.app.messages.app.message.box.message.adupdates.UiHelper;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import kotlin.collections.CollectionsKt;

public final class ScheduledMessageAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final AppPreference appPreference;

    /**
     * Kept as given and only read here, never changed, so whoever edits it must notify the
     * adapter.
     */
    private final ArrayList<ScheduledMessage> scheduleMessagesList;

    private final DateFormatter dateFormatter;

    private final Function1<ScheduledMessage, Unit> scheduleMessageClick;
    /**
     * Replaced by a new instance on every bind, so it refers only to the adapter of the most
     * recently bound row. Each row's list keeps the adapter it was given.
     */
    private ImagePartsAdapter imagesPartAdapter;

    public ScheduledMessageAdapter(Activity activity, AppPreference appPreference, ArrayList<ScheduledMessage> scheduleMessagesList, DateFormatter dateFormatter, ScheduleActivityConsumer scheduleMessageClickVal) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        Intrinsics.checkNotNullParameter(scheduleMessagesList, "scheduleMessagesList");


        this.activity = activity;
        this.appPreference = appPreference;


        this.scheduleMessagesList = scheduleMessagesList;


        this.dateFormatter = dateFormatter;

        this.scheduleMessageClick = scheduleMessageClickVal;
    }

    /**
     * First makes the ad frame and divider VISIBLE. Unless the item's native ad has already
     * failed, it inflates a themed container and asks AdManagerKt.showNativeInList to fill listAds
     * with the item's ad data, passing an AdCallback built with the holder. A failed item instead
     * hides both views with GONE, so the row takes no space.
     */
    public static final void loadNativeAd(ScheduledMessageAdapter scheduledMessageReceiver, AdItemViewHolder adItemViewHolder, ScheduledMessage scheduledMessageClassLink) {
        View frameLayout = adItemViewHolder.getBinding().listAds;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flListAds");
        frameLayout.setVisibility(View.VISIBLE);
        View view = adItemViewHolder.getBinding().divider;
        Intrinsics.checkNotNullExpressionValue(view, "viewDivider");
        view.setVisibility(View.VISIBLE);

        if (!scheduledMessageClassLink.isNativeAdGotFailed()) {
            Activity actvityCo = scheduledMessageReceiver.activity;
            AdInListDataModel adInListDataModelVal12 = scheduledMessageClassLink.getAdListItem();
            ConstraintLayout constraintLayout = UiHelper.inflateThemedLayout(scheduledMessageReceiver.activity, scheduledMessageReceiver.appPreference);
            FrameLayout frameLayout2 = adItemViewHolder.getBinding().listAds;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "flListAds");
            AdManagerKt.showNativeInList(actvityCo, adInListDataModelVal12, constraintLayout, frameLayout2, new AdCallback(adItemViewHolder, 17));

        } else {
            View frameLayout3 = adItemViewHolder.getBinding().listAds;
            Intrinsics.checkNotNullExpressionValue(frameLayout3, "flListAds");
            frameLayout3.setVisibility(View.GONE);
            View view2 = adItemViewHolder.getBinding().divider;
            Intrinsics.checkNotNullExpressionValue(view2, "viewDivider");
            view2.setVisibility(View.GONE);
        }
    }

    /**
     * For banners, listAds is cleared with removeAllViews before showing, so a recycled row does
     * not keep an earlier ad's views. A null ad-list item passes a null AdDataModel to
     * showInlineBannerInList. This method never sets the frame or divider back to VISIBLE.
     */
    public static final void loadBannerAd(ScheduledMessageAdapter scheduledMessageReceiver, AdItemViewHolder adItemViewHolder, ScheduledMessage scheduledMessageClassLink) {
        if (!scheduledMessageClassLink.isNativeAdGotFailed()) {
            adItemViewHolder.getBinding().listAds.removeAllViews();
            Activity actvityCo = scheduledMessageReceiver.activity;
            AdInListDataModel adInListDataModelVal12 = scheduledMessageClassLink.getAdListItem();
            AdDataModel adModel = adInListDataModelVal12 != null ? adInListDataModelVal12.getAdDataModel() : null;
            FrameLayout frameLayout = adItemViewHolder.getBinding().listAds;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "flListAds");
            AdManagerKt.showInlineBannerInList(actvityCo, adModel, frameLayout, new AdVisibilityListener(adItemViewHolder, 1));
        } else {
            View frameLayout2 = adItemViewHolder.getBinding().listAds;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "flListAds");
            frameLayout2.setVisibility(View.GONE);
            View view = adItemViewHolder.getBinding().divider;
            Intrinsics.checkNotNullExpressionValue(view, "viewDivider");
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Both null checks throw before the callback runs, so the click callback never receives a null
     * message.
     */
    public static void dispatchScheduleClick(ScheduledMessageAdapter adapter,
                                             ScheduledMessage scheduledMessage) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(scheduledMessage, "$scheduledMessage");

        adapter.scheduleMessageClick.invoke(scheduledMessage);
    }

    /**
     * Static accessors that let AdItemViewHolder reach this adapter's private activity and
     * preferences.
     */
    public static final Activity getActivity(ScheduledMessageAdapter scheduledMessageReceiver) {
        return scheduledMessageReceiver.activity;
    }

    public static final AppPreference getAppPreference(ScheduledMessageAdapter scheduledMessageReceiver) {
        return scheduledMessageReceiver.appPreference;
    }

    @Override
    public final int getItemCount() {
        return this.scheduleMessagesList.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Intrinsics.areEqual is null-safe, so a null isAd() makes a message row rather than
        // throwing. Only the exact string AD gives an ad row.
        Object item = this.scheduleMessagesList.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        // 1 = ad row, 0 = scheduled message row
        return Intrinsics.areEqual(((ScheduledMessage) item).isAd(), "AD") ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.scheduleMessagesList.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ScheduledMessage scheduledMessageClassLink = (ScheduledMessage) item;
        // A new ImagePartsAdapter and a vertical LinearLayoutManager (orientation 1, not reversed)
        // are created on every bind. A message row's list gets both, so no two rows share an image
        // adapter.
        this.imagesPartAdapter = new ImagePartsAdapter();
        LinearLayoutManager linearLayoutManagerVal = new LinearLayoutManager(holder.itemView.getContext(), 1, false);
        ScheduledMessageViewHolder scheduledMessageViewHolder = null;
        if (holder instanceof ScheduledMessageViewHolder) {
            scheduledMessageViewHolder = (ScheduledMessageViewHolder) holder;
        }
        if (scheduledMessageViewHolder != null) {
            GroupListBinding binding = scheduledMessageViewHolder.getBinding();
            RecyclerView recyclerView = binding.list;
            ImagePartsAdapter imagePartsAdapter = this.imagesPartAdapter;
            if (imagePartsAdapter != null) {
                recyclerView.setAdapter(imagePartsAdapter);
                RecyclerView recyclerView2 = binding.list;
                // Declares that the attachment list's size does not depend on its contents.
                recyclerView2.setHasFixedSize(true);
                recyclerView2.setLayoutManager(linearLayoutManagerVal);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imagesPartAdapter");
                throw null;
            }
        }
        // Ad rows return here, so the message-filling steps below never run for them. The item is
        // read again by position before binding.
        if (holder instanceof AdItemViewHolder) {
            Object item2 = this.scheduleMessagesList.get(i);
            Intrinsics.checkNotNullExpressionValue(item2, "get(...)");
            ((AdItemViewHolder) holder).bind((ScheduledMessage) item2);
            return;
        }
        if (scheduledMessageViewHolder != null) {
            GroupListBinding binding2 = scheduledMessageViewHolder.getBinding();
            binding2.groupAvatar.setRecipients(scheduledMessageClassLink.getRecipientsList());
            // The displayed name falls back in order: the message's own name if not empty, else
            // the recipient names joined with a comma and space, else the title. For example, an
            // empty name with recipients A and B shows "A, B". A limit of -1 means the join is
            // never cut short.
            String str = scheduledMessageClassLink.getName().length() > 0 ? scheduledMessageClassLink.getName() : !scheduledMessageClassLink.getRecipientsNameList().isEmpty() ? CollectionsKt.joinToString(scheduledMessageClassLink.getRecipientsNameList(), ", ", "", "", -1, "...", null) : scheduledMessageClassLink.getTitle();
            binding2.nameText.setText(str);
            String format = this.dateFormatter.format(scheduledMessageClassLink.getDate());
            binding2.subtitleText.setText(format);
            binding2.titleText.setText(scheduledMessageClassLink.getBody());
            // The attachments are copied into a new list before being handed to the image adapter,
            // so later changes to the message's list are not shown until the next bind. An empty
            // list hides the attachment view with GONE.
            if (!scheduledMessageClassLink.getAttachmentsList().isEmpty()) {
                RecyclerView recyclerView3 = binding2.list;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "attachments");
                recyclerView3.setVisibility(View.VISIBLE);
                ImagePartsAdapter imagePartsAdapter2 = this.imagesPartAdapter;
                if (imagePartsAdapter2 != null) {
                    imagePartsAdapter2.setScheduledPartsList(new ArrayList(scheduledMessageClassLink.getAttachmentsList()));
                    RecyclerView.Adapter imagePartsAdapterVal1 = this.imagesPartAdapter;
                    if (imagePartsAdapterVal1 != null) {
                        imagePartsAdapterVal1.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imagesPartAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imagesPartAdapter");
                    throw null;
                }
            } else {
                RecyclerView recyclerView4 = binding2.list;
                Intrinsics.checkNotNullExpressionValue(recyclerView4, "attachments");
                recyclerView4.setVisibility(View.GONE);
            }
            // The listener is given this adapter and the message, so a tap can hand that message
            // to the click callback.
            binding2.getRootView().setOnClickListener(new AiChatClickListener(14, this, scheduledMessageClassLink));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any view type other than 1 builds a message row. The children are checked in order
        // attachments, avatars, body, date, recipients, scheduledSeparator, and the first missing
        // one ends the chain. The root must be a ConstraintLayout.
        if (i != 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.scheduled_message_list_item, viewGroup, false);
            // id of the child view checked last, reported when it is missing
            int missingId = R.id.attachments;
            RecyclerView attachments = (RecyclerView) ViewBindings.findChildViewById(view, R.id.attachments);
            if (attachments != null) {
                missingId = R.id.avatars;
                GroupAvatarView avatars = (GroupAvatarView) ViewBindings.findChildViewById(view, R.id.avatars);
                if (avatars != null) {
                    missingId = R.id.body;
                    MessagesTextView body = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.body);
                    if (body != null) {
                        missingId = R.id.date;
                        MessagesTextView date = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.date);
                        if (date != null) {
                            missingId = R.id.recipients;
                            MessagesTextView recipients = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.recipients);
                            if (recipients != null) {
                                missingId = R.id.scheduledSeparator;
                                View separator = ViewBindings.findChildViewById(view, R.id.scheduledSeparator);
                                if (separator != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    GroupListBinding binding = new GroupListBinding(constraintLayout, attachments, avatars, body, date, recipients, separator);
                                    return new ScheduledMessageViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Ad rows keep this adapter so that bind can call back into its ad helpers and accessors.
        NativeAdsBinding adsBinding = NativeAdsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new AdItemViewHolder(this, adsBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, i);
            return;
        }
        for (Object obj : payloads) {
            if (Intrinsics.areEqual(obj, "ad_payload")) {
                if (holder instanceof AdItemViewHolder) {
                    Object obj2 = this.scheduleMessagesList.get(i);
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    ((AdItemViewHolder) holder).bind((ScheduledMessage) obj2);

                }
            }
        }
    }
}
