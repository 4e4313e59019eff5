@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.node.LayoutModifierNodeKt
import androidx.compose.ui.node.SemanticsModifierNodeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints

// Mode 0 collects the current text layout, 1 applies substituted text,
// any other mode sets the flag of the existing text substitution.
internal class TextStringNodeAction(
    val node: TextStringSimpleNode,
    val mode: Byte,
) : (Any?) -> Boolean {

    override fun invoke(input: Any?): Boolean = when (mode.toInt()) {
        0 -> {
            // This is an unchecked cast. A result is appended to the caller's list, and the return
            // value says whether one was added.
            val textLayoutResults = input as MutableList<TextLayoutResult>
            val paragraphLayoutCache = node.Y0()
            // Merges the node's current color into its style, falling back to Color.h when v is
            // null.
            val textStyle = TextStyle.e(
                node.p,
                node.v?.a() ?: Color.h,
                0L, null, 0L, 0, 0L, 16777214,
            )
            val layoutDirection = paragraphLayoutCache.o
            var textLayoutResult: TextLayoutResult? = null
            // A result is built only when the cache has a layout direction and a density and both
            // j and n are set. Otherwise nothing is added and false is returned.
            if (layoutDirection != null) {
                val density = paragraphLayoutCache.i
                if (density != null) {
                    val annotatedString = AnnotatedString(paragraphLayoutCache.a)
                    if (paragraphLayoutCache.j != null && paragraphLayoutCache.n != null) {
                        val layoutConstraints = paragraphLayoutCache.p and 0x1fffffffcL.inv()
                        val layoutInput = TextLayoutInput(
                            annotatedString,
                            textStyle,
                            emptyList(),
                            paragraphLayoutCache.f,
                            paragraphLayoutCache.e,
                            paragraphLayoutCache.d,
                            density,
                            layoutDirection,
                            paragraphLayoutCache.c,
                            layoutConstraints,
                        )
                        // The text is measured again with that merged style, so the color does not
                        // come from the cached layout.
                        val paragraphIntrinsics = MultiParagraphIntrinsics(
                            annotatedString,
                            textStyle,
                            paragraphLayoutCache.c,
                            density,
                            emptyList(),
                            paragraphLayoutCache.e,
                        )
                        val minLines = paragraphLayoutCache.f
                        val maxLines = paragraphLayoutCache.d
                        val multiParagraph = MultiParagraph(paragraphIntrinsics, layoutConstraints, minLines, maxLines)
                        textLayoutResult = TextLayoutResult(layoutInput, multiParagraph, paragraphLayoutCache.l)
                    }
                }
            }
            textLayoutResult?.also {
                textLayoutResults.add(it)
            }
            textLayoutResult != null
        }
        1 -> {
            val updateNode = node
            val annotatedString = (input as AnnotatedString).b
            val substitution = updateNode.z
            if (substitution != null) {
                // When the text is unchanged, the cache is left as it is, but the node is still
                // invalidated and true is returned.
                if (annotatedString != substitution.b) {
                    substitution.b = annotatedString
                    val layoutCache = substitution.d
                    if (layoutCache != null) {
                        // Copies the node's current parameters and resets the cached results, so
                        // the cache keeps nothing derived from the previous text.
                        layoutCache.a = annotatedString
                        layoutCache.b = updateNode.p
                        layoutCache.c = updateNode.q
                        layoutCache.d = updateNode.r
                        layoutCache.e = updateNode.s
                        layoutCache.f = updateNode.t
                        layoutCache.g = updateNode.u
                        layoutCache.s = (layoutCache.s shl 2) or 2L
                        layoutCache.j = null
                        layoutCache.n = null
                        layoutCache.o = null
                        layoutCache.q = -1
                        layoutCache.r = -1
                        layoutCache.p = Constraints.Companion.c(0, 0)
                        layoutCache.l = 0L
                        layoutCache.k = false
                    }
                }
            } else {
                // On the first substitution, a new cache is built from the node's parameters and
                // given the density of the node's own cache.
                val substitutionValue = TextStringSimpleNode.TextSubstitutionValue(
                    updateNode.o,
                    annotatedString,
                )
                val layoutCache = ParagraphLayoutCache(
                    annotatedString,
                    updateNode.p,
                    updateNode.q,
                    updateNode.r,
                    updateNode.s,
                    updateNode.t,
                    updateNode.u,
                )
                layoutCache.c(updateNode.Y0().i)
                substitutionValue.d = layoutCache
                // The substitution is stored only after its cache is attached, so this path never
                // leaves z without a cache.
                updateNode.z = substitutionValue
            }
            // Every path in mode 1 invalidates semantics, layout and draw, and returns true.
            SemanticsModifierNodeKt.b(updateNode)
            LayoutModifierNodeKt.a(updateNode)
            DrawModifierNodeKt.a(updateNode)
            true
        }
        else -> {
            // Input that is not a Boolean throws.
            val boolean = input as Boolean
            val substitution = node.z
            // With no substitution, the flag is dropped, nothing is invalidated, and false is
            // returned.
            if (substitution == null) {
                false
            } else {
                substitution.c = boolean
                SemanticsModifierNodeKt.b(node)
                LayoutModifierNodeKt.a(node)
                DrawModifierNodeKt.a(node)
                true
            }
        }
    }
}
