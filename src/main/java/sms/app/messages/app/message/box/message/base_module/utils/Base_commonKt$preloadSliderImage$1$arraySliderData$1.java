/*
 * Subclassing TypeToken keeps ArrayList<SliderData> available at runtime, letting Gson parse JSON
 * into that list type.
 */
package sms.app.messages.app.message.box.message.base_module.utils;

import com.google.gson.reflect.TypeToken;
import com.selrabex.common.utilities.subscription.slider.SliderData;

import java.util.ArrayList;

public final class Base_commonKt$preloadSliderImage$1$arraySliderData$1 extends TypeToken<ArrayList<SliderData>> {
}
