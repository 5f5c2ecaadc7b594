/*
 * Follows the same dispatch shape as ActivityCallback but routes to c0. It holds a z, a j and a
 * mode, and on a(Activity) forwards them with the activity cast to the type of the chosen branch.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.app.Activity;

import com.applovin.impl.c0;
import com.applovin.impl.r;
import com.applovin.impl.sdk.j;
import com.applovin.impl.z;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class ActivityDispatcher implements r.b {
  public final z adUnit;
  public final j manager;
  public final int mode;

  public ActivityDispatcher(z target, j peer, int mode) {
    this.mode = mode;
    this.adUnit = target;
    this.manager = peer;
  }

  @Override
  public final void a(Activity owner) {
    int mode = this.mode;
    z adUnit = this.adUnit;
    j manager = this.manager;
    // Mode 0 casts to the ad-unit-detail activity. Any other mode casts to the waterfalls-list
    // activity, so a mismatched activity throws ClassCastException.
    switch (mode) {
      case 0:
        c0.Wja3o2vx62(adUnit, manager, (MaxDebuggerAdUnitDetailActivity) owner);
        break;
      default:
        c0.eyd3OXAZgV(
            adUnit, manager, (MaxDebuggerAdUnitWaterfallsListActivity) owner);
        break;
    }
  }
}
