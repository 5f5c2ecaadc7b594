/*
 * Coroutine body that writes a formatted message date into the toolbar subtitle and then sets the
 * subtitle's visibility. It reads the binding and dateFormatter from the activity and formats the
 * timestamp given at construction. It sets that text, then reads secondTab's text to decide
 * whether the subtitle shows. A missing binding or formatter ends with Kotlin's
 * uninitialized-property exception.
 */
package sms.app.messages.app.message.box.message.me.mediagallery;

import kotlin.ResultKt;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewPagerBinding;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;

public final class SubtitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Date passed to dateFormatter.formatTimestamp; a null value clears the subtitle instead.
     */
    public final Long timestamp;
    public final MMSMediaActivity activity;

    public SubtitleUpdater(MMSMediaActivity activity, Long timestamp, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SubtitleUpdater(this.activity, this.timestamp, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubtitleUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MMSMediaActivity activity = this.activity;
        ViewPagerBinding viewPagerBinding = MMSMediaActivity.getBinding(activity);
        // An unset binding throws here, before any text is changed.
        if (viewPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Stays null when no timestamp was given, so setText clears the subtitle; dateFormatter is
        // only required when a timestamp is present.
        String timestamp = null;
        Long l = this.timestamp;
        if (l != null) {
            DateFormatter dateFormatter = activity.dateFormatter;
            if (dateFormatter != null) {
                // The formatter is read from the activity when this runs, not captured when the
                // coroutine was created.
                timestamp = dateFormatter.formatTimestamp(l.longValue());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dateFormatter");
                throw null;
            }
        }
        viewPagerBinding.toolbarSubtitle.setText(timestamp);
        ViewPagerBinding viewPagerBinding2 = MMSMediaActivity.getBinding(activity);
        // The binding is read again after the text change, so these later checks throw only after
        // the subtitle text is already set.
        if (viewPagerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = viewPagerBinding2.toolbarSubtitle;
        Intrinsics.checkNotNullExpressionValue(view, "toolbarSubtitle");
        ViewPagerBinding viewPagerBinding3 = MMSMediaActivity.getBinding(activity);
        if (viewPagerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visibility follows the secondTab text, not the subtitle set above. The subtitle is
        // VISIBLE when that text is not blank, and GONE when it is.
        CharSequence text = viewPagerBinding3.secondTab.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Example: if secondTab shows "  ", isBlank is true and the subtitle becomes GONE, even if
        // a date was just written to it.
        view.setVisibility(StringsKt.isBlank(text) ^ true ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }


}
