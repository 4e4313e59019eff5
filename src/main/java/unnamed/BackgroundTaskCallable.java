/*
 * A single Callable that runs one of four unrelated jobs, chosen by the kind byte, against the
 * target passed at construction. The caller must pair each kind with a target of the matching
 * type, or call() fails with ClassCastException.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.utils.IdGenerator;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;

import io.appmetrica.analytics.impl.B0;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

public final class BackgroundTaskCallable implements Callable {
    public final byte kind;
    public final Object target;

    public BackgroundTaskCallable(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 1:
                // Kind 1 returns the cache client's d field as it is when call() runs, not when
                // the callable was built.
                return ((CampaignCacheClient) this.target).d;
            case 2:
                ((TaskCompletionSource) this.target).setResult(null);
                return null;
            case 3:
                IdGenerator idGenerator = (IdGenerator) this.target;
                // The next job scheduler id in 0..Integer.MAX_VALUE, stored for the next call.
                return Integer.valueOf(idGenerator.nextJobSchedulerIdWithRange(0, Integer.MAX_VALUE));
            default:
                // Any kind other than 1, 2 or 3, including 0, treats the target as a Lottie JSON
                // stream. It parses the stream on the calling thread with no cache key and returns
                // the LottieResult.
                ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream) this.target;
                return LottieCompositionFactory.fromJsonInputStreamSync(byteArrayInputStream, null);
        }
    }
}
