// Stand-in for fuzzproductions RatingBar (not served here): a small row of stars; touching a star sets the rating.
package com.fuzzproductions.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RatingBar extends View {
    private static final int STARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private final float gap;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private float rating;
    private OnRatingBarChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    /**
     * This stub passes the attributes only to View and ignores the rating bar's own XML
     * attributes, such as the empty and filled drawables. The library's view reads those
     * attributes.
     */
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 36 * density;
        gap = 6 * density;
    }

    public void setEmptyDrawable(int resId) {
        emptyDrawable = resId == 0 ? null : getContext().getDrawable(resId);
        invalidate();
    }

    public void setFilledDrawable(int resId) {
        filledDrawable = resId == 0 ? null : getContext().getDrawable(resId);
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float value) {
        rating = Math.max(0, Math.min(STARS, value));
        invalidate();
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener l) {
        listener = l;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize((int) (STARS * starSize + (STARS - 1) * gap), widthSpec),
                resolveSize((int) starSize, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = (getWidth() - (STARS * starSize + (STARS - 1) * gap)) / 2;
        float top = (getHeight() - starSize) / 2;
        for (int i = 0; i < STARS; i++) {
            boolean filled = i < Math.round(rating);
            float x = left + i * (starSize + gap);
            Drawable d = filled ? filledDrawable : emptyDrawable;
            if (d != null) {
                d.setBounds((int) x, (int) top, (int) (x + starSize), (int) (top + starSize));
                d.draw(canvas);
            } else {
                drawStar(canvas, x, top, filled);
            }
        }
    }

    private void drawStar(Canvas canvas, float x, float y, boolean filled) {
        float r = starSize / 2;
        star.reset();
        for (int p = 0; p < 10; p++) {
            double a = Math.PI / 5 * p - Math.PI / 2;
            float len = p % 2 == 0 ? r : r * 0.45f;
            float px = x + r + (float) Math.cos(a) * len;
            float py = y + r + (float) Math.sin(a) * len;
            if (p == 0) star.moveTo(px, py);
            else star.lineTo(px, py);
        }
        star.close();
        paint.setColor(filled ? 0xFFFFB300 : Color.LTGRAY);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(starSize / 18);
        canvas.drawPath(star, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float left = (getWidth() - (STARS * starSize + (STARS - 1) * gap)) / 2;
        int touched = (int) Math.ceil((event.getX() - left + gap / 2) / (starSize + gap));
        float value = Math.max(1, Math.min(STARS, touched));
        if (value != rating) {
            rating = value;
            invalidate();
            if (listener != null) listener.onRatingChanged(this, rating, true);
        }
        if (action == MotionEvent.ACTION_UP) performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnRatingBarChangeListener {
        default void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {}
    }
}
