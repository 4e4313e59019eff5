/*
 * Holds the arguments of one Image call so Compose can run it again. invoke receives the composer
 * and an Integer, then calls Image with the stored painter, description, modifier, alignment,
 * scale and alpha, a null colour filter, and the stored defaults mask.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageComposable implements Function2 {
	public final Painter painter;
	public final String contentDescription;
	public final Modifier modifier;
	public final Alignment alignment;
	public final ContentScale contentScale;
	public final float alpha;
	/**
	 * Narrowed to a short in the constructor, so only its low 16 bits are kept.
	 */
	public final short changed;
	public final byte defaults;

	public ImageComposable(Painter painter, String str, Modifier modifier, Alignment alignment, ContentScale contentScale, float f, int changed, int defaults) {
		this.painter = painter;
		this.contentDescription = str;
		this.modifier = modifier;
		this.alignment = alignment;
		this.contentScale = contentScale;
		this.alpha = f;
		this.changed = (short) changed;
		this.defaults = (byte) defaults;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// Forces the low bit on before updateChangedFlags. For example, a stored mask of 6 becomes
		// 7. The Integer argument is only null-checked, and the flags come from the stored mask.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		ImageKt.Image(this.painter, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, null, composer, changedFlags, this.defaults);
		return Unit.INSTANCE;
	}
}
