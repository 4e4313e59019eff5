/*
 * Gives each thread its own value, made by calling supplier.get() the first time that thread reads
 * it, or the first time after remove.
 */
package unnamed;

public final class SupplierThreadLocal extends ThreadLocal {
    public final PoolSupplier supplier;

    public SupplierThreadLocal(PoolSupplier poolSupplier) {
        this.supplier = poolSupplier;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return this.supplier.get();
    }
}
