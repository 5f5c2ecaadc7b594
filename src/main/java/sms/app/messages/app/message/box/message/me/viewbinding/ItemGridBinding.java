/*
 * Keeps references to a grid item under a CardView root: four divider views and six LinearLayout
 * columns. All are given to the constructor and stored in final fields. getRoot returns the card,
 * and getRootView returns it as View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class ItemGridBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final LinearLayout column1;

    @NonNull
    public final LinearLayout column2;

    @NonNull
    public final LinearLayout column3;

    @NonNull
    public final LinearLayout column4;

    @NonNull
    public final LinearLayout column5;

    @NonNull
    public final LinearLayout column6;

    /**
     * The ten child parameters are positional: four Views, then six LinearLayouts. divider1 to
     * divider4 and column1 to column6 each take the argument in the matching slot, so swapping two
     * columns at the call site compiles without complaint.
     */
    public ItemGridBinding(@NonNull CardView rootView, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull LinearLayout column1, @NonNull LinearLayout column2, @NonNull LinearLayout column3, @NonNull LinearLayout column4, @NonNull LinearLayout column5, @NonNull LinearLayout column6) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
        this.column4 = column4;
        this.column5 = column5;
        this.column6 = column6;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

}
