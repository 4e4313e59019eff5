/*
 * Cart sync for a user without authentication. It reuses the parent's request and response flow
 * with a different cache strategy and a different merge. The parent constructor installs
 * SyncCartCache, and this constructor replaces it with SyncUnauthCartCache. The parent's setData
 * calls the overriding updateGoods, which builds the posted list from the locally stored Cart
 * rather than from server counts.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.cache.strategies.SyncUnauthCartCache;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoCart;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.utils.CopyPublicFields;
import zaldelin.com.zaldelin.utils.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SyncUnauthDraftDataModel extends SyncDraftDataModel {

    private static final String TAG = SyncUnauthDraftDataModel.class.getSimpleName();

    public SyncUnauthDraftDataModel(RequestGenericBuilder genericBuilder) {
        super(genericBuilder);
        try {
            // Replaces the strategy set by the parent constructor. An SQLException here is
            // reported as a no-free-space error.
            setCacheStrategy(new SyncUnauthCartCache(mDb, genericBuilder));
        } catch (SQLException sqLiteFullException) {
            Logger.e(TAG, sqLiteFullException);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
        } catch (Exception e) {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    @Override
    protected List<DaoCart> updateGoods(List<DtoGoodData> goods) {
        // Follows the order of the local Cart. Each local good is matched by id against the
        // uniqueId of the stored rows, and the last match wins since the loop does not break.
        // Unmatched goods are copied into a new DaoCart. Every item is marked sync state "0" and
        // type "+". Any exception returns the list built so far.
        List<DaoCart> list = new ArrayList<>();
        try {
            List<DaoGoodImpl> goodsLocalStorage = new Cart().getAll();
            List<DaoCart> goodsFromDB = getDaoGoods(Etags.DATA);
            for (DaoGoodImpl goodLocalStorage : goodsLocalStorage) {
                DaoCart sentFromServer = null;
                for (DaoCart daoCart : goodsFromDB) {
                    if (goodLocalStorage.getId().equals(daoCart.getUniqueId()))
                        sentFromServer = daoCart;
                }
                if (sentFromServer == null) {
                    sentFromServer = CopyPublicFields.getNewClass(goodLocalStorage, new DaoCart());
                }
                sentFromServer.setSyncState("0").setSyncType("+");
                list.add(sentFromServer);
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return list;
    }

    @Override
    public void setData(ResultResponse<DtoResultGood<BaseMetaEtag, DtoGoodData>> data) throws Exception {
        // Delegates to the parent, whose call to updateGoods dispatches to this class's version.
        super.setData(data);
    }
}
