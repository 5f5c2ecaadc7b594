/*
 * Creates a new AppLovin initialization configuration builder on each call. It passes the string
 * and context straight to the implementation's constructor and returns the result as the public
 * builder type.
 */
package sms.app.messages.app.message.box.message.me.sdkconfig;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinSdkInitializationConfigurationImpl;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public abstract class SdkInitConfigFactory {
	public static AppLovinSdkInitializationConfiguration.Builder createInitBuilder(String str, Context context) {
		return new AppLovinSdkInitializationConfigurationImpl.BuilderImpl(str, context);
	}
}
