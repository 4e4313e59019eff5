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

/**
 * The type of target depends on kind, so a mismatch throws ClassCastException only when call runs.
 */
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
            case 0:
                return ((B0) this.target).p();
            case 1:
                return ((CampaignCacheClient) this.target).d;
            case 2:
                ((TaskCompletionSource) this.target).b(null);
                return null;
            case 3:
                IdGenerator idGenerator = (IdGenerator) this.target;
                WorkDatabase workDatabase = idGenerator.a;
                // A missing preference counts as 0. The stored long is narrowed to int, so values
                // beyond int range wrap.
                Long storedId = ((PreferenceDao_Impl) workDatabase.x()).a("next_job_scheduler_id");
                int currentId = storedId != null ? (int) storedId.longValue() : 0;
                // Example: stored 5 returns 5 and stores 6. Stored Integer.MAX_VALUE returns that
                // value and stores 0 rather than overflowing.
                int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
                PreferenceDao dao = workDatabase.x();
                Preference preference = new Preference("next_job_scheduler_id", (long) nextId);
                PreferenceDao_Impl preferenceDao_Impl = (PreferenceDao_Impl) dao;
                // This write happens before the range check, so a negative id is first stored as
                // id + 1 and then overwritten below.
                DBUtil.c(preferenceDao_Impl.a, false, true, new DispatchingLambda(preferenceDao_Impl, preference, (byte) 14));
                int result = 0;
                // Because currentId is an int, the upper bound always holds. Only a negative id
                // reaches the reset branch, which returns 0 and stores 1.
                if (currentId >= 0 && currentId <= Integer.MAX_VALUE) {
                    result = currentId;
                } else {
                    PreferenceDao resetDao = workDatabase.x();
                    Preference resetPreference = new Preference("next_job_scheduler_id", 1L);
                    PreferenceDao_Impl resetDaoImpl = (PreferenceDao_Impl) resetDao;
                    DBUtil.c(resetDaoImpl.a, false, true, new DispatchingLambda(resetDaoImpl, resetPreference, (byte) 14));
                }
                return Integer.valueOf(result);
            default:
                ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream) this.target;
                return LottieCompositionFactory.d(byteArrayInputStream, null);
        }
    }
}
