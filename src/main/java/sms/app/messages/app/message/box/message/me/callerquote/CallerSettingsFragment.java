/*
 * Shows a scrolling screen of six clickable rows and colors its background by theme. onCreateView
 * inflates the layout, checks that every row is present, builds the binding and the preference
 * store, and attaches a click listener to each row. onResume then reads the stored theme choice
 * and picks a light or dark background, falling back to the mode reported by getThemeMode. Both
 * binding and callerPreference are set only in onCreateView, so every later instance method
 * depends on it having run first. The static readLastCallNumber stands apart: it reads the call
 * log and reports the newest number through a callback.
 */
package sms.app.messages.app.message.box.message.me.callerquote;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ScrollLayoutBinding;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
public final class CallerSettingsFragment extends BaseFragment {
    public static final int INITIAL_INDEX;
    /**
     * Set in onCreateView; every reader checks it and throws UninitializedPropertyAccessException
     * naming "binding" if it is still null.
     */
    private ScrollLayoutBinding binding;
    /**
     * Created in onCreateView and read in onResume to get the stored theme mode.
     */
    private AppPreference callerPreference;

    static {
        INITIAL_INDEX = 0;
    }

    // Reports the most recent number in the call log, or an empty result
    public static void readLastCallNumber(FragmentActivity activity, Function2 callLogCallback) {
        try {
            Uri uri = CallLog.Calls.CONTENT_URI;
            // Only the number column is requested and rows are sorted by date descending, so the
            // first row is the newest call. Reading the call log throws SecurityException without
            // the call-log permission, and the catch below turns that into an empty result.
            Cursor cursorQuery = activity.getContentResolver().query(uri, new String[]{"number"}, null, null, "date DESC");
            // A null cursor and an empty call log are handled alike: close whatever cursor exists
            // and report ("", false).
            if (cursorQuery == null || !cursorQuery.moveToFirst()) {
                if (cursorQuery != null) {
                    cursorQuery.close();
                }
                callLogCallback.invoke("", Boolean.FALSE);
            } else {
                String string = cursorQuery.getString(0);
                // A null number in the newest row makes this throw, and the catch then reports
                // ("", false) instead.
                Intrinsics.checkNotNull(string);
                // The callback receives the number and true before the cursor is closed.
                callLogCallback.invoke(string, Boolean.TRUE);
                cursorQuery.close();
            }
        } catch (Exception unused) {
            // Any exception from the query or the read ends here with the same empty result as an
            // empty log.
            callLogCallback.invoke("", Boolean.FALSE);
        }
    }
    /**
     * Paints the scroll view with the light background color. It needs the binding built by
     * onCreateView and throws if called before.
     */
    public final void applyLightBackground() {
        ScrollLayoutBinding scrollLayoutBinding = this.binding;
        if (scrollLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int color = getResources().getColor(R.color.callercad_screen_bg_light);
        scrollLayoutBinding.scrollView.setBackgroundColor(color);
    }
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_four, viewGroup, false);
        // i always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception at the end names exactly that missing view.
        int i = R.id.ll_add_caller_contact;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_add_caller_contact);
        if (linearLayout != null) {
            i = R.id.ll_call_setting;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_call_setting);
            if (linearLayout2 != null) {
                i = R.id.ll_choose_message;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_choose_message);
                if (linearLayout3 != null) {
                    i = R.id.ll_choose_web;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_choose_web);
                    if (linearLayout4 != null) {
                        i = R.id.ll_open_calender;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_open_calender);
                        if (linearLayout5 != null) {
                            i = R.id.ll_send_mail;
                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_send_mail);
                            if (linearLayout6 != null) {
                                // The layout's root must be a NestedScrollView, or this cast
                                // throws. It is passed as both the first and the last binding
                                // constructor argument.
                                NestedScrollView nestedScrollView = (NestedScrollView) viewInflate;
                                this.binding = new ScrollLayoutBinding(nestedScrollView, linearLayout5, linearLayout4, linearLayout6, linearLayout3, linearLayout2, linearLayout, nestedScrollView);
                                Context contextRequireContext = requireContext();
                                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                                // requireContext throws unless the fragment is attached, which
                                // holds during onCreateView; onResume later reads this store.
                                this.callerPreference = new AppPreference(contextRequireContext);
                                ScrollLayoutBinding scrollLayoutBinding = this.binding;
                                if (scrollLayoutBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Each of the six rows gets its own ShortcutClickListener holding
                                // this fragment and an index from 0 to 5. The index is the only
                                // thing that differs between the listeners, so keep each number
                                // paired with its row.
                                scrollLayoutBinding.itemsLayout.setOnClickListener(new ShortcutClickListener(this, 0));
                                ScrollLayoutBinding scrollLayoutBinding2 = this.binding;
                                if (scrollLayoutBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                scrollLayoutBinding2.footerLayout.setOnClickListener(new ShortcutClickListener(this, 1));
                                ScrollLayoutBinding scrollLayoutBinding3 = this.binding;
                                if (scrollLayoutBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                scrollLayoutBinding3.extrasLayout.setOnClickListener(new ShortcutClickListener(this, 2));
                                ScrollLayoutBinding scrollLayoutBinding4 = this.binding;
                                if (scrollLayoutBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                scrollLayoutBinding4.actionsLayout.setOnClickListener(new ShortcutClickListener(this, 3));
                                ScrollLayoutBinding scrollLayoutBinding5 = this.binding;
                                if (scrollLayoutBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                scrollLayoutBinding5.detailsLayout.setOnClickListener(new ShortcutClickListener(this, 4));
                                ScrollLayoutBinding scrollLayoutBinding6 = this.binding;
                                if (scrollLayoutBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                scrollLayoutBinding6.headerLayout.setOnClickListener(new ShortcutClickListener(this, 5));
                                ScrollLayoutBinding scrollLayoutBinding7 = this.binding;
                                if (scrollLayoutBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                NestedScrollView root = scrollLayoutBinding7.getRootView();
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups fails; the message carries the resource name of the
        // ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
    /**
     * Re-applies the background every time the fragment resumes, so a change to the stored setting
     * shows on return.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppPreference appPreference = this.callerPreference;
        if (appPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callerPreference");
            throw null;
        }
        // Stored values 1 and 2 force the light and dark backgrounds; every other value, such as
        // 0, follows getThemeMode instead.
        int i = appPreference.getInt(0, "callerThemeMode");
        if (i != 1) {
            if (i != 2) {
                // isAdded guards requireActivity, which throws without an activity; when not
                // added, the background is left as it is.
                if (isAdded()) {
                    FragmentActivity activity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    int i2 = getThemeMode(activity);
                    // Only a getThemeMode result of 2 gives the dark background. The result 1 and
                    // every other value give light.
                    if (i2 == 1) {
                        applyLightBackground();
                        return;
                    }
                    if (i2 != 2) {
                        applyLightBackground();
                        return;
                    }
                    ScrollLayoutBinding scrollLayoutBinding = this.binding;
                    if (scrollLayoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int color = getResources().getColor(R.color.callercad_screen_bg_dark);
                    scrollLayoutBinding.scrollView.setBackgroundColor(color);
                    return;
                }
                return;
            }
            // Stored mode 2 means dark, regardless of what getThemeMode would report.
            ScrollLayoutBinding scrollLayoutBinding2 = this.binding;
            if (scrollLayoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int color2 = getResources().getColor(R.color.callercad_screen_bg_dark);
            scrollLayoutBinding2.scrollView.setBackgroundColor(color2);
            return;
        }
        // Stored mode 1 means light.
        applyLightBackground();
    }
}
