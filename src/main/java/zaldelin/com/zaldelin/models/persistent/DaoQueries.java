/*
 * Builds SQLite query text for the app's local views and tables; nothing here runs a query, and
 * each public method returns a SQL string for a caller to execute. String arguments placed inside
 * single-quoted literals go through escape, while table names are inserted as given. The goods
 * queries are assembled from private fragments: getGoodsFields and getImagesSql give the column
 * list, getGoodsJoinedTables the joins, getGoodBaseClause the WHERE, then a grouping or ordering
 * clause. These fragments only work together because they share the table aliases gd, lang, img,
 * img_count, price, fav, cart, path, path_full and path_zoom.
 */
package zaldelin.com.zaldelin.models.persistent;

import zaldelin.com.zaldelin.BuildConfig;
import zaldelin.com.zaldelin.utils.Logger;

public class DaoQueries {
    /**
     * Log tag for the SQL text printed by Logger.d.
     */
    private static final String TAG = "DaoQueries";

    /**
     * Doubles each single quote so the value stays inside one '...' literal, e.g. O'Neil becomes
     * O''Neil. A null comes back as null, and string concatenation then writes the literal 'null'.
     */
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static String getPhoneCodes(String cacheKey) {
        return "SELECT DISTINCT bd.*  FROM v_467_phone_codes bd where bd.cache_key" +
                "= '" + escape(cacheKey) + "'";
    }

    public static String getActions(String cacheKey) {
        return "SELECT DISTINCT bd.*  FROM v_467_action_info bd where bd.cache_key" +
                "= '" + escape(cacheKey) + "'";
    }

    /**
     * The image column is the IMG_PATH_SERIES prefix from v_467_img_path joined to the file name.
     * The join has no ON, so every series row pairs with every path row, and the WHERE test on
     * path.title keeps only the matching one.
     */
    public static String getSeries(String cacheKey) {
        return "SELECT DISTINCT bd.caption, bd.descshort, bd._id, bd.sort, bd.cache_key, path" +
                ".value || bd.image as image  FROM v_467_series_data" +
                " bd " +
                "LEFT JOIN v_467_img_path path  WHERE bd.cache_key= '" + escape(cacheKey) + "' AND path" +
                ".title = 'IMG_PATH_SERIES'";
    }

    /**
     * Same path-prefix pattern as getSeries, using the IMG_PATH_PREVIEW row; group is backquoted
     * because it is an SQL keyword.
     */
    public static String getStartGoods(String cacheKey) {
        return "SELECT DISTINCT bd.caption, bd.name, bd.`group`, bd.article, bd.idsuper, " +
                "bd.idpromo, bd.cost, bd.id,  bd.cache_key, path.value || bd.image as image  FROM " +
                "v_467_start_goods_data bd LEFT JOIN v_467_img_path path  WHERE " +
                "bd.cache_key= '"
                + escape(cacheKey) + "' AND path.title = 'IMG_PATH_PREVIEW'";
    }

    public static String getStartProgram(String cacheKey) {
        return "SELECT DISTINCT bd.*  FROM v_467_start_data bd  WHERE bd.cache_key= '" +
                escape(cacheKey) + "'";
    }

    public static String getConsData(String cacheKey) {
        return "SELECT DISTINCT *  FROM v_467_cons_data bd  WHERE bd.cache_key= '" +
                escape(cacheKey) + "'";
    }    

    public static String getPeriods(String cacheKey) {
        return "SELECT DISTINCT *  FROM v_467_periods bd  WHERE bd.cache_key= '" +
                escape(cacheKey) + "'";
    }

    /**
     * Same rows as getPeriods, narrowed to those whose ISCURRENT column holds the text '1'.
     */
    public static String getCurrentPeriod(String cacheKey) {
        return "SELECT DISTINCT *  FROM v_467_periods bd  WHERE bd.cache_key= '" +
                escape(cacheKey) + "' AND bd.ISCURRENT = '1'";
    }

    public static String getBanners(String cacheKey) {
        return "SELECT DISTINCT bd.*  FROM v_467_banners_data bd where bd.cache_key= " +
                "'" + escape(cacheKey) + "'";
    }

    /**
     * Filters notifications by the user column rather than a cache key; the newest date comes
     * first.
     */
    public static String getPushes(String user) {
        return "SELECT DISTINCT bd.*  FROM notifications bd where bd.user" +
                "= '" + escape(user) + "' order by date desc";
    }

