/*
 * Parses timestamp data out of ZIP extra fields, acting as a two-argument callback that takes a
 * header id and a data size and reads the field's bytes from a shared BufferedSource. The
 * secondary constructor used fixes the kind, which selects the extended timestamp layout or the
 * NTFS attribute tag 1 layout. Parsed values go into caller-owned Ref.ObjectRef cells, so the
 * caller reads the results from those cells, not from the return value. A header id the kind does
 * not expect returns Unit and reads no bytes.
 */
package unnamed

import kotlin.jvm.internal.Ref
import okio.BufferedSource

/**
 * Reads the timestamps of a ZIP extra field into the given references: the extended
 * timestamp block (kind 0) or the NTFS attribute tag 0x0001 (kind 1).
 * Returns [Unit] when the field was handled and null when it was malformed.
 */
internal class ZipExtraFieldReader private constructor(
    kind: Byte,
    modifiedTime: Ref.ObjectRef<Any?>,
    source: BufferedSource,
    accessTime: Ref.ObjectRef<Any?>,
    createTime: Ref.ObjectRef<Any?>,
) : Function2<Any?, Any?, Any?> {
    /**
     * Chosen once by the constructor: 0 selects the extended timestamp branch, and any other value
     * selects the NTFS branch.
     */
    @JvmField val kind: Byte = kind
    @JvmField val modifiedTime: Ref.ObjectRef<Any?> = modifiedTime
    @JvmField val source: BufferedSource = source
    @JvmField val accessTime: Ref.ObjectRef<Any?> = accessTime
    @JvmField val createTime: Ref.ObjectRef<Any?> = createTime

    /** Reader for the NTFS attribute tag 0x0001. */
    constructor(
        modifiedTime: Ref.ObjectRef<Any?>,
        source: BufferedSource,
        accessTime: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>,
    ) : this(1.toByte(), modifiedTime, source, accessTime, createTime)

    /** Reader for the extended timestamp extra field. */
    constructor(
        source: BufferedSource,
        modifiedTime: Ref.ObjectRef<Any?>,
        accessTime: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>,
    ) : this(0.toByte(), modifiedTime, source, accessTime, createTime)

    /**
     * Both arguments arrive untyped and are cast to Int and Long, so other argument types fail
     * with a ClassCastException.
     */
    override fun invoke(headerId: Any?, dataSize: Any?): Any? {
        var result: Unit? = Unit
        return when (kind.toInt()) {
            0 -> {
                val id = headerId as Int
                val size = dataSize as Long
                // 0x5455: extended timestamp
                if (id == 21589) {
                    var required = 1L
                    if (size >= 1L) {
                        val flags = source.readByte().toInt()
                        val hasModifiedTime = (flags and 1) == 1
                        val hasAccessTime = (flags and 2) == 2
                        val hasCreateTime = (flags and 4) == 4
                        // Assigning 5 instead of adding 4 works because required is still 1 here:
                        // the flags byte plus the 4-byte modified time.
                        if (hasModifiedTime) required = 5L
                        if (hasAccessTime) required += 4L
                        // For example, flags 0b101 gives required 5, and the create time raises
                        // the bound to 9, so size must be at least 9.
                        if (size >= (if (hasCreateTime) required + 4L else required)) {
                            // Timestamps are read as 32-bit little-endian values in the order
                            // modified, access, create, which matches flag bits 0, 1 and 2.
                            if (hasModifiedTime) modifiedTime.element = source.readIntLe()
                            if (hasAccessTime) accessTime.element = source.readIntLe()
                            if (hasCreateTime) createTime.element = source.readIntLe()
                            return result
                        }
                        Errors.throwIOExceptionWithMessage("bad zip: extended timestamp extra too short")
                    } else {
                        Errors.throwIOExceptionWithMessage("bad zip: extended timestamp extra too short")
                    }
                    // Reached only if the error call above returns normally.
                    result = null
                }
                result
            }

            else -> {
                val id = headerId as Int
                val size = dataSize as Long
                if (id == 1) {
                    // If the modified-time cell already holds a value, the tag counts as repeated.
                    if (modifiedTime.element == null) {
                        // Exactly 24 bytes are accepted: three 8-byte little-endian values for
                        // modified, access and create time, in that order.
                        if (size == 24L) {
                            modifiedTime.element = source.readLongLe()
                            accessTime.element = source.readLongLe()
                            createTime.element = source.readLongLe()
                            return result
                        }
                        Errors.throwIOExceptionWithMessage("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    } else {
                        Errors.throwIOExceptionWithMessage("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    result = null
                }
                result
            }
        }
    }
}
