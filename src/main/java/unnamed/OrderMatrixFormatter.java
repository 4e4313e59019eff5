/*
 * Formats one column index of an OrderMatrix row as a right-aligned label when that cell is set,
 * and returns the fixed fallback string otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import nl.adaptivity.xmlutil.serialization.impl.OrderMatrix;

public final class OrderMatrixFormatter implements Function1 {
    public final OrderMatrix matrix;
    public final int row;
    public final int width;
    public final String suffix;
    public final String fallback;

    public OrderMatrixFormatter(OrderMatrix orderMatrix, int row, int width, String suffix, String fallback) {
        this.matrix = orderMatrix;
        this.row = row;
        this.width = width;
        this.suffix = suffix;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        OrderMatrix orderMatrix = this.matrix;
        boolean[] cells = orderMatrix.b;
        int columns = orderMatrix.a;
        // Cells are read row-major with a as the row length: row 2, a of 4 and index 1 read cell
        // 9; an index past the array throws.
        if (cells[this.row * columns + intValue]) {
            // Width 3 and index 7 give "  7>" followed by the suffix; longer numbers are not cut.
            return StringsKt.padStart(String.valueOf(intValue), this.width, ' ') + ">" + this.suffix;
        }
        return this.fallback;
    }
}
