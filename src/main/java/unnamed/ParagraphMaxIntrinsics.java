/*
 * Finds the largest value of one float metric among the paragraph entries held in a
 * MultiParagraphIntrinsics and returns it boxed as a Float. Type 0 compares each entry's a.b(),
 * and any other type compares a.i.c(); both run the same linear scan. An empty list yields 0.0f.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ParagraphMaxIntrinsics implements Function0 {
    public final byte type;
    public final MultiParagraphIntrinsics intrinsics;

    public ParagraphMaxIntrinsics(MultiParagraphIntrinsics multiParagraphIntrinsics, byte b) {
        this.type = b;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ArrayList arrayList = this.intrinsics.e;
                ParagraphIntrinsicInfo paragraphIntrinsicInfo = null;
                // Starts from the first entry and visits indexes 1 to size - 1. With one entry the
                // loop body never runs, and that entry wins.
                if (!arrayList.isEmpty()) {
                    ParagraphIntrinsicInfo paragraphIntrinsicInfo2 = (ParagraphIntrinsicInfo) arrayList.get(0);
                    float b = paragraphIntrinsicInfo2.a.b();
                    int lastIndex2 = arrayList.size() - 1;
                    int i = 1;
                    if (1 <= lastIndex2) {
                        while (true) {
                            Object obj = arrayList.get(i);
                            ParagraphIntrinsicInfo paragraphIntrinsicInfo3 = (ParagraphIntrinsicInfo) obj;
                            float b2 = paragraphIntrinsicInfo3.a.b();
                            // The strict less-than replaces the best entry only on a larger value,
                            // so ties keep the earlier entry. Float.compare also orders NaN above
                            // every number and -0.0 below 0.0. Example: values 3, 7, 7 select the
                            // entry at index 1 and return 7.
                            if (Float.compare(b, b2) < 0) {
                                paragraphIntrinsicInfo2 = paragraphIntrinsicInfo3;
                                b = b2;
                            }
                            if (i == lastIndex2) {
                                break;
                            }
                            i++;
                        }
                    }
                    paragraphIntrinsicInfo = paragraphIntrinsicInfo2;
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo4 = paragraphIntrinsicInfo;
                // The metric is read again from the chosen entry instead of reusing the tracked
                // float.
                return Float.valueOf(paragraphIntrinsicInfo4 != null ? paragraphIntrinsicInfo4.a.b() : 0.0f);
            default:
                ArrayList arrayList2 = this.intrinsics.e;
                ParagraphIntrinsicInfo paragraphIntrinsicInfo5 = null;
                // Same scan as type 0, over a.i.c() instead of a.b().
                if (!arrayList2.isEmpty()) {
                    ParagraphIntrinsicInfo paragraphIntrinsicInfo6 = (ParagraphIntrinsicInfo) arrayList2.get(0);
                    float c = paragraphIntrinsicInfo6.a.i.c();
                    int lastIndex3 = arrayList2.size() - 1;
                    int i2 = 1;
                    if (1 <= lastIndex3) {
                        while (true) {
                            Object obj2 = arrayList2.get(i2);
                            ParagraphIntrinsicInfo paragraphIntrinsicInfo7 = (ParagraphIntrinsicInfo) obj2;
                            float c2 = paragraphIntrinsicInfo7.a.i.c();
                            if (Float.compare(c, c2) < 0) {
                                paragraphIntrinsicInfo6 = paragraphIntrinsicInfo7;
                                c = c2;
                            }
                            if (i2 == lastIndex3) {
                                break;
                            }
                            i2++;
                        }
                    }
                    paragraphIntrinsicInfo5 = paragraphIntrinsicInfo6;
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo8 = paragraphIntrinsicInfo5;
                return Float.valueOf(paragraphIntrinsicInfo8 != null ? paragraphIntrinsicInfo8.a.i.c() : 0.0f);
        }
    }
}
