/*
 * A RecyclerView adapter that shows one row per SimInfo in a list held by reference.
 * onCreateViewHolder inflates rv_sim_item, checks its required children one at a time and wraps
 * them in a ContactRowBinding2 inside a SimViewHolder. onBindViewHolder passes each item and its
 * index to SimViewHolder.bind. The static getters expose the private state to other classes;
 * SimClickListener uses getSelectedSimCallBack to report a tapped SIM as its 1-based position, SIM
 * index, color and subscription id.
 */
package sms.app.messages.app.message.box.message.me.simselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import sms.app.messages.app.message.box.message.base_module.model.SimInfo;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.viewbinding.ContactRowBinding2;
import sms.app.messages.app.message.box.message.me.bubbleasync.ActivityFunction4Adapter;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

public final class SimListAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Held as passed, not copied; the item count and binding read it live, so changes made by the
     * caller need a notify call on this adapter.
     */
    private final ArrayList<SimInfo> simList;
    private final AppPreference appPreference;
    /**
     * SimClickListener invokes this with the 1-based row position, the SIM index string, the color
     * and the subscription id, in that order.
     */
    private final Function4<Integer, String, Integer, Integer, Unit> selectedSimCallBack;


    /**
     * Only context and simList are null-checked; appPreference and the callback are stored as
     * given.
     */
    public SimListAdapter(Context context, ArrayList simList, AppPreference appPreference, Function4 selectedSimCallBack) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(simList, "simList");
        this.context = context;
        this.simList = simList;
        this.appPreference = appPreference;
        this.selectedSimCallBack = selectedSimCallBack;
    }

    /**
     * These static accessors take the adapter as an argument, so other classes can reach its
     * private fields.
     */
    public static final ArrayList getSimList(SimListAdapter simsListAdapter) {
        return simsListAdapter.simList;
    }

    public static final AppPreference getAppPreference(SimListAdapter simsListAdapter) {
        return simsListAdapter.appPreference;
    }

    public static final Context getContext(SimListAdapter simsListAdapter) {
        return simsListAdapter.context;
    }

    public static final Function4 getSelectedSimCallBack(SimListAdapter simsListAdapter) {
        return simsListAdapter.selectedSimCallBack;
    }

    @Override 
    public final int getItemCount() {
        // An empty list gives zero rows, so nothing is created or bound.
        return this.simList.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only returns SimViewHolder instances.
        SimViewHolder simViewHolder = (SimViewHolder) holder;
        Intrinsics.checkNotNullParameter(simViewHolder, "holder");
        Object obj = this.simList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        simViewHolder.bind((SimInfo) obj, i);
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_sim_item, viewGroup, false);
        // i3 always holds the id being checked, so when a lookup fails it names the missing view
        // in the exception.
        int i3 = R.id.clSim;
        // clSim is only checked for presence; the binding keeps the root instead.
        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.clSim)) != null) {
            i3 = R.id.dvdSim;
            View dividerView = ViewBindings.findChildViewById(viewInflate, R.id.dvdSim);
            if (dividerView != null) {
                i3 = R.id.ivRadioBtn;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivRadioBtn);
                if (appCompatImageView != null) {
                    i3 = R.id.ivSimBg;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivSimBg);
                    if (appCompatImageView2 != null) {
                        i3 = R.id.tvSimNum;
                        MessagesTextView messagesTextView = (MessagesTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvSimNum);
                        if (messagesTextView != null) {
                            i3 = R.id.tvSimOperator;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvSimOperator);
                            if (appCompatTextView != null) {
                                // The inflated root itself is cast to ConstraintLayout, so the row
                                // layout's top element must be one.
                                return new SimViewHolder(this, new ContactRowBinding2((ConstraintLayout) viewInflate, dividerView, appCompatImageView, appCompatImageView2, messagesTextView, appCompatTextView));
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/name form for the failed id.
        String resourceName = viewInflate.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
