/*
 * Backs a RecyclerView list of SIM cards for picking the default SIM. Each row is inflated from
 * default_sims_item, and its child views are found by id and wrapped in a CardRowBinding. Binding
 * a position hands the matching SimInfo and the position to DefaultSimViewHolder.bind. The holder
 * reads the selected-SIM preference and the context through the static accessors, so adapter and
 * holder share the AppPreference given here.
 */
package sms.app.messages.app.message.box.message.me.defaultsim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.SimInfo;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.CardRowBinding;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import androidx.viewbinding.ViewBindings;

public final class DefaultSimAdapter extends RecyclerView.Adapter {
    private final AppPreference appPrefs;
    private final Context context;
    /**
     * Kept as passed. The item count and binding read it directly, so later changes to it need a
     * RecyclerView notify call to show.
     */
    private final ArrayList<SimInfo> defaultSimList;

    public DefaultSimAdapter(Context context, ArrayList<SimInfo> arrayList, AppPreference appPreference) {
        super();
        this.context = context;
        this.defaultSimList = arrayList;
        this.appPrefs = appPreference;
    }

    public static final AppPreference getAppPrefs(DefaultSimAdapter defaultSimAdapter) {
        return defaultSimAdapter.appPrefs;
    }

    public static final Context getContext(DefaultSimAdapter defaultSimAdapter) {
        return defaultSimAdapter.context;
    }

    @Override
    public final int getItemCount() {
        return this.defaultSimList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DefaultSimViewHolder defaultSimViewHolder = (DefaultSimViewHolder) holder;
        // Position i indexes the list directly and is passed on, where it is compared against the
        // stored SIM choice.
        Object obj = this.defaultSimList.get(i);
        defaultSimViewHolder.bind((SimInfo) obj, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.default_sims_item, viewGroup, false);
        // i tracks the id currently being looked up, so the exception below names the first view
        // not found. If ivSimBg is missing, for example, the message names ivSimBg.
        int i = R.id.clSim;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clSim);
        if (constraintLayout != null) {
            // The inflated root is cast to CardView and passed twice, as both the root and the
            // card of the binding.
            CardView cardView = (CardView) inflate;
            i = R.id.ivRadioBtn;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivRadioBtn);
            if (appCompatImageView != null) {
                i = R.id.ivSimBg;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivSimBg);
                if (appCompatImageView2 != null) {
                    i = R.id.tvSimNum;
                    MessagesTextView messagesTextView = (MessagesTextView) ViewBindings.findChildViewById(inflate, R.id.tvSimNum);
                    if (messagesTextView != null) {
                        i = R.id.tvSimOperator;
                        MessagesTextView messagesTextView2 = (MessagesTextView) ViewBindings.findChildViewById(inflate, R.id.tvSimOperator);
                        if (messagesTextView2 != null) {
                            CardRowBinding cardRowBinding = new CardRowBinding(cardView, cardView, appCompatImageView,
                                    appCompatImageView2, messagesTextView, messagesTextView2);
                            return new DefaultSimViewHolder(this, cardRowBinding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the child lookups returned null.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i));
    }
}
