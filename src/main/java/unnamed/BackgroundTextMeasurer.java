/*
 * Builds paragraph intrinsics for one string, style, density and font resolver when run, queries
 * them through c() and b(), and keeps no result. The work runs inside a named trace section and a
 * fresh MutableSnapshot. Nested try blocks make sure the value saved from the snapshot is handed
 * back to Snapshot.q, and that the snapshot reaches its c() call, whether the work succeeds or
 * throws.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.AndroidParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.collections.EmptyList;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyle textStyle;
    public final LayoutDirection layoutDirection;
    public final String text;
    public final Density density;
    public final FontFamily.Resolver fontFamilyResolver;
    public final boolean measureFlag;

    public BackgroundTextMeasurer(TextStyle textStyle, LayoutDirection layoutDirection, String str, Density density, FontFamily.Resolver resolver, boolean z) {
        this.textStyle = textStyle;
        this.layoutDirection = layoutDirection;
        this.text = str;
        this.density = density;
        this.fontFamilyResolver = resolver;
        this.measureFlag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextStyle textStyle = this.textStyle;
        LayoutDirection layoutDirection = this.layoutDirection;
        String str = this.text;
        Density density = this.density;
        FontFamily.Resolver resolver = this.fontFamilyResolver;
        boolean z = this.measureFlag;
        StaticProvidableCompositionLocal staticProvidableCompositionLocal = BasicText_androidKt.a;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            MutableSnapshot snapshot = Snapshot.Companion.g(null, null);
            try {
                Snapshot previous = snapshot.j();
                try {
                    // Both list arguments are empty, so the intrinsics cover the plain string
                    // under a single style with no spans or placeholders.
                    AndroidParagraphIntrinsics androidParagraphIntrinsics = new AndroidParagraphIntrinsics(str, TextStyleKt.a(textStyle, layoutDirection), EmptyList.INSTANCE, EmptyList.INSTANCE, resolver, density, z);
                    androidParagraphIntrinsics.c();
                    androidParagraphIntrinsics.b();
                } finally {
                    Snapshot.q(previous);
                }
            } catch (Throwable th) {
                snapshot.c();
                throw th;
            }
            // Only a run without error reaches w().a(); a failed one skips it.
            snapshot.w().a();
            snapshot.c();
        } finally {
            // Closing the trace in a finally keeps the section paired with beginSection even when
            // anything above throws.
            Trace.endSection();
        }
    }
}
