/*
 * Shows a list of reminders and a panel for adding one, with wheel pickers for date, hour and
 * minute and a row of colour choices. onCreateView must run first, because it builds the binding,
 * preference, view model and adapters that every other method uses, fills the pickers and starts
 * observing the view model's reminder list. Picker and colour choices land in the colorSelect,
 * dateSelect, hoursSelect and minSelect fields through the static on* handlers. onSaveClicked
 * checks those fields before loadReminders launches ReminderSaveAction on the IO scope. Each list
 * change returns through onRemindersChanged, and onResume reapplies light or dark colours chosen
 * from preferences.
 */
package sms.app.messages.app.message.box.message.me.callerquote;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.demoapp.caller.database.reminder.ReminderViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.NotificationManagerHelper;
import sms.app.messages.app.message.box.message.me.callback.ColorClickCallback;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import androidx.viewbinding.ViewBindings;
import sms.app.messages.app.message.box.message.me.adapter2.CallerColorAdapter;
import sms.app.messages.app.message.box.message.me.adapter2.ReminderAdapter;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.model.SubscriptionState;

public final class CallerReminderFragment extends BaseFragment {
    /**
     * Null until onCreateView assigns it, so any method that touches binding before the view
     * exists throws NullPointerException.
     */
    private NotificationManagerHelper binding;
    private ReminderViewModel reminderViewModel;
    private AppPreference callerPreference;
    private ReminderAdapter adapter;
    private CallerColorAdapter colorListAdapter;

    /**
     * Holds a colour resource id taken from SubscriptionState.colorRes, not a resolved colour
     * value; R.color.c1 is also the first entry submitted to the colour list.
     */
    private int colorSelect = R.color.c1; // initialized with default color
    /**
     * Compared by string equality with "Today" in onSaveClicked, so the default matches the date
     * picker's first entry and an untouched picker counts as today.
     */
    private String dateSelect = "Today";
    /**
     * Decimal hour text from the hour picker, "0" to "23", which onSaveClicked parses with
     * Integer.parseInt; the default matches the picker's first entry.
     */
    private String hoursSelect = "0";
    /**
     * Takes minute text from the minute picker; this class reads it only through getMinSelect.
     */
    private String minSelect = "0";

    /**
     * These static accessors and the static on* handlers take the fragment as an explicit
     * argument, so code holding a fragment reference can read or set its private state.
     */
    public static NotificationManagerHelper getBinding(CallerReminderFragment fragment) {
        return fragment.binding;
    }

    public static ReminderViewModel getReminderViewModel(CallerReminderFragment fragment) {
        return fragment.reminderViewModel;
    }

    public static AppPreference getCallerPreference(CallerReminderFragment fragment) {
        return fragment.callerPreference;
    }

    public static int getColorSelect(CallerReminderFragment fragment) {
        return fragment.colorSelect;
    }

    public static String getDateSelect(CallerReminderFragment fragment) {
        return fragment.dateSelect;
    }

    public static String getHoursSelect(CallerReminderFragment fragment) {
        return fragment.hoursSelect;
    }

    public static String getMinSelect(CallerReminderFragment fragment) {
        return fragment.minSelect;
    }

    /**
     * Returns Unit.INSTANCE so the method fits where a Kotlin function returning Unit is expected;
     * sourceColor must be non-null or reading colorRes throws.
     */
    public static Unit onColorSelected(CallerReminderFragment this$0, SubscriptionState sourceColor) {

        this$0.colorSelect = sourceColor.colorRes;
        return Unit.INSTANCE;

    }

    public static void onDateSelected(CallerReminderFragment this$0, Object selectedDate) {

        // The picker passes the entry text, such as "Today", "Tomorrow" or a formatted day, and
        // keeping it as a string lets onSaveClicked compare it directly; a null item throws here.
        this$0.dateSelect = selectedDate.toString();

    }

    public static void onHourSelected(CallerReminderFragment this$0, Object selectedHour) {

        // Stores values such as "7" from the hour list, which later parse back to 7.
        this$0.hoursSelect = selectedHour.toString();

    }

