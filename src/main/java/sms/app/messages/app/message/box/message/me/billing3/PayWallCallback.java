/*
 * Kotlin three-argument callback whose behaviour is fixed by an int at construction. Kinds 0, 1
 * and 2 return Unit and do nothing. Every other kind, including negative values, loads a URL into
 * an ImageView with Glide.
 */
package sms.app.messages.app.message.box.message.me.billing3;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.NoTransition;

public final class PayWallCallback implements Function3 {
    public final int kind;



    public PayWallCallback(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                // default simple image loader does nothing
                return Unit.INSTANCE;
            case 1:
                // default slider image loader does nothing
                return Unit.INSTANCE;
            case 2:
                // no-op callback taking (Integer, Long, Integer)
                return Unit.INSTANCE;
            default:
                // The casts throw ClassCastException unless the caller passes an ImageView and a
                // String; the third argument is ignored in this branch.
                ImageView imageView = (ImageView) obj;
                String str = (String) obj2;
                // skipMemoryCache(false) keeps Glide's memory cache in use, and NoTransition makes
                // the image appear without a crossfade.
                Glide.with(imageView).load(str).skipMemoryCache(false)
                        .transition(new DrawableTransitionOptions().transition(NoTransition.getFactory()))
                        .into(imageView);
                return Unit.INSTANCE;
        }
    }
}
