/*
 * Loads the goods of a series, at most once per series id, and routes the resulting EventBus
 * containers to the view. Goods and filters are applied only when their event name matches the one
 * from the latest getGoods call. mDownloaded remembers requested series ids until resetDownload.
 * Messages go through showMessage, which shows plain text as a toast, alerts coded errors, and
 * suppresses quick repeats of the same code.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainer;
import zaldelin.com.zaldelin.models.eventbus.FiltersContainer;
import zaldelin.com.zaldelin.models.eventbus.GoodMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.SeriesGoodsContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.presenters.factories.SeriesGoodsDataModel;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.ui.fragments.series.SeriesHelperFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeriesGoodsPresenterImpl extends BasePresenter<SeriesHelperFragmentView> {

    private String mLogTag = SeriesGoodsPresenterImpl.class.getSimpleName();

    private String mEventName;
    /**
     * Keys are series ids that have already been requested; only their presence is checked.
     */
    private ConcurrentHashMap<Integer, Boolean> mDownloaded = new ConcurrentHashMap<>();
    /**
     * While true, getGoods requests nothing; resetDownload sets it back to false.
     */
    private boolean mStopToDownload = false;

    public void getGoods(String eventName, int seriesId, String search) {

        try {
            // A repeated id is ignored even with a different search or event name: after
            // getGoods("a", 5, "x"), getGoods("b", 5, "y") does nothing.
            if (mStopToDownload || mDownloaded.containsKey(seriesId)) {
                return;
            }

            // The event name is stored before the request, so the matching response is accepted
            // when it arrives.
            mEventName = eventName;
            mDownloaded.put(seriesId, true);

            SimpleRequestBuilderImpl request = SeriesGoodsDataModel.getRequest("#SERIES_GOODS", eventName, seriesId, search);
            new SeriesGoodsDataModel(request.build()).getGoods();

        } catch (Exception error) {
            Logger.e(mLogTag, error);
        }
    }

    @Override
    public void onCreate(SeriesHelperFragmentView view) {
        super.onCreate(view);
    }

    private void hideProgressBar() {

        if (getView() != null)
            getView().hideProgressBar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(SeriesGoodsContainer container) {

        try {
            // A container with a null event name throws here, and the catch logs it.
            if (getView() != null && container.getEventName().equals(mEventName)) {
                getView().setSeries(container.getSeries());
                getView().setProducts(container.getList());
                this.hideProgressBar();
            }
        } catch (Exception error) {
            Logger.e(TAG, error);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusPair(FiltersContainer container) {

        try {
            // A null container passes this test but changes nothing. A container with another
            // event name is logged and ignored.
            if (container == null || container.getEventName().equals(mEventName)) {

                if (container != null && getView() != null)
                    getView().setFilters(container.getList());
            } else
                Logger.e(TAG, container.getEventName() + "!=" + mEventName);
        } catch (Exception error) {
            Logger.e(TAG, error);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(GoodMessageContainer container) {

        this.<GoodMessageContainer>showMessage(container);
    }


    public void resetDownload() {

        // Replaces the map instead of clearing it, so every series can be requested again.
        mDownloaded = new ConcurrentHashMap<>();
        mStopToDownload = false;
    }


    private <M extends EventBusMessagesContainer> void showMessage(M container) {

        try {

            if (getView() != null) {

                // A repeat of the last code, compared by identity, is only counted. Starting from
                // a first alert with the counter at 0, the 2nd through 22nd repeats raise the
                // counter to 21, and the 23rd occurrence fails the limit, alerts again and resets
                // the counter.
                if (mLastError != null && container.getMessageCode() == mLastError && mErrorCounter <= 20) {
                    // the same error repeated: only count it
                    mErrorCounter++;
                } else {
                    // A message without a code but with non-empty text is shown as a toast and
                    // ends handling early.
                    if (container.getMessageCode() == null && !"".equals(container.getMessage().toString())) {
                        getView().showToastWithMessage(container.getMessage().toString());
                        this.hideProgressBar();
                        return;
                    }
                    // ERROR_NULL shows nothing and does not become mLastError.
                    switch ((ErrorCodeMessages) container.getMessageCode()) {
                        case ERROR_NULL:
                            mDownloaded.size();
                            break;
                        default:
                            mLastError = container.getMessageCode();
                            // The alert text is looked up in Localization by the code's name.
                            getView().showAlert(Localization.string(container.getMessageCode().toString()));
                            break;
                    }

                    // Any message that was not a counted repeat restarts the repeat count.
                    mErrorCounter = 0;
                }

                // The progress bar is hidden for both repeats and new messages.
                this.hideProgressBar();
            }

        } catch (Exception error) {
            Logger.e(TAG, error);
        }
    }
}
