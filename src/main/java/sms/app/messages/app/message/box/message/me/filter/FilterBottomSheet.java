/*
 * Builds a filter sheet in code and reads back two picks: a category row index and a date range.
 * onCreateView makes one radio row per entry of R.array.filter_categories, a tappable range label
 * and three buttons, and casts the host to HomeActivity. The picks live in selectedCategory and
 * dateRange until apply copies them onto the activity and reset clears both sides. Apply and reset
 * then launch a list refresh and dismiss the sheet.
 */
package sms.app.messages.app.message.box.message.me.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks.CallbackFunction;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.callbacks6.RefreshListJob;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * The home list's filter sheet: a message category (the conversation's messageCatType, the row's
 * index in R.array.filter_categories) and a date range; apply hands them to HomeActivity and
 * reloads its list, reset clears them.
 */
public final class FilterBottomSheet extends BottomSheetDialogFragment {
    /** The picked category (messageCatType); null while none is picked. */
    public Integer selectedCategory;
    /** The picked date range (epoch millis, as MaterialDatePicker gives them); null while none. */
    public Pair<Long, Long> dateRange;
    /**
     * Null until onCreateView builds the view, so code that runs before then must check it first.
     */
    private TextView rangeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels, with the fraction cut off: a density of 2.0 gives 32 px and
        // 1.5 gives 24 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText(R.string.filter_title);
        root.addView(title);
        RadioGroup group = new RadioGroup(requireContext());
        String[] categories = getResources().getStringArray(R.array.filter_categories);
        Function1 onItemClick = new CallbackFunction(this, 14);
        for (int i = 0; i < categories.length; i++) {
            RadioButton item = new RadioButton(requireContext());
            item.setText(categories[i]);
            // The null check comes first because the comparison unboxes selectedCategory, so a
            // null would throw. Only the row at the stored index starts checked.
            item.setChecked(selectedCategory != null && selectedCategory == i);
            // The lambda needs a final copy of the index, because i itself keeps changing.
            final int position = i;
            item.setOnClickListener(v -> onItemClick.invoke(position));
            group.addView(item);
        }
        root.addView(group);
        rangeView = new TextView(requireContext());
        rangeView.setPadding(0, pad, 0, pad);
        // This must come after rangeView is assigned, because showRange writes to it.
        showRange();
        rangeView.setOnClickListener(v -> showCalender());
        root.addView(rangeView);
        // Throws ClassCastException if any activity other than HomeActivity hosts the sheet.
        HomeActivity activity = (HomeActivity) requireActivity();
        root.addView(button(R.string.filter_apply, new HomeClickListener(this, activity, 0)));
        root.addView(button(R.string.filter_reset, new HomeClickListener(this, activity, 1)));
        root.addView(button(R.string.button_cancel, v -> cancelFilter(this)));
        return root;
    }

    private Button button(int text, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void showRange() {
        // An empty range, or a range with either end null, shows the placeholder text instead of
        // dates.
        if (dateRange == null || dateRange.first == null || dateRange.second == null) {
            rangeView.setText(R.string.filter_date_range);
        } else {
            // Uses the device locale's medium date style and the default time zone.
            DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
            rangeView.setText(format.format(new Date(dateRange.first)) + " - " + format.format(new Date(dateRange.second)));
        }
    }

    /** Opens the date range picker; its positive button stores the range (showCalender$lambda$4). */
    public void showCalender() {
        // The range picker's selection is a pair of start and end millis, which is the same shape
        // dateRange stores.
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText(R.string.filter_date_range).build();
        Function1 onPicked = new LambdaDispatcher(22, this, picker);
        picker.addOnPositiveButtonClickListener(selection -> onPicked.invoke(selection));
        // The picker goes on the child fragment manager, so it belongs to this sheet.
        picker.show(getChildFragmentManager(), "filter_date_range");
    }

    /**
     * Stores the row index as the category and returns Unit so that it can serve as a Function1
     * result.
     */
    public static Object onFilterItemClicked(FilterBottomSheet sheet, Integer position) {
        sheet.selectedCategory = position;
        return Unit.INSTANCE;
    }

    public static Object showCalender$lambda$4(FilterBottomSheet sheet, MaterialDatePicker picker, Pair selection) {
        sheet.dateRange = selection;
        // The range is stored even when there is no view yet, and onCreateView shows it later
        // through showRange.
        if (sheet.rangeView != null) {
            sheet.showRange();
        }
        return Unit.INSTANCE;
    }

    public static void cancelFilter(FilterBottomSheet sheet) {
        sheet.dismiss();
    }

    /** Hands the picked category to the home list (filterValue; activeFilter holds the range) and reloads it. */
    public static void onApplyClick(FilterBottomSheet sheet, HomeActivity activity) {
        // If only a category is picked, the active filter gets the category; if a range is picked,
        // the range takes precedence.
        if (sheet.dateRange != null || sheet.selectedCategory != null) {
            activity.setActiveFilter(sheet.dateRange != null ? sheet.dateRange : sheet.selectedCategory);
        }
        if (sheet.selectedCategory != null) {
            // The keyword is the label of the checked row, read from the same array that built the
            // rows.
            activity.setFilterKeyword(sheet.getResources().getStringArray(R.array.filter_categories)[sheet.selectedCategory]);
            activity.setFilterValue(sheet.selectedCategory);
        }
        // The refresh is launched, not waited for, so the sheet is dismissed straight away.
        reload(activity);
        sheet.dismiss();
    }

    /** Clears the filter and reloads the unfiltered home list. */
    public static void onResetClick(FilterBottomSheet sheet, HomeActivity activity) {
        // The sheet's own picks are cleared as well as the activity's, so rows and label show
        // nothing picked if this instance is shown again.
        sheet.selectedCategory = null;
        sheet.dateRange = null;
        activity.setActiveFilter(null);
        activity.setFilterKeyword(null);
        activity.setFilterValue(null);
        reload(activity);
        sheet.dismiss();
    }

    private static void reload(HomeActivity activity) {
        // RefreshListJob gets the activity and no continuation, and it starts with the default
        // start mode on the scope AppUtils2 returns.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RefreshListJob(activity, null));
    }
}
