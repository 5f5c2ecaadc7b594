/*
 * Lets the user pick which action a right swipe and a left swipe run. Each row shows the stored
 * action's label, and tapping a row opens a single-choice dialog over the swipe_actions array. The
 * chosen position goes to appPrefs under KEY_RIGHT or KEY_LEFT, and updateSwipeSettings refreshes
 * that row's text in the same step, so the stored value and the display change together. The
 * labels array is read once in onCreate and shared by both rows and both dialogs.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.swipe;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;

/**
 * Swipe settings: the action a right and a left swipe on a conversation runs, stored as the
 * index into the swipe action list under "swipeRightAction" and "swipeLeftAction".
 */
public final class SwipeSettingsActivity extends MessageBaseActivity {
    public static final String KEY_RIGHT = "swipeRightAction";
    public static final String KEY_LEFT = "swipeLeftAction";

    /** The conversations' swipe settings (injected). */
    public Object conversationsStore;

    /**
     * Makes inject run the component's injection only once for this instance, however many times
     * inject is called.
     */
    private boolean injected = false;

    public SwipeSettingsActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 21));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) generatedComponent()).injectSwipeSettingsActivity(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe_settings);
        String[] labels = getResources().getStringArray(R.array.swipe_actions);
        // The stored positions are read with 0 passed alongside the key; showAction falls back to
        // the first label when a stored position does not fit the array.
        showAction(R.id.tv_right_action, labels, appPrefs.getInt(0, KEY_RIGHT));
        showAction(R.id.tv_left_action, labels, appPrefs.getInt(0, KEY_LEFT));
        findViewById(R.id.cl_right).setOnClickListener(v -> pickAction(KEY_RIGHT, true, labels));
        findViewById(R.id.cl_left).setOnClickListener(v -> pickAction(KEY_LEFT, false, labels));
        findViewById(R.id.iv_back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackPressCallback(this, 18));
    }

    private void pickAction(String key, boolean right, String[] labels) {
        new AlertDialog.Builder(this)
                .setTitle(right ? R.string.swipe_right : R.string.swipe_left)
                .setSingleChoiceItems(labels, appPrefs.getInt(0, key), (dialog, which) -> {
                    updateSwipeSettings(this, key, right, labels, which);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Index guard: with 5 labels, a stored 7 or -1 shows labels[0], while a stored 3 shows
     * labels[3].
     */
    private void showAction(int viewId, String[] labels, int index) {
        ((TextView) findViewById(viewId)).setText(labels[index >= 0 && index < labels.length ? index : 0]);
    }

    /** Stores the action [index] picked for the swipe [key] and shows its label on its row. */
    public static Object updateSwipeSettings(SwipeSettingsActivity activity, String key, boolean right, String[] labels, Integer index) {
        // The raw dialog position is stored without a range check; only the label shown is
        // clamped.
        activity.appPrefs.putInt(index, key);
        activity.showAction(right ? R.id.tv_right_action : R.id.tv_left_action, labels, index);
        return Unit.INSTANCE;
    }
}
