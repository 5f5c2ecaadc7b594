/*
 * Adapts a dialog button click to one of three handlers, chosen by a selector fixed at
 * construction. The untyped target must match the selected branch: a Uri for 0, a Runnable for 1,
 * and a ue for every other value. Otherwise the cast in onClick throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.content.DialogInterface;
import android.net.Uri;

import com.applovin.impl.h4;
import com.applovin.impl.kb;
import com.applovin.impl.ue;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener2(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Forwards the dialog and the clicked button index unchanged, along with the cast
                // target.
                h4.Wja3o2vx62((Uri) target, dialogInterface, i);
                return;
            case 1:
                kb.BsUTWEAMAI((Runnable) target, dialogInterface, i);
                return;
            default:
                ue.Wja3o2vx62((ue) target, dialogInterface, i);
                return;
        }
    }
}
