/*
 * Draws an index bar over a RecyclerView and turns touches on that bar into jumps to sections.
 * Each draw recomputes the bar rectangle and paints one label per section, spread evenly down its
 * height. The touch handlers hit-test against that rectangle, so they follow the last drawn
 * position. While a finger is on the bar, touching is set and each move picks a section from the y
 * coordinate; for a SectionIndexer adapter it also smooth-scrolls to that section's position.
 * Lifting the finger ends the touch and posts scrollIdleRunnable one second later, which drops the
 * bar's alpha to zero unless a new touch has begun.
 */
package sms.app.messages.app.message.box.message.me.presenter.contact.scroller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with an alphabet index bar along its right edge. The sections come from the
 * adapter when it is a {@link SectionIndexer} (else A to Z); touching a letter scrolls to its
 * section and, when enabled, shows the letter large in the middle of the list. The bar fades in
 * while the list is dragged and fades out a second after scrolling stops.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    /**
     * The lookahead splits before every character except the first, which gives 27 one-letter
     * entries: "#" at index 0, then A at 1 through Z at 26.
     */
    private static final String[] ALPHABET = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("(?!^)");

    /** Hides the bar; the scroll listener posts it once scrolling is idle. */
    public final Runnable scrollIdleRunnable = () -> hideIndexBar(this);
    public final ThumbAnimator thumbAnimator = new ThumbAnimator();

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    /**
     * Pixels per dp, read once; the constructor and every dp setter below multiply by it.
     */
    private final float density;

    private float horizontalMargin;
    private float topMargin;
    private float bottomMargin;
    private float cornerRadius;
    /**
     * Alpha of the bar background, from 0 to 1; at 0 draw skips the bar entirely.
     */
    private float barAlpha = 0.6f;
    private boolean barVisible = true;
    private boolean previewVisible = true;
    private boolean highlightVisible;
    private int textColor = Color.DKGRAY;
    private int highlightColor = Color.BLACK;
    /**
     * Index into sections() of the letter under the finger, or -1 when no touch is active.
     */
    private int currentSection = -1;
    /**
     * Set from a DOWN inside the bar until the next event that is not a move; while set,
     * onTouchEvent keeps every event for the bar, even after the finger leaves it.
     */
    private boolean touching;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        barPaint.setColor(Color.LTGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        previewPaint.setColor(Color.GRAY);
        previewTextPaint.setColor(Color.WHITE);
        previewTextPaint.setTextAlign(Paint.Align.CENTER);
        previewTextPaint.setTextSize(40 * density);
        horizontalMargin = 4 * density;
        cornerRadius = 5 * density;
        // RecyclerView's constructor has already applied any layoutManager attribute from XML, so
        // a vertical manager is installed only when none was given.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManagerWithSmoothScroller(context, RecyclerView.VERTICAL));
        }
    }

    /** Fades the bar in or out. */
    public final class ThumbAnimator {
        /**
         * The alpha switches at once, with no animation: 0.6 when showing and 0 when hiding,
         * replacing any value set through setIndexBarTransparentValue.
         */
        public void fadeIn(boolean show) {
            barAlpha = show ? 0.6f : 0f;
            invalidate();
        }

        public void fadeOut() {
            fadeIn(false);
        }
    }

    /**
     * Skipped while touching, so a delayed call posted by an earlier lift does not hide the bar
     * under a finger that has come back down.
     */
    public static void hideIndexBar(IndexFastScrollRecyclerView view) {
        if (!view.touching) {
            view.thumbAnimator.fadeOut();
        }
    }

    /**
     * Rebuilt on every call, so changes to the adapter's sections show on the next draw. An
     * indexer that returns null or an empty array falls back to the 27-entry alphabet, and each
     * section is shown through String.valueOf.
     */
    private String[] sections() {
        Adapter<?> adapter = getAdapter();
        if (adapter instanceof SectionIndexer) {
            Object[] sections = ((SectionIndexer) adapter).getSections();
            if (sections != null && sections.length > 0) {
                String[] names = new String[sections.length];
                for (int i = 0; i < sections.length; i++) {
                    names[i] = String.valueOf(sections[i]);
                }
                return names;
            }
        }
        return ALPHABET;
    }

    /**
     * With the default 12 dp text at density 2, the text is 24 px and the bar is 43.2 px wide.
     */
    private float barWidth() {
        return textPaint.getTextSize() * 1.8f;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Returning before barRect.set leaves the rectangle at its last drawn position, and the
        // touch handlers still hit-test against it.
        if (!barVisible || barAlpha <= 0f) {
            return;
        }
        String[] sections = sections();
        float width = barWidth();
        barRect.set(getWidth() - horizontalMargin - width, topMargin, getWidth() - horizontalMargin, getHeight() - bottomMargin);
        // When the top and bottom margins leave no height, drawing stops before any letter is
        // painted.
        if (barRect.height() <= 0) {
            return;
        }
        barPaint.setAlpha((int) (255 * barAlpha));
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint);
        // Each section gets an equal slice of the height; a 540 px bar with 27 sections gives 20
        // px per letter.
        float step = barRect.height() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            boolean highlighted = highlightVisible && i == currentSection;
            textPaint.setColor(highlighted ? highlightColor : textColor);
            textPaint.setFakeBoldText(highlighted);
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down until the glyphs sit centred in their slice.
            float y = barRect.top + step * i + step / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(sections[i], barRect.centerX(), y, textPaint);
        }
        // The bounds check guards against the section list having shrunk since currentSection was
        // set.
        if (previewVisible && touching && currentSection >= 0 && currentSection < sections.length) {
            float size = 72 * density;
            float left = (getWidth() - size) / 2;
            float top = (getHeight() - size) / 2;
            canvas.drawRoundRect(new RectF(left, top, left + size, top + size), cornerRadius, cornerRadius, previewPaint);
            float y = top + size / 2 - (previewTextPaint.descent() + previewTextPaint.ascent()) / 2;
            canvas.drawText(sections[currentSection], left + size / 2, y, previewTextPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true on this DOWN keeps the child rows from taking the gesture, and the rest
        // of the gesture then goes to onTouchEvent.
        if (barVisible && event.getAction() == MotionEvent.ACTION_DOWN && barRect.contains(event.getX(), event.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once touching is set, moves and the final lift are handled here wherever the finger is;
        // a DOWN outside the bar falls through to normal RecyclerView scrolling.
        if (barVisible && (touching || (event.getAction() == MotionEvent.ACTION_DOWN && barRect.contains(event.getX(), event.getY())))) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    touching = true;
                    thumbAnimator.fadeIn(true);
                    scrollToSection(event.getY());
                    return true;
                // Any other action, such as ACTION_UP or ACTION_CANCEL, ends the touch, clears the
                // highlight and schedules the hide one second later.
                default:
                    touching = false;
                    currentSection = -1;
                    postDelayed(scrollIdleRunnable, 1000);
                    invalidate();
                    return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void scrollToSection(float y) {
        String[] sections = sections();
        // Maps the finger's offset inside the bar to a section: 300 px into a 540 px bar with 27
        // sections gives (int) 15.0, which is the letter O.
        int section = (int) ((y - barRect.top) / barRect.height() * sections.length);
        // Drags above or below the bar are clamped to the first or last section.
        section = Math.max(0, Math.min(sections.length - 1, section));
        currentSection = section;
        Adapter<?> adapter = getAdapter();
        // Without a SectionIndexer, as in the plain alphabet case, nothing scrolls and only the
        // highlight and preview change. GridLayoutManager also passes this check because it
        // extends LinearLayoutManager.
        if (adapter instanceof SectionIndexer && getLayoutManager() instanceof LinearLayoutManager) {
            int position = ((SectionIndexer) adapter).getPositionForSection(section);
            smoothScrollToPosition(position);
        }
        invalidate();
    }

    private int color(@ColorRes int res) {
        return ContextCompat.getColor(getContext(), res);
    }

    public void setIndexBarVisibility(boolean visible) {
        barVisible = visible;
        invalidate();
    }

    public void setPreviewVisibility(boolean visible) {
        // This setter, the highlight setters and the preview colour setters do not invalidate, so
        // their effect shows on the next draw.
        previewVisible = visible;
    }

    public void setPreviewColor(@ColorRes int color) {
        previewPaint.setColor(color(color));
    }

    public void setPreviewTextColor(@ColorRes int color) {
        previewTextPaint.setColor(color(color));
    }

    public void setIndexBarColor(@ColorRes int color) {
        barPaint.setColor(color(color));
        invalidate();
    }

    public void setIndexBarTextColor(@ColorRes int color) {
        textColor = color(color);
        invalidate();
    }

    public void setIndexbarHighLightTextColor(@ColorRes int color) {
        highlightColor = color(color);
    }

    public void setIndexBarHighLightTextVisibility(boolean visible) {
        highlightVisible = visible;
    }

    /** Radius in dp. */
    public void setIndexBarCornerRadius(int radius) {
        cornerRadius = radius * density;
        invalidate();
    }

    /** Text size in sp-like units (scaled by density). */
    public void setIndexTextSize(int size) {
        textPaint.setTextSize(size * density);
        invalidate();
    }

    public void setIndexbarHorizontalMargin(float margin) {
        // The margins are given in dp and stored in pixels.
        horizontalMargin = margin * density;
        invalidate();
    }

    public void setIndexbarTopMargin(float margin) {
        topMargin = margin * density;
        invalidate();
    }

    public void setIndexbarBottomMargin(float margin) {
        bottomMargin = margin * density;
        invalidate();
    }

    /** Opacity of the bar's background, 0 to 1. */
    public void setIndexBarTransparentValue(float value) {
        // Stored as given; draw scales it by 255 for the paint, and the next fadeIn call replaces
        // it.
        barAlpha = value;
        invalidate();
    }
}
