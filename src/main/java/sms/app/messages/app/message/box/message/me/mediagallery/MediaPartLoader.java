/*
 * Coroutine body that takes the media part at a given index, looks up its message's date, and
 * hands that date to SubtitleUpdater. It reads the activity's parts list and galleryViewModel and
 * fetches the date by the part's message id. It then launches SubtitleUpdater on
 * AppUtils2.getScope() with that value, which may be null. An index outside the list ends the
 * coroutine with no launch, so the subtitle keeps its previous text.
 */
package sms.app.messages.app.message.box.message.me.mediagallery;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel;

public final class MediaPartLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Position in MMSMediaActivity.getParts; it is checked against the list's size before use.
     */
    public final int index;
    public final MMSMediaActivity activity;

    public MediaPartLoader(int index, MMSMediaActivity activity, Continuation continuation2) {
        super(2, continuation2);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MediaPartLoader(this.index, this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaPartLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.index;
        MMSMediaActivity activity = this.activity;
        // Example: with 3 parts, indexes 0 to 2 go on, while -1 or 3 return without touching the
        // view model or the subtitle.
        if (i >= 0 && i < MMSMediaActivity.getParts(activity).size()) {
            GalleryViewModel galleryViewModel = activity.galleryViewModel;
            if (galleryViewModel == null) {
                // An unset view model throws Kotlin's uninitialized-property exception only after
                // the index check has passed.
                Intrinsics.throwUninitializedPropertyAccessException("galleryViewModel");
                throw null;
            }
            // The date may be null, in which case SubtitleUpdater clears the subtitle text instead
            // of formatting it.
            Long timestamp = galleryViewModel.getMessageDate(((MmsPart) MMSMediaActivity.getParts(activity).get(i)).getMessageId());
            BuildersKt.launch(AppUtils2.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubtitleUpdater(activity, timestamp, null));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

}
