/*
 * Click listener that passes a captured MMS part, its row holder and two strings to
 * MmsPreviewAdapter.openAttachment.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;

public final class PartClickListener implements View.OnClickListener {
    public final MmsPreviewAdapter adapter;
    public final MmsPart part;
    public final MessageRowViewHolder holder;
    public final String firstString;
    public final String secondString;

    public PartClickListener(MmsPreviewAdapter mmsPreviewAdapter, MmsPart mmsPart, MessageRowViewHolder messageRowViewHolder, String firstString, String secondString) {
        this.adapter = mmsPreviewAdapter;
        this.part = mmsPart;
        this.holder = messageRowViewHolder;
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public final void onClick(View view) {
        String first = this.firstString;
        // Both strings are fixed when the listener is created, so they carry the values from bind
        // time rather than click time; the clicked view is ignored.
        String second = this.secondString;
        MmsPreviewAdapter.openAttachment(this.adapter, this.part, this.holder, first, second);
    }
}
