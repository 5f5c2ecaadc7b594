/*
 * Adapts NativeAdListener events to one of two behaviours chosen by the kind field. With kind 0,
 * most events go to an optional NativeAdListener held in delegate. Load and load failure both pass
 * the ObjectRef's element to a one-argument callback. With any other kind, click, close, open,
 * impression and ad-free events do nothing, a load runs a no-argument callback, and each failure
 * event hides the FrameLayout in target and then runs delegate as a no-argument function. The kind
 * set at construction fixes which casts each method makes, so the objects passed in must match it.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import android.widget.FrameLayout;
import android.view.View;

import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.BaseListener;
import com.selrabex.common.utilities.ads.CommonListener;
import com.selrabex.common.utilities.ads.NativeAdListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.Ref;


// Kind 0 forwards events to a NativeAdListener; other kinds hide a FrameLayout and run a callback.
public final class AdCallbackAdapter implements NativeAdListener {
    /**
     * Picks the behaviour: 0 means forwarding, and any other value means the hide-and-notify path;
     * every switch tests only for 0.
     */
    public final int kind;
    /**
     * A Function1 for kind 0 and a Function0 otherwise. It is invoked only by onAdLoad and, for
     * kind 0, by onAdFailToLoad.
     */
    public final Function callback;
    /**
     * For kind 0 this holds an Ref.ObjectRef whose value is handed to the callback; for other kinds
     * it is the FrameLayout that gets hidden.
     */
    public final Object target;
    /**
     * For kind 0, a NativeAdListener that may be null, in which case forwarded events are silently
     * dropped. For other kinds, a Function0 run after the container is hidden; it must be
     * non-null, or invoking it throws NullPointerException.
     */
    public final Object delegate;

    /**
     * The argument order differs from the field order: callback, target, delegate, then kind.
     */
    public AdCallbackAdapter(Function callback, Object target, Object delegate, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final void onAdClick() {
        // Clicks reach the delegate only for kind 0. Other kinds ignore them, as they ignore
        // closed, opened, impression and ad-free events.
        switch (this.kind) {
            case 0:
                AdBaseListener adBaseListener = (NativeAdListener) this.delegate;
                if (adBaseListener != null) {
                    adBaseListener.onAdClick();
                    return;
                }
                return;
            default:
                return;

        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                CommonListener commonListener = (NativeAdListener) this.delegate;
                if (commonListener != null) {
                    commonListener.onAdClosed();
                    return;
                }
                return;
            default:
                return;

        }
    }

    @Override
    public final void onAdDisable() {
        int i = this.kind;
        Object obj = this.delegate;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BaseListener baseListener = (NativeAdListener) obj;
                if (baseListener != null) {
                    baseListener.onAdDisable();
                    return;
                }
                return;
            // Every failure-type event for non-zero kinds hides the container first, then runs
            // the delegate, so the callback sees the view already collapsed.
            default:
                ((FrameLayout) obj2).setVisibility(View.GONE);
                ((Function0) obj).invoke();
                return;

        }
    }

    @Override
    public final void onAdException() {
        int i = this.kind;
        Object obj = this.delegate;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BaseListener baseListener = (NativeAdListener) obj;
                if (baseListener != null) {
                    baseListener.onAdException();
                    return;
                }
                return;
            default:
                ((FrameLayout) obj2).setVisibility(View.GONE);
                ((Function0) obj).invoke();
                return;
        }
    }

    /**
     * This is the only failure event where kind 0 reports through the callback instead of the
     * delegate listener, passing the same Ref.ObjectRef value as onAdLoad.
     */
    @Override
    public final void onAdFailToLoad() {
        int i = this.kind;
        // For non-zero kinds, target is read as the FrameLayout and delegate as the Function0, as
        // in the other failure events; for kind 0 the delegate listener is not consulted at all.
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function1) this.callback).invoke(((Ref.ObjectRef) obj).element);
                return;
            default:
                ((FrameLayout) obj).setVisibility(View.GONE);
                ((Function0) this.delegate).invoke();
                return;
        }
    }

    @Override
    public final void onAdFree() {
        switch (this.kind) {
            case 0:
                BaseListener baseListener = (NativeAdListener) this.delegate;
                if (baseListener != null) {
                    baseListener.onAdFree();
                    return;
                }
                return;
            default:
                return;

        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                AdBaseListener adBaseListener = (NativeAdListener) this.delegate;
                if (adBaseListener != null) {
                    adBaseListener.onAdImpression();
                    return;
                }
                return;
            default:
                return;

        }
    }

    /**
     * Both kinds treat a load as success through the callback: kind 0 with the Ref.ObjectRef value,
     * other kinds with no argument. The container is left visible.
     */
    @Override
    public final void onAdLoad() {
        int i = this.kind;
        Function functionDelegate = this.callback;
        switch (i) {
            case 0:
                ((Function1) functionDelegate).invoke(((Ref.ObjectRef) this.target).element);
                return;
            default:
                ((Function0) functionDelegate).invoke();
                return;
        }
    }

    @Override
    public final void onAdNoIDFound() {
        int i = this.kind;
        Object obj = this.delegate;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                AdLoadListener adLoadListener = (NativeAdListener) obj;
                if (adLoadListener != null) {
                    adLoadListener.onAdNoIDFound();
                    return;
                }
                return;
            // Same hide-then-run sequence as the other failure events; this branch ends without a
            // return, which has the same effect.
            default:
                ((FrameLayout) obj2).setVisibility(View.GONE);
                ((Function0) obj).invoke();
        }
    }

    @Override
    public final void onAdNoInternet() {
        int i = this.kind;
        Object obj = this.delegate;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BaseListener baseListener = (NativeAdListener) obj;
                if (baseListener != null) {
                    baseListener.onAdNoInternet();
                    return;
                }
                return;
            default:
                ((FrameLayout) obj2).setVisibility(View.GONE);
                ((Function0) obj).invoke();
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.kind) {
            case 0:
                CommonListener commonListener = (NativeAdListener) this.delegate;
                if (commonListener != null) {
                    commonListener.onAdOpened();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
