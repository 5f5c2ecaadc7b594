/*
 * Holds one language row and fills it from a Language: title, optional subtitle, caption letter,
 * selection badge and the background colour of the flag icon. bind also wires the row click to the
 * adapter's callback, while updateSelection redraws only the badge for partial updates.
 */
package sms.app.messages.app.message.box.message.me.countryselection;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.StringHelpers;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.locale.adapter.Language;
import sms.app.messages.app.message.box.message.me.viewbinding.ContactInfoBinding;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CountryAdapter adapter;
    private final ContactInfoBinding binding;

    public CountryViewHolder(CountryAdapter countryAdapter, ContactInfoBinding contactInfoBinding) {
        super(contactInfoBinding.getRootView());
        this.adapter = countryAdapter;
        this.binding = contactInfoBinding;
    }

    /**
     * i is the row position at bind time, and it is the value the click callback receives.
     */
    public final void bind(int i, Language language) {
        CountryAdapter countryAdapter = this.adapter;
        ContactInfoBinding contactInfoBinding = this.binding;
        contactInfoBinding.title.setText(language.getCountryTitle());
        // Code "en" gets an empty subtitle. Any other code shows the country name in parentheses;
        // for example, the name Deutsch gives " (Deutsch)".
        contactInfoBinding.subtitle.setText(Intrinsics.areEqual(language.getCountryCode(), "en") ? "" : StringHelpers.concat(" (", language.getCountryName(), ")"));
        contactInfoBinding.caption.setText(language.getLanguage_letter());
        // isSelected is compared with TRUE, so a null value counts as not selected. The title
        // colour is the same in both branches; only the badge differs.
        if (Intrinsics.areEqual(language.isSelected(), Boolean.TRUE)) {
            contactInfoBinding.title.setTextColor(ViewUtils.getColor(R.color.black_color, countryAdapter.getActivity()));
            contactInfoBinding.badge.setImageResource(R.drawable.circle_checked);
        } else {
            contactInfoBinding.title.setTextColor(ViewUtils.getColor(R.color.black_color, countryAdapter.getActivity()));
            contactInfoBinding.badge.setImageResource(R.drawable.circle_unchecked);
        }
        AppCompatImageView appCompatImageView = contactInfoBinding.icon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivImageFlag");
        Integer background_color = language.getBackground_color();
        // A null background colour throws here, so every Language shown must carry one.
        Intrinsics.checkNotNull(background_color);
        ViewUtils.applyBackgroundColor(background_color, appCompatImageView);
        // The callback is read through getOnClick when the row is clicked, not at bind time, and
        // it receives the position captured above.
        contactInfoBinding.getRootView().setOnClickListener(v -> CountryAdapter.getOnClick(countryAdapter).invoke(Integer.valueOf(i)));
    }

    public final void updateSelection(Language language) {
        // Uses the same rule as bind, with null counted as unselected, but applies it to the badge
        // alone.
        if (Intrinsics.areEqual(language.isSelected(), Boolean.TRUE)) {
            this.binding.badge.setImageResource(R.drawable.circle_checked);
        } else {
            this.binding.badge.setImageResource(R.drawable.circle_unchecked);
        }
    }
}
