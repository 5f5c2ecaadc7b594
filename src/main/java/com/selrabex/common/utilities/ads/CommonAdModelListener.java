/*
 * Callbacks for an ad data load succeeding or failing, each given the model and an int.
 */
package com.selrabex.common.utilities.ads;

import androidx.annotation.Keep;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;

@Keep
public interface CommonAdModelListener {

    Unit onLoadData(AdDataModel adDataModel, int i);

    Unit onFailedData(AdDataModel adDataModel, int i);
}
