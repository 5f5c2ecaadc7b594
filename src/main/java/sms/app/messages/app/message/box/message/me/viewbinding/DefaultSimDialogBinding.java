/*
 * Inflates the default_sim_dialog layout and exposes its RecyclerView. inflate checks that the
 * choose_sim_title text view and the rv_sim list both exist, returning the binding only when they
 * do and throwing otherwise. The title is verified but not kept as a field.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefaultSimDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView simList;

    public DefaultSimDialogBinding(@NonNull CardView rootView, @NonNull RecyclerView simList) {
        this.rootView = rootView;
        this.simList = simList;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public View getRootView() {
        return this.rootView;
    }

    @NonNull
    public static DefaultSimDialogBinding inflate(@NonNull LayoutInflater inflater) {
        int id;
        // No parent is given, so the root's layout_ attributes have no parent to apply to, and the
        // caller must place the returned CardView itself.
        View inflate = inflater.inflate(R.layout.default_sim_dialog, null, false);
        id = R.id.choose_sim_title;
        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
            id = R.id.rv_sim;
            RecyclerView simList = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
            if (simList != null) {
                return new DefaultSimDialogBinding((CardView) inflate, simList);
            }
        }
        // id still holds whichever lookup failed: choose_sim_title if the title is missing,
        // otherwise rv_sim.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
