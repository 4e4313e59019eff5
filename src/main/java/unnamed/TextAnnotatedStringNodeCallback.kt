@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.node.LayoutModifierNodeKt
import androidx.compose.ui.node.SemanticsModifierNodeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

internal class TextAnnotatedStringNodeCallback(
    val node: TextAnnotatedStringNode,
    val kind: Byte
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 0 fills the list, kind 1 applies new text, and any other value sets a flag on
            // the substitution.
            0.toByte() -> {
                val list = p1 as MutableList<Any?>
                var result: TextLayoutResult? = null
                // When n is null nothing is added and false is returned.
                node.Z0().n?.let { prev ->
                    val prevInput = prev.a
                    // Everything except the style is copied from the previous input, and the
                    // earlier paragraph and size are reused without new measuring.
                    val textInput = TextLayoutInput(
                        text = prevInput.a,
                        style = node.p.e(
                            color = node.z?.a() ?: Color.h
                        ),
                        placeholders = prevInput.c,
                        maxLines = prevInput.d,
                        softWrap = prevInput.e,
                        overflow = prevInput.f,
                        density = prevInput.g,
                        layoutDirection = prevInput.h,
                        fontFamilyResolver = prevInput.i,
                        constraints = prevInput.j
                    )
                    result = TextLayoutResult(
                        layoutInput = textInput,
                        multiParagraph = prev.b,
                        size = prev.c
                    )
                    list.add(result)
                }
                return result != null
            }
            1.toByte() -> {
                val text = p1 as AnnotatedString
                node.E?.let { cachedValue ->
                    if (text != cachedValue.b) {
                        cachedValue.b = text
                        cachedValue.d?.let { cache ->
                            cache.a = text
                            // A style that changes layout drops the cached measurements
                            val sameLayout = node.p.c(cache.k)
                            cache.k = node.p
                            if (!sameLayout) {
                                cache.q = cache.q shl 2
                                cache.l = null
                                cache.n = null
                                cache.p = -1
                                cache.o = -1
                            }
                            // The other settings are copied from the node on every text change,
                            // and placeholders are always cleared.
                            cache.b = node.q
                            cache.c = node.s
                            cache.d = node.t
                            cache.e = node.u
                            cache.f = node.v
                            cache.g = emptyList()
                            cache.q = cache.q shl 2 or 2L
                            cache.l = null
                            cache.n = null
                            cache.p = -1
                            cache.o = -1
                        }
                    }
                } ?: run {
                    // The first substitution keeps node.o as the original and gets a new cache
                    // built from the node's current settings.
                    TextAnnotatedStringNode.TextSubstitutionValue(
                        original = node.o,
                        substitution = text
                    ).apply {
                        d = MultiParagraphLayoutCache(
                            text = text,
                            style = node.p,
                            fontFamilyResolver = node.q,
                            overflow = node.s,
                            softWrap = node.t,
                            maxLines = node.u,
                            minLines = node.v,
                            placeholders = emptyList()
                        ).also { it.d(node.Z0().j) }
                    }.also { node.E = it }
                }
                // These three calls run on both paths, so kind 1 always returns true.
                SemanticsModifierNodeKt.b(node)
                LayoutModifierNodeKt.a(node)
                DrawModifierNodeKt.a(node)
                return true
            }
            else -> {
                val flag = p1 as Boolean
                // Without a substitution value nothing runs and false is returned.
                val hasChanged = node.E?.let {
                    // A is invoked before c is overwritten, so it still sees the earlier value.
                    node.A?.invoke(it)
                    node.E?.c = flag
                    SemanticsModifierNodeKt.b(node)
                    LayoutModifierNodeKt.a(node)
                    DrawModifierNodeKt.a(node)
                    true
                } ?: false

                return hasChanged
            }
        }
    }
}
