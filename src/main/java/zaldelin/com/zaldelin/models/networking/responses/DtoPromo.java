/*
 * Holds one item of the PROMO list in DtoResultGood: good, language text, images, pages, price,
 * its own promo texts and an item ETag, each filled by Gson from the uppercase key on the field.
 * It extends DaoIndex for the SQLINDEX field used by getSQLINDEX and setSQLINDEX, and implements
 * DaoDataOps so it can be handled through the same accessors as the other item records. The
 * @DatabaseField marks let ORMLite treat these fields as columns.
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
import zaldelin.com.zaldelin.models.persistent.DaoIndex;

import java.util.ArrayList;

public class DtoPromo extends DaoIndex implements DaoDataOps{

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

    /* ETAG block */
    @SerializedName("ETAG_ITEM")
    @Expose
    @DatabaseField
    private String ETAG_ITEM;
    @SerializedName("PRICE")
    @Expose
    @DatabaseField
    private DaoDataPrice PRICE;

    /**
     * Comes from PROMOTXT, not PROMO: in the enclosing reply the PROMO key holds the list of these
     * objects, while each one's texts sit under PROMOTXT.
     */
    @SerializedName("PROMOTXT")
    @Expose
    @DatabaseField
    private ArrayList<DaoDataPromo> PROMO;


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

    /**
     * SQLINDEX is inherited from DaoIndex rather than declared here, so these accessors change
     * that field.
     */
    @Override
    public String getSQLINDEX() {
        return SQLINDEX;
    }

    @Override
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
     * PAGES has no setter; it is filled from the PAGES key when Gson builds the object.
     */
    @Override
    public ArrayList<DaoDataPage> getPAGES() {
        return PAGES;
    }

    @Override
    public String toString() {

        // The promo texts themselves are not printed; the trailing newline puts each record on its
        // own line when a list is printed.
        return
                " [Price = " + PRICE +
                        ", SQLINDEX = " + SQLINDEX +
                        ", ETAG_ITEM = " + ETAG_ITEM +
                        ", Good = " + GOOD +
                        ", Lang = " + LANG +
                        ", Img = " + IMG +
                        ", Pages = " + PAGES + "\n";
    }

}
