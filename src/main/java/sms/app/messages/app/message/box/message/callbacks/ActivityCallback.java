/*
 * Adapts one r.b callback to one of two static b0 routines, chosen by a mode fixed at
 * construction. When a(Activity) fires, the stored z, lb and j are passed on unchanged, together
 * with the activity cast to the debugger activity type that branch expects.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.app.Activity;

import com.applovin.impl.b0;
import com.applovin.impl.lb;
import com.applovin.impl.r;
import com.applovin.impl.sdk.j;
import com.applovin.impl.z;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class ActivityCallback implements r.b {
  public final j adUnit;
  public final z manager;
  public final lb sdk;
  public final int mode;

  public ActivityCallback(z peer, lb connection, j target, int mode) {
    this.mode = mode;
    this.adUnit = target;
    this.manager = peer;
    this.sdk = connection;
  }

  @Override
  public final void a(Activity owner) {
    int mode = this.mode;
    z manager = this.manager;
    j adUnit = this.adUnit;
    lb sdk = this.sdk;
    // Only mode 0 takes the ad-unit-detail branch. Every other value, not just 1, takes the
    // waterfall-segments branch, and an activity of the wrong type throws ClassCastException at
    // the cast.
    switch (mode) {
      case 0:
        b0.eyd3OXAZgV(
            manager, sdk, adUnit, (MaxDebuggerAdUnitDetailActivity) owner);
        break;
      default:
        b0.HISPj7KHQ7(
            manager, sdk, adUnit, (MaxDebuggerWaterfallSegmentsActivity) owner);
        break;
    }
  }
}
