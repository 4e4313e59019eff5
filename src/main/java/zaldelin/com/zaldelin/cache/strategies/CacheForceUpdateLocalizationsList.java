/*
 * Localizations-list strategy that always reports the cache as invalid, yet runs the parent's
 * isValid so the request carrying stored etags is still built.
 */
package zaldelin.com.zaldelin.cache.strategies;

import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;

public class CacheForceUpdateLocalizationsList
        extends CacheLocalizationsList {
    public CacheForceUpdateLocalizationsList(DatabaseHelper databaseHelper, RequestGenericBuilder createdRequestGenericBuilder) throws Exception {
        super(databaseHelper, createdRequestGenericBuilder);
    }

    @Override
    public Boolean isValid() throws Exception {
        // The parent's verdict is ignored; only its request swap matters.
        super.isValid();
        return false;
    }
}
