/*
 * Drives the main page: public calls register the presenter on the event bus and start model loads
 * for goods and banners, and the @Subscribe handlers apply the delivered containers to the view on
 * the main thread. Paged goods loads are deduplicated through mDownloaded, which resetDownload
 * replaces when a fresh unpaged load starts. Error messages go through showMessage, which uses the
 * inherited mLastError and mErrorCounter so a repeated code is not alerted every time.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.eventbus.BannerDataContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainer;
import zaldelin.com.zaldelin.models.eventbus.GoodMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.MainpageContainer;
import zaldelin.com.zaldelin.models.eventbus.MainpageMessageContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.presenters.factories.BannersDataModel;
import zaldelin.com.zaldelin.presenters.factories.MainpageServerDataModel;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.ui.fragments.mainpage.MainpageFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainpagePresenterImpl extends BasePresenter<MainpageFragmentView> {
    private String TAG = MainpagePresenterImpl.class.getSimpleName();
    /**
     * Keys are page numbers already requested since the last resetDownload; the value is not read,
     * only the key's presence.
     */
    private ConcurrentHashMap<Integer, Boolean> mDownloaded = new ConcurrentHashMap<>();
    private boolean mStopToDownload = false;

    /**
     * Called by the unpaged getGoodsViaEventBus so a new search can request every page again.
     */
    public void resetDownload() {
        mDownloaded = new ConcurrentHashMap<>();
        mStopToDownload = false;
    }

    @Override
    public void onCreate(MainpageFragmentView view) {
        super.onCreate(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(GoodMessageContainer item) {
        showMessage(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessages(MainpageMessageContainer item) {
        showMessage(item);
    }

    /**
     * An alert is shown when there is no previous error, the code differs from the last one, or
     * more than 20 repeats were suppressed. Example: one code arriving repeatedly is shown on
     * arrival 1, suppressed on arrivals 2 to 22 while mErrorCounter climbs to 21, then shown again
     * on arrival 23.
     */
    private <T extends EventBusMessagesContainer> void showMessage(T item) {
        try {
            if (getView() != null) {
                if (mLastError == null || item.getMessageCode() != mLastError || mErrorCounter > 20) {
                    // A message without a code is plain text: it becomes a toast and returns
                    // early, leaving mLastError and mErrorCounter untouched.
                    if (item.getMessageCode() == null && !"".equals(item.getMessage().toString())) {
                        getView().showToastWithMessage(item.getMessage().toString());
                        getView().hideProgressBar();
                        return;
                    }
                    // ERROR_NULL shows nothing and does not become mLastError, so it never starts
                    // suppression of a real error code.
                    if (item.getMessageCode() == ErrorCodeMessages.ERROR_NULL) {
                        mDownloaded.size();
                    } else {
                        mLastError = item.getMessageCode();
                        getView().showAlert(Localization.string(item.getMessageCode().toString()));
                    }
                    mErrorCounter = 0;
                } else {
                    mErrorCounter++;
                }
                getView().hideProgressBar();
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(BannerDataContainer item) {
        try {
            if (getView() != null) {
                getView().setBanners(item.getList());
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MainpageContainer item) {
        try {
            if (getView() != null) {
                getView().updateUIbyDaoGood(item.getTypes());
                getView().setHit(item.getHit());
                getView().setNew(item.getNew());
                getView().setPromo(item.getPromo());
            }
            // Sits outside the view check because the helper does its own null check.
            hideProgressBar();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    private void hideProgressBar() {
        if (getView() != null) getView().hideProgressBar();
    }

    public void eventBus(MainpageMessageContainer item) {
        try {
            if (getView() != null) {
                getView().hideProgressBar();
                switch (item.getMessageCode()) {
                    case ERROR_NULL:
                        break;
                    default:
                        getView().showAlert(Localization.string(item.getMessageCode().toString()));
                        break;
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Starts a fresh unpaged load: the page record is reset first, then page 0 is requested with
     * searchQuery as given, which may be null.
     */
    public void getGoodsViaEventBus(String searchQuery) {
        registerEventBus();

        resetDownload();

        getGoodsViaEventBusFromModel(searchQuery);
    }

    public void getBannersViaEventBus() {
        registerEventBus();

        try {
            getBannersViaEventBusModel();
        } catch (Exception e){
            Logger.e(TAG, e);
        }
    }

    /**
     * Each page loads once per search: a page already in mDownloaded, or any request while
     * mStopToDownload is set, is ignored.
     */
    public void getGoodsViaEventBus(String searchQuery, int page) {
        registerEventBus();

        try {
            if(!mStopToDownload && !mDownloaded.containsKey(page)) {
                // Recording the page before the load means a second call for the same page, made
                // before the first returns, is skipped too.
                mDownloaded.put(page, true);
                getGoodsViaEventBusFromModel(searchQuery, page);
            }
        } catch (Exception e){
            Logger.e(TAG, e);
        }
    }

    private void getGoodsViaEventBusFromModel(String searchQuery) {
        SimpleRequestBuilderImpl requestBuilderImpl = MainpageServerDataModel.getRequest(null, searchQuery, 0);

        MainpageServerDataModel mMainpageDataModel = new MainpageServerDataModel(requestBuilderImpl.build());
        mMainpageDataModel.getMainpageData();
    }

    private void getGoodsViaEventBusFromModel(String searchQuery, int page) {
        // Paged loads send searchQuery, or the fixed key "#SERVER_MAINPAGE" when there is none.
        SimpleRequestBuilderImpl requestBuilderImpl = MainpageServerDataModel.getRequest(null, searchQuery != null ? searchQuery : "#SERVER_MAINPAGE", page);

        MainpageServerDataModel mMainpageDataModel = new MainpageServerDataModel(requestBuilderImpl.build());
        mMainpageDataModel.getMainpageData();
    }

    private void getBannersViaEventBusModel() {
        // Banners use the fixed request key "#BANNERS"; the view is updated when a
        // BannerDataContainer event is delivered to eventBus(BannerDataContainer).
        SimpleRequestBuilderImpl requestBuilderImpl = BannersDataModel.getRequest("#BANNERS");

        BannersDataModel model = new BannersDataModel(requestBuilderImpl.build());
        model.getMainpageBannersData();
    }
}
