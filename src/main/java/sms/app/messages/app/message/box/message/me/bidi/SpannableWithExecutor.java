/*
 * Abstract Spannable base that holds static shared state: a lock object, a line-feed constant and
 * an executor marked non-null.
 */
package sms.app.messages.app.message.box.message.me.bidi;

import android.text.Spannable;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public abstract class SpannableWithExecutor implements Spannable {
    private static final Object sLock = new Object();

    /**
     * Constant used for identifying line feeds.
     */
    private static final char LINE_FEED = '\n';

    @NonNull
    private static Executor sExecutor;
}
