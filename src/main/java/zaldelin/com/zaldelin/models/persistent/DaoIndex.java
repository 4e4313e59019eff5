/*
 * Holds three indexed text columns shared by subclasses such as DaoPhoneCodes and DaoProperty. The
 * index flag has ORMLite create a database index on each column, so queries filtering by SQL
 * index, type or cache key do not have to scan the whole table.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.j256.ormlite.field.DatabaseField;

public class DaoIndex {

    @DatabaseField(columnName = "_sqlindex", index = true)
    protected String SQLINDEX; //SQLINDEX EndDB
    @DatabaseField(columnName = "_type", index = true)
    protected String TYPE; //TYPE EndDB
    /**
     * Each subclass table gets this column too.
     */
    @DatabaseField(columnName = "cache_key", index = true)
    protected String cacheKey;

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getSQLINDEX() {
        return SQLINDEX;
    }

    public void setSQLINDEX(String SQLINDEX) {
        this.SQLINDEX = SQLINDEX;
    }

}
