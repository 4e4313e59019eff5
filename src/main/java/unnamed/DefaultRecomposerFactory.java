/*
 * Implements Compose's WindowRecomposerFactory interface without declaring any members of its own.
 */
package unnamed;

import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class DefaultRecomposerFactory implements WindowRecomposerFactory {
}
