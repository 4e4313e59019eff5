package unnamed;

import android.os.Build;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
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

/**
 * Single Function1 whose behaviour depends on kind. The meaning of first, second, third and flag
 * changes with kind, and invoke casts them to the types that kind expects. A mismatched
 * constructor call therefore fails only later, with ClassCastException.
 */
public final class MultiActionFunction implements Function1 {
    public final byte kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final boolean flag;

    /**
     * Builds kind 1. The fields are stored in the order ModalBottomSheetState's constructor takes
     * them.
     */
    public MultiActionFunction(final Density density, final Function1 function1, final TweenSpec tweenSpec, final boolean flag) {
        this.kind = 1;
        this.first = density;
        this.second = function1;
        this.third = tweenSpec;
        this.flag = flag;
    }

    /**
     * General constructor. The caller must pair kind with objects of the types invoke casts to for
     * that kind.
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
        Integer foundIndex = null;
        switch (kind) {
            // Kind 2 handles one page of review files. When flag is true, the response data is
            // merged ahead of the product's initial files, replacing the current list. When flag
            // is false, the data is merged onto the files already held.
            case 2: {
                final ReviewMediaGalleryPresenterImpl presenter = (ReviewMediaGalleryPresenterImpl)this.first;
                final ReviewMediaSource.Product product = (ReviewMediaSource.Product)this.second;
                final String selectedKey = (String)this.third;
                final boolean flag = this.flag;
                final ReviewFileResponse reviewFileResponse = (ReviewFileResponse)argument;
                // Forces a NullPointerException on a null response before any presenter state is
                // changed.
                reviewFileResponse.getClass();
                presenter.isLoading = false;
                presenter.currentRequest = null;
                presenter.isLoaded = true;
                presenter.totalCount = reviewFileResponse.getTotalCount();
                // The size is taken before merging so the stall check below can tell whether this
                // page added anything.
                final int size = presenter.files.size();
                presenter.files = (flag ? ReviewMediaGalleryPresenterImpl.mergeFiles(reviewFileResponse.getData(), product.getInitialFiles()) : ReviewMediaGalleryPresenterImpl.mergeFiles(presenter.files, reviewFileResponse.getData()));
                final boolean hasNextPage = reviewFileResponse.getHasNextPage();
                presenter.hasNextPage = hasNextPage;
                // An appended page that leaves the list the same length while more pages are
                // reported marks paging as stalled. Example: 20 files before, 20 after,
                // hasNextPage true.
                if (!flag && hasNextPage && presenter.files.size() == size) {
                    presenter.pagingStalled = true;
                }
                int selectedIndex;
                // Prefers the index of the file whose key equals selectedKey. With no key, or no
                // match, the previous index is used, capped at size - 1. Example: previous 7 with
                // 5 files gives 4.
                resolveIndex: {
                    if (selectedKey != null) {
                        final Iterator iterator = presenter.files.iterator();
                        int index = 0;
                        while (true) {
                            if (iterator.hasNext()) {
                                if (ReviewMediaGalleryPresenterImpl.fileKey((ReviewFile)iterator.next()).equals(selectedKey)) {
                                    break;
                                }
                                ++index;
                            }
                            else {
                                // -1 means no match, which leaves foundIndex null so the fallback
                                // below is used.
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
                    selectedIndex = presenter.selectedIndex;
                    int lastIndex = presenter.files.size() - 1;
                    // An empty list caps at 0 rather than -1.
                    if (lastIndex < 0) {
                        lastIndex = 0;
                    }
                    if (selectedIndex > lastIndex) {
                        selectedIndex = lastIndex;
                    }
                }
                // Stored before the view calls so showFiles reads the resolved index.
                presenter.selectedIndex = selectedIndex;
                ((ReviewMediaGalleryFragment)(ReviewMediaGalleryView)presenter.getView()).setLoading(false);
                ((ReviewMediaGalleryFragment)(ReviewMediaGalleryView)presenter.getView()).showFiles(presenter.files, presenter.selectedIndex, presenter.totalCount);
                return Unit.INSTANCE;
            }
            // Kind 1 uses the argument as the initial sheet value and the captured density,
            // callback, spec and flag.
            case 1: {
                return new ModalBottomSheetState((ModalBottomSheetValue)argument, (Density)this.first, (Function1)this.second, (AnimationSpec)this.third, this.flag);
            }
            // Kind 0 is a draw block. The bitmap is drawn only when function0 returns true, and
            // flag2 selects the transformed path.
            case 0: {
                final Function0 function0 = (Function0)this.first;
                final ImageBitmap imageBitmap = (ImageBitmap)this.second;
                final BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter)this.third;
                final boolean flag2 = this.flag;
                final LayoutNodeDrawScope layoutNodeDrawScope = (LayoutNodeDrawScope)(ContentDrawScope)argument;
                layoutNodeDrawScope.a();
                final CanvasDrawScope canvasScope = layoutNodeDrawScope.a;
                if ((boolean)function0.invoke()) {
                    if (flag2) {
                        final long pivot = canvasScope.y0();
                        final CanvasDrawScope$drawContext$1 drawContext = canvasScope.b;
                        // The size is read before g() and passed to flushDrawContext in finally,
                        // which runs even when drawing throws.
                        final long previousSize = drawContext.d();
                        drawContext.a().g();
                        try {
                            drawContext.a.b(-1.0f, 1.0f, pivot);
                            DrawScope.u((DrawScope)layoutNodeDrawScope, imageBitmap, blendModeColorFilter);
                        }
                        finally {
                            CommonHelpers.flushDrawContext(drawContext, previousSize);
                        }
                    }
                    else {
                        DrawScope.u((DrawScope)layoutNodeDrawScope, imageBitmap, blendModeColorFilter);
                    }
                }
                return Unit.INSTANCE;
            }
            // Default kind handles the throwable a worker finished with. When flag is set and a
            // label is present, it also ends the async trace section.
            default: {
                final ListenableWorker listenableWorker = (ListenableWorker)this.first;
                final WorkerWrapper workerWrapper = (WorkerWrapper)this.third;
                final Throwable error = (Throwable)argument;
                if (error instanceof WorkerStoppedException) {
                    final int stopReason = ((WorkerStoppedException)error).a;
                    // The stop reason is recorded only while the field still holds -256. Only the
                    // thread whose swap succeeds calls b().
                    if (listenableWorker.c.compareAndSet(-256, stopReason)) {
                        listenableWorker.b();
                    }
                }
                if (this.flag) {
                    final String traceLabel = (String)this.second;
                    if (traceLabel != null) {
                        final int hashCode = workerWrapper.a.hashCode();
                        // API 29+ calls TraceApi29Impl directly. Older levels reach
                        // android.os.Trace.asyncTraceEnd through reflection.
                        if (Build.VERSION.SDK_INT >= 29) {
                            TraceApi29Impl.b(hashCode, Trace.c(traceLabel));
                            return Unit.INSTANCE;
                        }
                        final String traceName = Trace.c(traceLabel);
                        try {
                            Method method;
                            // The Method is looked up once and cached in Trace.d for later calls.
                            if ((method = Trace.d) == null) {
                                method = android.os.Trace.class.getMethod("asyncTraceEnd", new Class[] { Long.TYPE, String.class, Integer.TYPE });
                                Trace.d = method;
                            }
                            if (method != null) {
                                method.invoke(null, Trace.a, traceName, hashCode);
                                return Unit.INSTANCE;
                            }
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        catch (final Exception ex) {
                            Trace.a("asyncTraceEnd", ex);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
