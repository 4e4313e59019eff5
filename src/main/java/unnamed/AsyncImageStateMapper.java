/*
 * Maps each coil AsyncImagePainter.State to the state that should be drawn. Both variants apply
 * the same rules. A Loading state is rebuilt around the loading painter. An Error state is rebuilt
 * around either the fallback painter or the error painter, depending on the error's throwable. A
 * null painter leaves the incoming state as it is.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import coil.compose.UtilsKt;
import coil.request.ErrorResult;
import coil.request.NullRequestDataException;
import coil.size.RealSizeResolver;
import coil.transition.TransitionTarget;

import coil.compose.AsyncImagePainter;
import com.alvatra.compose.views.widgets.ExpertAsyncImageKt;

import kotlin.jvm.functions.Function1;

/**
 * Swaps in the caller's painters for loading and error states of coil's AsyncImagePainter.State,
 * whatever the variant. States that are neither Loading nor
 * Error are returned unchanged.
 */
public final class AsyncImageStateMapper implements Function1 {
    // Selects which painter state type this instance maps.
    public final byte variant;
    /**
     * If null, Loading states pass through unchanged.
     */
    public final Painter loadingPainter;
    /**
     * Used only when the error's throwable is NullRequestDataException.
     */
    public final Painter fallbackPainter;
    /**
     * Used for every other error throwable.
     */
    public final Painter errorPainter;

    public AsyncImageStateMapper(Painter loadingPainter, Painter fallbackPainter, Painter errorPainter, byte variant) {
        this.variant = variant;
        this.loadingPainter = loadingPainter;
        this.fallbackPainter = fallbackPainter;
        this.errorPainter = errorPainter;
    }

    @Override
    public final Object invoke(Object p1) {
        byte variant = this.variant;
        Painter error = errorPainter;
        Painter fallback = fallbackPainter;
        Painter loading = loadingPainter;
        switch (variant) {
            case 0: {
                AsyncImagePainter.State state = (AsyncImagePainter.State) p1;
                TransitionTarget transitionTarget = ExpertAsyncImageKt.fakeTransitionTarget;
                // A null state throws NullPointerException here, before any branch runs.
                state.getClass();
                if (state instanceof AsyncImagePainter.State.Loading) {
                    if (loading != null) {
                        // The new Loading state carries only the painter, so the incoming state
                        // object is dropped.
                        state = new AsyncImagePainter.State.Loading(loading);
                    } else {
                        state = (AsyncImagePainter.State.Loading) state;
                    }
                } else if (state instanceof AsyncImagePainter.State.Error) {
                    AsyncImagePainter.State.Error errorState = (AsyncImagePainter.State.Error) state;
                    state = errorState;
                    ErrorResult result = errorState.getResult();
                    // Example: a request whose data was null fails with NullRequestDataException,
                    // so the fallback painter is chosen. If the fallback is null, the error
                    // painter is not tried either and the original Error state is returned.
                    if (result.getThrowable() instanceof NullRequestDataException) {
                        if (fallback != null) {
                            // The original ErrorResult is kept, so the throwable is still
                            // reachable from the new state.
                            state = new AsyncImagePainter.State.Error(fallback, result);
                        }
                    } else if (error != null) {
                        state = new AsyncImagePainter.State.Error(error, result);
                    }
                }
                return state;
            }
            // Applies the same rules to the same State type. Unlike case 0 there is no null check,
            // so a null input fails both instanceof tests and comes back as null.
            default: {
                coil.compose.AsyncImagePainter.State state = (coil.compose.AsyncImagePainter.State) p1;
                if (state instanceof coil.compose.AsyncImagePainter.State.Loading) {
                    if (loading != null) {
                        state = new coil.compose.AsyncImagePainter.State.Loading(loading);
                    } else {
                        state = (coil.compose.AsyncImagePainter.State.Loading) state;
                    }
                } else if (state instanceof coil.compose.AsyncImagePainter.State.Error) {
                    coil.compose.AsyncImagePainter.State.Error errorState = (coil.compose.AsyncImagePainter.State.Error) state;
                    state = errorState;
                    // Same rules as variant 0.
                    ErrorResult result = errorState.getResult();
                    if (result.getThrowable() instanceof NullRequestDataException) {
                        if (fallback != null) {
                            state = new coil.compose.AsyncImagePainter.State.Error(fallback, result);
                        }
                    } else if (error != null) {
                        state = new coil.compose.AsyncImagePainter.State.Error(error, result);
                    }
                }
                return state;
            }
        }
    }
}
