/*
 * Wraps a PopupWindow that holds an inflated tooltip layout and places it relative to an image
 * view anchor. The constructor builds the window and posts a ScrollRunnable to the content view,
 * and setText fills the text view. show checks the host Activity, measures the anchor, and then
 * posts a PopupShowTask to the anchor, which calls back into showPopupAt or showPopupAtOffset.
 * Both of those raise y by spaceFromBottom.
 */
package sms.app.messages.app.message.box.message.me.tooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.reflect.Method;
import java.util.Locale;

import sms.app.messages.app.message.box.message.me.tasks.ScrollRunnable;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipPopup {
    private final PopupWindow popupWindow;
    private final View anchorView;
    /**
     * Gap in pixels, 10 dp run through dpToPx.
     */
    private final int spaceFromBottom;
    private final Context context;

    public TooltipPopup(Context context, AppCompatImageView anchorView) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.anchorView = (View)anchorView;
        popupWindow = new PopupWindow(context);
        spaceFromBottom = dpToPx(10);

        View popupView = LayoutInflater.from(context).inflate(R.layout.tooltip_layout, null);
        popupWindow.setContentView(popupView);
        // The popup sizes itself to its layout.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true); // set so the tooltip can be closed when clicking anywhere else outside the tooltip
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Holds pixels despite its name: dpToPx(13) at density 2.0 gives 26.
        int endMarginDp = dpToPx(13);
        // Posted, so ScrollRunnable runs from the UI thread queue after construction rather than
        // during it.
        popupWindow.getContentView().post(new ScrollRunnable(endMarginDp, 8, this));
    }

    public static void showPopupAt(TooltipPopup popup, int x, int y) {
        Intrinsics.checkNotNullParameter(popup, "this$0");
        // With gravity 0, x and y act as window coordinates; with spaceFromBottom 20 and y 752,
        // the popup is placed at y 732.
        popup.popupWindow.showAtLocation(popup.anchorView, 0, x, y - popup.spaceFromBottom);
    }

    public static void setEndMargin(TooltipPopup popup, int endMarginDp) {
        Intrinsics.checkNotNullParameter(popup, "this$0");
        ViewGroup.LayoutParams layoutParams = popup.popupWindow.getContentView().getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayout = null;
        // Only margin-aware layout params get the end margin, set in pixels as passed.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
           marginLayout = (ViewGroup.MarginLayoutParams) layoutParams;
        }

        if (marginLayout != null) {
            marginLayout.setMarginEnd(endMarginDp);
        }

        popup.popupWindow.getContentView().setLayoutParams(marginLayout);
    }

    public static void showPopupAtOffset(TooltipPopup popup, int x, int y) {
        Intrinsics.checkNotNullParameter(popup, "this$0");
        popup.popupWindow.showAtLocation(popup.anchorView, 0, x, y - popup.spaceFromBottom);
    }

    public final void setText(String message) {
        View popupView = this.popupWindow.getContentView();
        TextView textView = (TextView)popupView.findViewById(R.id.tvTooltipText);
        textView.setText(message);
    }

    public final int dpToPx(int dp) {
        float density = this.context.getResources().getDisplayMetrics().density;
        float dpValue = (float)dp * density;
        if (Float.isNaN(dpValue)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round rounds half up: 13 dp at density 2.625 is 34.125 and becomes 34.
        return Math.round(dpValue);
    }

    public final void show() {
        Context context = this.context;
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        // Returns early when the popup is already up, the context is not an Activity, or that
        // Activity is finishing, so a second show call does not open another window.
        if (this.popupWindow.isShowing() || activity == null || (activity).isFinishing()) {
            return;
        }

        try {
            // Calls the non-public setTouchModal(false) by reflection; if lookup or invocation
            // throws, the trace is printed and showing goes on.
            Method isToucheable = this.popupWindow.getClass().getDeclaredMethod("setTouchModal", boolean.class);
            if (isToucheable != null) {
                isToucheable.setAccessible(true);
            }

            if (isToucheable != null) {
                isToucheable.invoke(this.popupWindow, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int[] anchorLocation = new int[2];
        this.anchorView.getLocationInWindow((int[])anchorLocation);

        int contentWidth = this.popupWindow.getContentView().getWidth();
        // The popup's right edge meets the anchor's left, and y sits one anchor height above the
        // anchor's window top. For example, left 500, content width 200, top 800 and height 48
        // give x 300 and y 752. Content not yet laid out has width 0, so x equals the anchor's
        // left.
        int posX = this.anchorView.getLeft() - contentWidth;
        int posY = anchorLocation[1] - this.anchorView.getHeight();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale);
        // 0 is left-to-right; right-to-left locales pin x at 10 pixels instead.
        if (layoutDirection == 0) {
            int offsetX = posX;
            View anchor = this.anchorView;
            Runnable offsetRunnable = new PopupShowTask(this, offsetX, posY,0);
            anchor.post(offsetRunnable);
        } else {
            int offsetX = 10;
            View anchor = this.anchorView;
            Runnable offsetRunnable = new PopupShowTask(this, offsetX, posY,1);
            anchor.post(offsetRunnable);
        }
    }
}
