/*
 * Stores user notes in the notes table; a note is either free-standing, tied to a product, or tied
 * to a catalog page. The three data constructors set catalogId, productId and page according to
 * the kind of note, with page -1 when no page applies. The product and catalog constructors build
 * their titles from localized strings looked up by the keys held in the constants. getCatalogId
 * hides any stored catalog ID that contains a letter.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.Date;
import java.util.regex.Pattern;

import ru.gk.commoncomponents.helpers.DateHelper;

@DatabaseTable(tableName = "notes")
public class Note {

    private static final String SCREEN_CATALOG_TITLE = "SCREEN_CATALOG_TITLE";
    private static final String SCREEN_NOTES_PAGE = "SCREEN_NOTES_PAGE";
    private static final String SCREEN_PRODUCT_TAB_PRODUCT = "SCREEN_PRODUCT_TAB_PRODUCT";

	/**
	 * The database assigns the id on insert, and allowGeneratedIdInsert also lets a row be
	 * inserted with an id that is already set.
	 */
	@DatabaseField(generatedId = true, allowGeneratedIdInsert = true)
	private int id;

	@DatabaseField
	private String title;

	@DatabaseField
	private String text;

	@DatabaseField
	private Date date;

	@DatabaseField
	private String catalogId;

    @DatabaseField
    private String productId;

	@DatabaseField
	private int page;

	/**
	 * This field is not annotated, so it is not stored; getCatalogId uses it as the log tag.
	 */
	private String TAG = getClass().getSimpleName();

    public Note(String title, String text, Date date) {
        this.title = title;
        this.text = text;
        this.date = date;
        this.catalogId = null;
        this.productId = null;
        this.page = -1;
    }

	public Note(String productName, String text, Date date, String productId) {
        // The title is the localized product label, a space, and the product name in double
        // quotes. A null productName throws a NullPointerException from concat.
        title = Localization.string(SCREEN_PRODUCT_TAB_PRODUCT).concat(" \"") + productName.concat("\"");
        this.text = text;
        this.date = date;
        this.catalogId = null;
        this.page = -1;
        this.productId = productId;
    }

    public Note(String catalogName, String text, Date date, String catalog, int page) {
        // page is zero-based but shown one-based. For page 0 of catalog X, the title is the
        // localized label, X in quotes and a comma, then 1 and the localized page word. productId
        // keeps its default of null.
        title = Localization.string(SCREEN_CATALOG_TITLE).concat(" \"") + catalogName.concat("\", ") + (page + 1) + " " + Localization.string(SCREEN_NOTES_PAGE);
        this.text = text;
        this.date = date;
        this.catalogId = catalog;
        this.page = page;
    }

    /**
     * ORMLite needs a no-argument constructor to build notes read from the table.
     */
    public Note() {

    }

    public String getDateText() {
        return DateHelper.formatDateWithPattern(date, "dd.MM.yy");
    }

	public int getId() {
		return id;
	}

	public Note setId(int id) {
		this.id = id;
        return this;
	}

	public String getTitle() {
		return title;
	}

	public Note setTitle(String title) {
		this.title = title;
        return this;
	}

	public String getText() {
		return text;
	}

	public Note setText(String text) {
		this.text = text;
        return this;
	}

	public Date getDate() {
		return date;
	}

	public Note setDate(Date date) {
		this.date = date;
        return this;
	}

	public String getCatalogId() {

        try {
            // Any ASCII letter makes the method return null. For example, 123 is returned as it
            // is, but a12 gives null. A null or empty catalogId is returned unchanged.
            if (catalogId != null && catalogId.length() > 0 && Pattern.compile("[A-Za-z]").matcher(catalogId).find())
                return null;

            return catalogId;
        }
        catch (Exception e) {
            Logger.e(TAG, e);
            return catalogId;
        }
	}

	public Note setCatalogId(String catalogId) {
		this.catalogId = catalogId;
        return this;
	}

	public int getPage() {
		return page;
	}

	public Note setPage(int page) {
		this.page = page;
        return this;
	}

    public String getProductId() {
        return productId;
    }

    public Note setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public String getTAG() {
        return TAG;
    }

    public Note setTAG(String TAG) {
        this.TAG = TAG;
        return this;
    }

    public static String getScreenCatalogTitle() {
        return SCREEN_CATALOG_TITLE;
    }

    public static String getScreenNotesPage() {
        return SCREEN_NOTES_PAGE;
    }

    public static String getScreenProductTabProduct() {
        return SCREEN_PRODUCT_TAB_PRODUCT;
    }
}
