/*
 * Turns a shape keyframe into a Path for a given value f. The f method builds a result shape in
 * the reused ShapeData i: its point b and every control point come from MiscUtils.f applied to the
 * matching start-shape and end-shape coordinates and f. It then passes that shape through every
 * modifier in m from last to first, each one replacing sharp corners with two cut points joined by
 * a curve. The final shape and the reused Path j go to MiscUtils.e, and j is returned, unless a
 * LottieValueCallback is set in e. In that case the unmodified start and end shapes go into k and
 * l, and the callback's Path is returned. Because i, j, k and l are reused, each call overwrites
 * what the previous call produced.
 */
package com.airbnb.lottie.animation.keyframe;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.animation.content.RoundedCornersContent;
import com.airbnb.lottie.animation.content.ShapeModifierContent;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonHelpers;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {
    /**
     * Shape modifiers used by f in reverse order. Each entry must be a RoundedCornersContent, or f
     * fails with ClassCastException.
     */
    public ArrayList m;
    /**
     * Path returned when no callback is set. It is refilled on every call, so a caller holding an
     * earlier result sees it change.
     */
    public final Path j = new Path();
    /**
     * Result shape reused across calls. Its curve list is grown or trimmed to match the input, and
     * its points are overwritten in place.
     */
    public final ShapeData i = new ShapeData();
    /**
     * Start-shape path handed to the callback; created together with l on first use.
     */
    public Path k;
    /**
     * End-shape path for the callback; refilled only when the keyframe has an end shape.
     */
    public Path l;

    public ShapeKeyframeAnimation(List list) {
        super(list);
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
    public final Object f(Keyframe keyframe, float f) {
        ShapeData shapeData = (ShapeData) keyframe.b;
        ShapeData endShapeData = (ShapeData) keyframe.c;
        ShapeData shapeData2;
        // With no end shape, shapeData2 is the start shape itself, so every MiscUtils.f call below
        // receives the same coordinate twice.
        if (endShapeData == null) {
            shapeData2 = shapeData;
        } else {
            shapeData2 = endShapeData;
        }
        ShapeData shapeData3 = this.i;
        ArrayList arrayList = shapeData2.a;
        // The result's point b is created on first use and reused afterwards.
        if (shapeData3.b == null) {
            shapeData3.b = new PointF();
        }
        // The result's flag c is set if either shape has it. Later it decides whether the first
        // and last vertices may be rounded and where vertex 0 takes its previous point.
        shapeData3.c = shapeData.c || shapeData2.c;
        ArrayList arrayList2 = shapeData.a;
        int size = arrayList2.size();
        int size2 = arrayList.size();
        // Mismatched curve counts are only reported through Logger.b; processing continues with
        // the shorter count.
        if (size != size2) {
            Logger.b("Curves must have the same number of control points. Shape 1: " + arrayList2.size() + "\tShape 2: " + arrayList.size());
        }
        // Example: a start shape with 6 curves and an end shape with 4 give min 4, so only the
        // first 4 pairs are used.
        int min = Math.min(arrayList2.size(), arrayList.size());
        ArrayList arrayList3 = shapeData3.a;
        // The result list is resized to exactly min. Missing CubicCurveData objects are appended
        // and extra ones removed from the end, while the remaining ones keep their identity. From
        // 6 entries and min 4, two are removed.
        if (arrayList3.size() < min) {
            for (int size3 = arrayList3.size(); size3 < min; size3++) {
                arrayList3.add(new CubicCurveData());
            }
        } else if (arrayList3.size() > min) {
            for (int size4 = arrayList3.size() - 1; size4 >= min; size4--) {
                arrayList3.remove(arrayList3.size() - 1);
            }
        }
        PointF pointF = shapeData.b;
        PointF pointF2 = shapeData2.b;
        float f2 = MiscUtils.f(pointF.x, pointF2.x, f);
        float f3 = MiscUtils.f(pointF.y, pointF2.y, f);
        PointF pointF4 = shapeData3.b;
        if (pointF4 == null) {
            pointF4 = new PointF();
            shapeData3.b = pointF4;
        }
        pointF4.set(f2, f3);
        // Each index is handled on its own, so the descending order does not change the result.
        // The a, b and c points of result curve size5 come from curve size5 of both shapes.
        for (int size5 = arrayList3.size() - 1; size5 >= 0; size5--) {
            CubicCurveData cubicCurveData = (CubicCurveData) arrayList2.get(size5);
            CubicCurveData cubicCurveData2 = (CubicCurveData) arrayList.get(size5);
            PointF pointF5 = cubicCurveData.a;
            PointF pointF6 = cubicCurveData.b;
            PointF pointF7 = cubicCurveData.c;
            PointF pointF8 = cubicCurveData2.a;
            PointF pointF9 = cubicCurveData2.b;
            PointF pointF10 = cubicCurveData2.c;
            CubicCurveData cubicCurveData3 = (CubicCurveData) arrayList3.get(size5);
            float f6 = MiscUtils.f(pointF5.x, pointF8.x, f);
            float f8 = MiscUtils.f(pointF5.y, pointF8.y, f);
            PointF pointF11 = cubicCurveData3.a;
            pointF11.set(f6, f8);
            CubicCurveData cubicCurveData4 = (CubicCurveData) arrayList3.get(size5);
            float f10 = MiscUtils.f(pointF6.x, pointF9.x, f);
            float f12 = MiscUtils.f(pointF6.y, pointF9.y, f);
            PointF pointF12 = cubicCurveData4.b;
            pointF12.set(f10, f12);
            CubicCurveData cubicCurveData5 = (CubicCurveData) arrayList3.get(size5);
            float f14 = MiscUtils.f(pointF7.x, pointF10.x, f);
            float f16 = MiscUtils.f(pointF7.y, pointF10.y, f);
            PointF pointF13 = cubicCurveData5.c;
            pointF13.set(f14, f16);
        }
        // Shape modifiers are applied from the last to the first, each working on the previous result.
        List list = this.m;
        if (list != null) {
            int size6 = list.size() - 1;
            while (size6 >= 0) {
                ShapeModifierContent shapeModifierContent = (ShapeModifierContent) this.m.get(size6);
                ShapeData shapeData4 = shapeData3;
                // The cast and the getClass call make an entry that is not a
                // RoundedCornersContent, or a null entry, fail here.
                RoundedCornersContent roundedCornersContent = (RoundedCornersContent) shapeModifierContent;
                roundedCornersContent.getClass();
                // Shapes with two curves or fewer, and a floatValue of exactly 0, pass through
                // this modifier unchanged.
                if (shapeData4.a.size() > 2) {
                    float floatValue = ((Float) roundedCornersContent.b.e()).floatValue();
                    if (floatValue != 0.0f) {
                        boolean z = shapeData4.c;
                        ArrayList arrayList4 = shapeData4.a;
                        // Sharp corners are split into two vertices, all others stay one.
                        int i = 0;
                        // Counting pass that sizes the output. A vertex counts twice when the
                        // previous curve's end c, its control point b and this curve's first
                        // control point a all coincide, unless c is false and the vertex is the
                        // first or last. For vertex 0 of a shape whose c is false, the shape's
                        // point b stands in for the previous end. Example: four curves with c set
                        // and control points on the corners give i = 8.
                        for (int size7 = arrayList4.size() - 1; size7 >= 0; size7--) {
                            CubicCurveData cubicCurveData6 = (CubicCurveData) arrayList4.get(size7);
                            CubicCurveData cubicCurveData7 = (CubicCurveData) arrayList4.get(RoundedCornersContent.d(size7 - 1, arrayList4.size()));
                            PointF pointF14 = (size7 != 0 || z) ? cubicCurveData7.c : shapeData4.b;
                            PointF pointF15 = (size7 != 0 || z) ? cubicCurveData7.b : pointF14;
                            PointF pointF16 = cubicCurveData6.a;
                            i = (pointF15.equals(pointF14) && pointF16.equals(pointF14) && !(!shapeData4.c && (size7 == 0 || size7 == arrayList4.size() - 1))) ? i + 2 : i + 1;
                        }
                        // The modifier's output shape c is kept across calls. It is rebuilt with i
                        // fresh curves only when missing or when the count differs, so an
                        // unchanged vertex layout reuses the same objects on every call.
                        ShapeData shapeData5 = roundedCornersContent.c;
                        if (shapeData5 == null || shapeData5.a.size() != i) {
                            ArrayList arrayList5 = new ArrayList(i);
                            for (int i2 = 0; i2 < i; i2++) {
                                arrayList5.add(new CubicCurveData());
                            }
                            roundedCornersContent.c = new ShapeData(new PointF(0.0f, 0.0f), false, arrayList5);
                        }
                        ShapeData shapeData6 = roundedCornersContent.c;
                        // The output copies the input's flag c and point b; b moves to a cut point
                        // below if vertex 0 is rounded.
                        shapeData6.c = z;
                        PointF pointF17 = shapeData4.b;
                        float f17 = pointF17.x;
                        float f18 = pointF17.y;
                        PointF pointF18 = shapeData6.b;
                        if (pointF18 == null) {
                            shapeData6.b = new PointF();
                        }
                        shapeData6.b.set(f17, f18);
                        ArrayList arrayList6 = shapeData6.a;
                        boolean z2 = shapeData4.c;
                        int i3 = 0;
                        // Writing pass: i3 is the next output curve. A kept vertex advances it by
                        // 1 and a rounded one by 2, matching the counting pass exactly because
                        // both use the same conditions.
                        for (int i4 = 0; i4 < arrayList4.size(); i4++) {
                            CubicCurveData cubicCurveData8 = (CubicCurveData) arrayList4.get(i4);
                            CubicCurveData cubicCurveData9 = (CubicCurveData) arrayList4.get(RoundedCornersContent.d(i4 - 1, arrayList4.size()));
                            CubicCurveData cubicCurveData10 = (CubicCurveData) arrayList4.get(RoundedCornersContent.d(i4 - 2, arrayList4.size()));
                            PointF pointF19 = (i4 != 0 || z2) ? cubicCurveData9.c : shapeData4.b;
                            PointF pointF20 = (i4 != 0 || z2) ? cubicCurveData9.b : pointF19;
                            PointF pointF21 = cubicCurveData8.a;
                            PointF pointF22 = cubicCurveData10.c;
                            PointF pointF23 = cubicCurveData8.c;
                            // Kept vertex: the previous curve's b and c go into the output curve
                            // at the index RoundedCornersContent.d gives for i3 - 1, and this
                            // curve's a goes into output curve i3.
                            if (!pointF20.equals(pointF19) || !pointF21.equals(pointF19) || (!shapeData4.c && (i4 == 0 || i4 == arrayList4.size() - 1))) {
                                CubicCurveData cubicCurveData11 = (CubicCurveData) arrayList6.get(RoundedCornersContent.d(i3 - 1, arrayList6.size()));
                                CubicCurveData cubicCurveData12 = (CubicCurveData) arrayList6.get(i3);
                                PointF pointF24 = cubicCurveData9.b;
                                cubicCurveData11.b.set(pointF24.x, pointF24.y);
                                PointF pointF25 = cubicCurveData9.c;
                                cubicCurveData11.c.set(pointF25.x, pointF25.y);
                                PointF pointF26 = cubicCurveData8.a;
                                cubicCurveData12.a.set(pointF26.x, pointF26.y);
                                i3++;
                            } else {
                                // Rounded vertex: pointF22 is the end of the curve two back and
                                // pointF23 the end of this curve. hypot and hypot2 are their
                                // distances from this vertex.
                                float f19 = pointF19.x;
                                float f20 = f19 - pointF22.x;
                                float f21 = pointF19.y;
                                float f22 = f21 - pointF22.y;
                                float f23 = pointF23.x - f19;
                                float f24 = pointF23.y - f21;
                                float hypot = (float) Math.hypot(f20, f22);
                                float hypot2 = (float) Math.hypot(f23, f24);
                                // Each ratio is capped at 0.5. Example: floatValue 10 with a
                                // distance of 100 gives 0.1, while a distance of 15 gives 0.667,
                                // which is capped to 0.5. A zero distance with positive floatValue
                                // divides to infinity and is also capped to 0.5.
                                float f25 = Math.min(floatValue / hypot, 0.5f);
                                float f26 = Math.min(floatValue / hypot2, 0.5f);
                                float f28 = pointF19.x;
                                // The start cut (mapFloatRange, mapFloatRange2) is computed from
                                // the earlier point and f25, and the end cut (mapFloatRange3,
                                // mapFloatRange4) from the later point and f26.
                                float mapFloatRange = CommonHelpers.mapFloatRange(pointF22.x, f28, f25, f28);
                                float f29 = pointF19.y;
                                float mapFloatRange2 = CommonHelpers.mapFloatRange(pointF22.y, f29, f25, f29);
                                float mapFloatRange3 = CommonHelpers.mapFloatRange(pointF23.x, f28, f26, f28);
                                float mapFloatRange4 = CommonHelpers.mapFloatRange(pointF23.y, f29, f26, f29);
                                // 0.5519 places the control points so the corner approximates a circular arc.
                                float controlStartX = mapFloatRange - (mapFloatRange - f28) * 0.5519f;
                                float controlStartY = mapFloatRange2 - (mapFloatRange2 - f29) * 0.5519f;
                                float controlEndX = mapFloatRange3 - (mapFloatRange3 - f28) * 0.5519f;
                                float controlEndY = mapFloatRange4 - (mapFloatRange4 - f29) * 0.5519f;
                                CubicCurveData cubicCurveData13 = (CubicCurveData) arrayList6.get(RoundedCornersContent.d(i3 - 1, arrayList6.size()));
                                CubicCurveData cubicCurveData14 = (CubicCurveData) arrayList6.get(i3);
                                // The preceding output curve now ends at the start cut, with both
                                // its control point b and its end c placed there.
                                cubicCurveData13.b.set(mapFloatRange, mapFloatRange2);
                                cubicCurveData13.c.set(mapFloatRange, mapFloatRange2);
                                // When vertex 0 is rounded, the output's starting point moves to
                                // the start cut as well.
                                if (i4 == 0) {
                                    PointF pointF27 = shapeData6.b;
                                    if (pointF27 == null) {
                                        shapeData6.b = new PointF();
                                    }
                                    shapeData6.b.set(mapFloatRange, mapFloatRange2);
                                }
                                // Output curve i3 runs from the start cut through both control
                                // points to the end cut, and the next output curve starts at the
                                // end cut. The counting pass reserved two slots, so index i3 + 1
                                // exists.
                                cubicCurveData14.a.set(controlStartX, controlStartY);
                                CubicCurveData cubicCurveData15 = (CubicCurveData) arrayList6.get(i3 + 1);
                                cubicCurveData14.b.set(controlEndX, controlEndY);
                                cubicCurveData14.c.set(mapFloatRange3, mapFloatRange4);
                                cubicCurveData15.a.set(mapFloatRange3, mapFloatRange4);
                                i3 += 2;
                            }
                        }
                        // The modified shape becomes the input for the next modifier; a skipped
                        // modifier leaves the input as it was.
                        shapeData4 = shapeData6;
                    }
                }
                size6--;
                shapeData3 = shapeData4;
            }
        }
        Path path = this.j;
        MiscUtils.e(shapeData3, path);
        // With no callback in e, j itself is returned, so callers get the same Path object on
        // every call.
        if (this.e == null) {
            return path;
        }
        // k and l are created together the first time a callback is present.
        if (this.k == null) {
            this.k = new Path();
            this.l = new Path();
        }
        // The callback receives the unmodified start and end shapes, not the modified shape passed
        // along with j.
        MiscUtils.e(shapeData, this.k);
        if (endShapeData != null) {
            MiscUtils.e(endShapeData, this.l);
        }
        LottieValueCallback lottieValueCallback = this.e;
        float startFrame = keyframe.g;
        // keyframe.h must be non-null here, as floatValue is called on it.
        float endFrame = keyframe.h.floatValue();
        Path path2 = this.k;
        // Without an end shape path3 is k, so an l filled for an earlier keyframe is never passed
        // on.
        Path path3 = endShapeData == null ? path2 : this.l;
        float progress = d();
        // The callback's b receives both frames, both paths, f, the value from d() and the field
        // d, and must return a Path or the cast fails.
        return (Path) lottieValueCallback.b(startFrame, endFrame, path2, path3, f, progress, this.d);
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
    public final boolean k() {
        List list = this.m;
        return list != null && !list.isEmpty();
    }
}
