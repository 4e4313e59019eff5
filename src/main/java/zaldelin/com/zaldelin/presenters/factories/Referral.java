/*
 * Fetches the user's referral consultant from the API through the request strategy, with this
 * object as the callback. When setData receives a result, a scheme-less image address is prefixed
 * with "https:", and the item is posted on EventBus and saved through DataManager. A missing
 * result stores the ref id "0" and posts ERROR_NULL. Each path, including a failed request call,
 * ends with completeParallelRequest.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.text.TextUtils;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.eventbus.ReferralMessageContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DatumConsultant;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

public class Referral<Empty> extends DtoAbstractFactory<ResultResponse<DatumConsultant>, DatumConsultant, Empty> {

    private final String TAG = getClass().getSimpleName();
    /**
     * Shared executor taken from the BasicDownloadManager singleton when the object is created.
     */
    public ExecutorService threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
    private RequestGenericBuilder request;

    public Referral(RequestGenericBuilder request) {
        this.request = request;
    }

    @Override
    public void setStopEvent(boolean pStopEvent) {
        mStopEvent = pStopEvent;
    }


    @Override
    public void getDataViaEventBus() {
        try {
            // A throw while building or sending the request is only logged; no error message is
            // posted, but the parallel request is still completed.
            getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getReferral(request), this);
        } catch (Exception e) {
            Logger.e(TAG, e);
            completeParallelRequest();
        }
    }

    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps pError) {

        if (EventBus.getDefault().hasSubscriberForEvent(ReferralMessageContainer.class)) {
            EventBus.getDefault().post(new ReferralMessageContainer().setMessageCode((ErrorCodeMessages) pError.getMessageCode()));
        }

        completeParallelRequest();
    }

    /**
     * The item is saved to DataManager even when no subscriber is listening.
     */
    public void postDataViaEvent(DatumConsultant item) {
        if (EventBus.getDefault().hasSubscriberForEvent(DatumConsultant.class)) {
            EventBus.getDefault().post(item);
        }
        DataManager.getInstance().saveMyConsultantData(item);

        completeParallelRequest();
    }

    @Override
    public void setData(ResultResponse<DatumConsultant> pObject) throws Exception {
        if (pObject != null && pObject.getResult() != null) {
            final DatumConsultant item = pObject.getResult();
            // The check is a plain substring test, so any image value that already contains "http"
            // anywhere is left as it is.
            if (!TextUtils.isEmpty(item.getImage()) && !item.getImage().contains("http"))
                item.setImage("https:" + item.getImage());
            postDataViaEvent(pObject.getResult());

        } else {
            DataManager.getInstance().setMyConsultantRefId("0");//save that consultant wasn't loaded
            if (EventBus.getDefault().hasSubscriberForEvent(ReferralMessageContainer.class)) {
                EventBus.getDefault().post(new ReferralMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_NULL));
            }
            completeParallelRequest();
        }
    }
}
