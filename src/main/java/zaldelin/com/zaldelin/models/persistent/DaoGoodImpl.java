/*
 * Maps a catalog good onto an ORMLite row on top of BaseGood, adding its own columns for prices,
 * points, size, stock, image files, description, page and a local favourite flag. Prices and
 * points are stored as the text they arrive in and are parsed to Double only inside getters, which
 * return null when the column is empty. Flags read from BaseGood count as set only when their text
 * is "1". Tracker category, action and title are in-memory strings with defaults, changed through
 * chainable setters.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.MatchHelper;

import java.util.HashMap;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class DaoGoodImpl extends BaseGood implements GoodOps {

    /**
     * The counter starts at 0 on a new object; ORMLite overwrites it with the column value when a
     * row is loaded.
     */
    @DatabaseField(columnName = "counter")
    public Integer ICOUNTER = 0;
    /**
     * Kept as text rather than a number, and getImagesNumber returns it unparsed.
     */
    @DatabaseField(columnName = "file_count")
    public String FILE_COUNTS = "1";  //количество изображений товара

    /**
     * Local favourite flag, separate from the server value that getServerFavourites reads from
     * BFAVORITES; setFavourite writes only this field.
     */
    @DatabaseField(columnName = "favourite")
    private boolean favourite = false;
    /**
     * The three tracker fields have no column, so a good reloaded from the database comes back
     * with these defaults.
     */
    private String trackerCategory = "UnknownSourceOfGood";
    private String trackerAction = "AddToCart";
    private String trackerTitle = "";

    public Integer getCounter() {
        return ICOUNTER;
    }

    public void setCounter(Integer ICOUNTER) {
        this.ICOUNTER = ICOUNTER;
    }

    public DaoGoodImpl setPAGES(String pages){
        this.PAGES = pages;
        return this;
    }

    public String getServerFavourites(){
        return this.BFAVORITES;
    }

    public String getPage(){
        return this.PAGES;
    }

    /**
     * A null BHIT throws NullPointerException inside the try, which is caught, so a missing flag
     * reads as false; only the exact text "1" gives true, so "true" or " 1" also give false.
     */
    public Boolean getHit() {
        try {
            if (BHIT.equals("1"))
                return true;
            else
                return false;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Same rule as getHit, applied to BNEW.
     */
    public Boolean getNew() {
        try {
            if (BNEW.equals("1"))
                return true;
            else
                return false;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Same rule as getHit, applied to BINPROMO.
     */
    public Boolean getInPromo() {
        try {
            if (BINPROMO.equals("1"))
                return true;
            else
                return false;
        } catch (Exception e) {
        }
        return false;
    }

    public String getImagesNumber() {
        return FILE_COUNTS;
    }

    public void setImagesNumber(String FILE_COUNTS) {
        this.FILE_COUNTS = FILE_COUNTS;
    }

    public String getZoomImage() {
        return ZOOM_SFILE;
    }

    public String getTrackerCategory(){
        return trackerCategory;
    }

    public DaoGoodImpl setTrackerCategory(String trackerCategory){
        this.trackerCategory = trackerCategory;
        return this;
    }

    public String getTrackerAction(){
        return trackerAction;
    }

    public DaoGoodImpl setTrackerAction(String trackerAction){
        this.trackerAction = trackerAction;
        return this;
    }

    /**
     * An empty title falls back to the article, e.g. article "12345" gives "art.12345", and a null
     * article gives "art.null".
     */
    public String getTrackerTitle(){
        if(trackerTitle.equals("")){
            return "art."+getArticle();
        }
        return trackerTitle;
    }

    public DaoGoodImpl setTrackerTitle(String trackerTitle){
        this.trackerTitle = trackerTitle;
        return this;
    }

    @Override
    public String toString() {
        // The hit, new and promo flags print as true or false after conversion, not as their raw
        // stored text.
        return SCAPTION + "\n "
                + SQLINDEX + ", "
                + getServerFavourites() + ":fav, "
                + ID_PROMO + ":id promo, "
                + PROMO_NAME + ":promo name, "
                + PAGES + ":page, "
                + getHit() + ":hit, "
                + getNew() + ":new,"
                + getInPromo() + ":inpromo, "
                + SARTICLE + ", "
                + NWEBTYPE + ", "
                + SPROPERTY + ", "
                + "idParent: " + IDSUPER + ", "
                + "isSuper: " + BSUPER + ", "
                + FBASECATALOG + ", "
                + FPOINT + ", "
                + FSTORE + ", "
                + "STOCK: " + NSTOCK + ", "
                + FCATALOG + "\n"
                + SFILE + "\n";
    }

    public DaoGoodImpl(){
    }

    @Override
    public String getSize() {
        return SPROPERTY;
    }

    public void setSize(String size){
        this.SPROPERTY = size;
    }

    /**
     * Both null and the literal text "null" count as no price; any other non-numeric text makes
     * parseDouble throw NumberFormatException to the caller.
     */
    public Double getStorePrice() {
        if(FSTORE == null || "null".equals(FSTORE)) {
            return null;
        }
        return Double.parseDouble(this.FSTORE);
    }

    public void setStorePriceString(String price){
        this.FSTORE = price;
    }

    public void setBallsString(String balls){
        this.FPOINT = balls;
    }

    public Double getBalls(){
        // Unlike getStorePrice, only a real null counts as missing, so the text "null" here throws
        // NumberFormatException.
        if(FPOINT == null) return null;
        return Double.parseDouble(FPOINT);
    }

    @Override
    public String getStorePriceString() {
        return FSTORE;
    }

    @Override
    public String getBallsString() {
        return FPOINT;
    }

    public Double getBaseCatalogPrice() {
        // Same null-or-parse rule as getBalls.
        if(FBASECATALOG == null)
            return null;
        else
            return Double.parseDouble(this.FBASECATALOG);
    }

    public Double getCatalogPrice() {
        // Same null-or-parse rule as getBalls.
        if(FCATALOG == null){
            return null;
        }
        return Double.parseDouble(this.FCATALOG);
    }

    public void setCatalogPriceString(String price){
        this.FCATALOG = price;
    }

    @Override
    public String getBaseCatalogPriceString() {
        return FBASECATALOG;
    }

    @Override
    public String getCatalogPriceString() {
        return FCATALOG;
    }

    @Override
    public String getDefaultImageName() {
        return SFILE;
    }

    public void setDefaultImageName(String name){
        this.SFILE = name;
    }

    @Override
    public String getDetailedImageName() {
        return DETAILED_SFILE;
    }

    @Override
    public String getName() {
        return SCAPTION;
    }

    public DaoGoodImpl setName(String name){
        SCAPTION = name;
        return this;
    }

    @DatabaseField(columnName = "desc")
    public String FULLDESCRIPTION;

    @Override
    public String getArticle() {
        return SARTICLE;
    }

    private String description, ingredients;

    @Override
    public String getSimpleDescription() {
        // A null or empty description gives null rather than an empty string.
        if(FULLDESCRIPTION == null || FULLDESCRIPTION.equals("")){
            return null;
        }
        String candidate = FULLDESCRIPTION;
        try {
            // relative links and image sources are made absolute
            StringBuilder rewritten = new StringBuilder();
            // last is the first character of FULLDESCRIPTION not yet copied; it is moved to the
            // start of the attribute value, not its end, so the value itself is copied by the next
            // append.
            int last = 0;
            for (MatchResult m : MatchHelper.findAll(
                    Pattern.compile("(?>href|src)=\"([^\"]*)\"", Pattern.DOTALL),
                    FULLDESCRIPTION)) {
                // Example: for <img src="img/a.png"> the text up to and including the opening
                // quote is appended, then the site prefix, and img/a.png follows with the next
                // copy. Values starting with http, including https, are skipped and copied as they
                // are, while an empty value still gets the prefix.
                if (!m.group(1).startsWith("http")) {
                    rewritten.append(FULLDESCRIPTION, last, m.start(1)).append("https://zaldelin.com/");
                    last = m.start(1);
                }
            }
            // Copies everything after the last rewritten value; when nothing was rewritten, last
            // is still 0 and the whole text is copied.
            candidate = rewritten.append(FULLDESCRIPTION, last, FULLDESCRIPTION.length()).toString();
        } catch (PatternSyntaxException px) {
            // On a pattern error, the text is returned unchanged.
            Logger.e("DaoGoodImpl", px);
        }
        return candidate;
    }

    @Override
    public HashMap<String, String> getDescription(){
        return null;
    }

    @Override
    public void setSimpleDescription(String description) { this.FULLDESCRIPTION = description; }

    private String pairsUse;

    private String application;

    private String care;

    @Override
    public HashMap<String, String> getApplication() {
        return null;
    }

    @Override
    public String getSimpleIngredients() {
        return consist;
    }

    @Override
    public void setSimpleIngredients(String consist) { this.consist = consist; }

    @Override
    public Boolean isSuper() {
        // A null BSUPER gives false; otherwise BSUPER must be an integer string, because parseInt
        // throws NumberFormatException on anything else, and only 1 gives true.
        return BSUPER != null && Integer.parseInt(BSUPER) == 1;
    }

    @Override
    public GoodOps getParent() {
        return null;
    }

    @Override
    public boolean getLocalFavourite() {
        return favourite;
    }

    @Override
    public void setFavourite(final Boolean favourite) {
        this.favourite = favourite;
    }

    @Override
    public String getCategoryId() {
        return IDCATEGORY;
    }

    @Override
    public String getStock(){
        return NSTOCK;
    }

    @DatabaseField(columnName = "promo_title")
    public String PROMO_NAME;
    @DatabaseField(columnName = "consist")
    public String consist; //CONSIST

    @DatabaseField(columnName = "point")
    public String FPOINT; //FPOINT EndDB

    /**
     * LONG_STRING makes ORMLite use a long text column, so captions are not held to the default
     * string column length.
     */
    @DatabaseField(columnName = "value", dataType = DataType.LONG_STRING)
    public String SCAPTION; //SCAPTION EndDB

    /**
     * Price, point, stock and size columns below all hold text; only the getters parse the price
     * and point values.
     */
    @DatabaseField(columnName = "price_consultant")
    public String FSTORE; //FSTORE EndDB

    @DatabaseField(columnName = "size")
    public String SPROPERTY; //property EndDB

    @DatabaseField(columnName = "stock")
    public String NSTOCK; //NSTOCK EndDB

    @DatabaseField(columnName = "price_base")
    public String FBASECATALOG; //FBASECATALOG EndDB
    @DatabaseField(columnName = "preview_file")
    public String SFILE; //SFILE EndDB

    @DatabaseField(columnName = "price_buyer")
    public String FCATALOG; //FCATALOG EndDB

    @DatabaseField(columnName = "detailed_img")
    public String DETAILED_SFILE; //Detailed img. file EndDB

    @DatabaseField(columnName = "zoom_img")
    public String ZOOM_SFILE; //Zoom img. for detailed EndDB

    @DatabaseField(columnName = "page")
    public String PAGES;
}
