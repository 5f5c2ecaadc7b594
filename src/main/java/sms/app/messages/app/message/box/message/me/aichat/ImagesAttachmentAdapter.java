/*
 * Shows image thumbnails from a list of URI strings, loading each with Glide into a centre-cropped
 * view behind a placeholder. A tap on a thumbnail's card passes its URI string to the click
 * callback through AiChatClickListener and onImageClick. A long press runs the long-click callback
 * through LongClickHandler and invokeImageLongClick. The list and both callbacks are fixed at
 * construction.
 */
package sms.app.messages.app.message.box.message.me.aichat;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks.AiChatClickListener;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.listeners2.LongClickHandler;
import sms.app.messages.app.message.box.message.me.viewbinding.CardImageBinding;

public final class ImagesAttachmentAdapter extends RecyclerView.Adapter {
    private final Context activity;
    private final Function1<String, Unit> imageClickCallBack;
    private final Function0<Unit> imageLongClickCallBack;
    /**
     * May be null, which getItemCount counts as zero items; entries may also be null.
     */
    private final List<String> imageList;

    /**
     * Only the context is checked for null; the list and callbacks are kept as given.
     */
    public ImagesAttachmentAdapter(Context context, List imageList, Function1<String, Unit> imageClickCallBack, Function0<Unit> imageLongClickCallBack) {
        Intrinsics.checkNotNullParameter(context, "activity");
        this.activity = context;
        this.imageList = imageList;
        this.imageClickCallBack = imageClickCallBack;
        this.imageLongClickCallBack = imageLongClickCallBack;
    }

    /**
     * Target of the tap bridge; it forwards the same string that was handed to Glide for this
     * thumbnail.
     */
    public static void onBindViewHolder$lambda$2(ImagesAttachmentAdapter imagesAttachmentAdapter, String contentUri) {
        Intrinsics.checkNotNullParameter(imagesAttachmentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(contentUri, "$contentUri");
        imagesAttachmentAdapter.imageClickCallBack.invoke(contentUri);
    }

    public static void onBindViewHolder$lambda$3(ImagesAttachmentAdapter imagesAttachmentAdapter) {
        Intrinsics.checkNotNullParameter(imagesAttachmentAdapter, "this$0");
        imagesAttachmentAdapter.imageLongClickCallBack.invoke();
    }

    /** Click on a thumbnail (AiChatClickListener kind 5). */
    public static void onImageClick(ImagesAttachmentAdapter imagesAttachmentAdapter, String contentUri) {
        onBindViewHolder$lambda$2(imagesAttachmentAdapter, contentUri);
    }

    /** Long press on a thumbnail (LongClickHandler kind 1). */
    public static void invokeImageLongClick(ImagesAttachmentAdapter imagesAttachmentAdapter) {
        onBindViewHolder$lambda$3(imagesAttachmentAdapter);
    }

    @Override
    public int getItemCount() {
        List<String> list = this.imageList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CardImageBinding binding = holder.getBinding();
        List<String> list = this.imageList;
        String image;
        Uri uri;
        // A null list or entry leaves uri null, and String.valueOf then gives the text "null",
        // which is both loaded and handed to the click listener.
        if (list != null && (image = list.get(position)) != null) {
            uri = Uri.parse(image);
        } else {
            uri = null;
        }
        String contentUri = String.valueOf(uri);
        ShapeableImageView shapeableImageView = binding.image;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivQueryImage");
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.activity).load(contentUri).placeholder(R.drawable.image_loading_placeholder)).centerCrop()).into(shapeableImageView);
        // Listeners are built anew on every bind so a recycled card reports the URI of its current
        // position.
        AiChatClickListener clickListener = new AiChatClickListener(5, this, contentUri);
        View card = binding.card;
        card.setOnClickListener(clickListener);
        card.setOnLongClickListener(new LongClickHandler(this, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ai_chat_image_item, viewGroup, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // missingId tracks the view being looked up, so the exception names the first child
        // missing from the layout.
        int missingId = R.id.imageLayout;
        MaterialCardView imageLayout = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.imageLayout);
        if (imageLayout != null) {
            missingId = R.id.ivQueryImage;
            ShapeableImageView ivQueryImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivQueryImage);
            if (ivQueryImage != null) {
                CardImageBinding binding = new CardImageBinding(layout, imageLayout, ivQueryImage);
                return new BindingViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
