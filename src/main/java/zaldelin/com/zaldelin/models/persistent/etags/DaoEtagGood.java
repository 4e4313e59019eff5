package zaldelin.com.zaldelin.models.persistent.etags;

import com.j256.ormlite.table.DatabaseTable;

/**
 * Stores good etags in its own table.
 */
@DatabaseTable(tableName = "v_467_good_etag")
public class DaoEtagGood extends BaseMetaEtag {

    /**
     * Covariant overrides keep chained calls typed as DaoEtagGood rather than BaseMetaEtag.
     */
    @Override
    public DaoEtagGood setID(String ID) {
        super.setID(ID);
        return this;
    }

    @Override
    public DaoEtagGood setVALUE(String VALUE) {
        super.setVALUE(VALUE);
        return this;
    }
}
