/*
 * Holds the views of a search screen: a toolbar with a title, a search input and icon, a result
 * RecyclerView and a FrameLayout container. Two pairs of fields are aliases: adsLay is the same
 * object as container, and recyclerView1 is the same as resultList, so either name reaches one
 * view. ivCancel alone is found by id on the root inside the constructor instead of being passed
 * in.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import sms.app.messages.app.message.box.message.me.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class SearchRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout adsLay;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final AppCompatImageView ivCancel;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final MessagesEditText searchInput;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MessagesTextView titleText;

    /**
     * The parameter order differs from the field order: titleText is second after container,
     * resultList comes before toolbar, and searchInput is last.
     */
    public SearchRecyclerBinding(@NonNull final ConstraintLayout rootView, @NonNull final FrameLayout container,
            @NonNull final MessagesTextView titleText, @NonNull final AppCompatImageView searchIcon,
            @NonNull final RecyclerView resultList, @NonNull final Toolbar toolbar,
            @NonNull final MessagesEditText searchInput) {
        this.rootView = rootView;
    this.adsLay = container;
    this.recyclerView1 = resultList;
    // findViewById searches the root and its descendants and returns null when no view has
    // R.id.ivCancel, so this field can hold null.
    this.ivCancel = rootView.findViewById(R.id.ivCancel);
        this.container = container;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
