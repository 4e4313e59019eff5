/*
 * Posts a comment as the signed-in user. addComment builds a request from the stored login and
 * password plus the given good and text, and sends it through the request strategy. setData
 * rebroadcasts the raw response on the EventBus.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.params.AddCommentParams;
import zaldelin.com.zaldelin.models.networking.responses.ResultAddComment;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;

import org.greenrobot.eventbus.EventBus;

public class AddCommentModel extends DtoAbstractFactory<ResultAddComment, String, BaseMetaEtag> {
    /**
     * The good and text values pass through unchanged, while the credentials are read from
     * DataManager at call time.
     */
    public static RequestGenericBuilder getRequest(String good, String text)
    {
        DataManager dataManager = DataManager.getInstance();

        RequestGenericBuilder<AddCommentParams> request = new RequestGenericBuilder<>();
        request.setParams(new AddCommentParams()
                .setPassword(dataManager.getUserPassword())
                .setLogin(dataManager.getUserLogin())
                .setGood(good)
                .setText(text)
        );

        return request;
    }

    @Override
    public void setData(ResultAddComment result) throws Exception {
        if (EventBus.getDefault().hasSubscriberForEvent(ResultAddComment.class)) {
            // The response object itself is the event, and nothing is posted without a subscriber.
            EventBus.getDefault().post(result);
        }
    }

    @Override
    public void getDataViaEventBus() {
    }

    public void addComment(String good, String text) {
        RequestGenericBuilder request = getRequest(good, text);
        mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().commentAdd(request), this);
    }
}
