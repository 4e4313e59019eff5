/*
 * Hook that superCreateDatum calls once for each handled tag, with that tag's list from the
 * response (possibly null) and the good_lang string.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.models.persistent.DaoDataOps;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;

import java.util.List;

public interface UpdateGoodBaseOps<DaoDataGood, DataType extends DaoDataOps> {
    void createDatum(final Dao<DaoDataGood, String> dao, final List<DataType> list, Etags current, final String good_lang);
}
