/*
 * Immutable pair of two ID strings, firstId and backId; @Keep stops shrinkers from renaming it.
 */
package com.selrabex.common.utilities.ads.model

import androidx.annotation.Keep

@Keep
data class AdIdModel(val firstId:String,val backId:String)
