/*
 * Bundles many small two-argument lambdas behind one class, chosen by the variant byte. Most are
 * Compose save functions that turn list, sheet, navigation and text-style values into lists,
 * numbers, strings or a Bundle. The rest are four queries on an IntrinsicMeasurable, a counting
 * step and a pass-through. Save cases take the SaverScope first and the value second, and save
 * nested values by handing them, with that same scope, to another saver held in SaversKt. Several
 * cases return false for an unspecified or unrecognised value instead of a list.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SaversKt$NonNullValueClassSaver$1;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;
import androidx.navigation.NavHostController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SaverDispatcher implements Function2 {
   // selects which of the bundled two-argument lambdas runs
   public final byte variant;

   public SaverDispatcher(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte variant = this.variant;
      switch (variant) {
         case 0: {
            // Saves the list state as a list of two integers, both read through the same member of
            // the state; the first argument is ignored.
            LazyListState listState = (LazyListState)second;
            Integer[] position = new Integer[2];
            position[0] = listState.e.a();
            position[1] = listState.e.b();
            return CollectionsKt.listOf(position);
         }
         case 1: {
            // Only the sheet's current value is saved, read through a SnapshotMutableStateImpl
            // inside the sheet state; another state type there fails the cast.
            ModalBottomSheetValue sheetValue = (ModalBottomSheetValue)((SnapshotMutableStateImpl)((ModalBottomSheetState)second).b.g).getValue();
            return sheetValue;
         }
         case 2: {
            // The navigation controller writes its own state into a Bundle, and that Bundle is the
            // saved form.
            Bundle state = ((NavHostController)second).saveState();
            return state;
         }
         // Cases 3 to 6 each pass the Integer second argument to a different method of the
         // IntrinsicMeasurable first argument and return its result; a non-Integer second argument
         // throws ClassCastException.
         case 3:
            return ((IntrinsicMeasurable)first).X((Integer)second);
         case 4:
            return ((IntrinsicMeasurable)first).v((Integer)second);
         case 5:
            return ((IntrinsicMeasurable)first).n((Integer)second);
         case 6:
            return ((IntrinsicMeasurable)first).c((Integer)second);
         case 7: {
            // counts the elements of a coroutine context
            int count = (Integer)first;
            int next = count + 1;
            return next;
         }
         // Returns the second argument unchanged and ignores the first.
         case 8:
            return second;
         case 9: {
            // Annotated text saves as a two-element list: one field is kept as is and the other is
            // run through nested saver SaversKt.b with the caller's scope.
            AnnotatedString text = (AnnotatedString)second;
            Object[] parts = new Object[2];
            SaverKt$Saver$1 saver = SaversKt.a;
            parts[0] = text.b;
            parts[1] = SaversKt.a(text.a, SaversKt.b, (SaverScope)first);
            return CollectionsKt.arrayListOf(parts);
         }
         case 10: {
            // This case and the other single-field style cases (font weight, baseline shift,
            // alignment, direction, hyphens, font style and synthesis) save the value as just its
            // one wrapped field.
            TextDecoration decoration = (TextDecoration)second;
            SaverKt$Saver$1 saver = SaversKt.a;
            return decoration.a;
         }
         case 11: {
            TextGeometricTransform transform = (TextGeometricTransform)second;
            // Saves the transform's two float fields, in order, as a two-element list.
            Float[] parts = new Float[2];
            SaverKt$Saver$1 saver = SaversKt.a;
            parts[0] = transform.a;
            parts[1] = transform.b;
            return CollectionsKt.arrayListOf(parts);
         }
         case 12: {
            TextIndent indent = (TextIndent)second;
            Object[] parts = new Object[2];
            SaverKt$Saver$1 saver = SaversKt.a;
            // Each of the two indent sizes is rewrapped as a TextUnit and saved through the same
            // nested saver with the caller's scope, giving a two-element list.
            long size = indent.a;
            TextUnit unit = new TextUnit(size);
            SaversKt$NonNullValueClassSaver$1 unitSaver = SaversKt.w;
            parts[0] = SaversKt.a(unit, unitSaver, (SaverScope)first);
            size = indent.b;
            unit = new TextUnit(size);
            parts[1] = SaversKt.a(unit, unitSaver, (SaverScope)first);
            Object saved = CollectionsKt.arrayListOf(parts);
            return saved;
         }
         case 13: {
            FontWeight weight = (FontWeight)second;
            SaverKt$Saver$1 saver = SaversKt.a;
            return weight.a;
         }
         case 14: {
            // Link annotations, here the URL form and in case 25 the clickable form, keep their
            // first field as is and save the second through nested saver SaversKt.j.
            LinkAnnotation.Url url = (LinkAnnotation.Url)second;
            Object[] parts = new Object[2];
            SaverKt$Saver$1 saver = SaversKt.a;
            parts[0] = url.a;
            parts[1] = SaversKt.a(url.b, SaversKt.j, (SaverScope)first);
            return CollectionsKt.arrayListOf(parts);
         }
         case 15: {
            BaselineShift shift = (BaselineShift)second;
            SaverKt$Saver$1 saver = SaversKt.a;
            return shift.a;
         }
         case 16: {
            List ranges = (List)second;
            SaverKt$Saver$1 saver = SaversKt.a;
            // Saves each range in order through nested saver SaversKt.c with the same scope; an
            // empty list gives an empty list.
            ArrayList saved = new ArrayList(ranges.size());
            int size = ((Collection)ranges).size();

            for(int index = 0; index < size; ++index) {
               saved.add(SaversKt.a((AnnotatedString.Range)ranges.get(index), SaversKt.c, (SaverScope)first));
            }

            return saved;
         }
         case 17: {
            long packed = ((TextRange)second).a;
            Integer[] bounds = new Integer[2];
            SaverKt$Saver$1 saver = SaversKt.a;
            // The packed long splits into its high 32 bits and its low 32 bits; for a value packed
            // from 3 and 7, (3L << 32) | 7, the result is [3, 7].
            bounds[0] = (int)(packed >> 32);
            bounds[1] = (int)(packed & 4294967295L);
            return CollectionsKt.arrayListOf(bounds);
         }
         case 18: {
            Shadow shadow = (Shadow)second;
            Object[] parts = new Object[3];
            SaverKt$Saver$1 saver = SaversKt.a;
            // Color and offset are rewrapped in their value classes and saved through their own
            // nested savers, and the third field is kept as is, giving three parts.
            Color color = new Color(shadow.a);
            parts[0] = SaversKt.a(color, SaversKt.q, (SaverScope)first);
            Offset offset = new Offset(shadow.b);
            parts[1] = SaversKt.a(offset, SaversKt.y, (SaverScope)first);
            parts[2] = shadow.c;
            return CollectionsKt.arrayListOf(parts);
         }
         case 19: {
            TextAlign align = (TextAlign)second;
            SaverKt$Saver$1 saver = SaversKt.a;
            return align.a;
         }
         case 20: {
            TextDirection direction = (TextDirection)second;
            SaverKt$Saver$1 saver = SaversKt.a;
            return direction.a;
         }
         case 21: {
            Hyphens hyphens = (Hyphens)second;
            SaverKt$Saver$1 saver = SaversKt.a;
            return hyphens.a;
         }
         case 22: {
            FontStyle style = (FontStyle)second;
            SaverKt$Saver$1 saver = SaversKt.a;
            return style.a;
         }
         case 23: {
            FontSynthesis synthesis = (FontSynthesis)second;
            SaverKt$Saver$1 saver = SaversKt.a;
            return synthesis.a;
         }
         case 24: {
            TextUnit unit = (TextUnit)second;
            SaverKt$Saver$1 saver = SaversKt.a;
            long unspecified = TextUnit.c;
            boolean isUnspecified;
            if (unit != null) {
               isUnspecified = TextUnit.a(unit.a, unspecified);
            } else {
               isUnspecified = false;
            }

            Object result;
            // An unspecified unit saves as false; otherwise the number taken from the packed value
            // and its unit type form a two-element list, with the type saved through nested saver
            // SaversKt.x.
            if (isUnspecified) {
               result = Boolean.FALSE;
            } else {
               Object[] parts = new Object[2];
               parts[0] = TextUnit.c(unit.a);
               long rawType = TextUnit.b(unit.a);
               TextUnitType unitType = new TextUnitType(rawType);
               parts[1] = SaversKt.a(unitType, SaversKt.x, (SaverScope)first);
               result = CollectionsKt.arrayListOf(parts);
            }

            return result;
         }
         case 25: {
            LinkAnnotation.Clickable clickable = (LinkAnnotation.Clickable)second;
            Object[] parts = new Object[2];
            SaverKt$Saver$1 saver = SaversKt.a;
            parts[0] = clickable.a;
            parts[1] = SaversKt.a(clickable.b, SaversKt.j, (SaverScope)first);
            return CollectionsKt.arrayListOf(parts);
         }
         case 26: {
            // the two known unit types are saved as 0 and 1, any other as false
            TextUnitType unitType = (TextUnitType)second;
            SaverKt$Saver$1 saver = SaversKt.a;
            // Types are compared through TextUnitType.a against the raw constants, not by
            // reference.
            long rawType = unitType.a;
            Object result = null;
            if (TextUnitType.a(rawType, 8589934592L)) {
               result = 0;
            } else if (TextUnitType.a(rawType, 4294967296L)) {
               result = 1;
            }

            if (result == null) {
               result = Boolean.FALSE;
            }

            return result;
         }
         case 27: {
            Offset offset = (Offset)second;
            SaverKt$Saver$1 saver = SaversKt.a;
            boolean isUnspecified;
            // An offset equal to that one packed constant saves as false.
            if (offset != null) {
               isUnspecified = Offset.b(offset.a, 9205357640488583168L);
            } else {
               isUnspecified = false;
            }

            Object result;
            if (isUnspecified) {
               result = Boolean.FALSE;
            } else {
               Float[] coordinates = new Float[2];
               // Otherwise the high 32 bits and then the low 32 bits are reinterpreted as floats
               // with Float.intBitsToFloat; high bits 0x3F800000 give 1.0f.
               int xBits = (int)(offset.a >> 32);
               coordinates[0] = Float.intBitsToFloat(xBits);
               coordinates[1] = Float.intBitsToFloat((int)(offset.a & 4294967295L));
               result = CollectionsKt.arrayListOf(coordinates);
            }

            return result;
         }
         case 28: {
            LocaleList localeList = (LocaleList)second;
            SaverKt$Saver$1 saver = SaversKt.a;
            List locales = localeList.a;
            // Saves each locale in order through nested saver SaversKt.A with the caller's scope.
            ArrayList saved = new ArrayList(((Collection)locales).size());
            int size = ((Collection)locales).size();

            for(int index = 0; index < size; ++index) {
               saved.add(SaversKt.a((Locale)locales.get(index), SaversKt.A, (SaverScope)first));
            }

            return saved;
         }
         // Every variant not listed above, including 29 and up and negative bytes, lands here and
         // saves a locale as the string from toLanguageTag.
         default: {
            Locale locale = (Locale)second;
            SaverKt$Saver$1 saver = SaversKt.a;
            return locale.a.toLanguageTag();
         }
      }
   }
}
