/*
 * Every method forwards one call to MediaDescription or its Builder and returns the result
 * unchanged, adding no checks, so a null description or builder argument throws
 * NullPointerException. The intended flow is newBuilder, then any of the set methods, then build.
 * Reads go through the getters, which may return null for fields never set.
 */
package sms.app.messages.app.message.box.message.me.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Static helper methods for {@link android.media.MediaDescription}.
 */
public abstract class MediaDescriptionHelper {
    @Nullable
    public static Bitmap getIconBitmap(MediaDescription mediaDescription) {
        return mediaDescription.getIconBitmap();
    }

    @Nullable
    public static Bundle getExtras(MediaDescription mediaDescription) {
        return mediaDescription.getExtras();
    }

    /**
     * Final step of the build flow: the setters already called on the builder decide the fields of
     * the returned description.
     */
    public static MediaDescription build(MediaDescription.Builder builder) {
        return builder.build();
    }

    /**
     * These setters return void and discard the builder's own return value, so calls through this
     * helper cannot be chained; null is accepted for the value.
     */
    public static void setDescription(MediaDescription.Builder builder,
            @Nullable CharSequence description) {
        builder.setDescription(description);
    }

    public static void setExtras(MediaDescription.Builder builder, @Nullable Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setIconBitmap(MediaDescription.Builder builder, @Nullable Bitmap iconBitmap) {
        builder.setIconBitmap(iconBitmap);
    }

    public static void setIconUri(MediaDescription.Builder builder, @Nullable Uri iconUri) {
        builder.setIconUri(iconUri);
    }

    public static void setSubtitle(MediaDescription.Builder builder, @Nullable CharSequence subtitle) {
        builder.setSubtitle(subtitle);
    }

    public static void setMediaId(MediaDescription.Builder builder, @Nullable String mediaId) {
        builder.setMediaId(mediaId);
    }

    public static void setTitle(MediaDescription.Builder builder, @Nullable CharSequence title) {
        builder.setTitle(title);
    }

    @Nullable
    public static CharSequence getTitle(MediaDescription mediaDescription) {
        return mediaDescription.getTitle();
    }

    @Nullable
    public static Uri getIconUri(MediaDescription mediaDescription) {
        return mediaDescription.getIconUri();
    }

    @Nullable
    public static CharSequence getSubtitle(MediaDescription mediaDescription) {
        return mediaDescription.getSubtitle();
    }

    /**
     * Returns a new builder with no fields set; this is the start of the build flow.
     */
    public static MediaDescription.Builder newBuilder() {
        return new MediaDescription.Builder();
    }

    @Nullable
    public static String getMediaId(MediaDescription mediaDescription) {
        return mediaDescription.getMediaId();
    }

    @Nullable
    public static CharSequence getDescription(MediaDescription mediaDescription) {
        return mediaDescription.getDescription();
    }
}
