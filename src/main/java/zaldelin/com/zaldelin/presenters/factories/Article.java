/*
 * Loads one article with a request built by the caller and reports the outcome on the EventBus.
 * setData posts the payload; an empty response goes to the error path, which posts an error code
 * and completes the parallel request.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.models.eventbus.ArticleDatumContainer;
import zaldelin.com.zaldelin.models.eventbus.ArticleMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.DatumArticle;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class Article extends DtoAbstractFactory<ResultResponse<DatumArticle>, DatumArticle, Void> {
    /**
     * Fixed at construction, so each instance fetches one article; a different article needs a new
     * instance.
     */
    private final RequestGenericBuilder request;

    public Article(RequestGenericBuilder request)
    {
        this.request = request;
    }

    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps containerOps) {
        if (EventBus.getDefault().hasSubscriberForEvent(ArticleMessageContainer.class))
        {
            EventBus.getDefault().post(
                    new ArticleMessageContainer().setMessageCode((ErrorCodeMessages) containerOps.getMessageCode())
                                      );
        }
        // Called even when no subscriber took the error.
        completeParallelRequest();
    }

    @Override
    public void getDataViaEventBus() {
        try {
            getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getArticle(request), this);
        } catch (Exception e){
            Logger.e(e);
        }
    }

    @Override
    public void setData(ResultResponse<DatumArticle> result) throws Exception {
        // A null response and a null payload both become ERROR_NULL.
        if (result != null && result.getResult() != null) {
               if (EventBus.getDefault().hasSubscriberForEvent(ArticleDatumContainer.class)) {
                   EventBus.getDefault().post(new ArticleDatumContainer().setItem(result.getResult())
                   );
               }
        }
        else {
            postErrorViaEventBus(ErrorCodeMessages.ERROR_NULL);
        }
    }
}
