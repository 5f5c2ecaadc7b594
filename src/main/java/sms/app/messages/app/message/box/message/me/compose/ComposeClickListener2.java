/*
 * Turns clicks on the compose screen into ComposeActivity actions, with one branch per integer id
 * fixed when the listener is built. One class can therefore serve many views, each view getting
 * its own instance and id. Ids 0 to 14 each map to a single branch. Any other id goes to the
 * activity's menu handler. Some branches also log an analytics event or start background work.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import sms.app.messages.app.message.box.message.me.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.commondialogs.AlertDialogBuilder;
import sms.app.messages.app.message.box.message.me.callbacks6.NavigationLambda;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

// Dispatches the compose screen's clicks by the id given at creation.
public final class ComposeClickListener2 implements View.OnClickListener {
   /**
    * Selects the branch onClick runs. It is fixed for the listener's lifetime, so a view that
    * needs another action needs another listener instance.
    */
   public final int id;
   public final ComposeActivity activity;

   public ComposeClickListener2(ComposeActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int id = this.id;
      ComposeActivity activity = this.activity;
      switch(id) {
         case 0:
            ComposeActivity.onBackClicked(activity);
            break;
         case 1:
            // The unblock work is launched on the background scope and not awaited. The log call
            // below runs at once, possibly before that work finishes.
            BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThreadIdCoroutine(activity, null));
            AppUtils.logEvent(null, "compose_unblock");
            break;
         case 2:
            ComposeActivity.onCallClicked(activity);
            break;
         case 3:
            ComposeActivity.onVideoCallClicked(activity);
            break;
         case 4:
            AppUtils.logEvent(null, "compose_bottom_menu_scheduled");
            activity.openScheduleMessage();
            break;
         case 5:
            ComposeActivity.onAttachClicked(activity);
            break;
         case 6:
            ComposeActivity.onEmojiClicked(activity);
            break;
         case 7:
            ComposeActivity.onDeleteClicked(activity);
            break;
         case 8:
            activity.setBottomPanelVisible(false);
            break;
         // The dialog text is two string resources joined by a blank line ("\n\n"). The dialog
         // gets an OK label and an empty second button label.
         case 9: {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
            String title = activity.getResources().getString(R.string.cannot_reply_short_code_title);
            String message = com.facebook.login.StringHelpers.plus(activity.getResources()
                  .getString(R.string.cannot_reply_short_code_message), "\n\n",
                  activity.getResources().getString(R.string.cannot_reply_short_code_message1));
            String positive = activity.getResources().getString(R.string.ok);
            AlertDialogBuilder.show$default(dialogBuilder, activity, title, message, positive, "", new NavigationLambda(15), null, null, 896);
            break;
         }
         case 10:
            ComposeActivity.onOverflowClicked(activity);
            break;
         case 11:
            activity.handleActionClick();
            break;
         case 12:
            ComposeActivity.onSearchClicked(activity);
            break;
         case 13:
            ComposeActivity.onDownloadClicked(activity);
            break;
         case 14:
            ComposeActivity.onMoreClicked(activity);
            break;
         // Every id outside 0..14, including negative ones, reaches handleMenuClick rather than
         // being ignored.
         default:
            activity.handleMenuClick();
      }

   }
}
