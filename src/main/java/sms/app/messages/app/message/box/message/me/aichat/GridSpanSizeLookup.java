/*
 * Gives GridLayoutManager a span size for each position, using one of two rules picked by the
 * variant code. Variant 0 sizes the image attachments of an AiChatAdapter. Any other variant sizes
 * the items of a RecyclerView by view type. The target must match the variant, or the cast in
 * getSpanSize fails.
 */
package sms.app.messages.app.message.box.message.me.aichat;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.GridLayoutManager;


public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int variant;
    public final Object target;

    public GridSpanSizeLookup(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final int getSpanSize(int i) {
        int i2;
        switch (this.variant) {
            case 0:
                // An odd last image takes the full row
                AiChatAdapter aiChatAdapter = (AiChatAdapter) this.target;
                ImagesAttachmentAdapter imagesAttachmentAdapter = AiChatAdapter.getImagesAdapter(aiChatAdapter);
                // Example with 3 images: positions 0 and 1 take 1 span, and position 2 is last
                // with an odd count, so it takes 2. With 4 images, all positions take 1.
                int itemCount = imagesAttachmentAdapter != null ? imagesAttachmentAdapter.getItemCount() : 0;
                if (i != itemCount - 1) {
                    return 1;
                }
                ImagesAttachmentAdapter imagesAttachmentAdapter2 = AiChatAdapter.getImagesAdapter(aiChatAdapter);
                return ((imagesAttachmentAdapter2 != null ? imagesAttachmentAdapter2.getItemCount() : 0) % 2 != 0 ? 2 : 1);
            default:
                RecyclerView.Adapter adapter = ((RecyclerView) this.target).getAdapter();
                // View type 3 takes one span. Every other type takes three, as does any position
                // when no adapter is set.
                if (adapter == null || adapter.getItemViewType(i) != 3) {
                    i2 = 3;
                } else {
                    i2 = 1;
                }
                return i2;
        }
    }
}
