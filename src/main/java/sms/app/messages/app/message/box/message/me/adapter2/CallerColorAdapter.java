/*
 * Shows a list of colour swatches in a RecyclerView and tracks which one the user picked. Each row
 * is a card tinted with the item's colour resource, plus an image view that shows a border only on
 * the selected row. That border's drawable follows the caller theme preference. Rows are diffed by
 * the callback from ColorItemDiff, so items arrive through submitList and are read back with
 * getCurrentList. Each row gets a CategoryClickListener built with its position, and
 * selectPosition moves the selection, redraws the old and new rows and hands the chosen item to
 * the callback.
 */
package sms.app.messages.app.message.box.message.me.adapter2;

import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ConstraintCardBinding;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callback.ColorClickCallback;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.model.SubscriptionState;
import androidx.recyclerview.widget.ListAdapter;


public final class CallerColorAdapter extends ListAdapter {

    /**
     * Used for drawable and colour lookups and for reading the night mode of its configuration.
     */
    private final Activity activity;
    /**
     * Holds the callerThemeMode setting, which is read again on every bind, so a change shows up
     * on rows as they are rebound.
     */
    private final AppPreference callerPreference;
    /**
     * Called with the item at the newly selected position; the ColorClickCallback passed in is
     * stored under this function type.
     */
    private final Function1<SubscriptionState, Unit> onItemClickListener;
    /**
     * Position whose border is shown; -1 means no row is selected, so no bound position matches it
     * until selectPosition runs.
     */
    private int selectedPosition;

    public CallerColorAdapter(FragmentActivity context, AppPreference callerPreference, ColorClickCallback function) {
        // Items are compared with ColorItemDiff's callback, so submitting a new list rebinds only
        // the rows that differ.
        super(ColorItemDiff.getItemCallback());
        this.activity = context;
        this.callerPreference = callerPreference;
        this.onItemClickListener = function;
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        // The position indexes the current list directly, so it must lie within the list submitted
        // last.
        SubscriptionState item = (SubscriptionState) getCurrentList().get(i);
        // 1 forces light, 2 forces dark, anything else follows the system night mode
        int callerThemeMode = this.callerPreference.getInt(0, "callerThemeMode");
        if (callerThemeMode == 1) {
            itemViewHolder.getBinding().mIVColor.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.caller_color_border_light));
        } else if (callerThemeMode != 2) {
            Activity activity2 = this.activity;
            Intrinsics.checkNotNullParameter(activity2, "context");
            // Masks uiMode with the night bits: 32 (night yes) gives theme 2 and the dark border,
            // while 16 (night no) or an undefined value gives theme 1 and the light border; for
            // example uiMode 0x21 & 0x30 is 0x20, which is 32, so the border is dark.
            int nightMode = activity2.getResources().getConfiguration().uiMode & 0x30;
            int themeMode = (nightMode != 16 && nightMode == 32) ? 2 : 1;
            if (themeMode == 1) {
                itemViewHolder.getBinding().mIVColor.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.caller_color_border_light));
            } else if (themeMode != 2) {
                itemViewHolder.getBinding().mIVColor.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.caller_color_border_light));
            } else {
                itemViewHolder.getBinding().mIVColor.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.caller_color_border_dark));
            }
        } else {
            itemViewHolder.getBinding().mIVColor.setBackgroundDrawable(ContextCompat.getDrawable(this.activity, R.drawable.caller_color_border_dark));
        }
        ImageView appCompatImageView = itemViewHolder.getBinding().mIVColor;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mIVColor");
        // Recycled holders keep their old visibility, so both branches must set it. Only the
        // selected position shows the border, and every other position is GONE.
        if (i == this.selectedPosition) {
            appCompatImageView.setVisibility(View.VISIBLE);
        } else {
            appCompatImageView.setVisibility(View.GONE);
        }
        // item.color is a colour resource id, resolved against the activity on each bind.
        itemViewHolder.getBinding().mCVColor.setCardBackgroundColor(ContextCompat.getColor(this.activity, item.color));
        // A fresh listener is attached on every bind and captures the position i that was bound.
        itemViewHolder.itemView.setOnClickListener(new CategoryClickListener(i, 0, this));
    }

    /**
     * Static, with the adapter passed in explicitly; the item at i must exist in the current list,
     * or the get below throws.
     */
    public static void selectPosition(CallerColorAdapter adapter, int i) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            int previousPosition = adapter.selectedPosition;
            adapter.selectedPosition = i;
            // Both rows are rebound so the old one hides its border and the new one shows it;
            // before any selection the previous value is -1.
            adapter.notifyItemChanged(previousPosition);
            adapter.notifyItemChanged(adapter.selectedPosition);
            // The callback runs after the redraws are requested and receives the item at i.
            adapter.onItemClickListener.invoke((SubscriptionState) adapter.getCurrentList().get(i));
        }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false, because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_color_caller, viewGroup, false);
        // i2 tracks the ID being looked up, so the exception below names the first missing view;
        // for example, if mCVColor is absent, i2 still holds R.id.mCVColor when the throw is
        // reached.
        int i2 = R.id.mCLColor;
        // mCLColor is only checked for presence; the binding uses the inflated root itself as the
        // ConstraintLayout.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.mCLColor)) != null) {
            i2 = R.id.mCVColor;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.mCVColor);
            if (cardView != null) {
                i2 = R.id.mIVColor;
                ImageView appCompatImageView = (ImageView)
                        ViewBindings.findChildViewById(inflate, R.id.mIVColor);
                if (appCompatImageView != null) {
                    ConstraintCardBinding constraintCardBinding = new ConstraintCardBinding(
                            (ConstraintLayout) inflate, cardView, appCompatImageView);
                    return new ItemViewHolder(constraintCardBinding);
                }
            }
        }
        // Reached only when one of the three child views is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
