/*
 * Decides whether a phone number fits a query. A query containing anything besides digits, *, # or
 * + is rejected at once. An acceptable query matches if PhoneNumberHelper says the two numbers are
 * the same. Failing that, it matches if the separator-stripped number contains the
 * separator-stripped query.
 */
package sms.app.messages.app.message.box.message.me.filter2;

import android.telephony.PhoneNumberUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import sms.app.messages.app.message.box.message.me.database.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;

public final class PhoneNumberQueryFilter {
    private final PhoneNumberHelper phoneNumberHelper;

    public PhoneNumberQueryFilter(PhoneNumberHelper phoneNumberHelper) {
        this.phoneNumberHelper = phoneNumberHelper;
    }

    public final boolean matchesPhoneNumber(String query, String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "item");
        Intrinsics.checkNotNullParameter(query, "query");
        boolean matches = false;
        // Only queries made entirely of dialable characters are compared as numbers
        for (int i = 0; i < query.length(); i++) {
            PhoneNumberHelper phoneNumberHelper = this.phoneNumberHelper;
            char charAt = query.charAt(i);
            phoneNumberHelper.getClass();
            // isReallyDialable admits only digits, *, # and +. For example, "555-123" returns
            // false here even when the number contains those digits.
            if (!PhoneNumberUtils.isReallyDialable(charAt)) {
                return matches;
            }
        }
        // A match from isSamePhoneNumber returns true without the substring test. An empty query
        // skips the loop above, and every string contains "", so an empty query matches any
        // number.
        if (!this.phoneNumberHelper.isSamePhoneNumber(phoneNumber, query.toString())) {
            this.phoneNumberHelper.getClass();
            String stripSeparators = PhoneNumberUtils.stripSeparators(phoneNumber);
            Intrinsics.checkNotNullExpressionValue(stripSeparators, "stripSeparators(...)");
            PhoneNumberHelper helper = this.phoneNumberHelper;
            String queryString = query.toString();
            helper.getClass();
            Intrinsics.checkNotNullParameter(queryString, "number");
            String stripSeparators2 = PhoneNumberUtils.stripSeparators(queryString);
            Intrinsics.checkNotNullExpressionValue(stripSeparators2, "stripSeparators(...)");
            // matches is still false here, so the substring test is case-sensitive. For example,
            // number "+1 (555) 123-4567" strips to "+15551234567", which contains query "555123",
            // so the result is true.
            if (!StringsKt.contains(stripSeparators, stripSeparators2, matches)) {
                return matches;
            }
        }
        matches = true;
        return matches;
    }
}
