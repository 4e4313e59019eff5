/*
 * Makes every Single returned by Retrofit emit on the given scheduler, by wrapping the adapter
 * that actually creates the Single.
 */
package com.braretra.models.impl.networking

import io.reactivex.Scheduler
import io.reactivex.Single

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ObserveOnSchedulerCallAdapterFactory(
    val scheduler: Scheduler
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Other return types get null, so Retrofit goes on to later factories.
        if (getRawType(returnType) != Single::class.java) return null

        // nextCallAdapter only searches factories registered after this one, so the factory that
        // builds Single must be added after this factory.
        @Suppress("UNCHECKED_CAST")
        val originalAdapter = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Single<*>>

        return object : CallAdapter<Any, Single<*>> {
            override fun responseType(): Type = originalAdapter.responseType()

            override fun adapt(call: Call<Any>): Single<*> {
                return originalAdapter.adapt(call).observeOn(scheduler)
            }
        }
    }
}
