/*
 * Bundles unrelated callbacks from the app and from several libraries into one class that
 * implements eight callback interfaces and stores a byte tag and an untyped target. Each interface
 * method casts target to the type it needs. create, onFragmentResult and execute also switch on
 * the tag, while accept, apply, then, onComplete and onItemClick ignore it. A caller must pair
 * each tag with a target of the type that branch expects, or the cast throws ClassCastException
 * when the callback fires. Calls share nothing beyond the two final fields.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.TopCategory;
import com.alvatra.models.contract.data.gate.education.screenhelper.ProgressHelper;
import com.alvatra.presenters.contract.TopCategoriesPresenter;
import com.alvatra.presenters.impl.SubCategoriesPresenterImpl;
import com.alvatra.presenters.impl.TopCategoriesPresenterImpl;
import com.alvatra.presenters.impl.UserDataPresenterImpl;
import com.alvatra.presenters.impl.WebinarSearchPresenterImpl;
import com.alvatra.presenters.impl.WebinarsPresenterImpl;
import com.alvatra.views.contract.OnItemClickListener;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.SubCategoriesFragment;
import com.alvatra.views.impl.fragments.SystemSettingsFragment;
import com.alvatra.views.impl.fragments.TopCategoriesFragment;
import com.alvatra.views.impl.fragments.UserDataFragment;
import com.alvatra.views.impl.fragments.WebinarSearchFragment;
import com.alvatra.views.impl.fragments.WebinarsFragment;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.common.Utils;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.connection.RealCall;

public final class TaggedCallback2 implements Consumer, FragmentResultListener, OnItemClickListener, SynchronizationGuard.CriticalSection, Continuation, OnCompleteListener, EventListener.Factory, FunctionWithThrowable {
    // Selects which of the merged callbacks an instance performs.
    public final byte tag;
    /**
     * The target's runtime type depends on the method and tag: a listener, list builder, fragment,
     * event store, uploader, work initializer, latch or future.
     */
    public final Object target;

    public TaggedCallback2(byte tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * With tag 18, every call gets the same stored EventListener, so all calls share it. Any other
     * tag gets the no-op listener.
     */
    @Override
    public EventListener create(okhttp3.Call realCall) {
        int kind = this.tag;
        Object value = this.target;
        switch (kind) {
            case 18:
                EventListener eventListener = (EventListener) value;
                TimeZone timeZone = _UtilJvmKt.UTC;
                return eventListener;
            default:
                // AppMetrica's okhttp network module is not in the build: its call metrics are not recorded.
                return EventListener.NONE;
        }
    }

    @Override
    public void accept(Object item) {
        ((ImmutableList.Builder) this.target).add((CuesWithTiming) item);
    }

    @Override
    public Object apply(Object item) {
        return io.appmetrica.analytics.location.impl.u.a((io.appmetrica.analytics.location.impl.u) this.target, (LocationManager) item);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        byte kind = this.tag;
        Object result = null;
        Object value = this.target;
        switch (kind) {
            case 1:
                SystemSettingsFragment systemSettingsFragment = (SystemSettingsFragment) value;
                // The getClass calls on requestKey and bundle are null checks, so a null argument
                // throws NullPointerException before any work is done.
                requestKey.getClass();
                bundle.getClass();
                BaseActivity baseActivity = systemSettingsFragment.getBaseActivity();
                baseActivity.getClass();
                ((MainActivity) baseActivity).sdkHashCodeCallback();
                return;
            case 11:
                UserDataFragment userDataFragment = (UserDataFragment) value;
                requestKey.getClass();
                bundle.getClass();
                ((UserDataPresenterImpl) userDataFragment.requirePresenter()).showShowcase();
                return;
            case 14:
                WebinarSearchFragment webinarSearchFragment = (WebinarSearchFragment) value;
                requestKey.getClass();
                bundle.getClass();
                // API 33 and up read the value through Api33Compat. Older versions read "result"
                // untyped and keep it only if it is a ProgressHelper, so a missing or differently
                // typed value becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result = Api33Compat.getProgressHelperResult(bundle);
                } else {
                    Object stored = bundle.get("result");
                    if (stored instanceof ProgressHelper) {
                        result = stored;
                    }
                    result = (ProgressHelper) result;
                }
                ProgressHelper searchHelper = (ProgressHelper) result;
                // A bundle without a usable helper leaves the presenter unchanged.
                if (searchHelper != null) {
                    ((WebinarSearchPresenterImpl) webinarSearchFragment.requirePresenter()).setProgressHelper(searchHelper);
                    return;
                }
                return;
            default:
                // This repeats the tag 14 lookup for the webinars screen. Every tag other than 1,
                // 11 and 14 lands here and expects a WebinarsFragment.
                WebinarsFragment webinarsFragment = (WebinarsFragment) value;
                requestKey.getClass();
                bundle.getClass();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result = Api33Compat.getProgressHelperResult(bundle);
                } else {
                    Object savedResult = bundle.get("result");
                    if (savedResult instanceof ProgressHelper) {
                        result = savedResult;
                    }
                    result = (ProgressHelper) result;
                }
                ProgressHelper webinarsHelper = (ProgressHelper) result;
                if (webinarsHelper != null) {
                    ((WebinarsPresenterImpl) webinarsFragment.requirePresenter()).setProgressHelper(webinarsHelper);
                    return;
                }
                return;
        }
    }

    @Override
    public Object execute() {
        int kind = this.tag;
        Object value = this.target;
        switch (kind) {
            case 8:
                // Tag 8 expects the target to be an SQLiteEventStore, and the client metrics are
                // loaded inside a single transaction.
                SQLiteEventStore eventStore = (SQLiteEventStore) ((ClientHealthMetricsStore) value);
                eventStore.getClass();
                ClientMetrics metricsConstant = ClientMetrics.getDefaultInstance();
                ClientMetrics.Builder builder = ClientMetrics.newBuilder();
                HashMap droppedEvents = new HashMap();
                // The database handle is fetched by passing the name getDb to
                // ComposeCalls.callHiddenOn.
                SQLiteDatabase database = (SQLiteDatabase) ComposeCalls.callHiddenOn(eventStore, "getDb");
                database.beginTransaction();
                try {
                    ClientMetrics clientMetrics = eventStore.loadClientMetrics();
                    // The transaction is marked successful only after loadClientMetrics returns.
                    // If that call throws, the finally block ends the transaction without the
                    // mark, so it is rolled back.
                    database.setTransactionSuccessful();
                    return clientMetrics;
                } finally {
                    database.endTransaction();
                }
            case 9:
                // Tag 9 returns the result of cleanUp unchanged.
                return ((SQLiteEventStore) ((EventStore) value)).cleanUp();
            case 10:
                // Tag 10 reads the uploader's clientHealthMetricsStore field by name and resets
                // its metrics. It returns null because there is no result.
                SQLiteEventStore metricsStore = (SQLiteEventStore) ComposeCalls.readHidden((Uploader) value, "clientHealthMetricsStore");
                metricsStore.getClass();
                metricsStore.resetClientMetrics();
                return null;
            default:
                WorkInitializer workInitializer = (WorkInitializer) value;
                // Any other tag treats the target as a WorkInitializer: every active context from
                // its store is passed to its scheduler with the arguments 1 and false. Both fields
                // are read through ComposeCalls.readHidden, the scheduler once per context. With
                // no active contexts nothing is scheduled.
                Iterator it = ((Iterable) ((SQLiteEventStore) ComposeCalls.readHidden(workInitializer, "store")).loadActiveContexts()).iterator();
                while (it.hasNext()) {
                    ((JobInfoScheduler) ComposeCalls.readHidden(workInitializer, "scheduler")).schedule((TransportContext) it.next(), 1, false);
                }
                return null;
        }
    }

    @Override
    public Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        // Counts the latch down once per completed task, whatever its result or failure, so a
        // thread waiting on a latch of count 2 is released after two tasks.
        countDownLatch.countDown();
        return null;
    }

    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public void onItemClick(Object item) {
        TopCategoriesFragment topCategoriesFragment = (TopCategoriesFragment) this.target;
        TopCategory topCategory = (TopCategory) item;
        TopCategoriesPresenterImpl topCategoriesPresenterImpl = (TopCategoriesPresenterImpl) topCategoriesFragment.requirePresenter();
        // A non-blank id takes priority: the subcategories screen opens with a new presenter for
        // that category, and the deep link is ignored. The deep link is followed only when the id
        // is blank, and when both are blank the click does nothing.
        if (!StringsKt.isBlank(topCategory.getId())) {
            // The navigation presenter is cast to MainActivity to reach showFragment.
            MainActivity mainActivity = (MainActivity) topCategoriesPresenterImpl.getNavigationPresenter();
            SubCategoriesPresenterImpl subCategoriesPresenterImpl = new SubCategoriesPresenterImpl(topCategory);
            SubCategoriesFragment subCategoriesFragment = new SubCategoriesFragment();
            subCategoriesFragment.setPresenter(subCategoriesPresenterImpl);
            mainActivity.showFragment(subCategoriesFragment, true, false);
            return;
        }
        if (!StringsKt.isBlank(topCategory.getDeepLink())) {
            topCategoriesPresenterImpl.getNavigationPresenter().handleDeepLink(topCategory.getDeepLink(), false);
        }
    }

}
