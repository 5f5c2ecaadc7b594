/*
 * Rebuilds many platform and library Parcelable types from a Parcel, choosing the type by the
 * integer fixed at construction. createFromParcel and newArray switch on the same numbers, so a
 * given number must map to the same class in both. The reads in each case must also match the
 * order in which that class writes its data. Most cases hand the parcel to the class's own Parcel
 * constructor, while a few read the fields here and call a regular constructor. Any number outside
 * 0 to 28 falls through to PictureFrame.
 */
package sms.app.messages.app.message.box.message.me.media;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.WebViewLoginMethodHandler;
import com.google.android.exoplayer2.container.CreationTime;
import com.google.android.exoplayer2.container.Mp4LocationData;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Chosen once and never changed; it decides the class for every create and array call made
     * through this instance.
     */
    public final int type;

    public ParcelableCreator (int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Example: a creator built with 5, given a parcel holding 7 then 0, returns an
        // ActivityResult with code 7 and no Intent. One built with 99 or -1 reaches the default
        // case.
        switch (type) {
            case 0: return new MediaBrowserCompat.MediaItem(in);

            // The platform MediaDescription is read first through its own CREATOR and then
            // converted to the compat type.
            case 1: return MediaDescriptionCompat.fromMediaDescription(
                    MediaDescription.CREATOR.createFromParcel(in));

            case 2: return new MediaMetadataCompat(in);

            // The int is read before the float; swapping them would misread the parcel.
            case 3: return new RatingCompat(in.readInt(), in.readFloat());

            case 4: return new ResultReceiver(in);

            case 5:
                // These Intrinsics checks throw if the parcel itself is null; cases without them
                // pass the parcel to the constructor as is.
                Intrinsics.checkNotNullParameter(in, "parcel");
                int resultCode = in.readInt();
                // An int flag comes before the optional Intent: 0 means no Intent was written and
                // data stays null, while any other value means an Intent follows.
                Intent data = in.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(in);
                return new ActivityResult(resultCode, data);

            case 6:
                Intrinsics.checkNotNullParameter(in, "inParcel");
                // The IntentSender is required, so checkNotNull throws if it was written as null;
                // the Intent that follows may be null. Each is read with its own class's loader.
                Parcelable readParcels = in.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(readParcels);
                IntentSender intentSender = (IntentSender) readParcels;
                Intent intent = (Intent) in.readParcelable(Intent.class.getClassLoader());
                // The two flag ints come last, mask before values, matching the constructor's
                // argument order.
                int flagsMask = in.readInt();
                int flagsValues = in.readInt();
                return new IntentSenderRequest(intentSender, intent, flagsMask, flagsValues);

            case 7: return new ParcelImpl(in);

            case 8:
                Intrinsics.checkNotNullParameter(in, "source");
                return new AccessToken(in);

            case 9:
                Intrinsics.checkNotNullParameter(in, "source");
                return new AuthenticationToken(in);

            case 10:
                Intrinsics.checkNotNullParameter(in, "source");
                return new AuthenticationTokenClaims(in);

            case 11:
                Intrinsics.checkNotNullParameter(in, "source");
                return new AuthenticationTokenHeader(in);

            case 12:
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Only three ints and four strings are read from the parcel. The remaining
                // arguments are fixed null values and false, so those fields are never restored.
                return new FacebookRequestError(
                        in.readInt(),
                        in.readInt(),
                        in.readInt(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        false
                );

            case 13:
                Intrinsics.checkNotNullParameter(in, "source");
                return new GraphRequest.ParcelableResourceWithMimeType(in);

            case 14:
                Intrinsics.checkNotNullParameter(in, "source");
                return new Profile(in);

            case 15 : return new WrappedParcelable(in);


            case 16:
                Intrinsics.checkNotNullParameter(in, "source");
                return new CustomTabLoginMethodHandler(in);

            case 17:
                Intrinsics.checkNotNullParameter(in, "source");
                return new DeviceAuthMethodHandler(in);

            case 18:
                Intrinsics.checkNotNullParameter(in, "source");
                return new GetTokenLoginMethodHandler(in);

            case 19:
                Intrinsics.checkNotNullParameter(in, "source");
                return new InstagramAppLoginMethodHandler(in);

            case 20:
                Intrinsics.checkNotNullParameter(in, "source");
                return new KatanaProxyLoginMethodHandler(in);

            case 21:
                Intrinsics.checkNotNullParameter(in, "source");
                return new LoginClient(in);

            case 22:
                Intrinsics.checkNotNullParameter(in, "source");
                return new WebViewLoginMethodHandler(in);

            case 23: return new CreationTime(in);

            case 24: return new Mp4LocationData(in);

            case 25: return new DrmInitData(in);

            case 26: return new Metadata(in);

            case 27:
                // The string is written before the int
                String value = in.readString();
                // Reading into locals first keeps the parcel order, while the constructor receives
                // the code before the string.
                int code = in.readInt();
                return new AppInfoTable(code, value);

            case 28: return new EventMessage(in);

            // Catches every number without its own case, so an unexpected type yields a
            // PictureFrame read rather than an exception.
            default: return new PictureFrame(in);

        }
    }

    /**
     * Returns a typed array of the requested size with every element null, for Parcel code that
     * reads arrays of this type; a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0: return new MediaBrowserCompat.MediaItem[size];
            case 1: return new MediaDescriptionCompat[size];
            case 2: return new MediaMetadataCompat[size];
            case 3: return new RatingCompat[size];
            case 4: return new ResultReceiver[size];
            case 5: return new ActivityResult[size];
            case 6: return new IntentSenderRequest[size];
            case 7: return new ParcelImpl[size];
            case 8: return new AccessToken[size];
            case 9: return new AuthenticationToken[size];
            case 10: return new AuthenticationTokenClaims[size];
            case 11: return new AuthenticationTokenHeader[size];
            case 12: return new FacebookRequestError[size];
            case 13: return new GraphRequest.ParcelableResourceWithMimeType[size];
            case 14: return new Profile[size];
            case 15: return new WrappedParcelable[size];
            case 16: return new CustomTabLoginMethodHandler[size];
            case 17: return new DeviceAuthMethodHandler[size];
            case 18: return new GetTokenLoginMethodHandler[size];
            case 19: return new InstagramAppLoginMethodHandler[size];
            case 20: return new KatanaProxyLoginMethodHandler[size];
            case 21: return new LoginClient[size];
            case 22: return new WebViewLoginMethodHandler[size];
            case 23: return new CreationTime[size];
            case 24: return new Mp4LocationData[size];
            case 25: return new DrmInitData[size];
            case 26: return new Metadata[size];
            case 27: return new AppInfoTable[size];
            case 28: return new EventMessage[size];
            // Must stay in step with the default case in createFromParcel.
            default: return new PictureFrame[size];
        }
    }
}
