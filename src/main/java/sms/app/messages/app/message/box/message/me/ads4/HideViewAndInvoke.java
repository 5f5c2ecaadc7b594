/*
 * Function0 that sets a FrameLayout to GONE, then runs a stored callback and returns Unit. The
 * kind is stored and switched on, but all four branches do the same two steps, so any kind value
 * behaves alike.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.widget.FrameLayout;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideViewAndInvoke implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final FrameLayout layout;

    /**
     * The arguments come in the order layout, callback, kind, which differs from the order of the
     * field declarations.
     */
    public HideViewAndInvoke(FrameLayout frameLayout, Function0 function0, int i) {
        this.kind = i;
        this.layout = frameLayout;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 function0 = this.callback;
        FrameLayout frameLayout = this.layout;
        switch (i) {
            case 0:
                // The view is hidden first so the callback runs with the layout already taking no
                // space.
                frameLayout.setVisibility(View.GONE);
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                frameLayout.setVisibility(View.GONE);
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                frameLayout.setVisibility(View.GONE);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 or 2 lands here, with the same effect as the other
                // branches.
                frameLayout.setVisibility(View.GONE);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
