/*
 * Shows a list of languages in a RecyclerView, one row each, and reports row taps by index to a
 * callback. setLanguages replaces the adapter's own list and redraws every row. onCreateViewHolder
 * inflates the row layout and builds a ContactInfoBinding for a CountryViewHolder, whose bind
 * fills the row and wires the click to the callback read through getOnClick. A payload bind
 * carrying the SELECT_CHANGE value redraws only the selection mark, so a selection change does not
 * need a full rebind.
 */
package sms.app.messages.app.message.box.message.me.countryselection;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks.CallbackFunction;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.helpers2.ViewInflater;
import sms.app.messages.app.message.box.message.me.presenter.locale.adapter.Language;
import sms.app.messages.app.message.box.message.me.viewbinding.ContactInfoBinding;
import androidx.viewbinding.ViewBindings;
public final class CountryAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    /**
     * Receives the index of a tapped row. CountryViewHolder reads it through getOnClick when a row
     * is clicked.
     */
    private Function1<? super Integer, Unit> onClick;
    /**
     * The adapter's own copy of the rows; every position the RecyclerView passes in is looked up
     * here.
     */
    private ArrayList<Language> languageList = new ArrayList<>();

    public CountryAdapter(Activity activity, CallbackFunction onClick) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.onClick = onClick;
    }

    /**
     * Static accessor that lets the view holder reach the private callback.
     */
    public static final Function1 getOnClick(CountryAdapter countryAdapter) {
        return countryAdapter.onClick;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    /**
     * Copies the given items into the adapter's list instead of keeping the argument, so later
     * changes to the caller's list do not show until this is called again. All rows are redrawn
     * because no finer change is reported.
     */
    public final void setLanguages(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "newList");
        this.languageList.clear();
        this.languageList.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.languageList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder always comes from onCreateViewHolder below, so the cast holds.
        CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(countryViewHolder, "holder");
        ArrayList<Language> arrayList = this.languageList;
        Language language = arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(language, "get(...)");
        countryViewHolder.bind(i, language);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = ViewInflater.inflate(viewGroup, R.layout.item_country_selection, viewGroup, false);
        // The root of the row layout must be a ConstraintLayout, or this cast fails.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i2 tracks the id being checked, so when a lookup returns null the exception below names
        // that first missing child. The imageFlag container is only checked for presence and is
        // not kept in the binding.
        int i2 = R.id.imageFlag;
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.imageFlag)) != null) {
            i2 = R.id.iv_image_flag;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_image_flag);
            if (appCompatImageView != null) {
                i2 = R.id.languageName;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.languageName);
                if (appCompatTextView != null) {
                    i2 = R.id.languageNative;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.languageNative);
                    if (appCompatTextView2 != null) {
                        i2 = R.id.languageSelect;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.languageSelect);
                        if (appCompatImageView2 != null) {
                            i2 = R.id.tv_image_flag;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_image_flag);
                            if (appCompatTextView3 != null) {
                                return new CountryViewHolder(this, new ContactInfoBinding(constraintLayout, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatImageView2, appCompatTextView3));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. For example, if languageNative is absent,
        // i2 holds R.id.languageNative and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(countryViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // With no payload, the base class does a full bind, which goes to the two-argument
        // onBindViewHolder above.
        if (list.isEmpty()) {
            super.onBindViewHolder(countryViewHolder, i, list);
        } else if (Intrinsics.areEqual(list.get(0), Integer.valueOf(this.activity.getResources().getInteger(R.integer.SELECT_CHANGE)))) {
            ArrayList<Language> arrayList = this.languageList;
            Language language = arrayList.get(i);
            Intrinsics.checkNotNullExpressionValue(language, "get(...)");
            countryViewHolder.updateSelection(language);
        }
    }
}
