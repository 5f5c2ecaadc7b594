/*
 * Reacts to an incoming MMS push by asking the platform to fetch the message. onReceive parses the
 * pushed bytes and keeps only notification indications. It then passes their content location to
 * SmsManager, together with a cache file shared through FileProvider and a broadcast PendingIntent
 * for MmsReceivedReceiver. The class is abstract, so a subclass is what gets registered.
 */
package sms.app.messages.app.message.box.message.me.observer;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import androidx.core.content.FileProvider;
import com.google.android.mms.pdu.GenericPdu;
import com.google.android.mms.pdu.NotificationInd;
import com.google.android.mms.pdu.PduParser;
import java.io.File;

import sms.app.messages.app.message.box.message.data_module.receiver.MmsReceivedReceiver;

/**
 * WAP_PUSH_DELIVER receiver: the pushed notification indication names where the MMS waits.
 * SmsManager downloads it into a cache file, and MmsReceivedReceiver gets the result with that
 * file's path under "file_path".
 */
public abstract class MmsReceiverBase extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        byte[] data = intent.getByteArrayExtra("data");
        // A missing data extra, or bytes that parse to some other PDU type, ends the call with
        // nothing downloaded.
        GenericPdu pdu = data != null ? new PduParser(data, true).parse() : null;
        if (!(pdu instanceof NotificationInd)) {
            return;
        }
        // The content location is the address the platform downloads the message from.
        String location = new String(((NotificationInd) pdu).getContentLocation());
        long time = System.currentTimeMillis();
        // The file doesn't exist yet; the platform writes the downloaded PDU into it through the
        // content URI.
        File file = new File(context.getCacheDir(), "download_" + time + ".dat");
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent downloadedIntent = new Intent(context, MmsReceivedReceiver.class).putExtra("file_path", file.getPath());
        int flags = Build.VERSION.SDK_INT >= 31
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        // The current time, cast to int, is the request code, so each download gets its own
        // PendingIntent carrying its own file path.
        PendingIntent downloadedPendingIntent = PendingIntent.getBroadcast(context, (int) time, downloadedIntent, flags);
        // The value is -1 when the push carries no subscription index, which selects the default
        // manager.
        int subId = intent.getIntExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, -1);
        SmsManager smsManager = subId != -1
                ? SmsManager.getSmsManagerForSubscriptionId(subId)
                : Build.VERSION.SDK_INT >= 31 ? context.getSystemService(SmsManager.class) : SmsManager.getDefault();
        smsManager.downloadMultimediaMessage(context, location, contentUri, null, downloadedPendingIntent);
    }
}
