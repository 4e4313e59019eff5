/*
 * Reuses the fields of BaseTableLang and stores them in the v_467_categories_lang table.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = LangCategories.TABLE_NAME)
public class LangCategories extends BaseTableLang {

    public static final String TABLE_NAME = "v_467_categories_lang";

}
