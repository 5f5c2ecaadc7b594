/*
 * Adapts a MediaSourceRequest to Android's MediaDataSource, so a platform player pulls its bytes
 * through a MediaReader built from the same request. The size is computed once through the reader
 * and cached, reads are forwarded to the reader, and close releases the reader and removes the
 * request's id from the static activeSources map.
 */
package sms.app.messages.app.message.box.message.me.datasource;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import sms.app.messages.app.message.box.message.me.reader.MediaReadable;
import sms.app.messages.app.message.box.message.me.reader.MediaReader;
import sms.app.messages.app.message.box.message.me.source.MediaSourceRequest;

public final class PlayerDataSource extends MediaDataSource
{
    private final MediaSourceRequest player;
    private final Context context;
    private final MediaReadable reader;
    /**
     * Integer.MIN_VALUE marks the size as not yet computed; getSize replaces it with the reader's
     * result on the first call that has a context and a URL.
     */
    private long cachedSize = Integer.MIN_VALUE;  // 未初始化

    /**
     * Shared by every instance and keyed by request id; the only change this class makes to it is
     * removal in close.
     */
    public final static ConcurrentHashMap activeSources = new ConcurrentHashMap<>();

    /**
     * Each data source builds its own MediaReader over the request, and close releases that
     * reader.
     */
    public PlayerDataSource(Context context, MediaSourceRequest player)
    {
        this.context = context;
        this.player = player;
        this.reader = new MediaReader(player);
    }

    public final MediaSourceRequest getPlayer()
    {
        return player;
    }


    //关闭
    @Override
    public final void close()
    {
        player.getUrl();
        if (this.reader != null) {
            ((MediaReader) this.reader).release();
        }
        activeSources.remove(player.getId());
    }

    @Override
    public final long getSize()
            throws IOException{
        // When the context is null or the URL is empty, -1 is returned without caching, so a later
        // call tries again.
        if (cachedSize == Integer.MIN_VALUE) {
            if ((context != null) && !TextUtils.isEmpty(player.getUrl())) {
                cachedSize = ((MediaReader) reader).computeSize();
            } else {
                return -1L;
            }
        }

        return cachedSize;
    }

    //读
    @Override
    public final int readAt(long position, byte[] buffers, int offset, int count) throws IOException {
        // The reader's count is returned unchanged, so its end-of-stream and error conventions are
        // what the platform player sees.
        int it = ((MediaReader) reader).read(position, buffers, offset, count);
        int buffSize = buffers.length;
        String thread = Objects.toString(Thread.currentThread());


        return it;
    }
}
