/*
 * Gives typed access to a card made of a header, a divider and three LinearLayout rows, all
 * supplied through the constructor and marked non-null. It only stores references; filling or
 * showing the rows is left to the code holding the binding. getRoot and getRootView return the
 * same CardView, the first keeping its concrete type.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardTripleRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final View header;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    public CardTripleRowBinding(@NonNull CardView rootView, @NonNull View header,
            @NonNull View divider, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
            @NonNull LinearLayout thirdRow) {
        this.rootView = rootView;
        this.header = header;
        this.divider = divider;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public View getRootView() {
        return this.rootView;
    }
}
