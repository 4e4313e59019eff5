/*
 * Passes a loaded guides response, which arrives as an untyped Function1 argument, to the search
 * presenter's onSearchLoaded and returns Unit, so it can serve as a Kotlin result callback.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.education.GuidesResponse;
import com.alvatra.presenters.impl.GuidesSearchPresenterImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every type value takes the same path. A null response throws NullPointerException from
 * getClass() before showGuides is called; otherwise the response goes to showGuides.
 */
public final class GuidesSearchResponseHandler implements Function1<Object, Unit> {
    public final byte type;
    public final GuidesSearchPresenterImpl presenter;

    public GuidesSearchResponseHandler(GuidesSearchPresenterImpl guidesSearchPresenterImpl, byte type) {
        this.type = type;
        this.presenter = guidesSearchPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        byte b = this.type;
        // Kotlin's Unit singleton is returned on every path, as a Function1 typed to Unit
        // requires.
        Unit unit = Unit.INSTANCE;
        GuidesSearchPresenterImpl guidesSearchPresenterImpl = this.presenter;
        // An argument that is not a GuidesResponse throws ClassCastException here, before the
        // switch; null passes the cast and is stopped by the getClass check instead.
        GuidesResponse guidesResponse = (GuidesResponse) obj;
        switch (b) {
            case 0:
                guidesResponse.getClass();
                guidesSearchPresenterImpl.onSearchLoaded(guidesResponse);
                return unit;
            default:
                guidesResponse.getClass();
                guidesSearchPresenterImpl.onSearchLoaded(guidesResponse);
                return unit;
        }
    }
}
