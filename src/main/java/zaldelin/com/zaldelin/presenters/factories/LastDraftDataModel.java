/*
 * Requests the user's last draft with fixed parameters and relays the response over EventBus.
 * getDataViaEventBus builds a DraftParams request with drafts "1", days "60" and the stored login
 * and password, then hands it with this model to the request strategy. setData posts the
 * ResultLastDraft as is.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.params.DraftParams;
import zaldelin.com.zaldelin.models.networking.responses.ResultLastDraft;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;

import org.greenrobot.eventbus.EventBus;

public class LastDraftDataModel extends DtoAbstractFactory<ResultLastDraft, String, BaseMetaEtag> {

    private static final String REQUEST_WITH_DRAFTS = "1";
    private static final String REQUEST_DAYS = "60";

    /**
     * Both values are passed through as strings; the credentials come from DataManager at call
     * time.
     */
    public static RequestGenericBuilder getRequest(String drafts, String ndays) {
        final DataManager dataManager = DataManager.getInstance();
        return new RequestGenericBuilder().setParams(new DraftParams().setDrafts(drafts)
                .setNdays(ndays).setPassword(dataManager.getUserPassword())
                .setLogin(dataManager.getUserLogin()));
    }

    @Override
    public void getDataViaEventBus() {
        RequestGenericBuilder request = getRequest(REQUEST_WITH_DRAFTS, REQUEST_DAYS);
        mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().getLastDraft(request), this);
    }

    @Override
    public void setData(ResultLastDraft data) throws Exception {
        // If no subscriber is registered for ResultLastDraft, the response is dropped.
        if (EventBus.getDefault().hasSubscriberForEvent(ResultLastDraft.class)) {
            EventBus.getDefault().post(data);
        }
    }
}