    public  static void onMinuteSelected(CallerReminderFragment this$0,Object selectedMinute) {

        this$0.minSelect = selectedMinute.toString();

    }

    /**
     * Hides only the list and shows the input panel; the add button's visibility is left as it
     * was.
     */
    public static void showAddDataPanel(CallerReminderFragment this$0) {

        RecyclerView recyclerView = this$0.binding.recyclerView;
        recyclerView.setVisibility(View.GONE);

        ConstraintLayout mCLAddData = this$0.binding.mCLAddData;
        mCLAddData.setVisibility(View.VISIBLE);

    }

    /**
     * Reverses showAddDataPanel, and hides the keyboard first so it does not stay open over the
     * restored list.
     */
    public static void showCallerList(CallerReminderFragment this$0) {

        EditText editText = this$0.binding.editText;
        ViewUtils.hideKeyboard(editText);

        TextView mBAddCaller = this$0.binding.mBAddCaller;
        mBAddCaller.setVisibility(View.VISIBLE);

        RecyclerView recyclerView = this$0.binding.recyclerView;
        recyclerView.setVisibility(View.VISIBLE);

        ConstraintLayout mCLAddData = this$0.binding.mCLAddData;
        mCLAddData.setVisibility(View.GONE);
    }

    // Called whenever the observed reminder list changes
    public static void onRemindersChanged(CallerReminderFragment this$0, List reminders) {

        // Only a non-null, empty list takes this branch. A null list falls to the else branch and
        // is passed to submitList as null.
        if (reminders != null && reminders.size() == 0) {
            // In the empty case the adapter is not given the empty list, so it keeps whatever rows
            // it last had.
            BuildersKt.launch(ViewUtils.mainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideRecyclerViewCoroutine(this$0, null));
        } else {
            BuildersKt.launch(ViewUtils.mainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowRecyclerViewCoroutine(this$0, null));

            // Runs after the coroutine is launched, not after it finishes, so the list can reach
            // the adapter before that coroutine's work on the main scope has run.
            this$0.adapter.submitList(reminders);
        }
    }

