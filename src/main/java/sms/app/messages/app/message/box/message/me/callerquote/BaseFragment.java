/*
 * Base fragment that subscribes itself to the default EventBus when its view is created and
 * unsubscribes when it is destroyed. It can also report whether the system is in night mode.
 */
package sms.app.messages.app.message.box.message.me.callerquote;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends Fragment {
    // 2 when the system is in night mode, otherwise 1
    public final int getThemeMode(Context context) {
        int i = context.getResources().getConfiguration().uiMode & 48;
        if (i == 16 || i != 32) {
            return 1;
        }
        return 2;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // onCreateView can run more than once for one instance, and EventBus throws when an object
        // registers twice, so registration is skipped if it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final void onDestroy() {
        // Pairs with the register in onCreateView; the method is final, so subclasses cannot drop
        // it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
