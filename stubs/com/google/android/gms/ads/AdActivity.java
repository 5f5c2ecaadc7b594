// Stand-in for Google Mobile Ads SDK (not served here): loads no ad, reports a failed load.
package com.google.android.gms.ads;

import android.app.Activity;

/** The SDK's full-screen ad screen; never started here, since no ad loads. */
public final class AdActivity extends Activity {}
