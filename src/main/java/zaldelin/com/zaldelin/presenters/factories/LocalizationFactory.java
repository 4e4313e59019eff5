/*
 * Loads the string map for one language and posts it on the default EventBus as a
 * ResultLocalizationContainer. A CacheLocalization built from the request builder decides whether
 * the stored rows are valid. Valid data is read from the ResultLocalization table by its Lang
 * column. Otherwise the request strategy calls the API's localization endpoint with this object as
 * callback, and the response comes back through setData. setData replaces the stored row for the
 * language, updates the cached etag through the cache strategy, then posts the map. The event name
 * and id set through the setters tag the posted containers, so set them before starting a load.
 */
package zaldelin.com.zaldelin.presenters.factories;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.cache.CacheStrategyTypes;
import zaldelin.com.zaldelin.cache.strategies.CacheLocalization;
import zaldelin.com.zaldelin.models.eventbus.ResultLocalizationContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.strategies.RequestLocalizationFromCache;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.ResultLocalization;
import zaldelin.com.zaldelin.models.persistent.etags.EtagLocalization;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LocalizationFactory extends DtoAbstractFactory<ResultResponse<ResultLocalization<EtagLocalization>>,
		ResultLocalization, EtagLocalization> {

	/**
	 * Ids put on posted containers. Only the two EXPIRED ids are picked in this class, by
	 * postDataOnlyIfCacheWasExpired. The others reach a container only when a caller passes them
	 * through setEventId.
	 */
	public static final int EVENT_ID_SERVER_REQUEST = 1;
	public static final int EVENT_ID_SERVER_REQUEST_EXPIRED = 2;
	public static final int EVENT_ID_CACHE_REQUEST = 3;
	public static final int EVENT_ID_CACHE_REQUEST_EXPIRED = 4;

	private final String TAG = getClass().getSimpleName();
	/**
	 * Shared pool from BasicDownloadManager. The Rx completion and etag callbacks below run on it,
	 * not on the caller's thread.
	 */
	public ExecutorService threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();

	private String eventName = "";
	/**
	 * Stays 0 until setEventId is called. Only postDataViaEvent and the no-argument
	 * postDataViaEventBus read it.
	 */
	private int eventId = 0;

	/**
	 * A failure building the cache strategy is logged and posted as ERROR_INTERNAL, not thrown to
	 * the caller.
	 */
	public LocalizationFactory(RequestGenericBuilder builder) {

		try {
			setCacheStrategy(new CacheLocalization(mDb, builder));
		} catch (Exception e) {
			Logger.e(TAG, e);
			postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
		}
	}

	@Override
	protected void postDataOnlyIfCacheWasExpired() {

		// Posts only when the cache type is EXPIRED; any other type posts nothing. The null check
		// is needed because a switch on a null enum throws.
		if (mCacheStrategy.getCacheStrategyTypes() != null) switch (mCacheStrategy.getCacheStrategyTypes()) {
			case EXPIRED:
				// A cache-backed request strategy gets id 4 and any other strategy gets id 2, so
				// subscribers can tell where the stale data came from.
				if (mRequestStrategy instanceof RequestLocalizationFromCache) {
					postDataViaEventBus(EVENT_ID_CACHE_REQUEST_EXPIRED);
				} else {
					postDataViaEventBus(EVENT_ID_SERVER_REQUEST_EXPIRED);
				}
				break;
		}
	}

	@Override
	public void getDataViaEventBus() {

		try {
			// A valid cache is posted straight from the table. An invalid one may first post the
			// expired data and then asks the server.
			if (getCacheStrategy().isValid()) {
				// Данные валидны.
				postDataViaEvent(getDb().getDaoOfClass(ResultLocalization.class));
			} else {
				postDataOnlyIfCacheWasExpired();

				// Если это запрос из кэша
				if (mRequestStrategy instanceof RequestLocalizationFromCache) {
					((RequestLocalizationFromCache) mRequestStrategy).setCacheType(mCacheStrategy.getCacheStrategyTypes());

					// With a cache-backed strategy an EXPIRED cache makes no server call here. The
					// expired post just above still calls the server itself when the table holds
					// no row for the language.
					if (CacheStrategyTypes.EXPIRED != mCacheStrategy.getCacheStrategyTypes()) {
						getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getLocalization(getCacheStrategy().getRequest()), this);
					}
				} else {
					getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getLocalization(getCacheStrategy().getRequest()), this);
				}
			}
		} catch (Exception e) {
			catchError(TAG, e);
		}
	}

	/**
	 * Unlike getDataViaEventBus, this never posts stored data; it only starts a server request
	 * when the cache is invalid.
	 */
	@Override
	public void getDataViaEventBusOnlyIfCacheIsInvalid() {

		try {
			// Если кэш невалидный, получаем данные с сервера.
			if (!getCacheStrategy().isValid()) {
				getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getLocalization(getCacheStrategy().getRequest()), this);
			}
		} catch (Exception e) {
			catchError(TAG, e);
		}
	}

	/**
	 * Same behaviour as getDataViaEventBusOnlyIfCacheIsInvalid, reachable without the override.
	 */
	public void updateFromServerIfDataAreInvalid() {

		try {
			// Если кэш невалидный, получаем данные с сервера.
			if (!getCacheStrategy().isValid()) {
				getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getLocalization(getCacheStrategy().getRequest()), this);
			}
		} catch (Exception e) {
			catchError(TAG, e);
		}
	}

	@Override
	public void setData(ResultResponse<ResultLocalization<EtagLocalization>> data) throws Exception {

		final Dao<ResultLocalization, String> dao = getDb().getDaoOfClass(ResultLocalization.class);

		// A non-empty DATA map replaces the stored row and is then posted. A null or empty map
		// only updates the etag and posts nothing. The delete and insert run on the calling thread
		// while the Boolean array is built, so their exceptions leave setData directly; only the
		// completion callback runs on the pool.
		if (data.getResult().getDATA() != null && data.getResult().getDATA().size() > 0) {

			// Update localization strings to persistent store async.
			Observable.from(new Boolean[] {deleteAndUpdateData(dao, data.getResult())})
					.observeOn(Schedulers.from(threadPoolExecutor))
					.subscribeOn(Schedulers.from(threadPoolExecutor))
					.subscribe(bool -> {},
							error -> catchError(TAG, error),
							() -> {
								// Runs once the single item is emitted. A failed etag update is
								// reported, but the stored data is still posted afterwards.
								try {
									// Update localization etag in terms of a good result.
									updateMeta(data);
								} catch (Exception e) {
									catchError(TAG, e);
								}
								// Post result in any case.
								postDataViaEvent(dao);
							});
		} else {
			updateMeta(data);
		}
	}

	/**
	 * Returns every row whose Lang column equals query.
	 */
	@Override
	protected List<ResultLocalization> getDataFromDao(Dao<ResultLocalization, String> dao, String query) throws SQLException {

		return dao.queryBuilder().where().eq("Lang", query).query();
	}

	/**
	 * Reads the row for the language held under Etags.DATA. With no row or no map, a cache-backed
	 * strategy starts a server request and the exception is still thrown, so catchError reports
	 * the miss. Only the first row's map is posted, and only when events are not stopped and
	 * someone subscribes. The parallel request is completed whether or not posting worked.
	 */
	public void postDataViaEventBus(int eventId) {

		try {
			final Dao<ResultLocalization, String> dao = getDb().getDaoOfClass(ResultLocalization.class);
			final List<ResultLocalization> list = dao.queryBuilder().where().eq("Lang", getCacheStrategy().getValue(Etags.DATA)).query();
			if (list == null || list.isEmpty() || list.get(0) == null || list.get(0).getDATA() == null) {
				// Если запрос из кэша, но в кэше пусто
				if (mRequestStrategy instanceof RequestLocalizationFromCache) {
					getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getLocalization(getCacheStrategy().getRequest()), this);
				}
				throw new Exception("The result for the localization of the query is null. " + DaoQueries.getLocalization(getCacheStrategy().getValue(Etags.DATA)));
			}

			if (!mStopEvent && EventBus.getDefault().hasSubscriberForEvent(ResultLocalizationContainer.class)) {
				EventBus.getDefault().post(((ResultLocalizationContainer) new ResultLocalizationContainer()
						.setEventId(eventId)
						.setEventName(eventName))
						.setHashMap(list.get(0).getDATA()));
			}
		} catch (Exception e) {
			catchError(TAG, e);
		}
		completeParallelRequestIfCacheIsInvalid();
	}

	@Override
	public void postDataViaEventBus() {

		// Uses the eventId field instead of a passed id.
		postDataViaEventBus(eventId);
		completeParallelRequestIfCacheIsInvalid();
	}

	private void updateMeta(ResultResponse<ResultLocalization<EtagLocalization>> data) throws Exception {

		// updateData runs on the calling thread while just() builds its value, so its exceptions
		// reach the caller; setData sends them to catchError. Errors in the chain itself are only
		// logged.
		Observable.just(getCacheStrategy().updateData(data.getResult().getMETA().getBASE(),
				data.getResult().getMETA().getMetaETAG()))
				.observeOn(Schedulers.from(threadPoolExecutor))
				.subscribe(bool -> {},
						error -> Logger.e(TAG, error));
	}

	private void postDataViaEvent(Dao<ResultLocalization, String> dao) {

		try {
			// Unlike postDataViaEventBus(int), this makes no server fallback. An empty list makes
			// get(0) throw, which also ends in catchError.
			final List<ResultLocalization> list = dao.queryBuilder().where().eq("Lang", getCacheStrategy().getValue(Etags.DATA)).query();
			if (list == null || list.get(0).getDATA().size() <= 0) {
				throw new Exception("The result for the localization of the query is null. " + DaoQueries.getLocalization(getCacheStrategy().getValue(Etags.DATA)));
			}
			if (!mStopEvent && EventBus.getDefault().hasSubscriberForEvent(ResultLocalizationContainer.class)) {
				EventBus.getDefault().post(((ResultLocalizationContainer) new ResultLocalizationContainer()
						.setEventId(eventId)
						.setEventName(eventName))
						.setHashMap(list.get(0).getDATA()));
			}
		} catch (Exception e) {
			catchError(TAG, e);
		}
		completeParallelRequestIfCacheIsInvalid();
	}

	private Boolean deleteAndUpdateData(Dao<ResultLocalization, String> dao, ResultLocalization result) throws Exception {

		// Null or empty input leaves the table untouched and returns false. Otherwise every row
		// tagged with the current language (say L) is deleted, the new result is stamped with L
		// and inserted, so the table keeps one row for L.
		if (result == null || result.getDATA().size() == 0) return false;
		final String language = getCacheStrategy().getValue(Etags.DATA);
		getDeleteStrategy().deleteByKeyAndValue(dao, "Lang", language);
		result.setLANG(language);
		dao.create(result);
		return true;
	}

	@Override
	public List<ResultLocalization> getData() {
		// Always null; data reaches callers only through the event bus.
		return null;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	@Override
	public ResultLocalization getDatum() {
		// Always null, like getData.
		return null;
	}
}
