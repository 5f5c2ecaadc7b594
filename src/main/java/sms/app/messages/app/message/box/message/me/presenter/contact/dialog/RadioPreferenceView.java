/*
 * A custom view built on ConstraintLayout: the constructor inflates radio_preference_view into
 * itself, tints the radio button with the app accent when checked and the theme's tertiary text
 * color otherwise, and fills title, summary and an optional widget layout from styled attributes.
 * The radio button's long-click and touch listeners share one flag. setTitle and setSummary look
 * up their TextViews again on each call and store them in titleView and summaryView, whose getters
 * throw until a setter has run.
 */
package sms.app.messages.app.message.box.message.me.presenter.contact.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.di.ResourceIds;
import sms.app.messages.app.message.box.message.me.listeners.PlanTouchListener;
import sms.app.messages.app.message.box.message.me.listeners2.LongClickHandler;
import sms.app.messages.app.message.box.message.me.util.CursorUtil;

public final class RadioPreferenceView extends ConstraintLayout {
    private String title;
    private AppCompatRadioButton radioButton;
    public TextView summaryView;
    private FrameLayout widgetFrame;
    public TextView titleView;
    private String summary;

    public RadioPreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.radio_preference_view, this);
        setBackgroundResource(CursorUtil.resolveBackground(context));
        // checked / unchecked states
        int[][] states = new int[][]{{16842912}, {-16842912}};
        View view = findViewById(R.id.numberRadioButton);
        this.radioButton = (AppCompatRadioButton) view;
        var accentColor = ContextCompat.getColor(context, R.color.color_app_theme);
        var typedValue = new TypedValue();
        var theme = context.getTheme();
        // If the theme has no textColorTertiary, this stays 0, a fully transparent tint for the
        // unchecked state.
        var tertiaryColor = 0;
        if (theme.resolveAttribute(android.R.attr.textColorTertiary, typedValue, true)) {
            tertiaryColor = CursorUtil.resolveColor(typedValue.resourceId, context);
        }
        // ColorStateList takes the first matching row of states, so the accent must come first to
        // pair with the checked row and the tertiary color second.
        var colorArr = new int[]{accentColor, tertiaryColor};
        this.radioButton.setButtonTintList(new ColorStateList(states, colorArr));
        // Starts false; it is created per view, so separate instances never share it.
        var clickHandler = new Ref.BooleanRef();

        AppCompatRadioButton viewOrNull = this.radioButton;
        Intrinsics.checkNotNullParameter(viewOrNull, "<this>");
        // Both listeners share one Ref.BooleanRef instance.
        viewOrNull.setOnLongClickListener(new LongClickHandler(clickHandler, 0));
        viewOrNull.setOnTouchListener(new PlanTouchListener(1, this, clickHandler));

        // Indexes below follow ResourceIds.tailAttrIds: 1 is the title, 0 the summary and 2 the
        // widget layout; reordering that array changes which attribute each read gets.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.tailAttrIds);
        // setTitle and setSummary find their own views, so they can run before widgetFrame is
        // assigned.
        this.setTitle(typedArray.getString(1));
        this.setSummary(typedArray.getString(0));
        View frameView = findViewById(R.id.numberWidgetFrame);
        this.widgetFrame = (FrameLayout) frameView;
        // A missing layout attribute yields -1, which is turned into null so nothing is inflated;
        // for example an unset attribute leaves widgetFrame empty.
        Integer widgetLayoutId = typedArray.getResourceId(2, -1);
        if (widgetLayoutId == -1) {
            widgetLayoutId = null;
        }
        if (widgetLayoutId != null) {
            View.inflate(context, ((Number) widgetLayoutId).intValue(), this.widgetFrame);
        }
        // Recycled only after the last read; typedArray must not be read afterwards.
        typedArray.recycle();
    }

    public final TextView getSummaryView() {
        TextView textView = this.summaryView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("summaryView");
        throw null;
    }

    public final TextView getTitleView() {
        TextView textView = this.titleView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titleView");
        throw null;
    }

    /**
     * In edit mode the text goes to R.id.summaryView, a different id from the numberSummaryView
     * stored in summaryView. A null or zero-length summary hides the view with GONE, so
     * setSummary("") removes the line while setSummary("x") shows it.
     */
    public final void setSummary(String summary) {
        this.summary = summary;
        View view = findViewById(R.id.numberSummaryView);
        setSummaryView((TextView) view);
        if (isInEditMode()) {
            view = findViewById(R.id.summaryView);
            var textView = (TextView) view;
            textView.setText(summary);
            textView.setVisibility(((summary != null) && (summary.length() > 0) ? View.VISIBLE : View.GONE));
        } else {
            getSummaryView().setText(summary);
            getSummaryView().setVisibility(((summary != null) && (summary.length() > 0) ? View.VISIBLE : View.GONE));
        }
    }

    /**
     * Unlike setSummary, a null or empty title leaves the view visible with no text.
     */
    public final void setTitle(String title) {
        this.title = title;
        View view = findViewById(R.id.numberTitleView);
        setTitleView((TextView) view);
        if (isInEditMode()) {
            getTitleView().setText(title);
        } else {
            getTitleView().setText(title);
        }
    }

    public final AppCompatRadioButton getRadioButton() { return this.radioButton; }

    public final String getSummary() { return this.summary; }

    public final String getTitle() { return this.title; }

    public final FrameLayout getWidgetFrame() { return this.widgetFrame; }

    /**
     * These setters reject null through checkNotNullParameter.
     */
    public final void setRadioButton(AppCompatRadioButton radioButton) {
        Intrinsics.checkNotNullParameter(radioButton, "<set-?>");
        this.radioButton = radioButton;
    }

    public final void setSummaryView(TextView summaryView) {
        Intrinsics.checkNotNullParameter(summaryView, "<set-?>");
        this.summaryView = summaryView;
    }

    public final void setTitleView(TextView titleView) {
        Intrinsics.checkNotNullParameter(titleView, "<set-?>");
        this.titleView = titleView;
    }

    public final void setWidgetFrame(FrameLayout widgetFrame) {
        Intrinsics.checkNotNullParameter(widgetFrame, "<set-?>");
        this.widgetFrame = widgetFrame;
    }
}
