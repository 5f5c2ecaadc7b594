/*
 * Caches the views of one news row in a RecyclerView: the constructor finds the title, share icon,
 * time and publisher views in the inflated item once, and binding code then writes to these public
 * fields.
 */
package sms.app.messages.app.message.box.message.me.args;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import sms.app.messages.app.message.box.message.me.R;

public final class NewsViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView shareIcon;
    public final TextView timeView;
    public final TextView publisherView;

    public NewsViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the layout lacks an id, so the item layout passed in must
        // contain each of these views.
        titleView = itemView.findViewById(R.id.nt_title);
        ImageView imageView = itemView.findViewById(R.id.nt_banner_image);
        shareIcon = itemView.findViewById(R.id.news_hub_share_icon);
        timeView = itemView.findViewById(R.id.news_hub_time);
        publisherView = itemView.findViewById(R.id.publisher_);
        ImageView imageView1 = itemView.findViewById(R.id.circle_icon);
    }
}
