/*
 * Generic Gson wrapper for a response whose "result" key holds a list. T sets the type of the
 * elements that Gson builds.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultActionList<T> {

    @Expose
    @SerializedName("result")
    private List<T> mResult;

    public List<T> getResult() {
        return mResult;
    }

    public void setResult(List<T> result) {
        mResult = result;
    }

}
