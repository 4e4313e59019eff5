/*
 * Connects the printed-catalogs view to the page download service through EventBus and a bound
 * service interface. onCreate creates mServiceConnection and binds, so it must run before any
 * pages can be queued. A page list arriving with event id 2 is expanded into two parcelable
 * entries per page and handed to the service together with mBroker. The service reports through
 * mBroker, which re-posts page progress and error codes on the local EventBus. Progress events
 * lower the remaining-page count for that catalog in mCatalogsMaxPages and refresh the view.
 * onDestroy unbinds only when the destruction is not a configuration change.
 */
package zaldelin.com.zaldelin.presenters;

import android.content.Context;
import android.os.RemoteException;

import zaldelin.com.zaldelin.aidl.DatumPageParcelable;
import zaldelin.com.zaldelin.aidl.PagesDownloadServiceAddToQueue;
import zaldelin.com.zaldelin.aidl.sendPageToEventbusAcrossProcess;
import zaldelin.com.zaldelin.models.eventbus.CatalogsPagesDataContainer;
import zaldelin.com.zaldelin.models.eventbus.CatalogsPagesDataDownloadProgressContainer;
import zaldelin.com.zaldelin.models.eventbus.CatalogsPagesDatumContainer;
import zaldelin.com.zaldelin.models.eventbus.CatalogsPagesMessageContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.persistent.DatumPage;
import zaldelin.com.zaldelin.services.PagesDownloadService;
import zaldelin.com.zaldelin.ui.fragments.catalogs.PrintedCatalogsViewOps;
import zaldelin.com.zaldelin.utils.CopyPublicFields;
import zaldelin.com.zaldelin.utils.GenericServiceConnection;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintedCatalogsPresenter<View> extends PrintedCatalogsBasePresenter<View> {

    private final static String TAG = "PrintedCatalogsPresenter";

    /**
     * Callback passed to the service with every queued batch; it only converts its arguments into
     * local EventBus events and does no view work itself.
     */
    private final sendPageToEventbusAcrossProcess.Stub mBroker = new sendPageToEventbusAcrossProcess.Stub() {

        public void postToLocalEventbus(DatumPageParcelable page) throws RemoteException {

            // The page is copied into a DatumPage only when someone listens. Event id 1 is the
            // value eventBusPages(CatalogsPagesDataDownloadProgressContainer) accepts, and the
            // page ID becomes the event name.
            if (EventBus.getDefault().hasSubscriberForEvent(CatalogsPagesDataDownloadProgressContainer.class)) {

                EventBus.getDefault().post(new CatalogsPagesDataDownloadProgressContainer().
                        setItem(CopyPublicFields.getNewClass(page, new DatumPage()))
                        .setEventName(page.getID())
                        .setEventId(1));
            }
        }

        public void postErrorToEventbus(String messageCode) throws RemoteException {

            try {
                if (EventBus.getDefault().hasSubscriberForEvent(CatalogsPagesMessageContainer.class)) {
                    // valueOf throws for a code that is not an ErrorCodeMessages constant, and for
                    // null; the catch logs it and drops the message, so the callback still returns
                    // normally to the service.
                    EventBus.getDefault().post(new CatalogsPagesMessageContainer().setMessageCode(ErrorCodeMessages.valueOf(messageCode)));
                }

            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
    };

    /**
     * Null until onCreate; the event handler for page lists checks it before sending anything.
     */
    private GenericServiceConnection<PagesDownloadServiceAddToQueue> mServiceConnection = null;

    /**
     * Holds the result of bindService, so unbindService only unbinds a binding that actually
     * succeeded.
     */
    private boolean mIsBound = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusPage(CatalogsPagesDatumContainer container) {

        try {
            if (getPrintedCatalogsView() != null) {
                // Index 1 makes the view reload every catalog; any other index updates progress
                // for just this item.
                if (container.getItem().getIndex() == 1) {
                    getPrintedCatalogsView().reloadCatalogs();
                } else {
                    getPrintedCatalogsView().updateCatalogProgress(container.getItem());
                }

            }

        } catch (OutOfMemoryError | Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusPages(CatalogsPagesDataDownloadProgressContainer container) {

        try {
            // Only progress events with id 1 and a page ID are counted, because the ID is the key
            // into mCatalogsMaxPages.
            if (container != null && 1 == container.getEventId() &&
                    container.getItem() != null && container.getItem().getID() != null) {

                this.updatePagesProgress(container);
            }

        } catch (Exception error) {
            Logger.e(TAG, error);
        }
    }

    public void updatePagesProgress(CatalogsPagesDataDownloadProgressContainer container) {

        try {
            // Nothing is counted before the map has any catalogs in it.
            if (mCatalogsMaxPages.size() == 0) {
                return;
            }

            synchronized (mCatalogsMaxPages) {

                // A page ID missing from the map gives null, and unboxing it in the decrement
                // throws; the catch logs this, so pages of unknown catalogs change nothing.
                Integer current = mCatalogsMaxPages.get(container.getItem().getID());

                current--;

                // Clamps at zero, so extra pages cannot push the count negative: a count of 1
                // becomes 0, and a later page for the same catalog leaves it at 0.
                if (current < 0) {
                    current = 0;
                }

                mCatalogsMaxPages.put(container.getItem().getID(), current);

            }

            if (getPrintedCatalogsView() != null) {
                // Passes the whole map so the view can read the updated count for this catalog.
                getPrintedCatalogsView().updateCatalogProgress(container.getItem().getID(), mCatalogsMaxPages);
            }

        } catch (Exception error) {
            Logger.e(TAG, error);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void eventBusPages(CatalogsPagesDataContainer container) {

        // Delivered on a background thread. Requires event id 2, an existing service connection
        // and a non-empty list.
        if (container != null && 2 == container.getEventId() && mServiceConnection != null && container.getList() != null && container.getList().size() > 0) {
            sendPagesToService(container.getList());
        }
    }

    public void sendPagesToService(List<DatumPage> pages) {

        try {
            // index advances for null entries too, so each page keeps its list position: for [A,
            // null, B], A gets 1 and B gets 3.
            int index = 1;
            List<DatumPageParcelable> parcelable = new ArrayList<>();
            for (DatumPage page : pages) {
                if (page != null) {
                    // Each page becomes two queue entries, the non-detailed one first and then the
                    // detailed one. The caller's DatumPage objects are changed and end with
                    // detailed set to true.
                    page.setIndex(index);
                    page.setDetailed(false);
                    parcelable.add(CopyPublicFields.getNewClass(page, new DatumPageParcelable(null)));

                    page.setDetailed(true);
                    parcelable.add(CopyPublicFields.getNewClass(page, new DatumPageParcelable(null)));
                }

                index++;
            }

            // The batch is silently dropped while the service interface is not connected yet or
            // the view is gone.
            if (!parcelable.isEmpty() && mServiceConnection.getInterface() != null && getPrintedCatalogsView() != null) {
                mServiceConnection.getInterface().addPagesTODownloadQueue(parcelable, mBroker, getPrintedCatalogsView().getCatalogsFolder());
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Override
    public PrintedCatalogsViewOps getPrintedCatalogsView() {

        // Returns null once the view is detached, which is why every caller checks the result.
        if (getView() != null) {
            return (PrintedCatalogsViewOps) super.getView();
        } else {
            return null;
        }
    }

    @Override
    public void onCreate(final View view) {
        super.onCreate(view);

        // The connection must exist before bindService, since binding passes it as the callback.
        mServiceConnection = new GenericServiceConnection<>(PagesDownloadServiceAddToQueue.class);

        try {
            bindService();
        } catch (Exception error) {
            Logger.e(TAG, error);
        }
    }

    private void bindService() {

        try {
            // Skips binding when an interface is already connected. A missing view throws here and
            // is only logged.
            if (mServiceConnection != null && mServiceConnection.getInterface() == null) {
                // Binds through the application context, which unbindService also uses;
                // BIND_AUTO_CREATE starts the service if it is not running.
                mIsBound = getPrintedCatalogsView().getApplicationContext().bindService(
                        PagesDownloadService.makeIntent(getPrintedCatalogsView().getActivityContext()), mServiceConnection,
                        Context.BIND_AUTO_CREATE);
            }
        } catch (Exception error) {
            Logger.e(TAG, error);
        }
    }

    @Override
    public void onDestroy(boolean isChangingConfig) {
        super.onDestroy(isChangingConfig);

        // The binding is kept across configuration changes and released only on the final destroy.
        if (!isChangingConfig) {
            this.unbindService();
        }
    }

    private void unbindService() {

        if (mServiceConnection != null && mIsBound) {
            // The flag is cleared first, so a second call does not try to unbind again.
            mIsBound = false;
            getPrintedCatalogsView().getApplicationContext().unbindService(mServiceConnection);
        }
    }
}
