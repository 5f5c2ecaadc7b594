/*
 * Holds a loaded native ad or AdView along with its load time, activity name, event name and a
 * flag for destroying it after impression.
 */
package com.selrabex.common.utilities.ads.model

import androidx.annotation.Keep
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

@Keep
data class AdDataModel(val name: String = "AD") {
    var loadedTime:Long = 0L
    var oldActName:String?=null
    var eventName:String= ""
    var wantToDestroyObjectAfterImpression = true

     // Transient so these are left out of serialization
    @Transient
    var mNativeAd: NativeAd? = null
    @Transient
    var mAdView: AdView?=null


    /**
     * Equality and hash use only name, so models with the same name match whatever ad they hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdDataModel) return false
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
