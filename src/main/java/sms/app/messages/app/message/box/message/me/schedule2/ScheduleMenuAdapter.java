/*
 * Lists the options offered for a scheduled message and reports which one the user taps. The
 * constructor starts with an empty list, so loadMenuItems must run before the rows can appear. It
 * turns the scheduled_options string array into MenuItem2 entries numbered by position. Binding
 * sets each row's text and, for the first three positions, a fixed icon and divider visibility.
 * Taps go to an AiChatClickListener built with this adapter and the item, and
 * dispatchMenuItemClick passes an item on to the callback given at construction.
 */
package sms.app.messages.app.message.box.message.me.schedule2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.callbacks.AiChatClickListener;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.dialogs.MenuItem2;
import sms.app.messages.app.message.box.message.me.viewbinding.ContactRowBinding3;

public final class ScheduleMenuAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;


    /**
     * Callback taken from the LambdaDispatcher given to the constructor. It receives the tapped
     * MenuItem2.
     */
    private final Function1<MenuItem2, Unit> menuItemClick;

    /**
     * Stays empty until loadMenuItems replaces it, so getItemCount returns zero before then.
     */
    private ArrayList<MenuItem2> menuItemList;

    public ScheduleMenuAdapter(Activity activity, LambdaDispatcher menuItemClickVal) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.activity = activity;

        this.menuItemClick = menuItemClickVal;

        this.menuItemList = new ArrayList();
    }

    /**
     * Both null checks throw before the callback runs, so the callback never receives a null
     * adapter or item.
     */
    public static void dispatchMenuItemClick(ScheduleMenuAdapter adapter,
                                             MenuItem2 menuItem) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "$menuItem");

        adapter.menuItemClick.invoke(menuItem);
    }

    /**
     * Builds a fresh list on each call rather than appending, so a second call does not duplicate
     * rows. It does not notify the adapter, so call it before the list is attached, or notify
     * afterwards. The two counters move together, so each item's number is its array index; the
     * third string, for example, gets 2.
     */
    public static void loadMenuItems(ScheduleMenuAdapter adapter) {
        String[] stringArrayVal = adapter.activity.getResources().getStringArray(R.array.scheduled_options);
        Intrinsics.checkNotNullExpressionValue(stringArrayVal, "getStringArray(...)");
        int i = 0;
        ArrayList arrayList = new ArrayList(stringArrayVal.length);
        int length = stringArrayVal.length;
        int i2 = 0;
        while (i < length) {
            String str = stringArrayVal[i];
            Intrinsics.checkNotNull(str);
            arrayList.add(new MenuItem2(str, i2));
            i++;
            i2++;
        }
        adapter.menuItemList = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.menuItemList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MenuItemViewHolder holder = (MenuItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.menuItemList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        MenuItem2 menuItem = (MenuItem2) obj;
        holder.getBinding().label.setText(menuItem.getTitle());
        // Icons are tied to position (0 send, 1 copy, 2 delete), so reordering the
        // scheduled_options array changes which icon each option shows. The divider is shown on
        // the first two rows. On the third it is INVISIBLE, keeping its space. A position past 2
        // sets neither icon nor divider here.
        if (i == 0) {
            View divider = holder.getBinding().divider;
            Intrinsics.checkNotNullExpressionValue(divider, "divider");
            divider.setVisibility(View.VISIBLE);
            holder.getBinding().icon.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_schedule_send));
        }
        if (i == 1) {
            View divider2 = holder.getBinding().divider;
            Intrinsics.checkNotNullExpressionValue(divider2, "divider");
            divider2.setVisibility(View.VISIBLE);
            holder.getBinding().icon.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_schedule_copy));
        }
        if (i == 2) {
            View divider3 = holder.getBinding().divider;
            Intrinsics.checkNotNullExpressionValue(divider3, "divider");
            divider3.setVisibility(View.INVISIBLE);
            holder.getBinding().icon.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_schedule_delete));

        }
        // The listener is given this adapter and the bound item, so a tap can report that item to
        // the click callback.
        holder.getBinding().getRootView().setOnClickListener(new AiChatClickListener(13, this, menuItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Child views are looked up in the order divider, ivOptionView, title, and the first
        // missing one ends the chain. The root is cast to LinearLayout before the binding is
        // built.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.schedule_menu_list_item, viewGroup, false);
        // id of the child view checked last, reported when it is missing
        int missingId = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, R.id.divider);
        if (divider != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            missingId = R.id.ivOptionView;
            AppCompatImageView optionView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivOptionView);
            if (optionView != null) {
                missingId = R.id.title;
                MessagesTextView title = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    ContactRowBinding3 binding = new ContactRowBinding3(linearLayout, divider, optionView, title);
                    return new MenuItemViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
