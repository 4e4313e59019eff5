/*
 * Captures every argument of one text call so that it can be run again later with a fresh
 * Composer, as a two-argument function taking a Composer and a changed value. invoke replays the
 * stored values into ComposeCalls.Text with the Composer it receives. It normalises the two stored
 * changed masks and passes the default mask unchanged. softWrap and ellipsis arrive as ints, are
 * kept as booleans and are turned back into 1 or 0 on the way out.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextComposable implements Function2 {
   public final AnnotatedString text;
   public final Modifier modifier;
   public final long color;
   public final long fontSize;
   public final FontWeight fontWeight;
   public final long letterSpacing;
   public final long lineHeight;
   public final boolean softWrap;
   public final boolean italic;
   public final int maxLines;
   public final boolean ellipsis;
   public final Map inlineContent;
   public final Function1 onTextLayout;
   public final TextStyle style;
   public final int changedFlags;
   public final int changedFlags2;
   public final int defaultFlags;

   public AnnotatedTextComposable(AnnotatedString text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight, int softWrap, boolean italic, int maxLines, int ellipsis, Map inlineContent, Function1 onTextLayout, TextStyle style, int changedFlags, int changedFlags2, int defaultFlags) {
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.fontSize = fontSize;
      this.fontWeight = fontWeight;
      this.letterSpacing = letterSpacing;
      this.lineHeight = lineHeight;
      // Any nonzero value counts as true, so 2 becomes true here and is passed on as 1 by invoke.
      this.softWrap = softWrap != 0;
      this.italic = italic;
      this.maxLines = maxLines;
      this.ellipsis = ellipsis != 0;
      this.inlineContent = inlineContent;
      this.onTextLayout = onTextLayout;
      this.style = style;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The masks forwarded below come from the fields, not from this argument, but the cast still
      // requires a Number.
      Number changed = (Number)changedArg;
      changed.intValue();
      // The first mask has its lowest bit set before updateChangedFlags normalises it; the second
      // mask is normalised without that bit.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      // Positions that have no backing field get a fixed null.
      ComposeCalls.Text(this.text, this.modifier, this.color, this.fontSize, null, this.fontWeight, null, this.letterSpacing, null, null, this.lineHeight, this.softWrap ? 1 : 0, this.italic, this.maxLines, this.ellipsis ? 1 : 0, this.inlineContent, this.onTextLayout, this.style, composer, updatedFlags, updatedFlags2, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
