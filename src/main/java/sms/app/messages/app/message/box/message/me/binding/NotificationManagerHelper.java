/*
 * Holds the reminder page's views, which are passed to the constructor rather than looked up by
 * id. Only the root is marked non-null. The other twelve fields carry no annotation, so a caller
 * may pass null for any of them, and code that reads them cannot assume the view is there. getRoot
 * returns the root typed as ConstraintLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * The views of the caller reminder page (layout fragment_three): the reminder list, and the panel
 * that adds one (title, date/hour/minute wheels, colour row, save and cancel).
 */
public final class NotificationManagerHelper implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final WheelPicker datePicker;
    public final EditText editText;
    public final WheelPicker hourPicker;
    public final TextView mBAddCaller;
    public final ConstraintLayout mCLAddData;
    public final RecyclerView mRVColor;
    public final TextView mTVCancel;
    public final TextView mTVSave;
    public final ConstraintLayout mainLayout;
    public final WheelPicker minutesPicker;
    public final RecyclerView recyclerView;
    public final View view;

    /**
     * The three WheelPicker parameters are not next to each other: date comes first, hour follows
     * editText, and minutes is near the end. The two RecyclerViews and the two ConstraintLayouts
     * likewise share a type. Swapping any same-typed pair still compiles but ties the wrong view
     * to a field.
     */
    public NotificationManagerHelper(@NonNull ConstraintLayout rootView, WheelPicker datePicker, EditText editText,
            WheelPicker hourPicker, TextView mBAddCaller, ConstraintLayout mCLAddData, RecyclerView mRVColor,
            TextView mTVCancel, TextView mTVSave, ConstraintLayout mainLayout, WheelPicker minutesPicker,
            RecyclerView recyclerView, View view) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.editText = editText;
        this.hourPicker = hourPicker;
        this.mBAddCaller = mBAddCaller;
        this.mCLAddData = mCLAddData;
        this.mRVColor = mRVColor;
        this.mTVCancel = mTVCancel;
        this.mTVSave = mTVSave;
        this.mainLayout = mainLayout;
        this.minutesPicker = minutesPicker;
        this.recyclerView = recyclerView;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
