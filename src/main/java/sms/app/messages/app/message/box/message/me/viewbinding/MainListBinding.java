/*
 * Holds the views of a list screen under a ConstraintLayout root: a RecyclerView, a
 * FloatingActionButton, a loading FrameLayout, an empty-state LinearLayout, a MessagesTextView and
 * a Toolbar. There is no bind or inflate step, so a caller constructs it from views it has already
 * found. getRoot and getRootLayout both return the root.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

public final class MainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final FloatingActionButton fabCompose;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final MessagesTextView noDataText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order differs from field order, with fabCompose and emptyState ahead of
   * conversationList. Each argument is still stored unchanged in the field of the same name.
   */
  public MainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabCompose, @NonNull LinearLayout emptyState,
      @NonNull FrameLayout loadingContainer, @NonNull RecyclerView conversationList,
      @NonNull Toolbar toolbar, @NonNull MessagesTextView noDataText) {
    this.rootView = rootView;
    this.fabCompose = fabCompose;
    this.emptyState = emptyState;
    this.loadingContainer = loadingContainer;
    this.conversationList = conversationList;
    this.toolbar = toolbar;
    this.noDataText = noDataText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
