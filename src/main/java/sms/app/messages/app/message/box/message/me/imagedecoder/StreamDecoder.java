package sms.app.messages.app.message.box.message.me.imagedecoder;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

import sms.app.messages.app.message.box.message.me.resource.Resource;
import sms.app.messages.app.message.box.message.me.decoding.Options;
import sms.app.messages.app.message.box.message.me.decoding.ResourceDecoder;
import sms.app.messages.app.message.box.message.me.streams.StreamBufferUtil;

/**
 * Decodes an InputStream through ImageDecoder. Callers must pass an InputStream to both methods,
 * or the casts throw ClassCastException.
 */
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
        // The stream is read into a ByteBuffer first, and the source is built from that buffer.
        ImageDecoder.Source createSource = ImageDecoder.createSource(StreamBufferUtil.readToByteBuffer((InputStream) inputStream));
        // Throws NullPointerException on a null delegate, even though decodeSource is static.
        this.delegate.getClass();
        return BitmapDecoder.decodeSource(createSource, i, i2, options);
    }
}