    public static void onSaveClicked(final CallerReminderFragment this$0) {

        // With both defaults untouched (hour "0", date "Today") nothing is saved.
        // DelayedToastCoroutine is launched in the fragment's lifecycle scope, so it is tied to
        // the fragment's lifecycle rather than the main scope.
        if ("0".equals(this$0.hoursSelect) && "Today".equals(this$0.dateSelect)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DelayedToastCoroutineKt.DelayedToastCoroutine(this$0, continuation));
        } else if ("Today".equals(this$0.dateSelect)) {
            // Reads the device's current local time, and only its hour is used in the check below.
            Calendar currentTime = Calendar.getInstance();
            int currentHour = currentTime.get(Calendar.HOUR_OF_DAY);
            int currentMinute = currentTime.get(Calendar.MINUTE);

            int selectedHour = Integer.parseInt(this$0.hoursSelect);

            // The check compares whole hours only. At 14:30, hour 9 fails (9 < 14) and shows the
            // toast, hour 14 passes (14 < 14 is false), and the panel then stays open on failure.
            if (selectedHour < currentHour) {
                FragmentActivity activity = this$0.getActivity();
                // getActivity can be null once the fragment is detached, and then the toast is
                // skipped.
                if (activity != null) {
                    ViewUtils.showToast(activity , "Selected time is in the past. Please enter a valid time.");
                }
            } else {
                // The accepted path restores the list view before saving, the same view changes as
                // showCallerList except for the keyboard, which loadReminders hides.
                TextView mBAddCaller = this$0.binding.mBAddCaller;
                mBAddCaller.setVisibility(View.VISIBLE);

                RecyclerView recyclerView = this$0.binding.recyclerView;
                recyclerView.setVisibility(View.VISIBLE);

                ConstraintLayout mCLAddData = this$0.binding.mCLAddData;
                mCLAddData.setVisibility(View.GONE);


                this$0.loadReminders();

            }
        } else {
            // Handle future date selection
            TextView mBAddCaller = this$0.binding.mBAddCaller;
            // Any other date string, including "Tomorrow", skips the time check entirely, so every
            // hour and minute is accepted for later days.
            mBAddCaller.setVisibility(View.VISIBLE);

            RecyclerView recyclerView = this$0.binding.recyclerView;
            recyclerView.setVisibility(View.VISIBLE);

            ConstraintLayout mCLAddData = this$0.binding.mCLAddData;
            mCLAddData.setVisibility(View.GONE);

            this$0.loadReminders();

        }
    }

    /**
     * Requires the view to exist (binding set) and the fragment to be attached, since
     * requireContext throws otherwise; it sets the three pickers' selected text, the panel and
     * main backgrounds, and the input text colour from the dark colour set.
     */
    public final void applyDarkTheme() {
        NotificationManagerHelper currentBinding = this.binding;

        Context context = this.requireContext();
        int black = ContextCompat.getColor(context, R.color.callercad_black_dark);
        currentBinding.datePicker.setSelectedItemTextColor(black);
        currentBinding = this.binding;

        context = this.requireContext();
        black = ContextCompat.getColor(context, R.color.callercad_black_dark);
        currentBinding.hourPicker.setSelectedItemTextColor(black);
        currentBinding = this.binding;

        context = this.requireContext();
        black = ContextCompat.getColor(context, R.color.callercad_black_dark);
        currentBinding.minutesPicker.setSelectedItemTextColor(black);
        currentBinding = this.binding;

        context = this.requireContext();
        black = ContextCompat.getColor(context, R.color.callercad_white_special_dark);
        currentBinding.mCLAddData.setBackgroundColor(black);
        currentBinding = this.binding;

        context = this.requireContext();
        black = ContextCompat.getColor(context, R.color.callercad_black_dark);
        currentBinding.editText.setTextColor(black);
        currentBinding = this.binding;

        context = this.requireContext();
        black = ContextCompat.getColor(context, R.color.callercad_screen_bg_dark);
        currentBinding.mainLayout.setBackgroundColor(black);

    }

    /**
     * Mirrors applyDarkTheme step for step with the light colour resources, so a change to one
     * theme's set of views should be made in both.
     */
    public final void applyLightTheme() {
        NotificationManagerHelper currentBinding = this.binding;

        Context context = this.requireContext();
        int black = ContextCompat.getColor(context, R.color.callercad_black_light);
        currentBinding.datePicker.setSelectedItemTextColor(black);
        currentBinding = this.binding;

        context = this.requireContext();
        black = ContextCompat.getColor(context, R.color.callercad_black_light);
        currentBinding.hourPicker.setSelectedItemTextColor(black);
        currentBinding = this.binding;

        context = this.requireContext();
        black = ContextCompat.getColor(context, R.color.callercad_black_light);
        currentBinding.minutesPicker.setSelectedItemTextColor(black);
        currentBinding = this.binding;

        context = this.requireContext();
        black = ContextCompat.getColor(context, R.color.callercad_white_special_light);
        currentBinding.mCLAddData.setBackgroundColor(black);
        currentBinding = this.binding;

        context = this.requireContext();
        black = ContextCompat.getColor(context, R.color.callercad_black_light);
        currentBinding.editText.setTextColor(black);
        currentBinding = this.binding;

        context = this.requireContext();
        black = ContextCompat.getColor(context, R.color.callercad_screen_bg_light);
        currentBinding.mainLayout.setBackgroundColor(black);

    }
    /**
     * Both save paths in onSaveClicked end here, after the fields hold the chosen date, hour,
     * minute and colour.
     */
    public final void loadReminders() {
        EditText editText = binding.editText;
        ViewUtils.hideKeyboard(editText);

        // ReminderSaveAction receives the fragment itself and runs on the IO scope, so the write
        // happens off the main thread while this method returns at once.
        BuildersKt.launch(ViewUtils.ioScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderSaveAction(this, null));


        // Observers bound to the fragment's view are replaced, so onRemindersChanged runs once per
        // change however many saves happen.
        reminderViewModel.getAllNotes().removeObservers(getViewLifecycleOwner());
        // The observer is tied to the view lifecycle owner, so it stops when the view is destroyed
        // and does not leak the old view across re-creation.
        reminderViewModel.getAllNotes().observe(getViewLifecycleOwner(), reminders -> onRemindersChanged(this, (List) reminders));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false for attachToRoot lets the fragment manager attach the view itself;
        // inflating with true here would add it to the container twice.
        View _inflateView = inflater.inflate(R.layout.fragment_three, container, false);

        int id;

        // The do-while(false) block lets each failed lookup break out with id still holding the
        // missing view's id, which is then used for the error message below.
        do {
            id = R.id.btnAllow;
            TextView btnAllow = (TextView) ViewBindings.findChildViewById(_inflateView, id);
            if (btnAllow == null) {
                break;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(_inflateView, id);
            if (constraintLayout2 == null) {
                break;
            }

            id = R.id.createTaskButton;
            Button createTaskButton = (Button) ViewBindings.findChildViewById(_inflateView, id);
            if (createTaskButton == null) {
                break;
            }

            id = R.id.date_picker;
            WheelPicker datePicker = (WheelPicker) ViewBindings.findChildViewById(_inflateView, id);
            if (datePicker == null) {
                break;
            }

            id = R.id.editImage;
            ImageView editImage = (ImageView) ViewBindings.findChildViewById(_inflateView, id);
            if (editImage == null) {
                break;
            }

            id = R.id.editText;
            EditText editText = (EditText) ViewBindings.findChildViewById(_inflateView, id);
            if (editText == null) {
                break;
            }

            id = R.id.hour_picker;
            WheelPicker hourPicker = (WheelPicker) ViewBindings.findChildViewById(_inflateView, id);
            if (hourPicker == null) {
                break;
            }

            id = R.id.imgCloseReminder;
            ImageView imgCloseReminder = (ImageView) ViewBindings.findChildViewById(_inflateView, id);
            if (imgCloseReminder == null) {
                break;
            }

            id = R.id.mBAddCaller;
            TextView mBAddCaller = (TextView) ViewBindings.findChildViewById(_inflateView, id);
            if (mBAddCaller == null) {
                break;
            }

            id = R.id.mCLAddData;
            ConstraintLayout mCLAddData = (ConstraintLayout) ViewBindings.findChildViewById(_inflateView, id);
            if (mCLAddData == null) {
                break;
            }

            id = R.id.mCLReminder;
            ConstraintLayout mCLReminder = (ConstraintLayout) ViewBindings.findChildViewById(_inflateView, id);
            if (mCLReminder == null) {
                break;
            }

            id = R.id.mRVColor;
            RecyclerView mRVColor = (RecyclerView) ViewBindings.findChildViewById(_inflateView, id);
            if (mRVColor == null) {
                break;
            }

            id = R.id.mTVCancel;
            TextView mTVCancel = (TextView) ViewBindings.findChildViewById(_inflateView, id);
            if (mTVCancel == null) {
                break;
            }

            id = R.id.mTVSave;
            TextView mTVSave = (TextView) ViewBindings.findChildViewById(_inflateView, id);
            if (mTVSave == null) {
                break;
            }

            // Casts the inflated root, so the layout's top element must be a ConstraintLayout or
            // this throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) _inflateView;

            id = R.id.minutes_picker;
            WheelPicker minutesPicker = (WheelPicker) ViewBindings.findChildViewById(_inflateView, id);
            if (minutesPicker == null) {
                break;
            }

            id = R.id.msgMain;
            RelativeLayout msgMain = (RelativeLayout) ViewBindings.findChildViewById(_inflateView, id);
            if (msgMain == null) {
                break;
            }

            id = R.id.newDateButton;
            Button newDateButton = (Button) ViewBindings.findChildViewById(_inflateView, id);
            if (newDateButton == null) {
                break;
            }

            id = R.id.newDateTextBox;
            TextView newDateTextBox = (TextView) ViewBindings.findChildViewById(_inflateView, id);
            if (newDateTextBox == null) {
                break;
            }

            id = R.id.newTimeButton;
            Button newTimeButton = (Button) ViewBindings.findChildViewById(_inflateView, id);
            if (newTimeButton == null) {
                break;
            }

            id = R.id.newTimeTextBox;
            TextView newTimeTextBox = (TextView) ViewBindings.findChildViewById(_inflateView, id);
            if (newTimeTextBox == null) {
                break;
            }

            id = R.id.permissionView;
            RelativeLayout permissionView = (RelativeLayout) ViewBindings.findChildViewById(_inflateView, id);
            if (permissionView == null) {
                break;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(_inflateView, id);
            if (recyclerView == null) {
                break;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(_inflateView, id);
            if (view == null) {
                break;
            }

            // The constructor takes root twice, in the first and tenth positions, and the rest of
            // the arguments must follow the order its parameters declare.
            binding = new NotificationManagerHelper(
                    root,
                    datePicker,
                    editText,
                    hourPicker,
                    mBAddCaller,
                    mCLAddData,
                    mRVColor,
                    mTVCancel,
                    mTVSave,
                    root,
                    minutesPicker,
                    recyclerView,
                    view
            );

            Context requireContext = requireContext();
            // Created before both adapters because each one receives it; reordering these lines
            // would pass null.
            callerPreference = new AppPreference(requireContext);

            // Scoped to this fragment with ViewModelProvider(this), so the same view model
            // instance is returned across configuration changes while the fragment lives.
            reminderViewModel = new ViewModelProvider(this).get(ReminderViewModel.class);

            /*
            *
            * Initialize Tagged Caller List View
            * */
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            // Marks the list's own size as not changing with adapter content, which lets
            // RecyclerView skip full relayouts on item updates.
            binding.recyclerView.setHasFixedSize(true);
            FragmentActivity fragmentActivity = requireActivity();
            adapter = new ReminderAdapter(fragmentActivity, reminderViewModel, callerPreference);

            binding.recyclerView.setAdapter(adapter);

           /*
            *
            * Initialize Color List
            *
            * */
            binding.mRVColor.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            binding.mRVColor.setHasFixedSize(true);
            FragmentActivity fragmentActivity2 = requireActivity();
            // ColorClickCallback gets the fragment and the tag 1. The shown code does not reveal
            // how the tag is used.
            colorListAdapter = new CallerColorAdapter(fragmentActivity2, callerPreference, new ColorClickCallback(this,1));

            binding.mRVColor.setAdapter(colorListAdapter);

            // Observe the reminder list
            ReminderViewModel viewModel = reminderViewModel;
            // This first observer also fires with the current value as soon as the fragment's view
            // is at least started, so the list fills without a save.
            viewModel.getAllNotes().observe(getViewLifecycleOwner(), reminders -> {
                onRemindersChanged(this, (List) reminders);
            });

            // Seven colour choices, c1 to c7; the first matches the default colorSelect.
            List<SubscriptionState> colorList = CollectionsKt.arrayListOf(new SubscriptionState[]{
                    new SubscriptionState(R.color.c1),
                    new SubscriptionState(R.color.c2),
                    new SubscriptionState(R.color.c3),
                    new SubscriptionState(R.color.c4),
                    new SubscriptionState(R.color.c5),
                    new SubscriptionState(R.color.c6),
                    new SubscriptionState(R.color.c7)
            });

            colorListAdapter.submitList(colorList);

            /*
                * initialize wheel list date  and time
            * */

            /* Date Picker List*/

            DateTimeFormatter formatter = DateTimeFormat.forPattern("E, dd MMM");
            // Dates are computed once per view creation, so if the view stays alive past midnight
            // the "Today" entry refers to the previous day until onCreateView runs again.
            LocalDate currentDate = LocalDate.now();

            LocalDate tomorrow = currentDate.plusDays(1);
            List<String> dateList = new ArrayList<>();
            // Builds 365 entries starting at today. Index 0 is "Today", index 1 is "Tomorrow", and
            // index 2 onward use the weekday, day and month pattern.
            for (int i = 0; i < 365; i++) {
                LocalDate nextDate = currentDate.plusDays(i);
                String dateString = formatter.print(nextDate);

                // plusDays never returns null, so the null checks always pass; equality with
                // currentDate and tomorrow picks the two labelled entries.
                if (nextDate != null && nextDate.equals(currentDate)) {
                    dateList.add("Today");
                } else if (nextDate != null && nextDate.equals(tomorrow)) {
                    dateList.add("Tomorrow");
                } else {
                    dateList.add(dateString);
                }
            }

            // The strings set here are what onDateSelected later stores, which is why "Today" must
            // stay spelled the same as in onSaveClicked.
            binding.datePicker.setData(dateList);
            // Each picker gets a WheelSelectListener with its own tag, 1 for date, 2 for hour and
            // 0 for minutes.
            binding.datePicker.setOnItemSelectedListener(new WheelSelectListener(this,1));

            List<String> timeList = new ArrayList<>();
            // Hours run from 0 to 23 as plain numbers without leading zeros, so "7" parses to 7 in
            // onSaveClicked.
            for (int i = 0; i < 24 ; i++) {
                timeList.add(String.valueOf(i));
            }

            binding.hourPicker.setData(timeList);
            binding.hourPicker.setOnItemSelectedListener(new WheelSelectListener(this,2));

            // Generate values
            List<String> oddNumbers = new ArrayList<>();

            // hour counts completed passes, not clock hours; each pass adds "0", "2", and so on up
            // to "58".
            int hour = 0;
            int num = 0;
            while (hour < 24) {
                oddNumbers.add(String.valueOf(num));
                num += 2;
                // After "58", num becomes 60, so the pass ends, hour rises and num resets to 0.
                // The loop runs 24 passes of 30 values, which gives 720 entries.
                if (num == 60) {
                    hour++;
                    num = 0;
                }
            }

            binding.minutesPicker.setData(oddNumbers);
            binding.minutesPicker.setOnItemSelectedListener(new WheelSelectListener(this,0));



            /*
            * initialization
            * */

            TextView addCallerButton = binding.mBAddCaller;
            // Starts in list mode, with the add button and list visible and the input panel
            // hidden.
            addCallerButton.setVisibility(View.VISIBLE);

            RecyclerView reminderList = binding.recyclerView;
            reminderList.setVisibility(View.VISIBLE);

            ConstraintLayout addDataPanel = binding.mCLAddData;
            addDataPanel.setVisibility(View.GONE);


            /* onClickListener*/

            binding.mBAddCaller.setOnClickListener(new ClickDispatcher(this , 0));

            // One ClickDispatcher class serves all three buttons, told apart by tags 0, 1 and 2.
            binding.mTVCancel.setOnClickListener(new ClickDispatcher(this ,1));

            binding.mTVSave.setOnClickListener(new ClickDispatcher(this , 2));

            ConstraintLayout root1 = binding.getRoot();
            return root1;
        } while (false);

        // Reached only through a break. getResourceName turns the saved id into its resource name,
        // so the exception names the first view the layout lacks.
        String message = "Missing required view with ID: ".concat(_inflateView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Refresh the adapter and apply the theme when the fragment comes back to the foreground
        adapter.notifyDataSetChanged();

        // A saved mode of 0, which is also the default when the key is absent, means follow the
        // system; 1 forces light and 2 forces dark.
        int themeMode = callerPreference.getInt(0,"callerThemeMode");
        switch (themeMode) {
            case 1:
                applyLightTheme();
                break;
            case 2:
                applyDarkTheme();
                break;
            case 0:
            default:
                // The system branch checks isAdded before requireActivity, which would otherwise
                // throw; when the fragment is not added, no theme is applied.
                if (isAdded()) {
                    FragmentActivity activity = requireActivity();
                    int systemThemeMode = this.getSystemThemeMode(activity);
                    switch (systemThemeMode) {
                        case 1:
                            applyLightTheme();
                            break;
                        case 2:
                            applyDarkTheme();
                            break;
                        // Any system mode value other than 1 or 2 falls back to the light colours.
                        default:
                            applyLightTheme();
                            break;
                    }
                }
                break;
        }

    }

    /** 1 when the device shows light mode, 2 in dark mode. */
    private int getSystemThemeMode(FragmentActivity activity) {
        return ToastUtils.getSystemThemeMode(activity);
    }
}
