/*
 * Groups stateless static helpers used across the program: view inflation, bundle checks, linear
 * range mapping, string building and formatting, log calls, descriptor and protobuf setup, Compose
 * composer and draw-context steps, and small exception factories. Each helper works only on its
 * arguments and keeps nothing between calls. The exception helpers return the exception rather
 * than throwing it, so the caller puts a throw around the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.huawei.hms.support.log.HMSLog
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.ReflectionFactory
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import nl.adaptivity.xmlutil.serialization.XmlSerialName






/**
 * Small helpers that the program's code calls as CommonHelpers members.
 */
object CommonHelpers {
    // Inflates a layout item for the given parent's context
    @JvmStatic
    fun inflate(parent: ViewGroup, resource: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(resource, root, attachToRoot)

    // The second argument is only required to be non-null; the third is the key looked up.
    @JvmStatic
    fun hasBundleKey(bundle: Bundle, name: String, key: String): Boolean =
        bundle.containsKey(key)

    /**
     * Maps linearly with no clamping. Input 5, inMin 2, scale 0.5 and outMin 10 give (5 - 2) * 0.5
     * + 10 = 11.5, and inputs below inMin map below outMin.
     */
    @JvmStatic
    fun mapFloatRange(input: Float, inMin: Float, scale: Float, outMin: Float): Float =
        (input - inMin) * scale + outMin

    /**
     * Integer division truncates toward zero. Input 7, inMin 2, divisor 2 and outMin 1 give 5 / 2
     * = 2, plus 1 = 3, while input 1 gives -1 / 2 = 0, so 1. A divisor of 0 throws
     * ArithmeticException.
     */
    @JvmStatic
    fun mapIntRange(input: Int, inMin: Int, divisor: Int, outMin: Int): Int =
        (input - inMin) / divisor + outMin

    @JvmStatic
    fun setFormattedText(
        args: Array<Any?>,
        argCount: Int,
        format: String,
        target: TextView,
    ) {
        // copyOf trims the array to argCount entries or pads it with nulls, so only the first
        // argCount arguments reach the format. A format with more specifiers than argCount throws
        // MissingFormatArgumentException.
        val formatted = format.format(*args.copyOf(argCount))
        target.text = formatted
    }

    // Returns the exception for the caller to throw.
    @JvmStatic
    fun castFailureAt(index: Int, list: ArrayList<*>): ClassCastException {
        // A null element at index throws NullPointerException here, and an index outside the list
        // throws IndexOutOfBoundsException; otherwise a new ClassCastException is returned.
        list[index]!!
        return ClassCastException()
    }

    @JvmStatic
    fun castFailure(value: Any): ClassCastException = ClassCastException()

    @JvmStatic
    fun registerXmlSerialName(
        serialName: String,
        elementName: String,
        namespaceUri: String,
        descriptor: PluginGeneratedSerialDescriptor,
    ) {
        // pushAnnotation attaches the annotation to the element added to the descriptor most
        // recently, so this call has to follow that element's addElement.
        descriptor.pushAnnotation(
            XmlSerialName(
                serialName,
                elementName,
                namespaceUri,
            )
        )
    }

    /**
     * Offset 1 reads the last element and offset size reads the first; 0 or any offset above the
     * size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(offset: Int, list: ArrayList<*>): Any? = list[list.size - offset]

    @JvmStatic
    fun buildProtobufField(protobufSource: AtProtobuf, builder: FieldDescriptor.Builder): FieldDescriptor {
        val protobuf = protobufSource.build()
        // The Protobuf entry stays on the builder after this call; the descriptor gets a read-only
        // copy, so later changes to the builder do not reach it.
        return builder.withProperty(protobuf).build()
    }

    @JvmStatic
    fun buildWithTypeMarker(prefix: String, typeCtor: Any, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(typeCtor).append(suffix)

    @JvmStatic
    fun composeWithKey(key: Int, composer: Composer, value: Int, block: Function2<Any?, Int, Unit>) {
        // The key is stored as the remembered value of the current slot before block is scheduled
        // to run with value against the current node.
        composer.updateRememberedValue(key)
        composer.apply(value, block)
    }

    @JvmStatic
    fun appendRenderedClassName(factory: ReflectionFactory, javaClass: Class<*>, output: StringBuilder) =
        output.append(factory.getOrCreateKotlinClass(javaClass)).toString()

    @JvmStatic
    fun appendLongAndChar(output: StringBuilder, numeric: Long, suffix: Char): String =
        output.append(numeric).append(suffix).toString()

    // Returns the exception for the caller to throw.
    @JvmStatic
    fun throwInlineError(message: String): KotlinNothingValueException {
        throwIllegalStateException(message)
        return KotlinNothingValueException()
    }

    @JvmStatic
    fun RecyclerView.appendExceptionLabel(output: StringBuilder): String =
        output.append(" $this, adapter:$adapter, layout:$layoutManager, context:$context").toString()

    /**
     * The tag comes last, and the message is format with count appended, so (3, "items: ", "T")
     * logs "items: 3" under tag T.
     */
    @JvmStatic
    fun logInfoWithCount(count: Int, format: String, tag: String) =
        HMSLog.i(tag, format + count)

    @JvmStatic
    fun appendBooleanThenString(suffix: String, output: StringBuilder, flag: Boolean): String =
        output.append(flag).append(suffix).toString()

    @JvmStatic
    fun appendListAndString(output: StringBuilder, items: List<*>, suffix: String): String =
        output.append(items).append(suffix).toString()

    @JvmStatic
    fun flushDrawContext(drawContext: DrawContext, newSize: Long) {
        // The canvas is restored before the size changes; newSize is the packed Long form of a
        // Size.
        drawContext.canvas.restore()
        drawContext.size = Size(newSize)
    }

    @JvmStatic
    fun validateIndices(idx1: Int, idx2: Int, idx3: Int, idx4: Int, idx5: Int) {
        Util.intToStringMaxRadix(idx1)
        Util.intToStringMaxRadix(idx2)
        Util.intToStringMaxRadix(idx3)
        Util.intToStringMaxRadix(idx4)
        Util.intToStringMaxRadix(idx5)
    }

    @JvmStatic
    fun appendThreeStrings(output: StringBuilder, first: String, second: String, third: String): String =
        output.append(first).append(second).append(third).toString()

    @JvmStatic
    fun getNonNull(index: Int, list: List<*>): Any = list[index]!!

    /**
     * The third argument is the tag and the first two are joined as the message, so ("x", "y",
     * "T") logs "xy" under tag T.
     */
    @JvmStatic
    fun logConcatenated(tag: String, a: String, b: String) =
        Log.w(b, tag + a)

    @JvmStatic
    fun appendListAndChar(output: StringBuilder, items: List<*>, suffix: Char): String =
        output.append(items).append(suffix).toString()

    @JvmStatic
    fun concatWithBuilder(prefix: String, builder: StringBuilder): String =
        StringBuilder().append(prefix).append(builder).toString()

    @JvmStatic
    fun logWithCount(count: Int, format: String, tag: String) =
        Log.w(tag, format + count)

    @JvmStatic
    fun buildConcatenated(first: String, second: String, third: String): StringBuilder =
        StringBuilder().append(first).append(second).append(third)

    @JvmStatic
    fun concatStrings(first: String, second: String): String = first + second

    // Returns the exception for the caller to throw.
    @JvmStatic
    fun throwNothing(value: Any?): KotlinNothingValueException {
        // A failed Result has its exception rethrown here; any other value, a success value
        // included, yields a new KotlinNothingValueException for the caller.
        if (value is Result.Failure) throw value.exception
        return KotlinNothingValueException()
    }

    @JvmStatic
    fun appendPairs(val1: Int, val2: Int, suffix1: String, suffix2: String, output: StringBuilder) {
        // Values follow their labels, so (3, 4, "w=", ", h=") appends "w=3, h=4"; nothing is
        // returned and the builder stays open.
        output.append(suffix1).append(val1).append(suffix2).append(val2)
    }
}
