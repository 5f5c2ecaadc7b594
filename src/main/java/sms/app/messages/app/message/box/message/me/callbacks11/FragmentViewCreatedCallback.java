/*
 * Fragment lifecycle callback that waits for one specific fragment's view to be created, then
 * stops listening and hands that view and the stored FrameLayout to
 * FragmentStateAdapter.addViewToContainer.
 */
package sms.app.messages.app.message.box.message.me.callbacks11;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentViewCreatedCallback extends FragmentLifecycleCallbacks {
    public final Fragment fragment;
    public final FrameLayout container;
    public final FragmentStateAdapter owner;

    public FragmentViewCreatedCallback(FragmentStateAdapter owner, Fragment fragment, FrameLayout container) {
        this.owner = owner;
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        // Events for other fragments are ignored; this is a reference comparison, so only the
        // exact fragment instance matches.
        if (f == this.fragment) {
            // Unregistering before attaching the view makes this a one-shot callback.
            fm.unregisterFragmentLifecycleCallbacks(this);
            owner.getClass();
            FragmentStateAdapter.addViewToContainer(v, container);
        }
    }
}
