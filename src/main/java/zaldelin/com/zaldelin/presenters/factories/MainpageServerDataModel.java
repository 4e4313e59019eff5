/*
 * Fetches the main-page goods groups (new, promo and hit) and posts them together on the default
 * EventBus as a MainpageContainer. It builds on Good and installs MainpageServerDataModelCache as
 * its cache strategy. getMainpageData either posts from the cache or has the request strategy call
 * the main-page endpoint with this object as callback. Errors are posted as
 * MainpageMessageContainer, followed by completeParallelRequest.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiService;
import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.strategies.MainpageServerDataModelCache;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.eventbus.GoodsMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.MainpageContainer;
import zaldelin.com.zaldelin.models.eventbus.MainpageMessageContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoGoodType;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainpageServerDataModel extends Good {

	public static final String EVENT_NAME_SERVER_MAINPAGE = "#SERVER_MAINPAGE";
	private static final String TAG = "MainpageServerDataModel";
	/**
	 * Category taken from the request options in the constructor. It becomes the event name on
	 * every posted MainpageContainer.
	 */
	private final String mEventName;

	/**
	 * SQLiteFullException is caught before the general Exception so that a full disk is reported
	 * as ERROR_NO_FREE_SPACE. The casts on the last line sit outside the try, so a builder whose
	 * params or options have another type throws ClassCastException from the constructor.
	 */
	public MainpageServerDataModel(RequestGenericBuilder builder) {
		super(builder);

		try {
			setCacheStrategy(new MainpageServerDataModelCache(mDb, builder));
		} catch (SQLiteFullException e) {
			Logger.e(TAG, e);
			postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
		} catch (Exception e) {
			Logger.e(TAG, e);
			postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
		}
		mEventName = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) builder.getParams()).getOptions()).getCategory();
	}

	/**
	 * Fills a request from DataManager's current region, store, language and user credentials.
	 * page becomes the start item and statusId the category. goods is copied into the out-ids
	 * array, for example two ids give an array of two; a null list leaves out ids unset.
	 */
	public static SimpleRequestBuilderImpl getRequest(List<String> goods, String statusId, int page) {

		final DataManager dm = DataManager.getInstance();
		final SimpleRequestBuilderImpl request = new SimpleRequestBuilderImpl();

		request.setOrgunit(dm.getCurrentRegionId())
				.setOutFields(ApiService.OUT_FIELDS)
				.setStartItem(page)
				.setCategory(statusId)
				.setStore(dm.getCurrentStoreId())
				.setLang(dm.getCurrentLanguageAcronym())
				.setLogin(dm.getUserLogin())
				.setPass(dm.getUserPassword());
		if (goods != null) {
			request.setOutIds(goods.toArray(new String[goods.size()]));
		}
		return request;
	}

	/**
	 * Always returns false. Exceptions are only logged, so a failure here posts no error event.
	 */
	public boolean getMainpageData() {

		try {
			if (mCacheStrategy.isValid()) {
				// Данные валидны.
				postDataViaEventBus();
			} else {
				mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().getMainpageGoods(mCacheStrategy.getRequest()), this);
			}
		} catch (Exception e) {
			Logger.e(TAG, e);
		}
		return false;
	}

	@Override
	public void postDataViaEventBus() {

		// The type list fixes index 0 to NEW, 1 to PROMO and 2 to HIT. Each group is queried
		// separately, and only when a subscriber exists.
		if (!stopEvent) {
			final ArrayList<DaoGoodType> types = new ArrayList<>();
			types.add(0, new DaoGoodType().setType(Etags.NEW.toString()));
			types.add(1, new DaoGoodType().setType(Etags.PROMO.toString()));
			types.add(2, new DaoGoodType().setType(Etags.HIT.toString()));
			if (EventBus.getDefault().hasSubscriberForEvent(MainpageContainer.class))
				EventBus.getDefault().post(new MainpageContainer().setTypes(types)
								.setNew(getDaoGoods(Etags.NEW))
								.setHit(getDaoGoods(Etags.HIT))
								.setPromo(getDaoGoods(Etags.PROMO))
								.setEventName(mEventName)
				);
		}
	}

	/**
	 * Filters goods by the cached DATA, LANG and PRICE values plus the group's etag. On failure it
	 * posts ERROR_INTERNAL and returns null, so that group is null in the container.
	 */
	private List<DaoGoodImpl> getDaoGoods(Etags etag) {

		List<DaoGoodImpl> list = null;
		try {
			list = getDataFromDao(DaoGoodImpl.class,
							DaoQueries.getGoods(getCacheStrategy().getValue(Etags.DATA),
											getCacheStrategy().getValue(Etags.LANG),
											getCacheStrategy().getValue(Etags.PRICE),
											etag.toString()));
		} catch (Exception e) {
			postErrorViaEventBus(new GoodsMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
			Logger.e(TAG, e);
		}
		return list;
	}

	@Override
	public void postErrorViaEventBus(ErrorCodeMessages errorObj) {
		// Posts only when someone subscribes, but the parallel request is completed either way.
		if (EventBus.getDefault().hasSubscriberForEvent(MainpageMessageContainer.class))
			EventBus.getDefault().post(new MainpageMessageContainer().setMessageCode(errorObj));
		completeParallelRequest();
	}

	@Override
	public void postErrorViaEventBus(EventBusMessagesContainerOps result) {
		if (EventBus.getDefault().hasSubscriberForEvent(MainpageMessageContainer.class))
			EventBus.getDefault().post(new MainpageMessageContainer().setMessageCode((ErrorCodeMessages) result.getMessageCode()));
		completeParallelRequest();
	}

	/**
	 * Does nothing; getMainpageData is the entry point for loading this model.
	 */
	@Override
	public void getDataViaEventBus() {}
}
