/*
 * Pooling-container listener that disposes the wrapped compose view's composition when the
 * container releases the view. This keeps a pooled view from holding its composition.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainerListener;

public final class ComposeViewPoolingListener implements PoolingContainerListener {
    public final AbstractComposeView view;

    public ComposeViewPoolingListener(AbstractComposeView abstractComposeView) {
        this.view = abstractComposeView;
    }

    @Override
    public void onRelease() {
        this.view.disposeComposition();
    }
}
