/*
 * Shared base for storing product-related lists. superCreateDatum walks the requested tags, takes
 * the matching list from the response and passes it, with the tag and the good_lang string, to the
 * subclass's createDatum, all inside one ORMLite batch. The subclass decides how rows are built
 * and written. Failures leave as exceptions rather than as a false result.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.models.exceptions.GoodStorageException;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.persistent.DaoDataOps;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;

/**
 * DaoDataGood is the stored row type the DAO handles, and DataType is the element type that
 * createDatum receives.
 */
public abstract class UpdateGoodBase<DaoDataGood, DataType extends DaoDataOps> implements UpdateGoodBaseOps<DaoDataGood, DataType> {
    /**
     * This tag is protected so subclasses such as UpdateGoodComments log under the same value.
     */
    protected String TAG = UpdateGoodLang.class.getSimpleName();

    /**
     * Tags are processed in the given order, and tags without a case are skipped. An exception
     * inside the loop is logged, stops the remaining tags and is then rethrown to the caller.
     */
    Boolean superCreateDatum(final DtoResultGood<BaseMetaEtag, DtoGoodData> good, ArrayList<Etags> etags,
                             final Dao<DaoDataGood, String> dao, final String good_lang) throws Exception {
        // All tags share one batch, so every createDatum call for one good runs inside the same
        // batch call.
        dao.callBatchTasks(() -> {
            try {
                for (Etags tag : etags) {

                    switch (tag) {

                        case USE:
                            // The raw ArrayList cast lets any response list reach createDatum as
                            // List<DataType>; a null list is passed on as null.
                            createDatum(dao, (ArrayList) good.getUSE(), tag, good_lang);
                            break;
                        case PAIR:
                            createDatum(dao, (ArrayList) good.getPAIR(), tag, good_lang);
                            break;
                        case HIT:
                            createDatum(dao, (ArrayList) good.getHit(), tag, good_lang);
                            break;

                        case PROMO:
                            createDatum(dao, (ArrayList) good.getPromo(), tag, good_lang);
                            break;
                        case NEW:
                            createDatum(dao, (ArrayList) good.getNew(), tag, good_lang);
                            break;
                        case INSUPER:
                            createDatum(dao, (ArrayList) good.getINSUPER(), tag, good_lang);
                            break;
                        case DATA:
                            createDatum(dao, (ArrayList) good.getDATA(), tag, good_lang);
                            break;
                    }

                }
            } catch (Exception e) {
                // Only the message is copied into the logged GoodStorageException; the original
                // exception is the one rethrown.
                Logger.e(TAG, new GoodStorageException(e.getMessage()));
                throw e;
            }

            return dao;
        });

        // True is returned only when the batch finishes; any failure has already been thrown to
        // the caller.
        return true;
    }
}
