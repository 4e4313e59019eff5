/*
 * Contract for running a request observable and delivering its result or failure to a DTO factory.
 */
package zaldelin.com.zaldelin.models.networking.requests.strategies;

import zaldelin.com.zaldelin.models.networking.DtoAbstractFactoryInterface;

import rx.Observable;

public interface RequestStrategyInterface<DtoDataClass> {

    void getResultOfRequest(final Observable<DtoDataClass> observable, final DtoAbstractFactoryInterface<DtoDataClass> dafi);


}
