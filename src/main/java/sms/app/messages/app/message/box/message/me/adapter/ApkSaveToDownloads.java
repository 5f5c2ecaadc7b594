/*
 * Copies a file at a given path into the public Downloads directory as the body of a coroutine,
 * then launches a follow-up coroutine on the main scope to report the outcome. The destination
 * name comes from the MMS part's own name reduced to its last path segment. It falls back to the
 * source file's name when the part has no usable name. If that name is already taken, " (n)" is
 * inserted before the extension. Copy failures are caught and logged, and they launch an error
 * follow-up instead of propagating.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import android.os.Environment;

import com.facebook.login.StringHelpers;
import kotlin.io.FilesKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class ApkSaveToDownloads extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Absolute path of the source file; it is opened only as a File and never modified.
     */
    public final String $path;
    public final MmsPart $part;
    /**
     * Handed to every follow-up coroutine so it can reach the adapter's activity for toasts.
     */
    public final MmsPreviewAdapter host;

    public ApkSaveToDownloads(String str, MmsPart mmsPart, MmsPreviewAdapter mmsPreviewAdapter, Continuation continuation2) {
        super(2, continuation2);
        this.$path = str;
        this.$part = mmsPart;
        this.host = mmsPreviewAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Ignores the scope argument and rebuilds the lambda with the same captured path, part and
        // host, bound to the new continuation.
        return new ApkSaveToDownloads(this.$path, this.$part, this.host, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body at once with Unit as the resume value.
        return ((ApkSaveToDownloads) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; the body has no suspension points, so it runs
        // straight through to the end.
        ResultKt.throwOnFailure(obj);
        File file = new File(this.$path);
        File file2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!file2.exists()) {
            file2.mkdirs();
        }
        String name = this.$part.getName();
        if (name != null) {
            // Strips directories, so "dir/app.apk" becomes "app.apk" and the target sits directly
            // in Downloads; ".", ".." or an empty result would name a directory instead, so they
            // fall through to the source file's name.
            name = new File(name).getName();
            if (name.isEmpty() || name.equals(".") || name.equals("..")) {
                name = null;
            }
        }
        if (name == null) {
            name = file.getName();
        }
        File file3 = new File(file2, name);
        if (file3.exists()) {
            // Cannot be null here: either the part name survived or it was replaced by the source
            // file's name.
            Intrinsics.checkNotNull(name);
            String extension = FilesKt.getExtension(new File(name));
            String baseName = FilesKt.getNameWithoutExtension(new File(name));
            // For "app.apk" this gives "app (1).apk"; a name with no extension, such as "readme",
            // yields an empty extension and so "readme (1).".
            String str2 = StringHelpers.plus(baseName, " (1).", extension);
            int i = 1;
            // Count up until "name (n).ext" is free in Downloads
            while (new File(file2, str2).exists()) {
                // If "app (1).apk" and "app (2).apk" both exist, the loop stops at "app (3).apk".
                i++;
                str2 = baseName + " (" + i + ")." + extension;
            }
            File file4 = new File(file2, str2);
            try {
                // Overwrite is false, so a target that appears after the existence check makes the
                // copy throw into the catch; 8192 is the buffer size in bytes.
                FilesKt.copyTo(file, file4, false, 8192);
                // Reporting runs in a separate coroutine on the main scope, while this body stays
                // on whatever dispatcher launched it.
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveToDownloadCoroutine(this.host, null));
            } catch (Exception e) {
                Logger2.log("TAG", "saveApkFileToStorage:destinationFile " + e.getMessage());
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveApkErrorToast(this.host, null));
            }
        } else {
            try {
                FilesKt.copyTo(file, file3, false, 8192);
                // Unlike the renamed-copy branch, a first-time name reports through the success
                // toast.
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveApkSuccessToast(this.host, null));
            } catch (Exception e2) {
                str = "saveApkFileToStorage: " + e2.getMessage();
                Logger2.log("TAG", str);
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveApkErrorCoroutine(this.host, null));
            }
        }
        return Unit.INSTANCE;
    }
}
