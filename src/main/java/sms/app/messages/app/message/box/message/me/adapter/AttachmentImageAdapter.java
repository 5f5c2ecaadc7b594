/*
 * Shows a caller-supplied list of attachments as thumbnail rows in a RecyclerView, loading each
 * image through Glide and giving each row a click listener that carries the adapter, the
 * attachment and its position. The list is shared with the caller, so removeAttachment changes it
 * in place and then refreshes every row. onRemoveClicked passes an attachment and its index to the
 * callback given at construction.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.me.R;
import com.bumptech.glide.RequestManager;
import sms.app.messages.app.message.box.message.me.simselector.SimClickListener;
import sms.app.messages.app.message.box.message.me.viewbinding.ItemFrameBinding;

public final class AttachmentImageAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    /**
     * Stored by reference in the constructor, so removals made here also change the caller's list.
     */
    private final ArrayList<Attachment> listAttachments;
    private final Function2<Attachment, Integer, Unit> onImageRemoveClick;

    public AttachmentImageAdapter(Activity activity, ArrayList<Attachment> listAttachments, Function2 onImageRemoveClick) {
        this.activity = activity;
        this.listAttachments = listAttachments;
        this.onImageRemoveClick = onImageRemoveClick;
    }

    /**
     * Static bridge that lets listener objects trigger the removal callback; the index is boxed
     * because the Kotlin Function2 takes an Integer.
     */
    public static void onRemoveClicked(AttachmentImageAdapter attachmentImageAdapter, Attachment attachment, int i) {
        attachmentImageAdapter.onImageRemoveClick.invoke(attachment, Integer.valueOf(i));
    }

    public final void removeAttachment(int i) {
        // An out-of-range index, such as a stale position left over after an earlier removal, is
        // ignored silently. The whole list is refreshed because removing index 1 of 3 moves the
        // last item to index 1, and the positions captured in existing listeners have to be
        // rebound.
        if (i >= 0 && i < this.listAttachments.size()) {
            this.listAttachments.remove(i);
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return this.listAttachments.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RowViewHolder rowViewHolder = (RowViewHolder) holder;
        Object item = this.listAttachments.get(i);
        Attachment attachment = (Attachment) item;
        // Only Image attachments get a thumbnail and a click listener; other attachment kinds are
        // left untouched here.
        if (attachment instanceof Attachment.Image) {
            ItemFrameBinding binding = rowViewHolder.getBinding();
            // Glide is given the application context rather than the activity, so these loads
            // follow the application's lifecycle instead of the activity's.
            RequestManager requests = Glide.with(this.activity.getApplicationContext());
            Uri uri = ((Attachment.Image) attachment).getUri();
            requests.as(Drawable.class).load(uri).into(binding.iconImage);
            binding.getRootView().setOnClickListener(new SimClickListener(this, attachment, i));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.attachment_image_list_item, viewGroup, false);
        // missingId records which required child is absent so the exception can name it: it starts
        // as the thumbnail id and switches to the bounds id only when the thumbnail was found but
        // the bounds frame was not.
        int missingId = R.id.iv_thumbnail;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_thumbnail);
        if (appCompatImageView != null) {
            int boundsId = R.id.thumbnailBounds;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.thumbnailBounds);
            if (frameLayout != null) {
                ItemFrameBinding itemFrameBinding = new ItemFrameBinding((FrameLayout) inflate, appCompatImageView, frameLayout);
                // Clipping to the outline makes the thumbnail follow the frame's shape.
                frameLayout.setClipToOutline(true);
                return new RowViewHolder(itemFrameBinding);
            }
            missingId = boundsId;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
