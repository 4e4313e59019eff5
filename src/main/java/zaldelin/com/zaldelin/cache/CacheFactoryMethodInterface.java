/*
 * Contract for a cache check around one request. It covers a start gate and its release,
 * completion of parallel requests, a validity check and invalidation, storing response metadata
 * together with its etag list, and etag values read and written per type.
 */
package zaldelin.com.zaldelin.cache;

import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.persistent.BaseMeta;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;

import java.util.List;

public interface CacheFactoryMethodInterface<EtagClass> {

    boolean isAllowedToStart();

    void completeRequest();

    void setRequest(RequestGenericBuilder request);
    // update the DataBase from request
    Boolean updateData(BaseMeta baseMeta, List<EtagClass> etags) throws Exception;

    void completeParallelRequest();

    void invalidateCache();

    Boolean isValid() throws Exception;

    String getValue(Etags enumType);

    void setValue(Etags enumType, String value);

}
