/*
 * Reuses the fields of BaseTableLang and stores them in the v_467_countries_lang table.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = LangCountries.TABLE_NAME)
public class LangCountries extends BaseTableLang {

    public static final String TABLE_NAME = "v_467_countries_lang";

}
