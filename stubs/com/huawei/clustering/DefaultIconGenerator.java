// Stand-in for the HMS map clustering utility (com.huawei.clustering), which no registry serves:
// the marker images of single items and of clusters, which the app overrides.
package com.huawei.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;

public class DefaultIconGenerator<T extends ClusterItem> {
    protected final Context context;

    public DefaultIconGenerator(Context context) {
        this.context = context;
    }

    /** The image of a single item: a plain dot. */
    public BitmapDescriptor a(T item) {
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFE5004B);
        new Canvas(bitmap).drawCircle(12f, 12f, 12f, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** The image of a cluster of [count] items: a dot with the count text. */
    public BitmapDescriptor b(int count) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFE5004B);
        canvas.drawCircle(24f, 24f, 24f, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(18f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(c(count), 24f, 30f, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** The text shown for a cluster of [count] items. */
    public String c(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }
}
