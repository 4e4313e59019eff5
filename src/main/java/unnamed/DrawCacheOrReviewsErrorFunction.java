/*
 * One Function1 serves two unrelated callbacks, chosen by the byte given at construction, and each
 * branch reads the long, object and boolean fields its own way. Code 0 builds a draw cache: it
 * makes a handle image sized from the cache width and returns a draw-with-content result tinted by
 * the long. Any other code handles a reviews request error. There the long is a request id, and
 * the error touches the presenter only while that id still matches its current request.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.impl.ReviewsXmlPresenterImpl;
import com.alvatra.views.contract.ReviewsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawCacheOrReviewsErrorFunction implements Function1 {
    public final byte classId;
    /**
     * Read as a color for the tint filter in code 0, and as a request id in the error branch.
     */
    public final long colorOrRequestId;
    public final Object target;
    /**
     * Passed to the draw action in code 0; in the error branch, true suppresses the toast and
     * makes the result false.
     */
    public final boolean flag;

    public DrawCacheOrReviewsErrorFunction(long colorOrRequestId, Object target, boolean flag, byte classId) {
        this.classId = classId;
        this.colorOrRequestId = colorOrRequestId;
        this.target = target;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Function0 function = (Function0) this.target;
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                // half of the width of the size
                float radius = ComposeCalls.cacheWidth(cacheDrawScope) / 2.0F;
                ImageBitmap imageBitmap = AndroidSelectionHandles_androidKt.createHandleImage(cacheDrawScope, radius);
                ColorFilter blendModeColorFilter = ComposeCalls.tintFilter(this.colorOrRequestId);
                // The image and tint filter are made once in the cache scope and captured by the
                // draw action, so they are not rebuilt on every draw.
                return cacheDrawScope.onDrawWithContent(new MultiActionFunction(function, this.flag, imageBitmap, blendModeColorFilter, (byte) 0));
            default:
                ReviewsXmlPresenterImpl reviewsXmlPresenterImpl = (ReviewsXmlPresenterImpl) this.target;
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                boolean result = true;
                // A stale error, whose id no longer equals requestId, leaves the presenter
                // untouched and returns true; e.g. an error from request 4 arriving after request
                // 5 started is ignored.
                if (this.colorOrRequestId == reviewsXmlPresenterImpl.requestId) {
                    reviewsXmlPresenterImpl.loading = false;
                    reviewsXmlPresenterImpl.job = null;
                    ((ReviewsView) reviewsXmlPresenterImpl.getView()).setRefreshing(false);
                    if (!this.flag) {
                        reviewsXmlPresenterImpl.pending = true;
                        BaseActivity activity = ((BaseFragment) (ReviewsView) reviewsXmlPresenterImpl.getView()).getBaseActivity();
                        String message = throwable.getMessage();
                        // The toast shows the throwable's message, falling back to the generic
                        // error string when the message is null.
                        activity.showToast(message == null ? reviewsXmlPresenterImpl.getString(com.zaldelin.R.string.toast_error) : message, null, null, null, true, true);
                    } else {
                        // With flag true, loading, the job and refreshing are still reset, but no
                        // toast appears and false is returned.
                        result = false;
                    }
                }
                return Boolean.valueOf(result);
        }
    }
}
