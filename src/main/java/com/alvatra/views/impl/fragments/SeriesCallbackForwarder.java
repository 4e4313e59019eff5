/*
 * Adapts a callback into a Function1 that always returns Unit.
 */
package com.alvatra.views.impl.fragments;

import com.alvatra.models.contract.data.gate.Series;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each Series to the wrapped callback.
 */
public final class SeriesCallbackForwarder implements Function1 {
    public final Function1 callback;

    public SeriesCallbackForwarder(Function1 callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        // A non-Series argument throws ClassCastException. The callback's own result is discarded.
        Series series = (Series) item;
        this.callback.invoke(series);
        return Unit.INSTANCE;
    }
}
