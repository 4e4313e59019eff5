/*
 * Abstract base for cache checks that keep one BaseMeta metadata row per method/value pair and a
 * set of etag rows in the database through ORMLite DAOs. A subclass sets the method and value key,
 * the etag DAO and the etag values through setValue, then implements isValid;
 * areBaseAndEtagsCorrect compares the stored metadata with the etags found and records INVALID or
 * EXPIRED. After a response, updateData replaces the metadata and etag rows and releases the
 * TimeoutStrategy gate taken by isAllowedToStart. Parallel-request tracking is keyed on the method
 * and value joined by splitKeys.
 */
package zaldelin.com.zaldelin.cache;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import zaldelin.com.zaldelin.models.exceptions.ParallelRequestException;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.persistent.BaseMeta;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtagInterface;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.GenericSingleton;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.ParallelRequest;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public abstract class CacheStrategy<EtagClass> implements CacheFactoryMethodInterface<EtagClass> {
    private String TAG = getClass().getSimpleName();

    /**
     * Gate taken by isAllowedToStart and released by completeRequest, obtained through
     * GenericSingleton with a 10-second TimeoutStrategy passed in.
     */
    private final TimeoutStrategy requestTimeout;
    private DeleteStrategy deleteStrategy;
    /**
     * Etag type to value pairs set through setValue; getEtags turns each pair into one _ID lookup,
     * so this map decides which etag rows are read.
     */
    private HashMap<Etags, String>  enumValues;

    /**
     * Together with baseCacheValue this selects the BaseMeta row in areBaseAndEtagsCorrect and
     * forms the parallel-request key; both start as empty strings.
     */
    private String baseCacheMethod;
    private String baseCacheValue;
    private DatabaseHelper db;

    private ParallelRequest mParallelRequest;

    private RequestGenericBuilder request;
    private BaseMeta mLocalMetadata;

    private Dao<BaseMeta, String> daoBase;
    /**
     * Not set by the constructor: setDaoEtags must run before updateData, getEtags or deleteEtags,
     * which all call through this DAO.
     */
    private Dao<EtagClass, String> daoEtags;

    private CacheStrategyTypes cacheStrategyTypes;
    public CacheStrategy(DatabaseHelper db, RequestGenericBuilder request) throws Exception {

        requestTimeout = (TimeoutStrategy) GenericSingleton.instance(TimeoutStrategy.class, new TimeoutStrategy(10));
        deleteStrategy = new DeleteStrategy();
        enumValues = new HashMap<>();
        baseCacheMethod = "";
        baseCacheValue = "";
        mParallelRequest = ParallelRequest.getInstance();
        mLocalMetadata = new BaseMeta();
        // The recorded state starts as INVALID until a check records something else.
        cacheStrategyTypes = CacheStrategyTypes.INVALID;

        this.request = request;
        this.db = db;

        daoBase = db.getDaoOfClass(BaseMeta.class);
    }

    public BaseMeta getLocalMetadata() {
        return mLocalMetadata;
    }

    protected void setLocalMetadata(BaseMeta baseMeta) {
        this.mLocalMetadata = baseMeta;
    }

    @Override
    public void invalidateCache() {
        this.setCacheStrategyTypes(CacheStrategyTypes.INVALID);
    }

    @Override
    public void completeParallelRequest() {
        // Uses the same splitKeys(method, value) key as checkParallelRequestInValidation, so the
        // base method and value must stay unchanged between the check and this completion.
        mParallelRequest.completeParallelRequestString(splitKeys(getBaseCacheMethod(), getBaseCacheValue()));
    }

    protected void checkParallelRequestInValidation() throws ParallelRequestException {
        mParallelRequest.checkParallelRequest(splitKeys(getBaseCacheMethod(), getBaseCacheValue()));
    }

    private Dao<EtagClass, String> getDaoEtags() {
        return daoEtags;
    }

    public void setDaoEtags(Dao<EtagClass, String> daoEtags) {
        this.daoEtags = daoEtags;
    }

    protected Dao<BaseMeta, String> getDaoBase() {
        return daoBase;
    }

    public DeleteStrategy getDeleteStrategy() {
        return deleteStrategy;
    }

    public void setDeleteStrategy (DeleteStrategy deleteStrategy) {
        this.deleteStrategy = deleteStrategy;
    }

    public DatabaseHelper getDb() {
        return db;
    }

    public void setDb(DatabaseHelper db) {
        this.db = db;
    }

    public RequestGenericBuilder getRequest() {
        return request;
    }

    @Override
    public void setRequest(RequestGenericBuilder request) {
        this.request = request;
    }

    /**
     * Concatenates the parts, with a dash after each part from the second one onward: ("m", "v")
     * gives "mv-" and ("a", "b", "c") gives "ab-c-".
     */
    protected String splitKeys(String... strings){
        StringBuilder result = new StringBuilder();

        for(int i = 0; i < strings.length; i++){

            // A null part adds nothing rather than the text "null".
            if(strings[i] == null){
                result.append("");
            } else {
                result.append(strings[i]);
            }

            if(i >= 1){
                result.append("-");
            }
        }
        return result.toString();
    }

    @Override
    public boolean isAllowedToStart() {
        return requestTimeout.ifAllowedStartTheProcess();
    }

    @Override
    public void completeRequest() {
        requestTimeout.setStop();
    }

    @Override
    public String getValue(Etags enumType) {
        // Returns null for a type that was never set.
        return enumValues.get(enumType);
    }

    @Override
    public void setValue(Etags enumType, String value) {
        // Storing "" instead of null keeps getEtags from building an _ID ending in the text "null"
        // through string concatenation.
        if(value == null) value = "";

        enumValues.put(enumType, value);
    }

    //return true  - etags were stored
    //return false - no etags to store
    @Override
    public Boolean updateData(BaseMeta baseMeta, List<EtagClass> etags) throws Exception {

        // Metadata is replaced only when it carries a non-empty method name.
        if(baseMeta != null && !baseMeta.getMETHOD().equals("")) {
            updateBasemeta(baseMeta);
        }

        if(etags != null && etags.size() > 0){

            // an empty value => the stored etags are replaced completely
            if(baseMeta != null && baseMeta.getVALUE().equals("")){
                //remove all etags
                getDeleteStrategy().deleteAll(getDaoEtags());
            }
            updateEtags(etags);
        } else {
            // Nothing to store: returns false before completeRequest, so the timeout gate stays
            // held until it expires or is released.
            return false;
        }

        // The gate is released only after both the metadata and the etags are written.
        completeRequest();
        return true;
    }

    private void updateBasemeta(BaseMeta baseMeta) throws SQLException {
        // Deleting the row with the same method and value first keeps one BaseMeta per pair; the
        // refresh time is then initialised before the insert.
        deleteBasemeta(baseMeta);

        baseMeta.setInitNextrefreshunixtime();
        daoBase.create(baseMeta);
    }

    /**
     * Positions 0 and 1 each hold one column, so getWhere counts two clauses and they are joined
     * with and(2), giving method = X AND value = Y.
     */
    protected void deleteBasemeta(BaseMeta baseMeta) throws SQLException {
        //delete basemeta
        HashMap<Integer, HashMap<String,String>> listMethodAndValue = new HashMap<>();

        HashMap<String, String> methodList = new HashMap<>();
        methodList.put("method", baseMeta.getMETHOD());
        listMethodAndValue.put(0, methodList);

        HashMap<String, String> valueList = new HashMap<>();
        valueList.put("value", baseMeta.getVALUE());
        listMethodAndValue.put(1, valueList);


        getDeleteStrategy().deleteByKeyAndValue(daoBase, listMethodAndValue, "AND");

    }

    private List<BaseMeta> getBasemeta(String cacheMethod, String cacheValue) throws SQLException {
        QueryBuilder<BaseMeta, String> queryBuilder = daoBase.queryBuilder();
        Where where = queryBuilder.where();

        where
                .eq("method", cacheMethod)
                .and()
                .eq("value", cacheValue);

        queryBuilder.setWhere(where);

        // Runs the prepared SQL as a raw query mapped back to BaseMeta rows; the results are read
        // in full before the raw result set is closed.
        GenericRawResults rawResults = daoBase.queryRaw(queryBuilder.prepareStatementString(), daoBase.getRawRowMapper());

        List results = rawResults.getResults();

        rawResults.close();
        return results;
    }

    private void updateEtags(final List<EtagClass> etags) throws Exception {
        // Rows with the same _ID are removed first, so createIfNotExists inserts fresh copies
        // instead of skipping rows that already exist.
        deleteEtags(etags);

        // All inserts run inside one ORMLite batch task; each entity must implement
        // BaseMetaEtagInterface, since it is cast to that type to receive its ID from setInitID
        // before the insert.
        getDaoEtags().callBatchTasks(new Callable<List<EtagClass>>() {
            @Override
            public List<EtagClass> call() throws Exception {
                for(EtagClass entity : etags) {
                    ((BaseMetaEtagInterface)entity).setInitID();

                    getDaoEtags().createIfNotExists(entity);
                }

                return etags;
            }
        });
    }

    protected void deleteEtags(List<EtagClass> etags) throws SQLException {

        HashMap<Integer, HashMap<String,String>> listIDAndType = new HashMap<>();

        int position = 0;

        for(EtagClass entity : etags) {
            HashMap<String, String> idList = new HashMap<>();
            BaseMetaEtagInterface baseMetaEtagClass = (BaseMetaEtagInterface) entity;

            // Each etag adds one _ID = getID():getVALUE() condition under its own position, and
            // all are joined with OR, so three etags give or(3).
            idList.put("_ID", baseMetaEtagClass.getID() + ":" + baseMetaEtagClass.getVALUE());
            listIDAndType.put(position, idList);
            position ++;
        }

        getDeleteStrategy().deleteByKeyAndValue(getDaoEtags(), listIDAndType, "OR");
    }

    protected List<EtagClass> getEtags() throws SQLException {
        QueryBuilder<EtagClass, String> queryBuilder = getDaoEtags().queryBuilder();
        Where where = queryBuilder.where();

        int whereCount = 0;

        // One _ID condition per stored type, built from the key's toString, so setValue(T, "42")
        // yields _ID = T:42.
        for(Map.Entry<Etags, String> entry : enumValues.entrySet()) {
            where.eq("_ID", entry.getKey().toString() + ":" + entry.getValue());
            whereCount++;
        }

        // With no values set, no query runs and null is returned, which getEtagsByHash passes on.
        if(whereCount > 0) {

            where.or(whereCount);
            queryBuilder.setWhere(where);

            GenericRawResults rawResults = getDaoEtags().queryRaw(queryBuilder.prepareStatementString(), getDaoEtags().getRawRowMapper());

            List results = rawResults.getResults();

            rawResults.close();

            return results;
        } else {
            return null;
        }

    }

    protected HashMap<String, String> getEtagsByHash() throws SQLException {
        List<EtagClass> etags = getEtags();
        if(etags == null) {
            return null;
        } else {
            HashMap<String, String> hashMap = new HashMap<>();

            for(EtagClass entity : etags) {

                BaseMetaEtagInterface baseMetaEtagClass = (BaseMetaEtagInterface)entity;
                String keyID = baseMetaEtagClass.getID();
                String entityEtag = baseMetaEtagClass.getETAG();

                // Keyed by ID; if two rows share an ID, the later one overwrites the earlier.
                hashMap.put(keyID, entityEtag);
            }

            return hashMap;
        }
    }

    protected String getBaseCacheMethod() {
        return baseCacheMethod;
    }

    public void setBaseCacheMethod(String baseCacheMethod) {
        this.baseCacheMethod = baseCacheMethod;
    }

    public String getBaseCacheValue() {
        return baseCacheValue;
    }

    public void setBaseCacheValue(String baseCacheValue) {
        this.baseCacheValue = baseCacheValue;
    }

    //return true if the cache is ok, false else way
    protected Boolean areBaseAndEtagsCorrect(HashMap<String,String> etags) throws SQLException {

        // An empty method is only logged; the lookup still runs with it.
        if(getBaseCacheMethod().equals("")) {
            Logger.d(TAG, "getBaseCacheMethod should not be empty");
        }

        List<BaseMeta> baseMetas = getBasemeta(getBaseCacheMethod(), getBaseCacheValue());

        if(baseMetas.size() == 0){
            setCacheStrategyTypes(CacheStrategyTypes.INVALID);

            Logger.d(TAG,"baseMeta is empty => | cache is invalid");
            return false;
        } else {

            // Seconds since the epoch, compared with NEXTREFRESHUNIXTIME.
            long currentUTC = System.currentTimeMillis()/1000;

            // Only the first matching BaseMeta row is used. The etags pass when the map is null or
            // its size equals ETAG_COUNTER: with a counter of 3, three found etags pass, while two
            // mark the cache INVALID.
            if( etags == null && baseMetas.get(0).getETAG_COUNTER() == 0
                    || etags == null
                    || etags.size() == baseMetas.get(0).getETAG_COUNTER()  ){

                // Before the refresh time, the parallel request is completed and true is returned
                // without changing the recorded state; at or after that time the state becomes
                // EXPIRED.
                if(currentUTC < baseMetas.get(0).getNEXTREFRESHUNIXTIME()){
                    completeParallelRequest();
                } else {
                    setCacheStrategyTypes(CacheStrategyTypes.EXPIRED);
                    return false;
                }
                return true;
            } else {
                setCacheStrategyTypes(CacheStrategyTypes.INVALID);

                return false;
            }
        }
    }

    public CacheStrategyTypes getCacheStrategyTypes() {
        return cacheStrategyTypes;
    }

    public void setCacheStrategyTypes(CacheStrategyTypes cacheStrategyTypes) {
        this.cacheStrategyTypes = cacheStrategyTypes;
    }

    @Override
    public abstract Boolean isValid() throws Exception;
}
