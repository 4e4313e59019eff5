/*
 * Stores a cart entry in "v_467_cart", adding a string primary key and two sync columns to the
 * inherited goods fields; the setters return this so calls can be chained.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_cart")
public class DaoCart extends DaoGoodImpl {
    @DatabaseField(columnName = "unique_index", id = true, uniqueIndex = true)
    public String ID;
    @DatabaseField(columnName = "sync_state")
    public String syncState;
    @DatabaseField(columnName = "sync_type")
    public String syncType;

    public String getUniqueId() {
        return ID;
    }

    /**
     * Writes the same key to the inherited id through super.setId and to this class's primary-key
     * column, so the two stay equal.
     */
    public DaoCart setUniqueId(String unique_index) {
        super.setId(unique_index);
        this.ID = unique_index;
        return this;
    }

    public DaoCart setSyncState(String syncState) {
        this.syncState = syncState;
        return this;
    }

    public String getSyncType() {
        return syncType;
    }

    public DaoCart setSyncType(String syncType) {
        this.syncType = syncType;
        return this;
    }
}
