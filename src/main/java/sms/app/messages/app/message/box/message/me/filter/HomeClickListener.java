/*
 * Click listener for the filter bottom sheet's buttons on the home screen. Action 0 calls
 * FilterBottomSheet.onApplyClick, and any other value calls onResetClick. Both receive the sheet
 * and the HomeActivity captured at construction.
 */
package sms.app.messages.app.message.box.message.me.filter;

import android.view.View;

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeClickListener implements View.OnClickListener
{
    // Selects which sheet handler runs for the clicked view
    public final int action;
    public final FilterBottomSheet filterBottomSheet;
    public final HomeActivity activity;
    
    public HomeClickListener(final FilterBottomSheet filterBottomSheet, final HomeActivity activity, final int action) {
        this.action = action;
        this.filterBottomSheet = filterBottomSheet;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final HomeActivity activity = this.activity;
        final FilterBottomSheet filterBottomSheet = this.filterBottomSheet;
        switch (action) {
            case 0: {
                FilterBottomSheet.onApplyClick(filterBottomSheet, activity);
                return;
            }
            // Any nonzero action, including negative values, resets, so only 0 applies the filter.
            default: {
                FilterBottomSheet.onResetClick(filterBottomSheet, activity);
                return;
            }
        }
    }
}
