/*
 * Follows a sent picture all the way to a saved file. MmsSender writes a one-part MMS into the
 * device providers, and the test then plays the platform's sent callback so the message is synced
 * into Room. MMSMediaActivity, opened on that part, saves it from its toolbar. Each asynchronous
 * stage is awaited with awaitMain before the next starts, because the media screen needs the Room
 * part and the save item before it can save anything.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.webkit.MimeTypeMap;

import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.mms.MmsSender;
import sms.app.messages.app.message.box.message.me.mmsdata.PartData;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest extends StartedAppTest {
    private static final String ADDRESS = "+15550404";

    // The media screen opened for a sent picture saves it to Downloads/messages/Media from its
    // toolbar, with the picture's bytes
    @Test
    public void mediaScreenSavesThePictureToDownloads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceProviders.register();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        // Registers the png extension with the shadow MimeTypeMap, so lookups between the file
        // name and image/png resolve during the send and the save.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADDRESS);
        // The bytes serve only as a marker: the saved file must match them exactly in length and
        // content.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        new MmsSender(app).sendMms(-1, threadId, Collections.singletonList(ADDRESS),
                Collections.singletonList(new PartData("photo.png", "image/png", picture)), null, null, 0, "compose");
        long partId;
        // The first part row's provider id is taken as the picture's part and later passed to the
        // media screen as partId.
        try (Cursor parts = app.getContentResolver().query(Uri.parse("content://mms/part"), null, null, null, null)) {
            assertTrue(parts.moveToFirst());
            partId = parts.getLong(parts.getColumnIndexOrThrow("_id"));
        }
        // the platform reports the send; the sent MMS is then synced into Room with its part
        shadowOf(app.getSystemService(SmsManager.class)).getLastSentMultimediaMessageParams().getSentIntent().send(app, Activity.RESULT_OK, null);
        MessageDao dao = (MessageDao) AppComponent.smsDaoProvider((AppComponent) ((InjectableApplication) app).generatedComponent()).get();
        // Room is filled only after the sent intent fires, so this waits until the thread has
        // exactly one media part.
        awaitMain(() -> dao.getMediaPartsOfThread(threadId).size() == 1);

        Intent intent = new Intent(app, MMSMediaActivity.class).putExtra("threadId", threadId).putExtra("partId", partId);
        MMSMediaActivity activity = Robolectric.buildActivity(MMSMediaActivity.class, intent).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The menu and the parts both load after setup, and the save action fires only once both
        // are present.
        awaitMain(() -> toolbar.getMenu().findItem(R.id.save) != null);
        awaitMain(() -> MMSMediaActivity.getParts(activity).size() == 1);
        toolbar.getMenu().performIdentifierAction(R.id.save, 0);

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "messages/Media/photo.png");
        // The file can appear before all its bytes are written, so the length is awaited
        // separately before the contents are compared.
        awaitMain(saved::exists);
        awaitMain(() -> saved.length() == picture.length);
        assertArrayEquals(picture, Files.readAllBytes(saved.toPath()));
    }
}
