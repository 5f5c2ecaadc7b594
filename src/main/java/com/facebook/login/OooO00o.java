/*
 * Subclass of o000000 that only forwards a context and two strings to its constructor.
 */
package com.facebook.login;

import android.content.Context;

import com.facebook.internal.o000000;

public final class OooO00o extends o000000 {

    public OooO00o(Context context, String first, String second) {
        super(context, first, second);
    }

}
