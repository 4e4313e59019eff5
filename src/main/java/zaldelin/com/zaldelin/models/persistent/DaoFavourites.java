/*
 * Stores a favourite good in "v_467_favourites" with the inherited goods fields, a string primary
 * key in unique_index, and sync state and type columns; each setter returns this for chaining.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_favourites")
public class DaoFavourites extends DaoGoodImpl {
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
     * Sets only this class's primary-key field and does not call super.setId.
     */
    public DaoFavourites setUniqueId(String unique_index) {
        this.ID = unique_index;
        return this;
    }

    public String getSyncState() {
        return syncState;
    }

    public DaoFavourites setSyncState(String syncState) {
        this.syncState = syncState;
        return this;
    }

    public String getSyncType() {
        return syncType;
    }

    public DaoFavourites setSyncType(String syncType) {
        this.syncType = syncType;
        return this;
    }
}
