/*
 * Click handler for the caller settings fragment, whose kind picks one of six actions. Kinds 0 to
 * 2 hand the activity and a ShortcutAction to readLastCallNumber, with the action kinds swapped.
 * Click kind 0 pairs with action 1 (add contact), click kind 1 with action 0 (SMS), and click kind
 * 2 with action 2 (email). Kind 3 opens a calendar app, kind 4 opens a web page, and any other
 * kind opens CallerSettingActivity.
 */
package sms.app.messages.app.message.box.message.me.callerquote;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.demoapp.caller.activity.CallerSettingActivity;

import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutClickListener implements View.OnClickListener {

    /**
     * Fixed at construction and checked on every click.
     */
    public final int kind;
    public final CallerSettingsFragment owner;

    public ShortcutClickListener(CallerSettingsFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CallerSettingsFragment callerSettingsFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = CallerSettingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(callerSettingsFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                FragmentActivity requireActivity = callerSettingsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Click kind 0 builds ShortcutAction kind 1, the add-contact action, not kind 0.
                CallerSettingsFragment.readLastCallNumber(requireActivity, new ShortcutAction(callerSettingsFragment, 1));
                return;
            case 1:
                int i3 = CallerSettingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(callerSettingsFragment, "this$0");
                FragmentActivity requireActivity2 = callerSettingsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                // Click kind 1 builds ShortcutAction kind 0, the SMS action.
                CallerSettingsFragment.readLastCallNumber(requireActivity2, new ShortcutAction(callerSettingsFragment, 0));
                return;
            case 2:
                int i4 = CallerSettingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(callerSettingsFragment, "this$0");
                FragmentActivity requireActivity3 = callerSettingsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                CallerSettingsFragment.readLastCallNumber(requireActivity3, new ShortcutAction(callerSettingsFragment, 2));
                return;
            case 3:
                int i5 = CallerSettingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(callerSettingsFragment, "this$0");
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    // MAIN with the APP_CALENDAR category asks for the launcher entry of an
                    // installed calendar app.
                    intent.addCategory("android.intent.category.APP_CALENDAR");
                    callerSettingsFragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    FragmentActivity activity = callerSettingsFragment.getActivity();
                    if (activity != null) {
                        ViewUtils.showToast(activity, "No Calendar App Found.");
                        return;
                    }
                    return;
                }
                return;
            case 4:
                int i6 = CallerSettingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(callerSettingsFragment, "this$0");
                try {
                    // Opens the page in whichever app handles VIEW for http URIs.
                    callerSettingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.google.com")));
                    return;
                } catch (Exception e2) {
                    FragmentActivity activity2 = callerSettingsFragment.getActivity();
                    if (activity2 != null) {
                        ViewUtils.showToast(activity2, "No Web app available");
                        return;
                    }
                    return;
                }
            default:
                int i7 = CallerSettingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(callerSettingsFragment, "this$0");
                // Every unknown kind lands here, and there is no catch, so a failure to start the
                // settings activity propagates to the caller.
                callerSettingsFragment.startActivity(new Intent(callerSettingsFragment.getActivity(), CallerSettingActivity.class));
                return;
        }
    }
}
