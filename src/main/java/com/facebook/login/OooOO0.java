/*
 * Parcelable creator for LoginClient.Request. createFromParcel rejects a null parcel and then
 * delegates to Request.CREATOR, and newArray allocates a Request array of the given size.
 */
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;


public final class OooOO0 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return (Object) LoginClient.Request.CREATOR.createFromParcel(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LoginClient.Request[size];
    }

}
