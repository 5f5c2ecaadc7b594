/*
 * Holds typed references to the main screen's views under a DrawerLayout root. inflate builds
 * R.layout.activity_main, attaches it to a parent if asked, and passes the root to bind. bind
 * casts the root, finds each child by id through requireView, wraps the included sections in their
 * own binding classes, and hands everything to the constructor.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout homeMain;

    @NonNull
    private final DrawerLayout rootView;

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

    public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull ConversationScreenBinding navHeader, @NonNull ButtonPanelBinding appBar, @NonNull ListContainerBinding contentMain, @NonNull NavigationView navView) {
        this.rootView = rootView;
    // homeMain is found under the root at construction time with findViewById; unlike the other
    // fields, it is not a constructor argument.
    this.homeMain = rootView.findViewById(R.id.homeMain);
        this.drawerLayout = drawerLayout;
        this.navHeader = navHeader;
        this.appBar = appBar;
        this.contentMain = contentMain;
        this.navView = navView;
    }

    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }


  /** Looks up every view of the layout by id; a missing one throws with its resource name. */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The same root is passed as both rootView and drawerLayout, so both fields refer to one
    // DrawerLayout. The cast throws ClassCastException if the view is not one, and lookups run in
    // argument order, from navHeader to navView.
    return new ActivityMainBinding((DrawerLayout) rootView,
        (DrawerLayout) rootView,
        ConversationScreenBinding.bind(requireView(rootView, R.id.navHeader)),
        ButtonPanelBinding.bind(requireView(rootView, R.id.appBar)),
        ListContainerBinding.bind(requireView(rootView, R.id.contentMain)),
        (NavigationView) requireView(rootView, R.id.navView));
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and addView does
    // the attaching. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private static View requireView(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
