/*
 * Applies the quote screen's light or dark colors from the stored theme setting, as a coroutine
 * body with no suspension point. A stored callerThemeMode of 1 forces light and 2 forces dark. Any
 * other value defers to getThemeMode on the host activity, where 2 means dark and anything else
 * means light. If the setting defers and the fragment is not added, no colors change.
 */
package sms.app.messages.app.message.box.message.me.callerquote;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

public final class ResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallerQuoteFragment fragment;

    public ResumeCoroutine(CallerQuoteFragment callerQuoteFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = callerQuoteFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResumeCoroutine(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // Creates a new instance and runs it at once with Unit; the body finishes within this one
        // call.
        return ((ResumeCoroutine) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CallerQuoteFragment callerQuoteFragment = this.fragment;
        // callerPreference must already be set on the fragment, or this throws
        // UninitializedPropertyAccessException.
        AppPreference appPreference = CallerQuoteFragment.getCallerPreference(callerQuoteFragment);
        if (appPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callerPreference");
            throw null;
        }
        int i = appPreference.getInt(0, "callerThemeMode");
        if (i != 1) {
            if (i != 2) {
                // requireActivity throws without an attached activity, so a fragment that is not
                // added skips the fallback and keeps its current colors.
                if (callerQuoteFragment.isAdded()) {
                    FragmentActivity activity = callerQuoteFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    int i2 = callerQuoteFragment.getThemeMode(activity);
                    if (i2 == 1) {
                        CallerQuoteFragment.applyLightColors(callerQuoteFragment);
                    } else if (i2 != 2) {
                        CallerQuoteFragment.applyLightColors(callerQuoteFragment);
                    } else {
                        CallerQuoteFragment.applyDarkColors(callerQuoteFragment);
                    }
                }
            } else {
                CallerQuoteFragment.applyDarkColors(callerQuoteFragment);
            }
        } else {
            CallerQuoteFragment.applyLightColors(callerQuoteFragment);
        }
        return Unit.INSTANCE;
    }
}
