/*
 * Handles clicks on the chat bot screen. Depending on an index fixed at construction, it either
 * passes the activity and screen binding to one of two activity helpers or opens an image source
 * popup. The popup path inflates the selection layout, checks each required child, and hooks the
 * camera and photos rows to ImageSourceClickListener with the shared popup window. It then places
 * the popup horizontally centred on the clicked view and just above the chat layout.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.AichatScreenImageSelectionBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.AiChatBotBinding;


public final class ChatBotClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AiChatBotBinding binding;
    public final AiChatBotActivity activity;

    /**
     * This two-argument form always fixes the index at 0.
     */
    public ChatBotClickListener(AiChatBotActivity aiChatBotActivity, AiChatBotBinding messageDetailBinding) {
        this.caseIndex = 0;
        this.binding = messageDetailBinding;
        this.activity = aiChatBotActivity;
    }

    public ChatBotClickListener(AiChatBotActivity aiChatBotActivity, AiChatBotBinding messageDetailBinding, int i) {
        this.caseIndex = i;
        this.activity = aiChatBotActivity;
        this.binding = messageDetailBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                AiChatBotActivity.setupRecyclerView$lambda$25$lambda$14(this.activity, this.binding);
                return;
            case 1:
                AiChatBotActivity.setupRecyclerView$lambda$25$lambda$19(this.activity, this.binding);
                return;
            default: {
                // The skip flag is set before anything else, so it stays set even if inflation or
                // a lookup below throws.
                ViewUtils.setSkipAppOpenAd(true);
                Context context = view.getContext();
                View chatLayout = this.binding.chatLayout;
                View popupView = LayoutInflater.from(context)
                        .inflate(R.layout.aichat_screen_image_selection, null, false);
                // Tracks the id of the view being looked up, for the error message if it is missing
                int missingId = R.id.dvd1;
                // These checks are nested like the menu lookups: the first null leaves missingId
                // at that child's id for the exception below. The two text views are checked but
                // not kept.
                View divider = ViewBindings.findChildViewById(popupView, R.id.dvd1);
                if (divider != null) {
                    missingId = R.id.llCamera;
                    LinearLayout cameraItem = (LinearLayout) ViewBindings.findChildViewById(popupView, R.id.llCamera);
                    if (cameraItem != null) {
                        missingId = R.id.llPhotos;
                        LinearLayout photosItem = (LinearLayout) ViewBindings.findChildViewById(popupView, R.id.llPhotos);
                        if (photosItem != null) {
                            missingId = R.id.tvCamera;
                            if ((MessagesTextView) ViewBindings.findChildViewById(popupView, R.id.tvCamera) != null) {
                                missingId = R.id.tvPhotos;
                                if ((MessagesTextView) ViewBindings.findChildViewById(popupView, R.id.tvPhotos) != null) {
                                    AichatScreenImageSelectionBinding popupBinding = new AichatScreenImageSelectionBinding((CardView) popupView, divider, cameraItem, photosItem);
                                    // -2 is WRAP_CONTENT for both width and height, and the last
                                    // argument makes the window non-focusable.
                                    PopupWindow window = new PopupWindow(popupBinding.getRoot(), -2, -2, false);
                                    window.setOutsideTouchable(true);
                                    window.setTouchable(true);
                                    window.setElevation(10.0F);
                                    // Both rows share the same window and activity. Index 0 or 1
                                    // picks the listener's branch, so the window can be handled
                                    // from whichever row is tapped.
                                    cameraItem.setOnClickListener(new ImageSourceClickListener(window, this.activity, 0));
                                    photosItem.setOnClickListener(new ImageSourceClickListener(window, this.activity, 1));
                                    // measure(0, 0) passes unspecified specs, giving the popup's
                                    // natural size before it is shown, which the centring math
                                    // needs. The second call repeats the same measurement before
                                    // the height is read.
                                    popupBinding.getRoot().measure(0, 0);
                                    int measuredWidth = popupBinding.getRoot().getMeasuredWidth();
                                    popupBinding.getRoot().measure(0, 0);
                                    int measuredHeight = popupBinding.getRoot().getMeasuredHeight();
                                    int[] viewLocation = new int[2];
                                    view.getLocationOnScreen(viewLocation);
                                    int viewX = viewLocation[0];
                                    // For example, a view at x 900 with width 120 gives centerX
                                    // 960. A popup 400 wide then starts at 960 minus 200, which is
                                    // 760.
                                    int centerX = view.getWidth() / 2 + viewX;
                                    int[] chatLayoutLocation = new int[2];
                                    chatLayout.getLocationOnScreen(chatLayoutLocation);
                                    // For example, with the chat layout's top at y 1800 and a
                                    // popup height of 300, the popup is placed at y 1500, so its
                                    // bottom edge meets the chat layout's top.
                                    int chatLayoutY = chatLayoutLocation[1];
                                    // Show the popup centered above the clicked view, just over the chat layout
                                    window.showAtLocation(view, 0, centerX - measuredWidth / 2, chatLayoutY - measuredHeight);
                                    return;
                                }
                            }
                        }
                    }
                }
                String resourceName = popupView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
