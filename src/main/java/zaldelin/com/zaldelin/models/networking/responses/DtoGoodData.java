/*
 * Carries one product record as Gson reads it: the good itself, its language text, images, pages,
 * price, promo texts, an SQL index and an item ETag, each under the uppercase key named on the
 * field. The class implements DaoDataOps, so code written against that interface can handle it
 * like the other item records, which expose the same accessors. The @DatabaseField marks let
 * ORMLite treat the same fields as table columns. Unlike DtoIsuper, DtoPair and DtoPromo, it keeps
 * its own SQLINDEX field instead of inheriting one from DaoIndex.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import zaldelin.com.zaldelin.models.persistent.DaoDataGood;
import zaldelin.com.zaldelin.models.persistent.DaoDataImg;
import zaldelin.com.zaldelin.models.persistent.DaoDataLang;
import zaldelin.com.zaldelin.models.persistent.DaoDataOps;
import zaldelin.com.zaldelin.models.persistent.DaoDataPage;
import zaldelin.com.zaldelin.models.persistent.DaoDataPrice;
import zaldelin.com.zaldelin.models.persistent.DaoDataPromo;

import java.util.ArrayList;

public class DtoGoodData implements DaoDataOps {

    @SerializedName("GOOD")
    @Expose
    @DatabaseField
    private DaoDataGood GOOD;
    @SerializedName("LANG")
    @Expose
    @DatabaseField
    private DaoDataLang LANG;
    @SerializedName("IMG")
    @Expose
    @DatabaseField
    private ArrayList<DaoDataImg> IMG;
    @SerializedName("PAGES")
    @Expose
    @DatabaseField
    private ArrayList<DaoDataPage> PAGES;

    /**
     * Declared here, not inherited, so getSQLINDEX and setSQLINDEX work on this field.
     */
    @SerializedName("SQLINDEX")
    @Expose
    @DatabaseField
    private String SQLINDEX;
    @SerializedName("PRICE")
    @Expose
    @DatabaseField
    private DaoDataPrice PRICE;
    /**
     * The JSON key is PROMOTXT while the field and its accessors are called PROMO, so searches by
     * key name will not find the accessors.
     */
    @SerializedName("PROMOTXT")
    @Expose
    @DatabaseField
    private ArrayList<DaoDataPromo> PROMO;

    /* ETAG block */
    @SerializedName("ETAG_ITEM")
    @Expose
    @DatabaseField
    private String ETAG_ITEM;

    public ArrayList<DaoDataPromo> getPROMO() {
        return PROMO;
    }

    public void setPROMO(ArrayList<DaoDataPromo> PROMO) {
        this.PROMO = PROMO;
    }

    public DaoDataPrice getPRICE() {
        return PRICE;
    }

    public void setPRICE(DaoDataPrice PRICE) {
        this.PRICE = PRICE;
    }

    public String getSQLINDEX() {
        return SQLINDEX;
    }

    public void setSQLINDEX(String SQLINDEX) {
        this.SQLINDEX = SQLINDEX;
    }

    @Override
    public String getETAG_ITEM() {
        return ETAG_ITEM;
    }

    @Override
    public void setETAG_ITEM(String ETAG_ITEM) {
        this.ETAG_ITEM = ETAG_ITEM;
    }

    @Override
    public DaoDataGood getGOOD() {
        return GOOD;
    }

    @Override
    public void setGOOD(DaoDataGood GOOD) {
        this.GOOD = GOOD;
    }

    @Override
    public DaoDataLang getLANG() {
        return LANG;
    }

    @Override
    public void setLANG(DaoDataLang LANG) {
        this.LANG = LANG;
    }

    @Override
    public ArrayList<DaoDataImg> getIMG() {
        return IMG;
    }

    @Override
    public void setIMG(ArrayList<DaoDataImg> IMG) {
        this.IMG = IMG;
    }

    /**
     * PAGES has no setter, so its value comes from the PAGES key when Gson fills the object.
     */
    @Override
    public ArrayList<DaoDataPage> getPAGES() {
        return PAGES;
    }

    @Override
    public String toString() {

        // PROMO is left out; nested objects print through their own toString, and the trailing
        // newline puts each record on its own line when a list of them is printed.
        return
                "[Price = " + PRICE +
                        ", SQLINDEX = " + SQLINDEX +
                        ", ETAG_ITEM = " + ETAG_ITEM +
                        ", Good = " + GOOD +
                        ", Lang = " + LANG +
                        ", Img = " + IMG +
                        ", PAGES = " + PAGES +
                        "]\n";
    }
}
