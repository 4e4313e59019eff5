/*
 * Binds what BaseGood declares to the ORMLite table "v_467_good_good" and adds no members.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_good_good")
public class DaoDataGood extends BaseGood {

}
