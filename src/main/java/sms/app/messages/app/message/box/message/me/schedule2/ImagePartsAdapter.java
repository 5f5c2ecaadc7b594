/*
 * Shows a scheduled message's attachments as a list of images, one row per string in its list. On
 * bind, each string is parsed as a Uri and loaded by Glide into the row's image view. Rows come
 * from the scheduled_message_image_list_item layout, whose root must be a FrameLayout holding a
 * thumbnail view.
 */
package sms.app.messages.app.message.box.message.me.schedule2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.helpers2.ViewInflater;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.viewbinding.FrameImageBinding;

public final class ImagePartsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<String> scheduledPartsList = new ArrayList<>();

    /**
     * Swaps the list reference without notifying, so the caller must call notifyDataSetChanged
     * afterwards, as ScheduledMessageAdapter does. The list is kept as given, not copied.
     */
    public final void setScheduledPartsList(ArrayList scheduledPartsListArray) {
        this.scheduledPartsList = scheduledPartsListArray;
    }

    @Override
    public final int getItemCount() {
        return this.scheduledPartsList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImagePartViewHolder partHolder = (ImagePartViewHolder) holder;
        Intrinsics.checkNotNullParameter(partHolder, "holder");
        // A null entry throws at this check before any parsing. Otherwise the string is handed to
        // Uri.parse, and the resulting Uri becomes the Glide load target.
        Object obj = this.scheduledPartsList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String str = (String) obj;
        View imageView = partHolder.getBinding().image;
        // Loading into the same image view again replaces the earlier Glide request on it, which
        // matters because rows are recycled.
        RequestManager requests = Glide.with(imageView);
        Uri uri = Uri.parse(str);
        requests.as(Drawable.class).load(uri).into(partHolder.getBinding().image);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = ViewInflater.inflate(viewGroup, R.layout.scheduled_message_image_list_item, viewGroup, false);
        // The thumbnail child is required, and if the layout lacks it, the NullPointerException
        // names the missing resource. The root is then cast to FrameLayout, so any other root type
        // fails with ClassCastException.
        AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
        if (thumbnail == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.thumbnail));
            throw new NullPointerException(message);
        }
        FrameLayout frameLayout = (FrameLayout) view;
        FrameImageBinding binding = new FrameImageBinding(frameLayout, thumbnail);
        return new ImagePartViewHolder(binding);
    }
}
