/*
 * Holds every argument of one BasicTextField call so the call can be replayed. invoke takes a
 * Composer and an Integer and issues BasicTextField again with the stored values. The two
 * changed-flag words and the default mask are stored with the arguments because the call takes
 * them alongside its parameters.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BasicTextFieldComposable implements Function2 {
	public final String value;
	public final Function1 onValueChange;
	public final Modifier modifier;
	public final boolean singleLine;
	public final TextStyle textStyle;
	public final KeyboardOptions keyboardOptions;
	public final KeyboardActions keyboardActions;
	public final boolean enabled;
	public final int maxLines;
	public final boolean readOnly;
	public final VisualTransformation visualTransformation;
	public final Function1 onTextLayout;
	public final MutableInteractionSource interactionSource;
	public final SolidColor cursorBrush;
	public final ComposableLambda decorationBox;
	/**
	 * Bit 0 of this word is set before invoke passes it to updateChangedFlags; changedFlags2 is
	 * passed through without that change.
	 */
	public final int changedFlags;
	public final int changedFlags2;
	/**
	 * The constructor narrows this from int, so only the low 16 bits survive: 0x10003 is stored as
	 * 3. A value with bit 15 set reads back negative when it is widened for the call.
	 */
	public final short defaultMask;

	public BasicTextFieldComposable(String value, Function1 onValueChange, Modifier modifier, boolean singleLine, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean enabled, int maxLines, int readOnly, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, SolidColor cursorBrush, ComposableLambda decorationBox, int changedFlags, int changedFlags2, int defaultMask) {
		this.value = value;
		this.onValueChange = onValueChange;
		this.modifier = modifier;
		this.singleLine = singleLine;
		this.textStyle = textStyle;
		this.keyboardOptions = keyboardOptions;
		this.keyboardActions = keyboardActions;
		this.enabled = enabled;
		this.maxLines = maxLines;
		// readOnly arrives as an int and any non-zero value becomes true. invoke turns it back
		// into 1 or 0, so 5 goes in and 1 comes out.
		this.readOnly = readOnly != 0;
		this.visualTransformation = visualTransformation;
		this.onTextLayout = onTextLayout;
		this.interactionSource = interactionSource;
		this.cursorBrush = cursorBrush;
		this.decorationBox = decorationBox;
		this.changedFlags = changedFlags;
		this.changedFlags2 = changedFlags2;
		this.defaultMask = (short) defaultMask;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;
		((Integer) p2).intValue();
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
		// A fixed false fills the slot after singleLine. decorationBox is cast to Function3
		// because that is the parameter type here, and the caller's Composer is passed through so
		// the field is emitted into the current composition.
		BasicTextFieldKt.BasicTextField(this.value, this.onValueChange, this.modifier, this.singleLine, false, this.textStyle, this.keyboardOptions, this.keyboardActions, this.enabled, this.maxLines, this.readOnly ? 1 : 0, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, (Function3) this.decorationBox, composer, updatedFlags, updatedFlags2, this.defaultMask);

		return Unit.INSTANCE;
	}
}
