/*
 * A Runnable that passes a boolean flag to one of three receivers or, by default, asks for the
 * soft keyboard on a View.
 */
package sms.app.messages.app.message.box.message.callbacks;

import androidx.core.view.ViewCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.applovin.impl.q1;
import com.applovin.impl.sg;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.dispatch.Dispatcher;
import androidx.core.view.WindowInsetsControllerCompat;


/**
 * Types 0, 1 and 2 forward the target and flag; any other type takes the keyboard path.
 */
public final class SoftKeyboardRunnable implements Runnable {

    /**
     * In the keyboard path, false skips the insets controller and goes straight to
     * InputMethodManager.
     */
    public final boolean flag;

    public final int type;

    /**
     * Must match the class chosen by type; in the default path it must be a View.
     */
    public final Object target;

    public SoftKeyboardRunnable(int i, Object obj, boolean z) {
        this.type = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                q1.a.cWbN6pumKk((q1.a) this.target, this.flag);
                return;
            case 1:
                sg.SJowARcXwM((sg) this.target, this.flag);
                return;
            case 2:
                Dispatcher.dispatchFlag((Dispatcher) this.target, this.flag);
                return;
            default:
                // The keyboard path needs the view's context to reach the input method service.
                View view = (View) this.target;
                boolean z = this.flag;
                // Prefer the view's insets controller when asked to, else fall back to the input method manager
                if (z) {
                    WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
                    if (controller != null) {
                        // Returning here keeps the InputMethodManager call from running too once
                        // the controller has handled the request.
                        controller.show(8);
                        return;
                    }
                }
                // Reached when the flag is false or the view has no insets controller.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