    /**
     * Returns each distinct _type for the cache key except the one named DATA.
     */
    public static String getGoodTypes(String cacheKey) {
        return "SELECT DISTINCT gd._type from v_467_good_good gd WHERE gd.cache_key" +
                " = '" + escape(cacheKey) + "' and gd._type != 'DATA'";
    }

    /**
     * Adds three columns built from one file column and three path prefixes. For "img.file" it
     * yields ", path.value || img.file preview_file, path_full.value || img.file detailed_img,
     * path_zoom.value || img.file zoom_img". The path aliases come from getGoodsJoinedTables and
     * are narrowed by getPathClause.
     */
    private static String getImagesSql(String fileColumnName) {
        return ", path" + ".value" + " || " + fileColumnName + " preview_file" + ", path_full" +
                ".value" +
                " || " + fileColumnName + " detailed_img" + ", path_zoom" + ".value" + " || " +
                fileColumnName + " zoom_img";
    }

    /**
     * Starts with a newline so it can follow "WHERE" directly; it filters goods by type and cache
     * key.
     */
    private static String getGoodsClause(String type, String cacheKey) {
        return "\n" +
                " gd._type = '" + escape(type) + "'\n" +
                " AND  gd.cache_key = '" + escape(cacheKey) + "'\n";
    }

    /**
     * A good passes if it has a language size, or if both image joins belong to the cache key and
     * the img row is the default image. The outer parentheses keep this OR from mixing with the
     * ANDs that getGoodBaseClause puts around it.
     */
    private static String getGoodsImgClause(String cacheKey) {
        return "\n( lang.size is not null  OR \n" + "( img_count.cache_key = '" + escape(cacheKey) + "'" + " AND  img.cache_key = '" + escape(cacheKey) + "'" + " AND  img.bydefault = '1'))\n";
    }

    /**
     * A null alias gives an unqualified cache_key test, for queries with a single table.
     */
    private static String getCacheKeyClause(String tableAlias, String cacheKey) {
        if (tableAlias == null) {
            return " cache_key = '" + escape(cacheKey) + "' ";
        } else {
            return " " + tableAlias + ".cache_key = '" + escape(cacheKey) + "' ";
        }
    }

    /**
     * Joins five conditions with AND. The lang and price joins are filtered on their own cache_key
     * column, but with langCode and priceCode rather than the goods cache key.
     */
    private static String getGoodBaseClause(String type, String cacheKey, String langCode, String
            priceCode, boolean isZoom) {
        return getGoodsClause(type, cacheKey) + " AND "
                + getGoodsImgClause(cacheKey) + " AND "
                + getCacheKeyClause("lang", langCode) + " AND "
                + getCacheKeyClause("price", priceCode) + " AND "
                + getPathClause(isZoom)
                ;
    }

    private static String getOrderClause() {
        return " ORDER BY gd.sort,gd.article ASC";
    }

    /**
     * Lists the default image first, then images by img_count group and sort. It is used only
     * where each image stays on its own row.
     */
    private static String getOrderClauseByImgName() {
        return " ORDER BY img.bydefault DESC, img_count.idgroup ASC,  img_count.sort ASC";
    }

    /**
     * Collapses the rows that the image, page and other joins produce into one row per id_good,
     * then orders by sort and article.
     */
    private static String getGroupAndOrderClause() {
        return " GROUP BY gd. id_good " + "" + " ORDER " + "BY gd" +
                ".sort,gd.article ASC";
    }

    /**
     * Each join is a LEFT JOIN, so a good with no language, price, favourite or cart row is kept
     * with NULLs. img and img_count both join v_467_good_img: img is limited to the default image
     * by getGoodsImgClause, while img_count keeps every image row. The three v_467_img_path joins
     * have no ON and depend on getPathClause to pick one row each.
     */
    private static String getGoodsJoinedTables() {
        return " LEFT JOIN v_467_good_lang lang ON gd._sqlindex = lang._sqlindex " +
                "LEFT JOIN v_467_good_img img ON gd._sqlindex = img._sqlindex " +
                "LEFT " +
                "JOIN v_467_good_promo pr ON gd._sqlindex = pr._sqlindex " +
                "LEFT JOIN v_467_good_img img_count ON gd._sqlindex = img_count" +
                "._sqlindex " +
                "LEFT JOIN v_467_favourites fav ON gd.id_good = fav.id_good " +
                "LEFT JOIN v_467_cart cart ON gd.id_good = cart.id_good " +
                "LEFT JOIN v_467_good_prices price ON gd._sqlindex = price" +
                "._sqlindex " +
                "LEFT JOIN v_467_img_path path  LEFT JOIN v_467_img_path path_zoom  LEFT JOIN v_467_img_path path_full ";
    }

