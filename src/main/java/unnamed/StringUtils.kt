/*
 * Groups small stateless helpers: string null checks, StringBuilder concatenations, a one-entry
 * Bundle, layout inflation, HMS error logging, a Kotlin property reference, RecyclerView setup
 * with a ConcatAdapter, a protobuf size sum and seeded hash combinations. Helpers that take a
 * StringBuilder append to the caller's builder and return its whole content, including earlier
 * text. The others start from a new builder. The three RecyclerView extensions all delegate to
 * setupConcatAdapter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.TextStyle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.protobuf.CodedOutputStream
import com.huawei.hms.support.log.HMSLog
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1

object StringUtils {
    /**
     * Arguments are checked left to right, and the first null throws a NullPointerException with
     * no message.
     */
    fun checkNotNullStrings3(str1: String?, str2: String?, str3: String?) {
        if (str1 == null) throw NullPointerException()
        if (str2 == null) throw NullPointerException()
        if (str3 == null) throw NullPointerException()
    }

    fun checkNotNullStrings5(str1: String?, str2: String?, str3: String?, str4: String?, str5: String?) {
        if (str1 == null) throw NullPointerException()
        if (str2 == null) throw NullPointerException()
        if (str3 == null) throw NullPointerException()
        if (str4 == null) throw NullPointerException()
        if (str5 == null) throw NullPointerException()
    }

    /**
     * A null value is stored under the key as null.
     */
    fun buildStringBundle(key: String, value: String?): Bundle {
        return Bundle().apply { putString(key, value) }
    }

    /**
     * The context comes from parent, while root decides attachment. With attachToRoot true,
     * LayoutInflater returns root rather than the inflated layout.
     */
    fun inflateLayout(parent: ViewGroup, layoutResId: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        return LayoutInflater.from(parent.context).inflate(layoutResId, root, attachToRoot)
    }

    /**
     * Consumes one element and returns a new ClassCastException without throwing it. next() throws
     * NoSuchElementException on an empty iterator, and !! throws on a null element.
     */
    fun unexpectedIteratorElement(iterator: Iterator<*>): ClassCastException {
        iterator.next()!!
        return ClassCastException()
    }

    /**
     * For (3, 7, "[", ",", "]") the result is "[3,7]".
     */
    fun concatFiveParts(first: Int, second: Int, prefix: String, separator: String, suffix: String): String {
        val sb = StringBuilder(prefix)
        sb.append(first)
        sb.append(separator)
        sb.append(second)
        sb.append(suffix)
        return sb.toString()
    }

    fun concatIntAndString(number: Int, prefix: String): String {
        val sb = StringBuilder(prefix)
        sb.append(number)
        return sb.toString()
    }

    fun concatIntAndTwoStrings(number: Int, prefix: String, suffix: String): String {
        val sb = StringBuilder(prefix)
        sb.append(number)
        sb.append(suffix)
        return sb.toString()
    }

    /**
     * The caller's builder keeps the appended text. With sb holding "a=", (4, ";") returns "a=4;",
     * and sb now holds the same.
     */
    fun appendIntAndString(number: Int, separator: String, sb: StringBuilder): String {
        sb.append(number)
        sb.append(separator)
        return sb.toString()
    }

    /**
     * The class is appended by its toString, for example "class java.lang.String".
     */
    fun concatClassAndString(clazz: Class<*>, prefix: String): String {
        val sb = StringBuilder(prefix)
        sb.append(clazz)
        return sb.toString()
    }

    fun concatStringAndChar(prefix: String, suffix: Char): String {
        val sb = StringBuilder(prefix)
        sb.append(suffix)
        return sb.toString()
    }

    fun concatTwoStrings(prefix: String, suffix: String): String {
        val sb = StringBuilder(prefix)
        sb.append(suffix)
        return sb.toString()
    }

    fun concatThreeStrings(prefix: String, middle: String, suffix: String): String {
        val sb = StringBuilder()
        sb.append(prefix)
        sb.append(middle)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendLongAndString(sb: StringBuilder, number: Long, separator: String): String {
        sb.append(number)
        sb.append(separator)
        return sb.toString()
    }

    /**
     * The map appears in its toString form, for example {a=1}, followed by the separator.
     */
    fun appendMapAndChar(builder: StringBuilder, map: Map<*, *>, separator: Char): String {
        builder.append(map)
        builder.append(separator)
        return builder.toString()
    }

    /**
     * Builds the same text as concatFiveParts but returns the builder so callers can keep
     * appending.
     */
    fun buildFivePartBuilder(first: Int, second: Int, prefix: String, separator: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).apply {
            append(first)
            append(separator)
            append(second)
            append(suffix)
        }
    }

    fun buildIntStringBuilder(number: Int, prefix: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).apply {
            append(number)
            append(suffix)
        }
    }

    fun buildLongStringBuilder(number: Long, prefix: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).apply {
            append(number)
            append(suffix)
        }
    }

    fun buildTwoStringBuilder(prefix: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).apply {
            append(suffix)
        }
    }

    fun appendAllParts(first: Int, second: Int, separator: String, suffix: String, builder: StringBuilder) {
        builder.append(first)
        builder.append(separator)
        builder.append(second)
        builder.append(suffix)
    }

    /**
     * A null exception message is appended as the text "null", and the caller's builder keeps it
     * after logging.
     */
    fun logException(exception: Exception, sb: StringBuilder, tag: String) {
        sb.append(exception.message)
        val message = sb.toString()
        HMSLog.e(tag, message)
    }

    fun createPropertyReference(
        clazz: Class<*>,
        name0: String,
        desc: String,
        modifiers: Int,
        reflectionFactory: ReflectionFactory
    ): KProperty1<*, *> {
        // reflectionFactory.property1 turns the reference built from clazz, name0, desc and
        // modifiers into the KProperty1 returned.
        return reflectionFactory.property1(PropertyReference1Impl(clazz, name0, desc, modifiers))
    }

    fun setupConcatAdapter(recyclerView: RecyclerView, layoutManager: LinearLayoutManager, adapters: List<*>, config: Int) {
        // The layout manager is set before the adapter, and the ConcatAdapter shows the given
        // adapters one after another in list order.
        recyclerView.layoutManager = layoutManager
        @Suppress("UNCHECKED_CAST")
        recyclerView.adapter = ConcatAdapter(adapters as List<RecyclerView.Adapter<out RecyclerView.ViewHolder>>)
    }

    /**
     * Only count is sized as a varint; the other three are added as they are. Count 300 takes 2
     * bytes, so (300, 1, 5, 0) gives 8.
     */
    fun computeTaggedSum(count: Int, tag: Int, elementSize: Int, wireFormat: Int): Int {
        return CodedOutputStream.computeUInt32SizeNoTag(count) + tag + elementSize + wireFormat
    }

    /**
     * Int arithmetic wraps on overflow. For key "a" (hash 97), multiplier 1 and seed 31, the
     * result is 98 * 31 = 3038.
     */
    fun hashStringWithSeed(multiplier: Int, seed: Int, key: String): Int {
        return (key.hashCode() + multiplier) * seed
    }

    /**
     * Long.hashCode folds the high 32 bits into the low ones, so small values hash to themselves.
     * Key 5 with multiplier 1 and seed 31 gives 186.
     */
    fun hashLongWithSeed(multiplier: Int, seed: Int, key: Long): Int {
        return (key.hashCode() + multiplier) * seed
    }

    fun hashStyleWithSeed(textStyle: TextStyle, multiplier: Int, seed: Int): Int {
        return (textStyle.hashCode() + multiplier) * seed
    }
}

fun RecyclerView.setupConcatAdapter(layoutManager: LinearLayoutManager, adapters: List<*>, config: Int = 0) =
    StringUtils.setupConcatAdapter(this, layoutManager, adapters, config)

fun RecyclerView.setup(layoutManager: LinearLayoutManager, adapters: List<*>, config: Int = 0) =
    StringUtils.setupConcatAdapter(this, layoutManager, adapters, config)

fun RecyclerView.setUp(layoutManager: LinearLayoutManager, adapters: List<*>, spaceSize: Int = 0) =
    StringUtils.setupConcatAdapter(this, layoutManager, adapters, spaceSize)

/**
 * Only views below binding.root are searched, and a missing id gives null.
 */
fun findInBinding(binding: ViewBinding, id: Int): View? = ViewBindings.findChildViewById(binding.root, id)
