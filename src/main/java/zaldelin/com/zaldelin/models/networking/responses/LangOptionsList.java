/*
 * Wraps the list under the lang key; its element type is generic, so Gson needs the full
 * parameterized type to build those elements.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LangOptionsList<ResponseLangType> {

    @SerializedName("lang")
    @Expose
    private List<ResponseLangType> lang;

    public List<ResponseLangType> getLang() {
        return lang;
    }

    public void setLang(List<ResponseLangType> lang) {
        this.lang = lang;
    }
}
