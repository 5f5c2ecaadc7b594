/*
 * A dialog button listener that hands each click, with its dialog and button index, to one of two
 * static methods on the stored owner.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.content.DialogInterface;

import com.applovin.impl.kb;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the first handler, and any other value selects the second.
     */
    public final int type;

    public final kb owner;

    public DialogClickListener(kb owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is forwarded unchanged together with the dialog.
        switch (this.type) {
            case 0:
                kb.eyd3OXAZgV(this.owner, dialogInterface, i);
                return;
            default:
                kb.DxDJysLV5r(this.owner, dialogInterface, i);
                return;
        }
    }
}
