/*
 * Requests start-program data, such as club info, club goods and super goods, through request
 * models that post their replies on the EventBus, and hands the containers it receives to the
 * view. Each request is tagged with an event id: "#START", "#START_INFO", or one the caller
 * supplies. The goods, notice and super handlers ignore containers whose event name doesn't match
 * their tag. mDownloaded stops goods for the same start id from being requested twice until
 * resetDownload clears it.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.models.eventbus.StartGoodsDataContainer;
import zaldelin.com.zaldelin.models.eventbus.StartNoticeDataContainer;
import zaldelin.com.zaldelin.models.eventbus.StartProgramDataContainer;
import zaldelin.com.zaldelin.models.eventbus.StartSuperDataContainer;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.presenters.factories.StartProgramDataModel;
import zaldelin.com.zaldelin.presenters.factories.StartSuperDataModel;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.ui.fragments.startprogram.ClubProgramFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartProgramListPresenterImpl extends BasePresenter<ClubProgramFragmentView> {

    private String mSuperEventId;
    private String mLogTag = StartProgramListPresenterImpl.class.getSimpleName();
    /**
     * Only the presence of a start id matters. The Boolean value is always true.
     */
    private ConcurrentHashMap<Integer, Boolean> mDownloaded = new ConcurrentHashMap<>();

    @Override
    public void onCreate(ClubProgramFragmentView view) {
        super.onCreate(view);
    }

    /**
     * Swaps in an empty map, so every start id may be requested again.
     */
    public void resetDownload() {
        mDownloaded = new ConcurrentHashMap<>();
    }


    /**
     * Метод, стартует загрузку товаров клуба старта, если они ещё не загружались.
     */
    public void getStartProgram(int startId, Integer requestCount, Integer startPos) {
        // The id is marked before the request goes out, so a second call for the same id returns
        // without a request even if the first reply hasn't arrived.
        if (!mDownloaded.containsKey(startId)) {
            mDownloaded.put(startId, true);
            getStartProgram(1, startId, requestCount, startPos);
        }
    }


    /**
     * Goods requests use type 1 with the start id. The "#START" tag is what the
     * StartGoodsDataContainer handler filters on.
     */
    private void getStartProgram(int type, int id, Integer requestCount, Integer startPos) {
        SimpleRequestBuilderImpl request = StartProgramDataModel.getRequest(type, id, requestCount, startPos);
        StartProgramDataModel item = new StartProgramDataModel(request.build());
        item.setEventId("#START");
        item.getDataViaEventBus();
    }

    /**
     * получает информацию о клубах старта
     */
    public void getStartProgram() {
        // Type 0 with id 0 and no count or position. The "#START_INFO" tag routes the notices
        // reply to the StartNoticeDataContainer handler.
        SimpleRequestBuilderImpl request = StartProgramDataModel.getRequest(0, 0, null, null);
        StartProgramDataModel item = new StartProgramDataModel(request.build());
        item.setEventId("#START_INFO");
        item.getDataViaEventBus();
    }

    /**
     * получает с сервера
     */
    public void getStartSuper(String eventId) {
        // Stored so the super handler accepts only replies for this id. A later call replaces it,
        // and replies to the earlier id are then ignored.
        mSuperEventId = eventId;
        SimpleRequestBuilderImpl request = StartSuperDataModel.getRequest(eventId);
        StartSuperDataModel item = new StartSuperDataModel(request.build());
        item.setEventId(eventId);
        item.getDataViaEventBus();
    }

    private void hideProgressBar() {
        if (getView() != null) {
            getView().hideProgressBar();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(StartProgramDataContainer data) {
        try {
            if (getView() != null) {
                getView().setStartProgram(data.getItem());
                hideProgressBar();
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    /**
     * считываю товары с сервера.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(StartGoodsDataContainer data) {
        try {
            if (getView() != null) {
                // Only replies tagged "#START" are taken, which keeps goods from other requests
                // out of this list.
                if ("#START".equals(data.getEventName())) {
                    getView().setStartGoods((data.getList()));
                    hideProgressBar();
                }
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    /**
     * считываю уведомления с сервера.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(StartNoticeDataContainer data) {
        try {
            if (getView() != null) {
                // Only replies to the club-info request tagged "#START_INFO" are shown as notices.
                if ("#START_INFO".equals(data.getEventName())) {
                    getView().setNotices((data.getList()));
                }
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }


    /**
     * считываю товары с сервера.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(StartSuperDataContainer data) {
        try {
            if (getView() != null) {
                // If getStartSuper has not been called yet, mSuperEventId is null. The resulting
                // exception is caught and logged below, and the view is left unchanged.
                if (mSuperEventId.equals(data.getEventName())) {
                    getView().setSuperGoods((data.getList()));
                }
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }
}
