/*
 * Holds the footer row of a RecyclerView list, finding its text view once when the holder is
 * created so binding code can set footerText without repeated lookups.
 */
package sms.app.messages.app.message.box.message.me.args;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import sms.app.messages.app.message.box.message.me.R;

public final class FooterViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TextView footerText;

    public FooterViewHolder(View itemView) {
        super(itemView);
        footerText = itemView.findViewById(R.id.iz_footer_text);
        ImageView imageView = itemView.findViewById(R.id.footer_image);
    }
}
