/*
 * Adapts a BitmapDecoder to Glide's ResourceDecoder contract for ByteBuffer input. handles asks
 * the delegate whether the buffer can be decoded, and decode wraps the buffer in a platform
 * ImageDecoder source and passes it, with the target size and options, to the static
 * BitmapDecoder.decodeSource.
 */
package sms.app.messages.app.message.box.message.me.imagedecoder;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class ByteBufferDecoder implements ResourceDecoder {
    private final BitmapDecoder delegate;

    public ByteBufferDecoder(BitmapDecoder bitmapDecoder) {
        this.delegate = bitmapDecoder;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        return this.delegate.canDecodeBuffer((ByteBuffer) obj);
    }

    @Override
    public final Resource decode(Object byteBuffer, int i, int i2, Options options) throws IOException {
        ImageDecoder.Source createSource = ImageDecoder.createSource((ByteBuffer) byteBuffer);
        // Dereferences the delegate so that a null one fails here with NullPointerException,
        // because decodeSource is static and never touches it.
        this.delegate.getClass();
        return BitmapDecoder.decodeSource(createSource, i, i2, options);
    }
}