    /**
     * Picks one v_467_img_path row for each of the three path aliases by title.
     */
    private static String getPathClause(boolean isZoom) {
        String result = " path.title = 'IMG_PATH_PREVIEW' "
                + "AND path_full.title = 'IMG_PATH_NORMAL'" + " " + " AND path_zoom.title "
                + "= 'IMG_PATH_DETAILED' ";
        return result;
    }

    /**
     * A constant column with the text '1' named file_count.
     */
    private static String getFileCountSql() {
        return ", '1' file_count ";
    }

    /**
     * favourite is 1 only when a favourites row exists with sync_type '+'. counter falls back to 0
     * when there is no cart row. oracle_favourite is forced to 0 while the favourites row has
     * sync_type '-' and sync_state '0'. price_buyer falls back to price_base when it is NULL.
     */
    private final static String getGoodsFields() {
        return " gd.id_good" + ",CASE WHEN fav.id_good IS NOT NULL AND fav.sync_type IS '+' THEN 1 ELSE 0 END favourite" + ",CASE WHEN cart.counter IS NULL THEN 0 ELSE cart.counter END " + "counter" + ", gd.article" + ", CASE WHEN fav.sync_type IS '-' AND fav.sync_state IS '0'  THEN 0 ELSE gd.oracle_favourite END oracle_favourite, pr.id_promo" + ", pr.promo_title" + ", gd.hit" + ", gd.new" + ", gd" + ".in_promo" + ", gd" + ".id_parent" + ", gd._sqlindex" + ", gd.type" + ", gd.super" + ", " +
                "gd.sort" + ", gd.real_count" + ", gd.real_date" + ", gd" + ".weight" + ", gd" + ".volume" + ", lang.value" + ", gd.is_cashback" + ", gd.cashback" + ", gd.discount" + ", lang.desc" + ", lang" + ".consist" + ", lang.size" + ", price.price_base" + ", " +
                "price.point" + ", price.stock" + ", price.price_consultant" + ", CASE WHEN price" + ".price_buyer IS NULL THEN  price.price_base ELSE price.price_buyer END price_buyer";
    }

