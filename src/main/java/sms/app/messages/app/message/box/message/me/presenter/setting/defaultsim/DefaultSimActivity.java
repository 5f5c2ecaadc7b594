package sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import sms.app.messages.app.message.box.message.base_module.model.SimInfo;
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback;
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimActivityBase;
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimAdapter;
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimLambda;
import sms.app.messages.app.message.box.message.me.logging.SimCardLoader;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

/**
 * Default SIM screen: one row per ready SIM; the checked row is the "selected_sim" preference
 * (1-based), which sending uses when no SIM is chosen by hand.
 */
public final class DefaultSimActivity extends DefaultSimActivityBase {
    public SimCardLoader simCardLoader;

    /**
     * Each lazy value is built on its first getValue.
     */
    private final Lazy binding = LazyKt.lazy(new DefaultSimLambda(this, 0));
    private final Lazy simPrefs = LazyKt.lazy(new DefaultSimLambda(this, 1));
    private final Lazy simList = LazyKt.lazy(new DefaultSimLambda(this, 2));
    /**
     * The adapter reads simList and simPrefs, so its first use builds both.
     */
    private final Lazy adapter = LazyKt.lazy(new DefaultSimLambda(this, 3));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated here on first use. It must be set before the findViewById calls
        // below, which would otherwise return null.
        setContentView((View) binding.getValue());
        RecyclerView list = findViewById(R.id.rv_sims);
        list.setLayoutManager(new LinearLayoutManager(this));
        // This first read of the adapter builds the SIM list, so simCardLoader must be set before
        // this point.
        list.setAdapter((DefaultSimAdapter) adapter.getValue());
        findViewById(R.id.iv_back).setOnClickListener(v -> handleViewClick(this));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackPressCallback(this, 16));
    }

    public static void handleViewClick(DefaultSimActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static View createBinding(DefaultSimActivity activity) {
        return activity.getLayoutInflater().inflate(R.layout.activity_default_sim, null);
    }

    public static AppPreference createAppPrefs(DefaultSimActivity activity) {
        return new AppPreference(activity);
    }

    /** The ready SIMs, numbered by slot; a SIM whose carrier gives no name is listed too (the row shows an empty operator). */
    public static ArrayList<SimInfo> createSimList(DefaultSimActivity activity) {
        ArrayList<SimInfo> sims = new ArrayList<>();
        // Only ready SIMs are listed, so the list can be empty and show no rows.
        List<SubscriptionInfoCompat> ready = activity.simCardLoader.getReadySims();
        for (int i = 0; i < ready.size(); i++) {
            SubscriptionInfoCompat sub = ready.get(i);
            // The position i counts ready SIMs, while the label counts slots from 1. A SIM in slot
            // index 1 shows "2" even when it is the only one, at position 0.
            sims.add(new SimInfo(sub.getSimOperator().toString(), i, String.valueOf(sub.getSimSlotIndex() + 1), sub.getSubscriptionId()));
        }
        return sims;
    }

    @SuppressWarnings("unchecked")
    public static DefaultSimAdapter createAdapter(DefaultSimActivity activity) {
        return new DefaultSimAdapter(activity, (ArrayList<SimInfo>) activity.simList.getValue(), (AppPreference) activity.simPrefs.getValue());
    }
}
