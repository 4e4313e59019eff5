/*
 * Holds one catalog record, its list of pages, its ID and its catalog id, which Gson fills from
 * the PAGES, ID and IDCATALOG keys.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import zaldelin.com.zaldelin.models.persistent.DatumPage;

import java.util.List;

public class DatumCatalogWithPages {

    @SerializedName("PAGES")
    @Expose
    private List<DatumPage> PAGES;
    @SerializedName("ID")
    @Expose
    private String ID;

    @Expose(serialize = true)
    @SerializedName("IDCATALOG")
    private String catalogId;

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    /**
     * @return The PAGES
     */
    public List<DatumPage> getPAGES() {
        return PAGES;
    }

    /**
     * @param PAGES The PAGES
     */
    public void setPAGES(List<DatumPage> PAGES) {
        this.PAGES = PAGES;
    }

    /**
     * @return The ID
     */
    public String getID() {
        return ID;
    }

    /**
     * @param ID The ID
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    public String toString() {
        // catalogId is left out; PAGES prints through each DatumPage's own toString, and a null
        // field prints as the text null.
        return "ClassPojo [PAGES = " + PAGES + ", ID = " + ID + "]";
    }

}
