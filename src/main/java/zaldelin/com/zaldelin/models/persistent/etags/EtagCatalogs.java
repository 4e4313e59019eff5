/*
 * Stores BaseMetaEtag records in its own table, adding no fields.
 */
package zaldelin.com.zaldelin.models.persistent.etags;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_catalog_etag")
public class EtagCatalogs extends BaseMetaEtag {
}
