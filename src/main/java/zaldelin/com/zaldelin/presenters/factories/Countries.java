/*
 * Keeps the stored country list for the cache language in step with the API and hands it to
 * EventBus subscribers as a DataCountriesContainer. getDataViaEventBus asks the cache strategy
 * whether to post stored rows, start a request, or do both. The request strategy gets the request
 * and this object, and setData is the override here that takes the response type. setData rewrites
 * the LANG and country tables, updates the cache metadata and then calls postDataViaEventBus,
 * which also completes a pending parallel request while the cache type is INVALID.
 */
package zaldelin.com.zaldelin.presenters.factories;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.cache.strategies.CacheCountries;
import zaldelin.com.zaldelin.models.eventbus.DataCountriesContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.ResultLangList;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.DataCountries;
import zaldelin.com.zaldelin.models.persistent.LangCountries;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCountries;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class Countries extends DtoAbstractFactory<ResultResponse<ResultLangList<EtagCountries, DataCountries, LangCountries>>,
        DataCountries, EtagCountries>{

    private final String TAG = this.getClass().getSimpleName();
    public ExecutorService threadPoolExecutor;

    public  Countries (RequestGenericBuilder mRequestGenericBuilder){
        super();
        threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();

        try{
            // Runs after super() has set mDb from DataManager, so CacheCountries receives the
            // database helper.
            setCacheStrategy(new CacheCountries(mDb, mRequestGenericBuilder));
        } catch (Exception e) {
            Logger.e(TAG, e);
            // On failure the cache strategy stays null; the error path ends in
            // completeParallelRequest, which checks for null first.
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    /**
     * Get countries from Api and send result via EventBus
     */
    public void getDataViaEventBus () {
        try {
            if(!getCacheStrategy().isValid()) {
                // An invalid cache of type EXPIRED still holds rows, so they are posted at once
                // and the fresh request follows; other invalid types wait for the request.
                switch (getCacheStrategy().getCacheStrategyTypes()){
                    case EXPIRED:
                        postDataViaEventBus();
                        break;
                }

                getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getCountries(getCacheStrategy().getRequest()), this);
            } else {
                postDataViaEventBus();
            }
        } catch (Exception e) {
            catchError(TAG, e);
        }
    }

    public void getDataViaEventBusOnlyIfCacheIsInvalid () {
        try {
            // Unlike getDataViaEventBus, a valid or EXPIRED cache posts nothing here; only the
            // request is started.
            if(!getCacheStrategy().isValid()) {
                getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getCountries(getCacheStrategy().getRequest()), this);
            }
        } catch (Exception e) {
            catchError(TAG, e);
        }
    }

    @Override
    public void setData(ResultResponse<ResultLangList<EtagCountries, DataCountries, LangCountries>> data) throws Exception {

        if(data!=null && data.getResult()!=null){

            // This language keys both the LANG rows rewritten below and the countries query that
            // postDataViaEventBus later runs.
            String lang = getCacheStrategy().getValue(Etags.LANG);

            final Dao<LangCountries, String> daoLang = getDb().getDaoOfClass(LangCountries.class);
            final Dao<DataCountries, String> daoData = getDb().getDaoOfClass(DataCountries.class);
            // defer puts off each table rewrite until zip subscribes; observeOn only moves
            // delivery of the boolean result onto the shared thread pool.
            Observable<Boolean> parallelDeleteLang = Observable.defer(() -> Observable.just(deleteAndUpdateLang(daoLang, data.getResult().getLANG(), lang))).observeOn(Schedulers.from(threadPoolExecutor));
            Observable<Boolean> parallelDeleteData = Observable.defer(() -> Observable.just(deleteAndUpdateData(daoData, data.getResult().getDATA(), lang))).observeOn(Schedulers.from(threadPoolExecutor));

            // Runs once both rewrites have returned, whatever their boolean results; metadata is
            // updated before the post, and each step has its own catch so one failure does not
            // skip the other.
            Observable.zip(parallelDeleteLang, parallelDeleteData, (res1, res2)->{
                try{
                    getCacheStrategy().updateData(data.getResult().getMETA().getBASE(), data.getResult().getMETA().getMetaETAG());
                } catch (Exception e) {
                    catchError(TAG, e);
                }

                try{
                    postDataViaEventBus();
                } catch (Exception e) {
                    catchError(TAG, e);
                }

                return true;
            }).observeOn(Schedulers.from(threadPoolExecutor)).subscribe(res->{

            }, err->catchError(TAG, (Throwable) err));
        }
    }

    @Override
    public void postDataViaEventBus () {
        List<DataCountries> data = getDataCountries();
        // setStopEvent(true) suppresses only the post; the parallel request is still completed
        // below, and a failed read posts a container with a null list.
        if(!mStopEvent) {
            EventBus.getDefault().post(new DataCountriesContainer().setList(data));
        }

        completeParallelRequestIfCacheIsInvalid();
    }



    private List<DataCountries> getDataCountries(){
        try{
            return getDataFromDao(getDb().getDaoOfClass(DataCountries.class), DaoQueries.getCountries(getCacheStrategy().getValue(Etags.LANG)));
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return null;
    }

    public DataCountries getCountry(String countryId) throws Exception {
        try {
            return getDatumFromDao(getDb().getDaoOfClass(DataCountries.class), DaoQueries.getCountry(getCacheStrategy().getValue(Etags.LANG), countryId));
        } catch (Exception e) {
            // The error is logged and the parallel request completed here, then the caller also
            // receives it wrapped in a new Exception.
            catchError(TAG, e);
            throw new Exception(e);
        }
    }

    private Boolean deleteAndUpdateLang (Dao<LangCountries, String> dao, List<LangCountries> list, String parentEtag) {
        Boolean result = false;

        // A null or empty list returns false and deletes nothing, so stored rows survive an empty
        // payload.
        if (list != null && list.size() != 0) {

            try{
                // Only rows whose Lang column equals this language are removed, leaving other
                // languages in place.
                getDeleteStrategy().deleteByKeyAndValue(dao, "Lang", parentEtag);


                // All inserts run as one ORMLite batch; each row is stamped with the language
                // first so the delete above finds it next time.
                dao.callBatchTasks(()->{
                    for (LangCountries dataCountries: list){
                        dataCountries.setLang(parentEtag);
                        dao.create(dataCountries);
                    }

                    return list;
                });

                result = true;
            } catch (Exception e) {
                catchError(TAG, e);
            }
        }

        return result;
    }

    private Boolean deleteAndUpdateData (Dao<DataCountries, String> dao, List<DataCountries> list, String parentEtag) {
        Boolean result = false;

        if (list != null && list.size() != 0) {

            try{
                // Unlike the LANG table, every country row is removed, not only those of this
                // language.
                getDeleteStrategy().deleteAll(dao);

                dao.callBatchTasks(()->{
                    for (DataCountries dataCountries: list){
                        dao.create(dataCountries);
                    }

                    return list;
                });

                result = true;
            } catch (Exception e) {
                catchError(TAG, e);
            }
        }

        return result;
    }

    public List<DataCountries> getData() {
        return super.getData();
    }

    public DataCountries getDatum() {
        return super.getDatum();
    }
}
