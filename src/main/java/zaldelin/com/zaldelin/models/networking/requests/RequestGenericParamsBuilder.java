/*
 * Builds the generic params of a request for Gson: alias, org unit, field and id filters, and an
 * options object whose type is the class parameter, each sent under its @SerializedName key.
 * Setters return this so calls chain.
 */
package zaldelin.com.zaldelin.models.networking.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestGenericParamsBuilder<optionClass> {
    /*
    * alias
    * */
    @SerializedName("alias")
    @Expose
    private String alias;
    /*
     * org
     * */
    @SerializedName("idorgunit")
    @Expose
    private String idorgunit;

    @SerializedName("ignoreFields")
    @Expose
    private String[] ignoreFields;
    /**
     * outIds, outFields and ignoreFields store the caller's arrays as given, so later changes to
     * those arrays show up in the JSON.
     */
    @SerializedName("outIds")
    @Expose
    private String[] outIds;

    @SerializedName("options")
    @Expose
    private optionClass options;

    @SerializedName("outFields")
    @Expose
    private String[] outFields;

    public RequestGenericParamsBuilder() {
    }

    public String getIdorgunit() {
        return idorgunit;
    }

    /**
     * Returns the raw RequestGenericParamsBuilder, as setAlias does, so a chain continuing from
     * either loses the optionClass type and setOptions then accepts any Object with an unchecked
     * warning.
     */
    public RequestGenericParamsBuilder setIdorgunit(String idorgunit) {
        this.idorgunit = idorgunit;
        return this;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * The argument is named table but is stored as alias and sent under the "alias" key.
     */
    public RequestGenericParamsBuilder setAlias(String table) {
        this.alias = table;
        return this;
    }

    public String[] getIgnoreFields() {
        return ignoreFields;
    }

    public RequestGenericParamsBuilder<optionClass> setIgnoreFields(String[] ignoreFields) {
        this.ignoreFields = ignoreFields;
        return this;
    }

    public String[] getOutIds() {
        return outIds;
    }

    public RequestGenericParamsBuilder<optionClass> setOutIds(String[] outIds) {
        this.outIds = outIds;
        return this;
    }

    public optionClass getOptions() {
        return options;
    }

    public RequestGenericParamsBuilder<optionClass> setOptions(optionClass options) {
        this.options = options;
        return this;
    }

    @Override
    public String toString() {
        // alias and idorgunit are not part of this string.
        return "[ignoreFields = " + ignoreFields + ", outIds = " + outIds + ", options = " + options + ", outFields = " + outFields + "]\n";
    }

    public String[] getOutFields() {
        return outFields;
    }

    public RequestGenericParamsBuilder<optionClass> setOutFields(String[] outFields) {
        this.outFields = outFields;
        return this;
    }
}
