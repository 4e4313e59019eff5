/*
 * Collects the options and params of a request through chained setters and assembles them into one
 * nested request object. Each setter writes into one of two internal builders, `options` or
 * `params`, and returns this builder so calls can be chained. `build()` then puts options inside
 * params and params inside the request. Call the setters first and `build()` last.
 */
package zaldelin.com.zaldelin.models.networking.requests;

public class SimpleRequestBuilderImpl extends RequestOptionsBuilder{

    /**
     * Outermost object returned by `build()`. It is created once in the constructor, so every
     * `build()` call on this builder returns this same instance.
     */
    private final RequestGenericBuilder<RequestGenericParamsBuilder<RequestOptionsBuilder>> request;
    /**
     * Receives the params-level fields (`setOrgunitToParams`, `setAliasToParam`, `setOutFields`,
     * `setOutIds`) and, during `build()`, the options object.
     */
    private final RequestGenericParamsBuilder<RequestOptionsBuilder> params;
    /**
     * Receives every options-level field. The overridden getters read from this delegate, not from
     * the `RequestOptionsBuilder` state this class inherits, so values appear only if they were
     * written through these overrides.
     */
    private final RequestOptionsBuilder options;

    private int secondPage;

    public SimpleRequestBuilderImpl() {
        request = new RequestGenericBuilder<>();
        params = new RequestGenericParamsBuilder<>();
        options = new RequestOptionsBuilder();
    }

    /**
     * Nests `options` into `params` and `params` into `request` in one expression, then returns
     * the request. It can be called again after more setters, because it re-attaches the same
     * instances.
     */
    public RequestGenericBuilder<RequestGenericParamsBuilder<RequestOptionsBuilder>> build() {
        request.setParams(params.setOptions(options));
        return request;
    }

    @Override
    public String getLang() {
        return options.getLang();
    }

    @Override
    public SimpleRequestBuilderImpl setLang(String lang) {
        options.setLang(lang.toUpperCase());
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setCommentsNumber(String commentsNumber) {
        options.setCommentsNumber(commentsNumber);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setToken(String token) {
        options.setToken(token);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setOs(String os) {
        options.setOs(os);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setOrgunit(String orgunit) {
        options.setOrgunit(orgunit);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setProperty(String property) {
        options.setProperty(property);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setFilter(String filter) {
        options.setFilter(filter);
        return this;
    }


    /**
     * Writes to the params-level `idorgunit`. This is a different field from the options-level
     * orgunit that `setOrgunit` sets.
     */
    public SimpleRequestBuilderImpl setOrgunitToParams(String orgunit) {
        params.setIdorgunit(orgunit);
        return this;
    }

    /**
     * Stores the alias at the params level, not in options.
     */
    public SimpleRequestBuilderImpl setAliasToParam(String alias) {
        params.setAlias(alias);
        return this;
    }


    /**
     * Maps the store value to the options field `idpstore`.
     */
    public SimpleRequestBuilderImpl setStore(String store) {
        options.setIdpstore(store);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setDrafts(String drafts) {
        options.setDrafts(drafts);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setInterval(String interval) {
        options.setInterval(interval);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setNdays(String ndays) {
        options.setNdays(ndays);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setLatitude(double latitude) {
        options.setLatitude(latitude);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setLongitude(double longitude) {
        options.setLongitude(longitude);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setCategory(String category) {
        options.setCategory(category);
        return this;
    }

    /**
     * Passes the array to params as given; it ends up in the request's params section, not its
     * options.
     */
    public SimpleRequestBuilderImpl setOutFields(String[] outFields) {
        params.setOutFields(outFields);
        return this;
    }

    /**
     * Maps the value to the options field `idpsingle`.
     */
    public SimpleRequestBuilderImpl setSingle(String single) {
        options.setIdpsingle(single);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setLogin(String login) {
        options.setLogin(login);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setPass(String pass) {
        options.setPass(pass);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setStartItem(Integer startItem) {
        options.setStartItem(startItem);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setMinPoints(Integer minPoints) {
        options.setMinPoints(minPoints);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setMaxPoints(Integer maxPoints) {
        options.setMaxPoints(maxPoints);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setStartPage(Integer startPage) {
        options.setStartPage(startPage);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setEndPage(Integer endPage) {
        options.setEndPage(endPage);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setIdCatalog(String idCatalog) {
        options.setIdCatalog(idCatalog);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setSearchText(String searchText) {
        options.setSearchText(searchText);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setPage(Integer page) {
        options.setPage(page);
        return this;
    }

    @Override
    public Integer getLimit() {
        return options.getLimit();
    }

    /**
     * Unlike the other setters, this returns the `RequestOptionsBuilder` type. A chain continuing
     * after it can no longer call methods declared only in this class, such as `build()` or
     * `setOrgunitToParams`, without a cast.
     */
    @Override
    public RequestOptionsBuilder setLimit(Integer limit) {
        options.setLimit(limit);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setSecondPage(int startPage) {
        options.setSecondPage(startPage);
        return this;
    }

    /**
     * Forwards the ids to the options-level list of ids to add; `setIdsToDelete` below fills the
     * matching delete list.
     */
    public SimpleRequestBuilderImpl setIdsToAdd(String[] ids) {
        options.setIdsToAddInOptions(ids);
        return this;
    }

    public SimpleRequestBuilderImpl setIdsToDelete(String[] ids) {
        options.setIdsToDeleteInOptions(ids);
        return this;
    }

    /**
     * Output ids go to params, alongside `setOutFields`.
     */
    public SimpleRequestBuilderImpl setOutIds(String[] outIds) {
        params.setOutIds(outIds);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setGood(String good) {
        options.setGood(good);
        return this;
    }

    @Override
    public SimpleRequestBuilderImpl setShowData(Integer showData) {
        options.setShowData(showData);
        return this;
    }

    /**
     * Maps the order value to the options field `idorder`.
     */
    public SimpleRequestBuilderImpl setOrder(String order) {
        options.setIdorder(order);
        return this;
    }
}
