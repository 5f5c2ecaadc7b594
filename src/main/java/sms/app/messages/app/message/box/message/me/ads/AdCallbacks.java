/*
 * Combines the shown-ad and base ad listener contracts into one callback type.
 */
package sms.app.messages.app.message.box.message.me.ads;

import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdShownListener;

public interface AdCallbacks extends AdShownListener, AdBaseListener {
}
