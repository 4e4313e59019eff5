/*
 * Decodes an InputStream to a Bitmap by gathering the stream into one ByteBuffer and passing an
 * ImageDecoder source built on it to the decoder in field a. With e set, handles asks
 * ImageHeaderParserUtils.f with the parsers in b and rejects UNKNOWN types, and decode reads
 * through the array pool in d when there is one. Otherwise handles accepts every stream without
 * reading it, and decode calls ByteBufferUtil.b instead. On the pooled path, field c chooses heap
 * or direct allocation for the gathered buffer.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class InputStreamBitmapImageDecoderResourceDecoder implements ResourceDecoder<InputStream, Bitmap> {

    // Decoder for the ImageDecoder source built from the stream
    public final BitmapImageDecoderResourceDecoder a = new BitmapImageDecoderResourceDecoder();

    // Header parsers used to detect the image type
    public final ArrayList b;

    // Heap buffers when true, direct buffers otherwise
    public final boolean c;

    // Pool the stream is read through
    public final ArrayPool d;

    // Whether the image type is checked and the stream is read through the pool
    public final boolean e;

    public InputStreamBitmapImageDecoderResourceDecoder(
            ArrayList imageHeaderParsers,
            boolean isHeapBuffer,
            ArrayPool arrayPool,
            boolean usePool) {
        this.b = imageHeaderParsers;
        this.c = isHeapBuffer;
        this.d = arrayPool;
        this.e = usePool;
    }

    @Override
    public final boolean handles(final InputStream source, final Options options) throws IOException {
        if (e) {
            final ArrayPool arrayPool = d;
            // With e set but no pool, no stream is accepted.
            if (arrayPool == null) {
                return false;
            }
            final ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.f(b, source, arrayPool);
            return imageType != ImageHeaderParser.ImageType.UNKNOWN;
        }
        return true;
    }

    @Override
    public final Resource<Bitmap> decode(
            final InputStream inputStream,
            final int width,
            final int height,
            final Options options) throws IOException {

        final ByteBuffer buffer;
        final ArrayPool arrayPool = d;
        if (e && arrayPool != null) {
            // Read the stream in pooled 16 KiB chunks, then copy them into a single buffer
            final LruArrayPool pool = (LruArrayPool) arrayPool;
            final ArrayList<byte[]> chunks = new ArrayList<>();
            byte[] chunk = null;
            boolean copied = false;
            int total = 0;
            try {
                while (true) {
                    chunk = (byte[]) pool.c(16384, byte[].class);
                    int filled = 0;
                    int read;
                    // Keeps reading until the chunk holds 16384 bytes or read returns -1, since
                    // one read may return fewer bytes than asked.
                    while (filled < 16384 && (read = inputStream.read(chunk, filled, 16384 - filled)) != -1) {
                        filled += read;
                    }
                    // A chunk that received nothing is passed to pool.h at once and not kept; for
                    // an empty stream total stays 0 and the buffer has zero length.
                    if (filled == 0) {
                        pool.h(chunk);
                        chunk = null;
                        break;
                    }
                    chunks.add(chunk);
                    chunk = null;
                    total += filled;
                    // A partly filled chunk means the stream ended, so only the last chunk in the
                    // list can be short.
                    if (filled < 16384) {
                        break;
                    }
                }
                final ByteBuffer target = c ? ByteBuffer.allocate(total) : ByteBuffer.allocateDirect(total);
                for (byte[] part : chunks) {
                    // Every chunk but the last is full, so copying min(total, 16384) gives the
                    // right lengths: a 40000-byte stream copies 16384, then 16384, then 7232.
                    final int length = Math.min(total, 16384);
                    target.put(part, 0, length);
                    total -= length;
                    pool.h(part);
                }
                chunks.clear();
                // Set only after every chunk has been copied and passed to pool.h, so the finally
                // block skips them.
                copied = true;
                buffer = ByteBufferUtil.c(target);
            } finally {
                // On failure hand every borrowed array back to the pool
                if (!copied) {
                    // chunk is non-null only when a read threw after the array was obtained and
                    // before it was stored in chunks.
                    if (chunk != null) {
                        pool.h(chunk);
                    }
                    for (byte[] part : chunks) {
                        pool.h(part);
                    }
                }
            }
        } else {
            buffer = ByteBufferUtil.b(inputStream, c);
        }

        // The buffer holds the whole encoded image, so memory use grows with the stream's size.
        final ImageDecoder.Source source = ImageDecoder.createSource(buffer);
        return a.b(source, width, height, options);
    }
}
