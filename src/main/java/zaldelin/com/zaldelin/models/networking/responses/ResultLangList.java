/*
 * Generic response envelope with a META object, a PATH list and DATA rows, plus an error object
 * and a LANG list typed by ResponseLang. It uses three type parameters, one each for meta, data
 * rows and lang rows.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import zaldelin.com.zaldelin.models.persistent.DaoPath;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ResultLangList<ResponseMeta, ResponseData, ResponseLang> {

    @Expose
    @SerializedName("META")
    private Meta<ResponseMeta> META;

    /**
     * PATH, META and error have no defaults, so their getters return null when the response leaves
     * them out.
     */
    @Expose
    @DatabaseField
    @SerializedName("PATH")
    private List<DaoPath> PATH;

    @Expose
    @SerializedName("error")
    private Error error;

    /**
     * LANG is public and also has accessors. Like DATA, it starts as an empty list, so both lists
     * stay non-null unless the response or a setter replaces them with null.
     */
    @Expose
    @SerializedName("LANG")
    public List<ResponseLang> LANG = new ArrayList<>();

    @Expose
    @SerializedName("DATA")
    private List<ResponseData> DATA = new ArrayList<>();

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public List<ResponseLang> getLANG() {
        return LANG;
    }

    public void setLANG(List<ResponseLang> LANG) {
        this.LANG = LANG;
    }

    public List<DaoPath> getPATH() {
        return PATH;
    }

    public void setPATH(List<DaoPath> PATH) {
        this.PATH = PATH;
    }

    public Meta<ResponseMeta> getMETA() {
        return META;
    }

    public void setMETA(Meta<ResponseMeta> META) {
        this.META = META;
    }

    public List<ResponseData> getDATA() {
        return DATA;
    }

    public void setDATA(List<ResponseData> DATA) {
        this.DATA = DATA;
    }
}
