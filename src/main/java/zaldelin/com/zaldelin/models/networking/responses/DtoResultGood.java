/*
 * Wraps one server reply: a META block typed by ResponseMeta, a DATA list of ResponseData, and
 * side lists such as series, properties, comments, filters, related items (INSUPER, PAIR, USE,
 * HIT, NEW, PROMO), a path and an error map, each under its uppercase JSON key. Gson fills
 * everything; callers then read the parts they need through the getters.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import zaldelin.com.zaldelin.models.persistent.DaoComment;
import zaldelin.com.zaldelin.models.persistent.DaoFilter;
import zaldelin.com.zaldelin.models.persistent.DaoPath;
import zaldelin.com.zaldelin.models.persistent.DaoProperty;
import zaldelin.com.zaldelin.models.persistent.DaoSeries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Type parameters are erased at run time, so Gson needs the full parameterized type (for example
 * through a TypeToken) to build META and DATA elements as real objects instead of generic maps.
 */
public class DtoResultGood<ResponseMeta, ResponseData> {

    @SerializedName("META")
    @Expose
    private Meta<ResponseMeta> META;
    @SerializedName("DATA")
    @Expose
    private List<ResponseData> DATA = new ArrayList<ResponseData>();
    @SerializedName("SERIES")
    @Expose
    private DaoSeries SERIES;
    @SerializedName("PROPERTIES")
    @Expose
    @DatabaseField
    private List<DaoProperty> PROPERTIES;
    @SerializedName("COMMENTS")
    @Expose
    @DatabaseField
    private List<DaoComment> COMMENTS;
    @SerializedName("FILTERS")
    @Expose
    @DatabaseField
    private List<DaoFilter> FILTERS;

    @SerializedName("INSUPER")
    @Expose
    @DatabaseField
    private List<DtoIsuper> INSUPER;
    @SerializedName("ERRORS")
    @Expose
    private HashMap<String, String> ERRORS;
    @SerializedName("PAIR")
    @Expose
    @DatabaseField
    private List<DtoPair> PAIR;
    @SerializedName("USE")
    @Expose
    @DatabaseField
    private List<DtoUse> USE;
    @SerializedName("PATH")
    @Expose
    @DatabaseField
    private List<DaoPath> PATH;
    @SerializedName("HIT")
    @Expose
    @DatabaseField
    private List<DtoHit> HIT;
    @SerializedName("NEW")
    @Expose
    @DatabaseField
    private List<DtoNew> NEW;
    @SerializedName("PROMO")
    @Expose
    @DatabaseField
    private List<DtoPromo> PROMO;

    /**
     * PROPERTIES, FILTERS and COMMENTS have getters only; their values come from deserialization.
     */
    public List<DaoProperty> getPROPERTIES() { return PROPERTIES; }

    public List<DaoFilter> getFILTERS() { return FILTERS; }

    public List<DaoComment> getCOMMENTS() { return COMMENTS; }

    public List<ResponseData> getDATA() {
        return DATA;
    }

    /**
     * The only setter here that returns this, so calls can be chained.
     */
    public DtoResultGood<ResponseMeta, ResponseData> setDATA(List<ResponseData> DATA) {
        this.DATA = DATA;
        return this;
    }

    public DaoSeries getSERIES() {
        return SERIES;
    }

    public void setSERIES(DaoSeries SERIES) {
        this.SERIES = SERIES;
    }

    public Meta<ResponseMeta> getMETA() {
        return META;
    }

    public void setMETA(Meta<ResponseMeta> META) {
        this.META = META;
    }

    public List<DtoIsuper> getINSUPER() {
        return INSUPER;
    }

    public void setINSUPER(List<DtoIsuper> INSUPER) {
        this.INSUPER = INSUPER;
    }

    public List<DtoPair> getPAIR() {
        return PAIR;
    }

    public void setPAIR(List<DtoPair> PAIR) {
        this.PAIR = PAIR;
    }

    public List<DtoUse> getUSE() {
        return USE;
    }

    public void setUSE(List<DtoUse> USE) {
        this.USE = USE;
    }

    public List<DaoPath> getPATH() {
        return PATH;
    }

    public void setPATH(List<DaoPath> PATH) {
        this.PATH = PATH;
    }

    /**
     * From here the accessor names switch to mixed case (getHit, getNew, getPromo, getErrors)
     * while the fields and keys stay uppercase.
     */
    public List<DtoHit> getHit() {
        return HIT;
    }

    public void setHit(List<DtoHit> hit) {
        this.HIT = hit;
    }

    public List<DtoNew> getNew() {
        return NEW;
    }

    public void setNew(List<DtoNew> hit) {
        this.NEW = hit;
    }

    public List<DtoPromo> getPromo() {
        return PROMO;
    }

    public void setPromo(List<DtoPromo> promo) {
        this.PROMO = promo;
    }

    public HashMap<String, String> getErrors() {
        return ERRORS;
    }

    public void setErrors(HashMap<String, String> ERRORS) {
        this.ERRORS = ERRORS;
    }

}
