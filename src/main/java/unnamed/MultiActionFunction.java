/*
 * Packs four unrelated one-argument callbacks into one Function1, chosen by kind, with three
 * untyped slots and a flag whose meaning depends on the kind. Kind 2 handles a page of review
 * files for the media gallery presenter, and kind 1 builds a ModalBottomSheetState from its
 * initial value. Kind 0 draws content and then an overlay bitmap. Any other kind finishes a worker
 * after an error, stopping it and closing a trace section. Each branch casts the slots to the
 * types it expects, so a mismatch between kind and constructor arguments fails with a
 * ClassCastException when invoke runs.
 */
package unnamed;

import android.os.Build;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.unit.Density;
import androidx.tracing.Trace;
import androidx.tracing.TraceApi29Impl;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.WorkerWrapper;

import com.alvatra.models.contract.data.gate.ReviewFile;
import com.alvatra.models.contract.data.gate.ReviewFileResponse;
import com.alvatra.models.contract.data.screenhelper.ReviewMediaSource;
import com.alvatra.presenters.impl.ReviewMediaGalleryPresenterImpl;
import com.alvatra.views.contract.ReviewMediaGalleryView;
import com.alvatra.views.impl.fragments.ReviewMediaGalleryFragment;

import java.lang.reflect.Method;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
    public final byte kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * For kind 2 it tells whether this result rebuilds the list, for kind 0 whether the bitmap is
     * mirrored, and for other kinds whether the trace section is ended; kind 1 passes it to the
     * sheet state.
     */
    public final boolean flag;

    /**
     * Fixes kind 1: the density, the callback and the tween spec go into the slots in the order
     * the sheet state constructor takes them.
     */
    public MultiActionFunction(final Density density, final Function1 function1, final TweenSpec tweenSpec, final boolean flag) {
        this.kind = 1;
        this.first = density;
        this.second = function1;
        this.third = tweenSpec;
        this.flag = flag;
    }

    /**
     * General constructor. Its argument order (first, flag, second, third, kind) differs from the
     * field order.
     */
    public MultiActionFunction(final Object first, final boolean flag, final Object second, final Object third, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object argument) {
        final byte kind = this.kind;
        // Holds the found position in kind 2; it starts null, so a missing key falls through to
        // the clamped current index.
        Integer foundIndex = null;
        switch (kind) {
            case 2: {
                final ReviewMediaGalleryPresenterImpl presenter = (ReviewMediaGalleryPresenterImpl)this.first;
                final ReviewMediaSource.Product product = (ReviewMediaSource.Product)this.second;
                final String selectedKey = (String)this.third;
                final boolean flag = this.flag;
                final ReviewFileResponse reviewFileResponse = (ReviewFileResponse)argument;
                reviewFileResponse.getClass();
                presenter.setLoading(false);
                presenter.setLoadJob(null);
                presenter.setTotalCount(reviewFileResponse.getTotalCount());
                // The size before merging lets an append that adds nothing be detected below.
                final int size = presenter.getFiles().size();
                // A true flag rebuilds the list from the response followed by the product's
                // initial files, leaving out what was loaded before. False appends the response to
                // the current files.
                presenter.setFiles(flag ? ReviewMediaGalleryPresenterImpl.Companion.mergeDistinct(reviewFileResponse.getData(), product.getInitialFiles()) : ReviewMediaGalleryPresenterImpl.Companion.mergeDistinct(presenter.getFiles(), reviewFileResponse.getData()));
                final boolean hasNextPage = reviewFileResponse.getHasNextPage();
                presenter.setAllLoaded(!hasNextPage);
                // When appending, a response that reports more pages but adds no files still ends
                // loading: for example, 20 files before and 20 after with hasNextPage true sets
                // allLoaded to true.
                if (!flag && hasNextPage && presenter.getFiles().size() == size) {
                    presenter.setAllLoaded(true);
                }
                int selectedIndex;
                resolveIndex: {
                    if (selectedKey != null) {
                        final Iterator iterator = presenter.getFiles().iterator();
                        // Linear search by fileKey: the first match wins, and index becomes -1
                        // when none matches.
                        int index = 0;
                        while (true) {
                            if (iterator.hasNext()) {
                                if (ReviewMediaGalleryPresenterImpl.Companion.fileKey((ReviewFile)iterator.next()).equals(selectedKey)) {
                                    break;
                                }
                                ++index;
                            }
                            else {
                                index = -1;
                                break;
                            }
                        }
                        if (index >= 0) {
                            foundIndex = index;
                        }
                        if (foundIndex != null) {
                            selectedIndex = foundIndex;
                            break resolveIndex;
                        }
                    }
                    // keep the previous selection, clamped to the last item
                    selectedIndex = presenter.getCurrentIndex();
                    // lastIndex is floored at 0, so an empty list yields index 0, not -1. For
                    // example, current index 7 with 5 files becomes 4, and with no files it
                    // becomes 0; only the upper bound is clamped.
                    int lastIndex = presenter.getFiles().size() - 1;
                    if (lastIndex < 0) {
                        lastIndex = 0;
                    }
                    if (selectedIndex > lastIndex) {
                        selectedIndex = lastIndex;
                    }
                }
                // The view gets the files, index and total only after the presenter state is
                // final, with the loading thumbnail hidden first.
                presenter.setCurrentIndex(selectedIndex);
                ((ReviewMediaGalleryFragment)(ReviewMediaGalleryView)presenter.getView()).setLoadingThumbnailVisible(false);
                ((ReviewMediaGalleryFragment)(ReviewMediaGalleryView)presenter.getView()).submitFiles(presenter.getFiles(), presenter.getCurrentIndex(), presenter.getTotalCount());
                return Unit.INSTANCE;
            }
            case 1: {
                // argument is the sheet's initial value, and a new state is created on every call.
                return new ModalBottomSheetState((ModalBottomSheetValue)argument, (Density)this.first, (Function1)this.second, (AnimationSpec)this.third, this.flag);
            }
            case 0: {
                final Function0 function0 = (Function0)this.first;
                final ImageBitmap imageBitmap = (ImageBitmap)this.second;
                final BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter)this.third;
                final boolean flag2 = this.flag;
                final ContentDrawScope layoutNodeDrawScope = (ContentDrawScope)argument;
                // Content is drawn first, so the bitmap is painted over it at the canvas origin,
                // filtered through the blend-mode color filter.
                layoutNodeDrawScope.drawContent();
                final android.graphics.Canvas canvasScope = AndroidCanvas_androidKt.getNativeCanvas(layoutNodeDrawScope.getDrawContext().getCanvas());
                final android.graphics.Bitmap bitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap);
                final android.graphics.Paint paint = new android.graphics.Paint();
                paint.setColorFilter(AndroidColorFilter_androidKt.asAndroidColorFilter(blendModeColorFilter));
                // The overlay is drawn only when the captured predicate returns true at draw time;
                // it must return a Boolean, since the result is unboxed.
                if ((boolean)function0.invoke()) {
                    if (flag2) {
                        // The canvas is saved before the mirror and restored in finally, which
                        // runs even when drawing throws.
                        canvasScope.save();
                        try {
                            // Scaling x by -1 about the bitmap's horizontal center mirrors it in
                            // place: for a bitmap 100 pixels wide the pivot is 50, so x maps to
                            // 100 - x and the image still covers 0 to 100.
                            canvasScope.scale(-1.0f, 1.0f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
                            canvasScope.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                        }
                        finally {
                            canvasScope.restore();
                        }
                    }
                    else {
                        canvasScope.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final ListenableWorker listenableWorker = (ListenableWorker)this.first;
                final WorkerWrapper workerWrapper = (WorkerWrapper)this.third;
                final Throwable error = (Throwable)argument;
                // Only a WorkerStoppedException carries a stop reason, so other errors skip the
                // stop and go straight to the trace check.
                if (error instanceof WorkerStoppedException) {
                    final int stopReason = ((WorkerStoppedException)error).getReason();
                    // The stop reason is recorded only while the worker is not stopped yet.
                    if (!listenableWorker.isStopped()) {
                        listenableWorker.stop(stopReason);
                    }
                }
                if (this.flag) {
                    final String traceLabel = (String)this.second;
                    if (traceLabel != null) {
                        // Trace.endAsyncSection closes a section only when both label and cookie
                        // match its begin call; here the cookie is the work spec's hash code.
                        final int hashCode = workerWrapper.getWorkSpec().hashCode();
                        // Trace picks the platform call for the API level.
                        Trace.endAsyncSection(traceLabel, hashCode);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
