/*
 * Adapts a BitmapDecoder to Glide's ResourceDecoder contract for InputStream input. handles lets
 * the delegate inspect the stream, and decode reads the whole stream into a ByteBuffer with
 * ByteBufferUtil.fromStream, wraps it in an ImageDecoder source and decodes it through the static
 * BitmapDecoder.decodeSource.
 */
package sms.app.messages.app.message.box.message.me.imagedecoder;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

public final class StreamDecoder implements ResourceDecoder {
    private final BitmapDecoder delegate;

    public StreamDecoder(BitmapDecoder bitmapDecoder) {
        this.delegate = bitmapDecoder;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        return this.delegate.canDecodeStream((InputStream) obj);
    }

    @Override
    public final Resource decode(Object inputStream, int i, int i2, Options options) throws IOException {
        ImageDecoder.Source createSource = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) inputStream));
        // Fails with NullPointerException when no delegate was given, because decodeSource is
        // static and never reads it.
        this.delegate.getClass();
        return BitmapDecoder.decodeSource(createSource, i, i2, options);
    }
}
