package sms.app.messages.app.message.box.message.me.receivers;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import android.content.BroadcastReceiver;
import android.net.Uri;
import android.provider.Telephony;
import com.google.android.mms.pdu.GenericPdu;
import com.google.android.mms.pdu.PduParser;
import com.google.android.mms.pdu.PduPersister;
import java.io.File;
import java.nio.file.Files;

/**
 * Unlike the other injectors, this extends a receiver with its own onReceive, and injects before
 * delegating to it.
 */
public abstract class MmsReceivedReceiverInjector extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override public void onReceive(Context context, Intent intent) {
        // Double-checked lock: the volatile flag skips the lock after the first injection, and the
        // recheck inside keeps concurrent calls from injecting twice.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    SmsRequestMarker component = (SmsRequestMarker) BroadcastReceiverComponentManager.generatedComponent(context);
                    sms.app.messages.app.message.box.message.data_module.receiver.MmsReceivedReceiver receiver = (sms.app.messages.app.message.box.message.data_module.receiver.MmsReceivedReceiver) this;
                    ((AppComponent) component).injectMmsReceivedReceiver(receiver);
                    injected = true;
                }
            }
        }
        // Runs on every broadcast, after injection, so the handler sees injected fields.
        onMmsDownloaded(context, intent);
    }

    /**
     * Result of a downloadMultimediaMessage call: the downloaded PDU (its file named by the
     * "file_path" extra) is parsed, stored in the MMS inbox and handed to onMessageReceived.
     */
    private void onMmsDownloaded(Context context, Intent intent) {
        String path = intent.getStringExtra("file_path");
        if (getResultCode() != -1 || path == null) {
            return;
        }
        File file = new File(path);
        try {
            GenericPdu pdu = new PduParser(Files.readAllBytes(file.toPath()), true).parse();
            if (pdu != null) {
                onMessageReceived(PduPersister.getPduPersister(context).persist(pdu, Telephony.Mms.Inbox.CONTENT_URI, true, true, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            file.delete();
        }
    }

    /** The stored MMS, or null when it could not be stored. */
    public void onMessageReceived(Uri uri) {
    }
}
