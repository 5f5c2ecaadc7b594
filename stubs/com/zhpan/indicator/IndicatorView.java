// Stand-in for the zhpan ViewPager indicator (not served here): a small row of dots; the checked dot follows the pager's scroll.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    /**
     * The two colours and the dot size of 8dp are fixed here, whereas the library lets a caller
     * set the slider colours and widths.
     */
    private static final int NORMAL_COLOR = 0x8C18171C;
    private static final int CHECKED_COLOR = 0x8C6C6D72;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot;
    private int pageSize;
    private int position;
    private float positionOffset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dot = 8 * getResources().getDisplayMetrics().density;
    }

    public void setPageSize(int size) {
        pageSize = size;
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int page, float offset, int offsetPixels) {
        position = page;
        positionOffset = offset;
        invalidate();
    }

    public void onPageSelected(int page) {
        position = page;
        positionOffset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize((int) (Math.max(0, pageSize * 2 - 1) * dot), widthSpec),
                resolveSize((int) dot, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 0) return;
        float left = (getWidth() - (pageSize * 2 - 1) * dot) / 2;
        float cy = getHeight() / 2f;
        paint.setColor(NORMAL_COLOR);
        for (int i = 0; i < pageSize; i++) {
            canvas.drawCircle(left + i * 2 * dot + dot / 2, cy, dot / 2, paint);
        }
        float checked = (position % pageSize) + positionOffset;
        if (checked > pageSize - 1) checked = 0;
        paint.setColor(CHECKED_COLOR);
        canvas.drawCircle(left + checked * 2 * dot + dot / 2, cy, dot / 2, paint);
    }
}
