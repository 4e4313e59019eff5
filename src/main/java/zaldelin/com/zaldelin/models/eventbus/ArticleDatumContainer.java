/*
 * Event-bus container for DatumArticle lists. setList keeps the given list reference and returns
 * this for chaining.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.responses.DatumArticle;

import java.util.List;

public class ArticleDatumContainer extends EventBusContainer<ArticleDatumContainer, DatumArticle> {
    @Override
    public ArticleDatumContainer setList(List<DatumArticle> list) {
        this.list = list;
        return this;
    }
}
