/*
 * Click listener for one phone number row that selects its captured number through the adapter;
 * selectNumber clears the other numbers, saves the ID and redraws the list. The two action codes
 * do the same work and differ only in which view they are attached to: PhoneNumberAdapter2 uses 0
 * for the row root and 1 for the radio button.
 */
package sms.app.messages.app.message.box.message.me.contactpicker;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberClickListener implements View.OnClickListener {
    public final int action;
    public final PhoneNumberAdapter2 adapter;
    public final PhoneNumber phoneNumber;

    public PhoneNumberClickListener(PhoneNumberAdapter2 phoneNumberAdapter2, PhoneNumber phoneNumber, int i) {
        this.action = i;
        this.adapter = phoneNumberAdapter2;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PhoneNumber phoneNumber = this.phoneNumber;
        PhoneNumberAdapter2 phoneNumberAdapter2 = this.adapter;
        switch (i) {
            case 0:
                // Throws a NullPointerException if the adapter or the number is null, before any
                // selection change.
                Intrinsics.checkNotNullParameter(phoneNumberAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
                phoneNumberAdapter2.selectNumber(phoneNumber);
                break;
            default:
                Intrinsics.checkNotNullParameter(phoneNumberAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
                phoneNumberAdapter2.selectNumber(phoneNumber);
                break;
        }
    }
}
