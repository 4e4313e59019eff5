/*
 * Runs one of four blocking jobs when called, so a background executor can do the work: decoding a
 * bitmap from a Uri, loading a Lottie composition from an asset by name, reading a protobuf
 * message from a client's cache file, or writing a message to that file. The constructor stores
 * the kind, the object the job acts on and its argument. call() casts both to the types that kind
 * expects, so a mismatched pair fails with ClassCastException. Any kind other than 0, 1 or 2 takes
 * the write path. The read and write paths both lock on the same client object, so these two never
 * run at once for one client.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.media3.datasource.BitmapUtil;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.common.base.Supplier;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class AsyncLoaderTask implements Callable {
    // Selects which load or store runs.
    public final byte kind;
    /**
     * The object the job acts on, by kind: a DataSourceBitmapLoader, a LottieAnimationView or a
     * ProtoStorageClient.
     */
    public final Object target;
    /**
     * The job's input: a Uri, an asset name, a Parser for reads, or the message to store.
     */
    public final Object argument;

    public AsyncLoaderTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        byte b = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                DataSourceBitmapLoader dataSourceBitmapLoader = (DataSourceBitmapLoader) obj2;
                Uri uri = (Uri) obj;
                // The loader reads the whole resource and decodes it with its own options.
                try {
                    // get() blocks this thread until the loader's future completes; interruption
                    // or a failed load reaches the caller as an IOException that wraps the cause.
                    return dataSourceBitmapLoader.loadBitmap(uri).get();
                } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                    throw new IOException(e);
                }
            case 1:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) obj2;
                String str = (String) obj;
                // The view caches compositions by default, under "asset_" plus the name.
                return LottieCompositionFactory.fromAssetSync(lottieAnimationView.getContext(), str);
            case 2:
                ProtoStorageClient protoStorageClient = (ProtoStorageClient) obj2;
                Parser parser = (Parser) obj;
                synchronized (protoStorageClient) {
                    try {
                        FileInputStream inputStream = protoStorageClient.a.openFileInput(protoStorageClient.b);
                        AbstractMessageLite message;
                        try {
                            // If parseFrom throws, the stream is closed first and any close
                            // failure is attached as suppressed, the same as try-with-resources.
                            message = (AbstractMessageLite) parser.parseFrom(inputStream);
                        } catch (Throwable th) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return message;
                    } catch (InvalidProtocolBufferException | FileNotFoundException e) {
                        Logging.b("Recoverable exception while reading cache: " + e.getMessage());
                        return null;
                    }
                }
            default:
                ProtoStorageClient protoStorageClient2 = (ProtoStorageClient) obj2;
                AbstractMessageLite messageLite = (AbstractMessageLite) obj;
                synchronized (protoStorageClient2) {
                    // Mode 0 is passed when opening, and the whole serialized message is then
                    // written in a single call, closed the same way as the read path.
                    FileOutputStream outputStream = protoStorageClient2.a.openFileOutput(protoStorageClient2.b, 0);
                    try {
                        outputStream.write(messageLite.toByteArray());
                    } catch (Throwable th3) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable th4) {
                                th3.addSuppressed(th4);
                            }
                        }
                        throw th3;
                    }
                    outputStream.close();
                }
                // Returning the stored message lets a caller chain on the value it just cached.
                return messageLite;
        }
    }
}
