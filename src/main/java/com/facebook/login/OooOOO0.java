/*
 * Parcelable creator for LoginClient.Result. createFromParcel rejects a null parcel and then
 * delegates to Result.CREATOR, and newArray allocates a Result array of the given size.
 */
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;


public final class OooOOO0 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return (Object) LoginClient.Result.CREATOR.createFromParcel(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LoginClient.Result[size];
    }

}
