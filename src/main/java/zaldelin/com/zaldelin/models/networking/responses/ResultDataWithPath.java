/*
 * Generic response envelope with three parts: a META object typed by ResponseMeta, a PATH list of
 * DaoPath entries, and DATA rows of type ResponseData. The type parameters are free names, so any
 * types can be plugged in for each response.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import zaldelin.com.zaldelin.models.persistent.DaoPath;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ResultDataWithPath<ResponseMeta, ResponseData> {

    @Expose
    @SerializedName("META")
    private Meta<ResponseMeta> META;

    /**
     * PATH has no default value, so getPATH returns null when the response lacks a PATH key.
     */
    @Expose
    @DatabaseField
    @SerializedName("PATH")
    private List<DaoPath> PATH;

    /**
     * DATA starts as an empty list, so a response without a DATA key gives an empty list from
     * getDATA rather than null. setDATA returns this for chaining.
     */
    @Expose
    @SerializedName("DATA")
    private List<ResponseData> DATA = new ArrayList<>();

    public List<ResponseData> getDATA() {
        return DATA;
    }

    public ResultDataWithPath<ResponseMeta, ResponseData> setDATA(List<ResponseData> DATA) {
        this.DATA = DATA;
        return this;
    }

    public Meta<ResponseMeta> getMETA() {
        return META;
    }

    public void setMETA(Meta<ResponseMeta> META) {
        this.META = META;
    }

    public List<DaoPath> getPATH() {
        return PATH;
    }

    public void setPATH(List<DaoPath> PATH) {
        this.PATH = PATH;
    }

}
