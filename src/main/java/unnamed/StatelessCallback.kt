package unnamed

// The no-op callback (kind 7) that a list adapter runs once a submitted list is applied, or that
// stands for an item click that does nothing.
class StatelessCallback(@JvmField val kind: Byte) : () -> Unit, (Any?) -> Unit {
    override fun invoke() = Unit

    override fun invoke(item: Any?) = Unit
}
