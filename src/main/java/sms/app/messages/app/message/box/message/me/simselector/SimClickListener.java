/*
 * One click listener class serves three adapters, and the int type fixed by whichever constructor
 * ran picks what a click does. Type 0 comes from SimListAdapter and forwards the tapped SIM to
 * that adapter's callback. Type 1 hands the attachment and position to
 * AttachmentImageAdapter.onRemoveClicked. Any other type, set to 2 by the DefaultSimAdapter
 * constructor, logs the operator, writes the default-SIM preferences and redraws the list. All
 * four fields are final, so each instance stays tied to one adapter, item and position.
 */
package sms.app.messages.app.message.box.message.me.simselector;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.SimInfo;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.adapter.AttachmentImageAdapter;
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimAdapter;
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimViewHolder;

public final class SimClickListener implements View.OnClickListener {

    /**
     * Read only by the switch in onClick; any value other than 0 or 1 reaches the default-SIM
     * branch.
     */
    public final int type;
    /**
     * Owner and data are stored as general types and cast back in onClick, so they must match the
     * pair the chosen constructor stored or the cast throws ClassCastException.
     */
    public final RecyclerView.Adapter owner;
    public final Object data;
    /**
     * Captured when the listener is made and never updated, so it is the row index at bind time.
     */
    public final int position;

    public SimClickListener(SimListAdapter simListAdapter, int position, SimInfo simInfo) {
        this.type = 0;
        this.owner = simListAdapter;
        this.position = position;
        this.data = simInfo;
    }

    public SimClickListener(SimInfo simInfo, DefaultSimAdapter defaultSimAdapter, int position) {
        this.type = 2;
        this.data = simInfo;
        this.owner = defaultSimAdapter;
        this.position = position;
    }

    public SimClickListener(AttachmentImageAdapter attachmentImageAdapter, Attachment attachment, int position) {
        this.type = 1;
        this.owner = attachmentImageAdapter;
        this.data = attachment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.data;
        RecyclerView.Adapter adapter = this.owner;
        int pos = this.position;
        // 0: SIM list item, 1: attachment item, 2: default SIM choice
        switch (this.type) {
            case 0:
                SimListAdapter simListAdapter = (SimListAdapter) adapter;
                SimInfo simInfo = (SimInfo) obj;
                Intrinsics.checkNotNullParameter(simListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(simInfo, "$simInfo");
                // The callback gets a 1-based position, so the first row reports 1, followed by
                // the SIM's index, color and subscription id.
                SimListAdapter.getSelectedSimCallBack(simListAdapter).invoke(pos + 1, simInfo.getSimIndex(), simInfo.getColor(), simInfo.getSubId());
                return;
            case 1:
                AttachmentImageAdapter.onRemoveClicked((AttachmentImageAdapter) adapter, (Attachment) obj, pos);
                return;
            default:
                SimInfo simInfo2 = (SimInfo) obj;
                DefaultSimAdapter defaultSimAdapter = (DefaultSimAdapter) adapter;
                int defaultPosition = DefaultSimViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(simInfo2, "$sim");
                Intrinsics.checkNotNullParameter(defaultSimAdapter, "this$0");
                Bundle bundle = new Bundle();
                // Locale.ROOT keeps the lowercasing the same whatever the device language is.
                String lowerCase = simInfo2.getOperator().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                bundle.putString("sim_cards", lowerCase);
                AppUtils.logFirebaseEvent(bundle, "sim_c_select");
                // a SIM index holding "?" stands for the ask-every-time entry
                if (StringsKt.contains(simInfo2.getSimIndex(), "?", false)) {
                    DefaultSimAdapter.getAppPrefs(defaultSimAdapter).putBoolean("ask_every_time", true);
                    // The ask-every-time entry stores the app's default SIM color resource instead
                    // of the item's own color.
                    DefaultSimAdapter.getAppPrefs(defaultSimAdapter).putInt(ContextCompat.getColor(DefaultSimAdapter.getContext(defaultSimAdapter), R.color.color_sim_default), "selected_sim_color");
                } else {
                    DefaultSimAdapter.getAppPrefs(defaultSimAdapter).putBoolean("ask_every_time", false);
                    DefaultSimAdapter.getAppPrefs(defaultSimAdapter).putInt(simInfo2.getColor(), "selected_sim_color");
                }
                // Stored 1-based like the SimListAdapter callback, so row 0 saves 1; note this
                // putInt takes the value before the key.
                DefaultSimAdapter.getAppPrefs(defaultSimAdapter).putInt(pos + 1, "selected_sim");
                // Every row is rebound so that all of them can redraw against the newly saved
                // selection.
                defaultSimAdapter.notifyDataSetChanged();
                return;
        }
    }
}
