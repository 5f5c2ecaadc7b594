/*
 * Hands the dismissed dialog and a stored target to tb.HISPj7KHQ7 when kind is 0, or to
 * x.eyd3OXAZgV for any other kind.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.content.DialogInterface;

import com.applovin.impl.tb;
import com.applovin.impl.x;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    /**
     * Typed Object because its real type depends on kind: a Runnable for 0, an x otherwise. A
     * mismatch throws ClassCastException at dismiss time, not at construction.
     */
    public final Object target;

    public DialogDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                tb.HISPj7KHQ7((Runnable) target, dialog);
                break;
            default:
                x.eyd3OXAZgV((x) target, dialog);
                break;
        }
    }
}
