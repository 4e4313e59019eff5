/*
 * Carries a String-to-String HashMap alongside the inherited event id, name and item. setHashMap
 * stores the given map by reference and returns this for chaining.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.ResultLocalization;

import java.util.HashMap;
import java.util.List;

public class ResultLocalizationContainer extends EventBusContainer<ResultLocalizationContainer, ResultLocalization> {

    /**
     * Null until setHashMap is called.
     */
    private HashMap<String, String> hashMap;

    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    public ResultLocalizationContainer setHashMap(HashMap<String, String> hashMap) {
        this.hashMap = hashMap;
        return this;
    }

    @Override
    public ResultLocalizationContainer setList(List<ResultLocalization> list) {
        return this;
    }

}
