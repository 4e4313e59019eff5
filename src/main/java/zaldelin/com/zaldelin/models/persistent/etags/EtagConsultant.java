/*
 * Stores BaseMetaEtag records in its own table, adding no fields.
 */
package zaldelin.com.zaldelin.models.persistent.etags;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_consultants_etag")
public class EtagConsultant extends BaseMetaEtag {
}
