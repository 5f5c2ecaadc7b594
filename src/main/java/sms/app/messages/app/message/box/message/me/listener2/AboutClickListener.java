/*
 * Handles clicks on the about screen: index 0 goes back through onBackClick, 1 logs an event and
 * opens the privacy policy address from the app config, and any other index logs a different event
 * and opens the terms address.
 */
package sms.app.messages.app.message.box.message.me.listener2;

import android.view.View;

import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {
   public final int caseIndex;
   public final AboutActivity activity;

   public AboutClickListener(AboutActivity activity, int caseIndex) {
      this.caseIndex = caseIndex;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int caseIndex = this.caseIndex;
      AboutActivity activity = this.activity;
      switch(caseIndex) {
      case 0:
         AboutActivity.onBackClick(activity);
         break;
      case 1:
         AppUtils.logEvent(null, "about_us_privacy_policy");
         // The config value is cast to String, so a value of another type throws
         // ClassCastException before openLink runs.
         activity.openLink((String) AppUtils.getConfig().getPrivacyPolicyUrl());
         break;
      default:
         AppUtils.logEvent(null, "about_us_terms_and_conditions");
         activity.openLink((String) AppUtils.getConfig().getTermsUrl());
      }
   }
}
