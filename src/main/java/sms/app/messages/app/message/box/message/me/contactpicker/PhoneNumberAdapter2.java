/*
 * RecyclerView adapter that shows a contact's phone numbers as radio rows and keeps the selection
 * on the PhoneNumber objects themselves. Binding copies each number's selected and default flags
 * into its row. A click on the row or on its radio button goes through PhoneNumberClickListener to
 * selectNumber, which clears all other flags, saves the chosen ID under the "phoneNumber_id"
 * preference key and redraws every row. getHasSelectedNumber lets callers check whether any number
 * is selected. setData swaps the list without notifying the adapter, so the caller must refresh
 * it.
 */
package sms.app.messages.app.message.box.message.me.contactpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import androidx.viewbinding.ViewBindings;
import sms.app.messages.app.message.box.message.me.viewbinding.RadioPreferenceBinding;
import sms.app.messages.app.message.box.message.me.presenter.contact.dialog.RadioPreferenceView;

public final class PhoneNumberAdapter2 extends RecyclerView.Adapter {
    private final Context context;
    private final AppPreference appPreference;
    /**
     * Held by reference, and selectNumber changes the selected flags of its PhoneNumber objects in
     * place.
     */
    private List<PhoneNumber> data;

    public PhoneNumberAdapter2(Context context, AppPreference appPreference) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.appPreference = appPreference;
        this.data = new ArrayList<>();
    }

    public final boolean getHasSelectedNumber() {
        List<PhoneNumber> list = this.data;
        // An empty list returns false straight away.
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        Iterator<PhoneNumber> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Stops at the first selected number; with flags false, true, false it returns true at
            // index 1.
            if (iterator.next().isSelected()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getItemCount() {
        return this.data.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PhoneNumberItemViewHolder phoneNumberItemViewHolder = (PhoneNumberItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(phoneNumberItemViewHolder, "holder");
        RadioPreferenceBinding radioPreferenceBinding = phoneNumberItemViewHolder.getBinding();
        PhoneNumber phoneNumber = this.data.get(i);
        radioPreferenceBinding.preference.getRadioButton().setChecked(phoneNumber.isSelected());
        radioPreferenceBinding.preference.getTitleView().setText(phoneNumber.getContactAddress());
        TextView summaryView = radioPreferenceBinding.preference.getSummaryView();
        String summary;
        // A default number of type "Mobile" shows that type inside the
        // compose_number_picker_default string; a number that is not the default shows just
        // "Mobile".
        if (phoneNumber.isDefault()) {
            summary = this.context.getString(R.string.compose_number_picker_default, phoneNumber.getType());
        } else {
            summary = phoneNumber.getType();
        }
        summaryView.setText(summary);
        radioPreferenceBinding.getRootView().setOnClickListener(new PhoneNumberClickListener(this, phoneNumber, 0));
        // The radio button gets its own listener because a clickable child handles its own taps,
        // so the row listener would not fire for them; both lead to the same selection.
        radioPreferenceBinding.preference.getRadioButton().setOnClickListener(new PhoneNumberClickListener(this, phoneNumber, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.phone_number_list_item, viewGroup, false);
        int i2 = R.id.number;
        RadioPreferenceView radioPreferenceView = (RadioPreferenceView) ViewBindings.findChildViewById(viewInflate, R.id.number);
        // The layout must contain a RadioPreferenceView with the ID number; if it does not, a
        // NullPointerException naming that resource is thrown.
        if (radioPreferenceView != null) {
            return new PhoneNumberItemViewHolder(new RadioPreferenceBinding((FrameLayout) viewInflate, radioPreferenceView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    public final void selectNumber(PhoneNumber phoneNumber) {
        Iterator<PhoneNumber> iterator = this.data.iterator();
        while (iterator.hasNext()) {
            // Clears every flag first, so a number from data that is passed in ends up as the only
            // selected one.
            iterator.next().setSelected(false);
        }
        phoneNumber.setSelected(true);
        // Persists the chosen number's ID under the "phoneNumber_id" key.
        this.appPreference.saveValue(phoneNumber.getId(), "phoneNumber_id");
        // Redraws every row because the previously selected row, wherever it sits, must also show
        // its radio cleared.
        notifyDataSetChanged();
    }

    public final void setData(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // Replaces the list reference only; nothing is redrawn until the caller notifies the
        // adapter.
        this.data = list;
    }
}