    /**
     * One row per good of the given type, with preview, detailed and zoom URLs built from its
     * default image.
     */
    public static String getGoods(String cacheKey, String langCode, String priceCode, String
            type) {
        String sql = "SELECT DISTINCT " + getGoodsFields() +
                getImagesSql("img.file") + getFileCountSql() +
                " from v_467_good_good gd " +
                getGoodsJoinedTables() +
                "WHERE" +
                getGoodBaseClause(type, cacheKey, langCode, priceCode, false) +
                getGroupAndOrderClause();
        // Prints the SQL only when the debug build flag is on.
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "sql: " + sql);
        return sql;
    }

    /**
     * Same as getGoods plus each good's page from v_467_good_pages. Because of the GROUP BY, a
     * good still gives a single row.
     */
    public static String getGoodsWithPages(String cacheKey, String langCode, String priceCode,
                                           String type) {
        String sql = "SELECT DISTINCT " + getGoodsFields() +
                getImagesSql("img.file") +
                getFileCountSql() +
                " ,pages.page from v_467_good_good gd " +
                getGoodsJoinedTables() +
                " LEFT JOIN v_467_good_pages pages ON  gd._sqlindex = pages" +
                "._sqlindex WHERE" +
                getGoodBaseClause(type, cacheKey, langCode, priceCode, false) +
                getGroupAndOrderClause();
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "sql: " + sql);
        return sql;
    }

    /**
     * Uses img_count.file and has no GROUP BY, so a good with three images returns three rows that
     * differ in their image columns; DISTINCT removes only fully identical rows. There is no
     * file_count column here.
     */
    public static String getGoodsAndTheirImages(String cacheKey, String langCode, String priceCode,
                                                String type) {
        String sql = "SELECT DISTINCT "
                + getGoodsFields()
                + getImagesSql("img_count.file")
                + " from v_467_good_good gd "
                + getGoodsJoinedTables()
                + "WHERE"
                + getGoodBaseClause(type, cacheKey, langCode, priceCode, false)
                + getOrderClauseByImgName();
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "sql: " + sql);
        return sql;
    }

    /**
     * The page join comes before the shared joins. Example: pageStart 3 and pageEnd 4 give "(
     * pages.page = '3' OR pages.page = '4' )". A null pageEnd leaves a single page test, and a
     * null pageStart writes the literal 'null'.
     */
    public static String getGoodsInPages(Integer pageStart, Integer pageEnd, String cacheKey,
                                         String langCode, String priceCode, String type) {
        String sql = "SELECT DISTINCT "
                + getGoodsFields()
                + getImagesSql("img.file")
                + getFileCountSql()
                + " from v_467_good_good gd " +
                " " + "LEFT JOIN v_467_good_pages pages ON" +
                "  gd._sqlindex = " +
                "pages._sqlindex"
                + getGoodsJoinedTables()
                + " WHERE "
                + " ( "
                + " pages.page = '" + pageStart + "' ";
        if (pageEnd != null) {
            sql += " OR "
                    + " pages.page = '" + pageEnd + "' ";
        }
        // The parentheses opened above close here, before the base clause, so the OR does not bind
        // to the following ANDs.
        sql += " ) "
                + " AND "
                + getGoodBaseClause(type, cacheKey, langCode, priceCode, false)
                + getGroupAndOrderClause();

        String s = sql;
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "$sql: " + s);
        return sql;
    }

    /**
     * Distinct page values for the cache key, in ascending order.
     */
    public static String getPagesWithGoods(String cacheKey) {
        String sql = "SELECT DISTINCT page.page FROM v_467_good_pages page WHERE " +
                getCacheKeyClause("page", cacheKey) + " ORDER BY page.page ASC";
        return sql;
    }

    public static String getCategories(String lang, String idParent) {
        // Null becomes the empty id, so the query looks for categories whose id_parent is ''.
        if (idParent == null) idParent = "";
        String query = "SELECT DISTINCT "
                + "ca._ID"
                + ", "
                + "cl.title"
                + ", "
                + "CASE WHEN img IS NOT '' THEN path.value || ca.img ELSE '' END img"
                + ","
                + "IFNULL(sub_count.counter,'0') counter"
                + " FROM v_467_categories_data ca"
                + " LEFT JOIN v_467_categories_lang cl"
                + " ON ca._ID=cl._ID"
                // number of direct subcategories of every category
                + " LEFT JOIN"
                + " ( "
                + "SELECT parent.id_parent AS sub_parent"
                + ", COUNT(parent._ID) counter "
                + "FROM v_467_categories_data parent"
                + " WHERE parent.id_parent IN ("
                + " SELECT ca._ID FROM v_467_categories_data ca "
                + " WHERE ca.id_parent='" + escape(idParent) + "'"
                + " ORDER BY ca.sort ASC )"
                + " GROUP BY parent.id_parent"
                + " ) "
                + "sub_count ON ca._ID=sub_count.sub_parent "
                + " LEFT JOIN v_467_img_path path  "
                + "ON path.title = 'IMG_PATH_CATEGORIES' "
                + "WHERE "
                + " cl.Lang='" + escape(lang) + "' "
                + "AND id_parent='" + escape(idParent) + "' "
                + "ORDER BY ca.sort ASC;";
        // Logs on every call, whether or not the debug flag is set.
        Logger.d(TAG, "query: " + query);
        return query;
    }



    /**
     * Same filter as getCategories, but returns only id and title, with no image or child count.
     */
    public static String getCategoriesWithoutSubcategories(String lang, String idParent) {
        String idToQuery = idParent == null ? "" : idParent;
        String query = "SELECT "
                + "ca._ID"
                + ", "
                + "cl.title"
                + " FROM v_467_categories_data ca "
                + " LEFT JOIN v_467_categories_lang cl "
                + " ON ca._id=cl._id"
                + " WHERE cl.Lang='" + escape(lang) + "' "
                + " AND id_parent='" + escape(idToQuery) + "' "
                + " ORDER BY ca.sort ASC";

        return query;
    }

    /**
     * Lists countries with titles in the given language, sorted by title.
     */
    public static String getCountries(String lang) {
        String query = "SELECT cd._ID,cl.title FROM v_467_countries_data cd LEFT JOIN v_467_countries_lang cl ON cd._ID= cl._ID WHERE cl.Lang='" + escape(lang) + "' ORDER BY cl.title ASC";
        return query;
    }

    public static String getLocalization(String lang) {
        String query = "SELECT loc.title, loc.Lang FROM v_467_localization_data loc WHERE loc" +
                ".Lang='" + escape(lang) + "' ORDER BY loc.title ASC";
        return query;
    }

    /**
     * Returns currency, id and title for one country in one language; there is no row if the
     * country has no title in that language.
     */
    public static String getCountry(String lang, String countryId) {
        String query = "SELECT cd.currency, cd._ID,cl.title FROM v_467_countries_data cd " + "LEFT JOIN v_467_countries_lang cl ON cd._ID= cl._ID WHERE cl._ID='" + escape(countryId) + "' AND cl.Lang='" + escape(lang) + "'";
        return query;
    }

    /**
     * Reads v_467_localizations_data, a different view from the v_467_localization_data used by
     * getLocalization.
     */
    public static String getLanguage(String code) {
        String query = "SELECT loc._ID,loc.title FROM v_467_localizations_data loc  WHERE loc._ID='" + escape(code) + "'";

        return query;
    }

    public static String getLocalizations() {
        String query = "SELECT loc._ID,loc.title FROM v_467_localizations_data loc";

        return query;
    }

    /**
     * A fixed column list on alias tbl. Every table passed to the getDao methods must have all of
     * these columns and be aliased tbl.
     */
    private final static String getDaoGoodsImplBase() {
        String field = "";
        field += "SELECT DISTINCT   tbl.counter, tbl.id_good, tbl.id_category, tbl.article, tbl.id_parent, tbl.hit, tbl.new, tbl.in_promo, tbl.promo_title, tbl._sqlindex, tbl.type, tbl.super, tbl.value, tbl.desc, tbl.consist, tbl.size, tbl.preview_file, tbl.detailed_img, tbl.price_base, tbl.point, tbl.price_consultant, tbl.real_count, tbl.real_date, tbl.is_cashback, tbl.cashback, tbl.cashback_price, tbl.id_promo, tbl.`group`, tbl.price_buyer";
        return field;
    }

    /**
     * Returns every row of the given table, with the highest article first.
     */
    public static String getDaoGoodsImpl(String tableName) {
        String field = "";

        field += getDaoGoodsImplBase() + "  FROM " + tableName + " tbl " + " " + "ORDER BY tbl.article DESC";

        String s = field;
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "sql: " + s);
        return field;
    }

    /**
     * Keeps only rows whose sync_type is +, with the highest sort first.
     */
    public static String getDaoCartGoodsImpl(String tableName) {
        String field = "";

        field += getDaoGoodsImplBase()
                + "  FROM " + tableName + " tbl "
                + " WHERE tbl.sync_type = \"+\""
                + " ORDER BY tbl.sort DESC";

        String s = field;
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "sql: " + s);
        return field;
    }

    /**
     * Sums the counter of cart rows marked +. SQLite's SUM returns NULL, not 0, when no row
     * matches.
     */
    public static String getDaoCartGoodsCount() {
        String field = "";

        field += "SELECT sum(counter) counter "
                + " FROM v_467_cart tbl "
                + " WHERE tbl.sync_type = \"+\""
        ;

        String s = field;
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "sql: " + s);
        return field;
    }

    /**
     * idGood goes into the SQL without quotes, so it must be a literal SQL value. For example, 42
     * gives "CASE WHEN tbl.id_good IS 42", which puts that good first. A null gives "IS null",
     * which marks rows with a NULL id_good. ORDER BY sort refers to this computed column.
     */
    public static String getDaoCartGoodsImplWithHighPriorityIdGood(String tableName, String
            idGood) {
        String field = "";
        field += getDaoGoodsImplBase()
                + ", " + "CASE WHEN tbl.id_good IS " + idGood + " THEN 1 " +
                " ELSE 0 END " + "sort"
                + "   FROM " + tableName + " tbl "
                + " WHERE tbl.sync_type = \"+\""
                + " ORDER " + "BY" + " sort" + " DESC" + ", " + "tbl.article DESC";

        String s = field;
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "$sql: " + s);
        return field;
    }

    /**
     * favourite is fixed at 1, and counter comes from the cart join, or 0 without a cart row. The
     * CAST sorts pages as numbers, so page 10 follows page 9 instead of coming before it as text.
     * Rows with a NULL article are left out.
     */
    public static String getDaoFavouritesGoodsImpl(String tableName) {
        String field = "";

        field += getDaoGoodsImplBase() +
                ", \"1\" favourite"
                 + ", CASE WHEN cart.counter IS NULL THEN 0 ELSE cart.counter END "
                 + "counter"
                + " FROM " + tableName + " tbl "
                + " LEFT JOIN v_467_cart cart "
                + "ON tbl.id_good = cart.id_good "
                + "WHERE tbl.sync_type LIKE \"+\" AND tbl.article IS NOT NULL  ORDER BY CAST(tbl" +
                ".page AS INTEGER) ASC, tbl.sort DESC;";

        String s = field;
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "sql: " + s);
        return field;
    }

    /**
     * Same priority ordering as getDaoCartGoodsImplWithHighPriorityIdGood, without the sync_type
     * filter.
     */
    public static String getDaoGoodsImplWithHighPriorityIdGood(String tableName, String idGood) {
        String field = "";

        field += getDaoGoodsImplBase()
                + ", " + "CASE WHEN tbl.id_good IS " + idGood + " THEN 1 " +
                " ELSE 0 END " + "sort"
                + "   FROM " + tableName + " tbl "
                + " ORDER BY sort DESC, " + "tbl.article DESC";

        String s = field;
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "$sql: " + s);
        return field;
    }

    /**
     * Looks up by unique_index rather than id_good and also returns the sync columns. idGood comes
     * before tableName here.
     */
    public static String getDaoGoodsImplWithSyncFields(String idGood, String tableName) {
        String field = "";
        field += getDaoGoodsImplBase()
                + ", " + getDaoSyncFields()

                + "  FROM " + tableName + " tbl "
                + " "
                + " WHERE unique_index='"
                + escape(idGood) + "' ORDER BY tbl.article DESC";

        String s = field;
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "$sql: " + s);
        return field;
    }

    private static String getDaoSyncFields() {
        return " tbl.sync_state, tbl.sync_type";
    }

    /**
     * Returns rows whose sync_state is '0'. For the '+' and '-' sync types used in this class, '-'
     * sorts after '+' in byte order, so DESC lists '-' rows first.
     */
    public static String getDaoUnsyncProducts(String tableName) {
        String field = "";
        field += getDaoGoodsImplBase()
                + ", " + getDaoSyncFields()

                + "  FROM " + tableName + " tbl "
                + " "
                + " WHERE sync_state='0'"
                + " ORDER " + "BY tbl.sync_type DESC";

        String s = field;
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "$sql: " + s);
        return field;
    }

    /**
     * The two-argument overload filters by unique_index, with idGood first, while the one-argument
     * getDaoGoodsImpl takes only a table name.
     */
    public static String getDaoGoodsImpl(String idGood, String tableName) {
        String field = "";
        field += getDaoGoodsImplBase()

                + "  FROM " + tableName + " tbl "
                + " "
                + " WHERE unique_index='"
                + escape(idGood) + "'"
                + " ORDER "
                + "BY tbl" +
                ".article " +
                "DESC";

        String s = field;
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "$sql: " + s);
        return field;
    }

    /**
     * A limit of 0 becomes 750. LIMIT 0,n means offset 0 and at most n rows, and SQLite treats a
     * negative n as no limit. The nearest consultants come first.
     */
    public static String getConsultants(int limit) {
        if (limit == 0) limit = 750;
        String field = "SELECT number" +
                ", " + "id"
                + ", " + "distance"
                + ", " + "fio"
                + ", " + "img"
                + ", " + "phone"
                + ", " + "email" + ", " +
                "latitude" + ", " + "longitude"
                + " FROM " + "v_467_consultants_data" + " "
                + "ORDER BY distance ASC, number DESC "
                + "LIMIT 0," + limit + ";";
        return field;
    }

    /**
     * The cache key is matched with LIKE, so % or _ in it act as wildcards, and SQLite's LIKE
     * ignores ASCII letter case.
     */
    public static String getCatalogs(String cacheKey) {
        String query = "SELECT distinct ct._ID, ct.title, ct.id_catalog, ct.cache_key, ct" +
                ".date_from, ct.date_to, ct.pages_counter, path.value || ct.img_detailed " +
                "img_detailed, path.value " +
                "|| ct" +
                ".img_preview img_preview, ct.pdf_link FROM v_467_catalog_data ct  " +
                "LEFT JOIN v_467_img_path path  WHERE cache_key like '" + escape(cacheKey) + "' AND  path.title = 'IMG_PATH_PRINTED_CATALOGS' " +
                "ORDER BY sort ASC;";
        return query;
    }

    /**
     * _type holds the good id here. A count of 0 adds no LIMIT, so every comment is returned.
     */
    public static String getCommentsForProduct(String cacheKey, String idGood, int count) {
        String query = "SELECT distinct  com" + ".text, com" +
                ".town, com" +
                ".user_name, com" +
                ".post FROM" +
                " " +
                "v_467_good_comments_data com " +
                " WHERE cache_key" +
                " like '" + escape(cacheKey) + "' AND _type = '" + escape(idGood) + "' ORDER BY com.sort ASC";
        if (count != 0) query += " LIMIT " + count;
        query += ";";
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "SQL: " + query);
        return query;
    }

    public static String getPropertiesForCategory(String cacheKey) {
        String query = "SELECT distinct * FROM v_467_good_properties prop  WHERE " +
                "cache_key" +
                " like '" + escape(cacheKey) + "' ORDER BY " +
                "prop" +
                ".sort ASC;";
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "$sql: " + query);
        return query;
    }

    public static String getFitlersForSeries(String cacheKey) {
        String query = "SELECT distinct * FROM v_467_series_filters filter  " + "WHERE" +
                " cache_key like '" + escape(cacheKey) + "';";
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "$sql: " + query);
        return query;
    }

    /**
     * Returns all comments by passing count 0.
     */
    public static String getCommentsForProduct(String cacheKey, String idGood) {
        return getCommentsForProduct(cacheKey, idGood, 0);
    }

    /**
     * An empty img_detailed stays empty instead of becoming the bare path prefix. Pages are
     * filtered by the parentId compared with _ID and sorted by the full preview URL.
     */
    public static String getPagesInCatalogs(String cacheKey, String parentId) {

        String sql = "SELECT distinct"
                + "  pg.cache_key"

                + ", CASE WHEN img_detailed = '' " +
                "THEN \"\" " +
                "ELSE path.value || pg" +
                ".img_detailed END img_detailed"
                + ", path.value || pg.img_preview img_preview"
                + ", pg._ID "

                + "FROM"
                + " v_467_catalogs_pages_data pg "
                + " LEFT JOIN v_467_img_path path  "
                + "WHERE"
                + " cache_key like '" + escape(cacheKey) + "' "
                + "AND path.title = 'IMG_PATH_PRINTED_CATALOGS' "
                + "AND _ID like '" + escape(parentId) + "' "
                + "ORDER BY img_preview";
        if (BuildConfig.SQL_DEBUG_MODE) Logger.d(TAG, "$sql: " + sql);
        return sql;
    }


    public static String getCardsPeriod(String cacheKey) {
        return "SELECT DISTINCT bd.*  FROM v_467_cards_period bd where bd.cache_key= " +
                "'" + escape(cacheKey) + "'";
    }
    /**
     * Same columns and order as getConsultants(int), with no LIMIT.
     */
    public static String getConsultants() {
        String field = "SELECT number" +
                ", " + "id"
                + ", " + "distance"
                + ", " + "fio"
                + ", " + "img"
                + ", " + "phone"
                + ", " + "email" + ", " +
                "latitude" + ", " + "longitude"
                + " FROM " + "v_467_consultants_data" + " "
                + "ORDER BY distance ASC, number DESC;";
        return field;
    }

    /**
     * Each total multiplies a unit value by the row's counter, e.g. price_buyer 10 with counter 3
     * adds 30. Only rows marked '+' count, and an empty cart gives NULL totals.
     */
    public static String getSumsInCart() {
        String sql = "SELECT"
                + "  " + "SUM(c.price_consultant*c.counter) price_consultant"
                + ", " + " " + "SUM(c.point*c.counter) point"
                + ", " + " " + "SUM(c.price_buyer*c.counter) price_buyer"
                + ", " + " " + "SUM(c.cashback_price*c.counter) cashback"
                + " FROM "
                + "v_467_cart"
                + " c"
                + " WHERE c.sync_type = '+';";
        return sql;
    }
}
