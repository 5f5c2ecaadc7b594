/*
 * Renders a drawable resource inside text as a square span of the given size, loading the drawable
 * on first request.
 */
package sms.app.messages.app.message.box.message.me.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public final class ResourceDrawableSpan extends DynamicDrawableSpan {
    private final Context mContext;

    private Drawable mDrawable;

    private final int mResourceId;
    private final int mSize;


    public ResourceDrawableSpan(final Context pContext, final int pResourceId, final int pSize) {
        mContext = pContext;
        mResourceId = pResourceId;
        mSize = pSize;
    }

    @Override
    public final Drawable getDrawable() {
        if (mDrawable == null) {
            try {
                mDrawable = mContext.getResources().getDrawable(mResourceId);
                // Bounds are mSize by mSize from the origin, so a size of 48 gives a 48×48 square
                // whatever the resource's own dimensions.
                mDrawable.setBounds(0, 0, this.mSize, this.mSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mDrawable;
    }
}
