package sms.app.messages.app.message.box.message.me.callbacks11;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks;

public final class FragmentViewCreatedCallback extends FragmentLifecycleCallbacks {
    public final Fragment fragment;
    public final FrameLayout container;
    public final FragmentPageAdapter owner;

    public FragmentViewCreatedCallback(FragmentPageAdapter owner, Fragment fragment, FrameLayout container) {
        this.owner = owner;
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        // Reacts only to its own fragment. It unregisters first, so the view is added to the
        // container once.
        if (f == this.fragment) {
            fm.unregisterFragmentLifecycleCallbacks(this);
            // Throws NullPointerException here if owner is null.
            owner.getClass();
            FragmentPageAdapter.addViewToContainer(v, container);
        }
    }
}
