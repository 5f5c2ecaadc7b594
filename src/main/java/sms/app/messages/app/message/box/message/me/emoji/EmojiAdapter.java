package sms.app.messages.app.message.box.message.me.emoji;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/**
 * A page's grid cells: one emoji each, over the page's own list (later additions show after
 * notifyDataSetChanged); a tap tells {@link #clickListener}.
 */
public final class EmojiAdapter extends ArrayAdapter<EmojiIcon> {
    public OnEmojiPickedListener clickListener;

    /**
     * The program ships no emoji images, so the cells draw the system font's glyphs whatever
     * {@code useSystemDefault} says.
     */
    public EmojiAdapter(Context context, List<EmojiIcon> emojis, boolean useSystemDefault) {
        // Resource 0 is passed because getView() builds its own cells, so the superclass's view
        // inflation is never used. The list is kept as given, not copied.
        super(context, 0, emojis);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is. The cast requires every view in this grid to come from
        // this adapter.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            // Gravity and the 28 sp size are only set on new cells. Recycled cells keep them.
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        }
        EmojiIcon emojiIcon = getItem(position);
        cell.setText(emojiIcon.getEmoji());
        // The listener is rebound on each getView so a recycled cell reports its current emoji.
        // clickListener is read at tap time and may be set after the cells exist.
        cell.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onEmojiPicked(emojiIcon);
            }
        });
        return cell;
    }
}
