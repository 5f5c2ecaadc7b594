/*
 * Holds the mutable settings an indicator is drawn from: style, slide mode, orientation, slider
 * colors and sizes in pixels, plus the current page, page count and scroll progress. Setters store
 * values as given without validation or clamping, and getters return them unchanged except for the
 * slider height, which falls back to a value derived from the normal width. Size defaults are
 * computed from dp through DisplayUtils when the object is built, so construction depends on that
 * conversion being available.
 */
package sms.app.messages.app.message.box.message.me.options;

import android.graphics.Color;

import sms.app.messages.app.message.box.message.me.args.DisplayUtils;

public final class IndicatorOptions {

    private int indicatorStyle;

    private int normalSliderColor;

    private int checkedSliderColor;

    /**
     * Widths and gap start at 8dp converted to pixels once at construction; later density changes
     * do not update them.
     */
    private float normalSliderWidth = DisplayUtils.dpToPx(8f);

    private float checkedSliderWidth = DisplayUtils.dpToPx(8f);

    /**
     * Zero until set; zero or negative means derive the height from the normal width.
     */
    private float sliderHeight;

    private float sliderGap = DisplayUtils.dpToPx(8f);

    private int slideMode;

    private int currentPosition;

    /**
     * Stored as given; nothing here keeps it within a fixed range or ties it to currentPosition.
     */
    private float slideProgress;
    private int orientation;
    private int pageSize;
    private boolean showIndicatorOneItem;

    public IndicatorOptions() {
        // 默认值
        normalSliderColor = Color.parseColor("#8C18171C");
        checkedSliderColor = Color.parseColor("#8C6C6D72");
        slideMode = 0;
    }

    public int getNormalSliderColor() {
        return normalSliderColor;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public int getCheckedSliderColor() {
        return checkedSliderColor;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public int getSlideMode() {
        return slideMode;
    }

    public float getSlideProgress() {
        return slideProgress;
    }

    public float getSliderGap() {
        return sliderGap;
    }

    public float getSliderHeight() {
        // For example, with the default 8dp width and no height set, this returns the pixel value
        // of 4dp.
        return sliderHeight > 0 ? sliderHeight : normalSliderWidth / 2;
    }

    public void setCheckedSliderColor(int checkedSliderColor) {
        this.checkedSliderColor = checkedSliderColor;
    }

    /**
     * Writes the same field as setCheckedSliderColor; the two are interchangeable.
     */
    public void setCheckedColor(int checkedColor) {
        this.checkedSliderColor = checkedColor;
    }

    public void setCheckedSliderWidth(float checkedSliderWidth) {
        this.checkedSliderWidth = checkedSliderWidth;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setNormalSliderColor(int normalSliderColor) {
        this.normalSliderColor = normalSliderColor;
    }

    public void setNormalSliderWidth(float normalSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSlideProgress(float slideProgress) {
        this.slideProgress = slideProgress;
    }

    /**
     * Sets both colors together; the constructor defaults apply until one of the color setters is
     * called.
     */
    public void setSliderColors(int normalSliderColor, int checkedSliderColor) {
        this.normalSliderColor = normalSliderColor;
        this.checkedSliderColor = checkedSliderColor;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void setSliderWidths(float normalSliderWidth, float checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
    }

    public boolean isShowIndicatorOneItem() {
        return showIndicatorOneItem;
    }

    public float getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public int getPageSize() {
        return pageSize;
    }

    public float getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
