package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the main activity: a DrawerLayout root, a navigation view and three nested bindings.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Typed the same as rootView; the constructor stores whatever is passed, so the two may be the
     * same object.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ConversationScreenBinding navHeader;

    @NonNull
    public final ButtonPanelBinding appBar;

    @NonNull
    public final ListContainerBinding contentMain;

    @NonNull
    public final NavigationView navView;

    /**
     * navHeader, appBar and contentMain are nested binding objects rather than views.
     */
    public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull ConversationScreenBinding navHeader, @NonNull ButtonPanelBinding appBar, @NonNull ListContainerBinding contentMain, @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navHeader = navHeader;
        this.appBar = appBar;
        this.contentMain = contentMain;
        this.navView = navView;
    }

    /**
     * Returns the DrawerLayout root; getRootView returns the same instance.
     */
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

}
