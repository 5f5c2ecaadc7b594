/*
 * Holds the reminder card's views, which are passed ready-made to the constructor rather than
 * looked up, so the code that inflates the row supplies each one. getRoot narrows ViewBinding's
 * View return type to CardView, so callers get the card without a cast.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a reminder card (layout item_task_caller): the card itself, its colour strip, title,
 * date, time and delete button.
 */
public final class CardTextBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView date;
    @NonNull
    public final CardView itemCard;
    @NonNull
    public final ImageView recentItemDel;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    /**
     * After the root, the parameters follow the fields in alphabetical order. Swapping two
     * arguments of the same type, such as date and time or cardView and itemCard, still compiles
     * but binds the wrong view.
     */
    public CardTextBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull TextView date,
            @NonNull CardView itemCard, @NonNull ImageView recentItemDel, @NonNull TextView time,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.date = date;
        this.itemCard = itemCard;
        this.recentItemDel = recentItemDel;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
