/*
 * Inflates the SIM picker layout and keeps its list. The private constructor leaves the static
 * inflate method as the only way to build one.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import sms.app.messages.app.message.box.message.me.R;

/** Binding of layout/sim_dialog (the SIM picker's list). */
public final class SimDialogBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView rvSimList;

    private SimDialogBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout lacks rvSimList, and that null is stored.
        this.rvSimList = rootView.findViewById(R.id.rvSimList);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SimDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the layout_ attributes on the XML root are dropped at inflation.
        return new SimDialogBinding(inflater.inflate(R.layout.sim_dialog, null, false));
    }
}
