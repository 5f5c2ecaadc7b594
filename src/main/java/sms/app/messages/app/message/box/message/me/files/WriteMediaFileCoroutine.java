/*
 * Copies the content of an MMS part into a file, reading through the content resolver of the
 * gallery view model's context and appending to the target. The target file is taken from a shared
 * ObjectRef at run time. Both streams are closed on every path, and a failure is rethrown as the
 * original throwable. create copies the reference, view model and part into a new instance, and
 * invoke runs it at once.
 */
package sms.app.messages.app.message.box.message.me.files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel;

public final class WriteMediaFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its element must be a File when the body runs; it is read only then, so the caller may fill
     * it after creating the coroutine.
     */
    public final ObjectRef fileRef;
    public final GalleryViewModel viewModel;
    public final MmsPart part;

    public WriteMediaFileCoroutine(ObjectRef fileRef, GalleryViewModel galleryViewModel, MmsPart mmsPart, Continuation continuation) {
        super(2, continuation);
        this.fileRef = fileRef;
        this.viewModel = galleryViewModel;
        this.part = mmsPart;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WriteMediaFileCoroutine(this.fileRef, this.viewModel, this.part, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WriteMediaFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Appends the part's content to the target file; returns the copied byte count, or null if the part can't be opened
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // Append mode places the bytes after any existing content, so running twice on the
            // same file writes the data twice. The file is opened, and created if missing, before
            // the input is checked, so it exists even when null is returned.
            FileOutputStream outputStream = new FileOutputStream((File) this.fileRef.element, true);
            GalleryViewModel galleryViewModel = this.viewModel;
            MmsPart mmsPart = this.part;
            Long copied;
            try {
                // A null stream from the resolver is handled below by returning null without
                // writing anything.
                InputStream inputStream = GalleryViewModel.getContext(galleryViewModel).getContentResolver().openInputStream(mmsPart.getUri());
                if (inputStream == null) {
                    copied = null;
                } else {
                    try {
                        // copyTo moves the bytes in chunks of at most 1024; a 2500-byte part takes
                        // reads of 1024, 1024 and 452, and 2500 is returned.
                        long count = ByteStreamsKt.copyTo(inputStream, outputStream, 1024);
                        copied = new Long(count);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // closeFinally closes the input and attaches any close failure to e as
                            // a suppressed exception, so e itself is what propagates.
                            CloseableKt.closeFinally(inputStream, e);
                        }
                    }
                    // On success the input is closed with no pending cause, so a failure while
                    // closing propagates on its own.
                    CloseableKt.closeFinally(inputStream, null);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // This outer guard also covers a failure to open or copy the input, so the
                    // output stream is closed in those cases too.
                    CloseableKt.closeFinally(outputStream, e);
                }
            }
            CloseableKt.closeFinally(outputStream, null);
            return copied;
        } catch (Throwable e) {
            // The throwable is rethrown unwrapped, checked exceptions included; the throw
            // statement only satisfies the return type and never completes normally.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown as it is, with its
        // type and stack trace unchanged.
        throw (T) thrown;
    }
}
