/*
 * Parcelable creator that rebuilds a ProductInfo from a Parcel through ProductInfo's Parcel
 * constructor. It also allocates typed ProductInfo arrays of the requested size, whose slots start
 * out null.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrabex.common.utilities.subscription.purchase.ProductInfo;

import kotlin.jvm.internal.Intrinsics;


public final class ProductInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    return new ProductInfo(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ProductInfo[size];
  }
}
