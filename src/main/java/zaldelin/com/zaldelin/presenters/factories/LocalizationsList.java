/*
 * Stores the list of available localizations in a local table and posts it on the default EventBus
 * as a DataLocalizationsListContainer. CacheLocalizationsList decides whether the stored list is
 * valid. A valid list is read back from the DataLocalizationsList table. Otherwise the request
 * strategy calls the API's localizations-list endpoint and passes the response to setData. setData
 * replaces the whole table, posts the new list and then updates the cached etag.
 */
package zaldelin.com.zaldelin.presenters.factories;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.cache.strategies.CacheLocalizationsList;
import zaldelin.com.zaldelin.models.eventbus.DataLocalizationsListContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.DataLocalizationsList;
import zaldelin.com.zaldelin.models.persistent.ResultLocalizationsList;
import zaldelin.com.zaldelin.models.persistent.etags.EtagLocalizationsList;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LocalizationsList extends DtoAbstractFactory<ResultResponse<ResultLocalizationsList<EtagLocalizationsList, DataLocalizationsList>>,
                DataLocalizationsList, EtagLocalizationsList> {

	private final String TAG = getClass().getSimpleName();
	/**
	 * Shared pool from BasicDownloadManager that the callbacks in setData are observed on.
	 */
	public ExecutorService threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
	private String eventName = "";

	/**
	 * Cache-strategy failures are logged and posted as ERROR_INTERNAL instead of escaping the
	 * constructor.
	 */
	public LocalizationsList(RequestGenericBuilder builder) {

		try {
			setCacheStrategy(new CacheLocalizationsList(mDb, builder));
		} catch (Exception e) {
			Logger.e(TAG, e);
			postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
		}
	}

	@Override
	public void getDataViaEventBus() {

		try {
			// A valid cache is posted from the table. An invalid one always leads to a server
			// request, after any posting the base class does for an expired cache.
			if (getCacheStrategy().isValid()) {
				// Данные валидны.
				postDataViaEvent(getDb().getDaoOfClass(DataLocalizationsList.class));
			} else {
				postDataOnlyIfCacheWasExpired();
				getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getLocalizationsList(getCacheStrategy().getRequest()), this);
			}
		} catch (Exception e) {
			catchError(TAG, e);
		}
	}

	@Override
	public void getDataViaEventBusOnlyIfCacheIsInvalid() {

		try {
			// Если кэш невалидный, получаем данные с сервера.
			if (!getCacheStrategy().isValid()) {
				getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getLocalizationsList(getCacheStrategy().getRequest()), this);
			}
		} catch (Exception e) {
			catchError(TAG, e);
		}
	}

	@Override
	public void setData(ResultResponse<ResultLocalizationsList<EtagLocalizationsList, DataLocalizationsList>> data) throws Exception {

		final Dao<DataLocalizationsList, String> dao = getDb().getDaoOfClass(DataLocalizationsList.class);

		// The delete and insert run while the array is built, on the calling thread, so their
		// exceptions leave setData directly. Errors raised inside the chain are dropped without a
		// report.
		Observable.from(new Boolean[] {deleteAndUpdateData(dao, data.getResult().getDATA())})
				.observeOn(Schedulers.from(threadPoolExecutor))
				.subscribe(bool -> {},
						error -> {},
						() -> {
							// The new list is posted before the etag update is started, so
							// subscribers see the data even if the etag update fails.
							postDataViaEvent(dao);
							try {
							Observable.just(getCacheStrategy().updateData(data.getResult().getMETA().getBASE(),
									data.getResult().getMETA().getMetaETAG()))
									.observeOn(Schedulers.from(threadPoolExecutor))
									.subscribe(bool -> {},
											error -> {},
											() -> {});
							} catch (Exception e) {
								catchError(TAG, e);
							}
						});
	}

	@Override
	public void postDataViaEventBus() {

		try {
			// Failures getting the DAO are only logged; no error event is posted.
			postDataViaEvent(getDb().getDaoOfClass(DataLocalizationsList.class));
		} catch (Exception e) {
			Logger.e(TAG, e);
		}
	}

	private void postDataViaEvent(Dao<DataLocalizationsList, String> dao) {

		try {
			// Reads every row matched by the all-localizations query. The list is posted without
			// checking mStopEvent or subscribers, and the parallel request is completed either
			// way.
			final List<DataLocalizationsList> list = getDataFromDao(dao, DaoQueries.getLocalizations());

			EventBus.getDefault().post(new DataLocalizationsListContainer()
					.setList(list).setEventName(eventName));
		} catch (Exception e) {
			catchError(TAG, e);
		}
		completeParallelRequestIfCacheIsInvalid();
	}

	private Boolean deleteAndUpdateData(Dao<DataLocalizationsList, String> dao, List<DataLocalizationsList> result) throws Exception {

		// Null or empty input keeps the old table and returns false. Otherwise all rows are
		// deleted, then each element is inserted inside one callBatchTasks call. Any failure is
		// logged and rethrown to setData.
		if (result == null || result.size() == 0) return false;
		try {
			// Удаляем все
			dao.deleteBuilder().delete();
			dao.callBatchTasks(() -> {

				for (DataLocalizationsList element : result) {
					dao.create(element);
				}
				return result;
			});
		} catch (Exception e) {
			Logger.e(TAG, e);
			throw e;
		}
		return true;
	}

	@Override
	public List<DataLocalizationsList> getData() {

		return null;
	}

	@Override
	public DataLocalizationsList getDatum() {
		return null;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}
}
