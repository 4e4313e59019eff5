/*
 * Maps BaseMetaEtag records to a named table, adding no fields.
 */
package zaldelin.com.zaldelin.models.persistent.etags;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_catalogs_pages_etag")
public class EtagPages extends BaseMetaEtag {
}
