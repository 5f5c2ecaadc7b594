/*
 * Makes text ranges on the paywall into clickable links. Type 0 uses the activity's first link
 * event and URL, and any other type uses the second. A click logs the link's event with no
 * parameters and then asks the activity to open the parsed URL. Failures are shown as long toasts
 * rather than thrown, and both types are drawn as underlined text.
 */
package sms.app.messages.app.message.box.message.me.callback;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.paywall.PayWallUtils;

public final class PayWallLinkSpan extends ClickableSpan {
    public final int type;
    public final PayWallActivity activity;

    public PayWallLinkSpan(PayWallActivity payWallActivity, int i) {
        this.type = i;
        this.activity = payWallActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        int i = this.type;
        PayWallActivity payWallActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                // The event is logged before the open attempt, so it is recorded even when opening
                // fails.
                PayWallUtils.logEvent(null, PayWallActivity.getFirstLinkEvent(payWallActivity));
                try {
                    PayWallActivity.openUri(payWallActivity, payWallActivity, Uri.parse(PayWallActivity.getFirstLinkUrl(payWallActivity)));
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(payWallActivity, R.string.sub_No_application_request_install_web_browser, 1).show();
                    return;
                } catch (Exception unused2) {
                    Toast.makeText(payWallActivity, R.string.sub_error_try_again_later, 1).show();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                // Mirrors type 0 with the second link's event and URL, including the same two
                // failure toasts.
                PayWallUtils.logEvent(null, PayWallActivity.getSecondLinkEvent(payWallActivity));
                try {
                    PayWallActivity.openUri(payWallActivity, payWallActivity, Uri.parse(PayWallActivity.getSecondLinkUrl(payWallActivity)));
                    return;
                } catch (ActivityNotFoundException unused3) {
                    Toast.makeText(payWallActivity, R.string.sub_No_application_request_install_web_browser, 1).show();
                    return;
                } catch (Exception unused4) {
                    Toast.makeText(payWallActivity, R.string.sub_error_try_again_later, 1).show();
                    return;
                }
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // The default link styling is applied first and underlining is then forced on;
                // both types draw the same way.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                return;
        }
    }
}
