/*
 * Serves three actions on a TextStringSimpleNode through Compose internals, which the file-level
 * suppression lets it reach. The first builds a TextLayoutResult from the node's paragraph cache
 * into a caller's list, the second puts substituted text in place with its own paragraph cache,
 * and the third switches whether that substitution is shown. The mode byte picks the action and
 * fixes what the input must be. The last two invalidate semantics, measurement and draw after
 * changing state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

// Mode 0 collects the current text layout, 1 applies substituted text,
// any other mode sets the flag of the existing text substitution.
internal class TextStringNodeAction(
    val node: TextStringSimpleNode,
    val mode: Byte,
) : (Any?) -> Boolean {

    /**
     * input must be a MutableList<TextLayoutResult> for mode 0, an AnnotatedString for mode 1 and
     * a Boolean otherwise; any other type throws at the cast. Mode 0 returns whether a layout was
     * added, mode 1 always returns true, and the last mode returns false only when there is no
     * substitution.
     */
    override fun invoke(input: Any?): Boolean = when (mode.toInt()) {
        0 -> {
            // Only that input is a List is checked at runtime, not its element type.
            val textLayoutResults = input as MutableList<TextLayoutResult>
            val paragraphLayoutCache = node.layoutCache
            // Merges the node's current color into its style, falling back to Color.Unspecified
            // without an override color.
            val textStyle = node.style.merge(
                color = node.overrideColor?.invoke() ?: Color.Unspecified,
            )
            val layoutDirection = paragraphLayoutCache.intrinsicsLayoutDirection
            var textLayoutResult: TextLayoutResult? = null
            // A result is built only when the cache has a layout direction and a density and both
            // the paragraph and its intrinsics are set. Otherwise nothing is added and false is
            // returned.
            if (layoutDirection != null) {
                val density = paragraphLayoutCache.density
                if (density != null) {
                    // Only the cache's plain text is wrapped, so the result carries no spans.
                    val annotatedString = AnnotatedString(paragraphLayoutCache.text)
                    if (paragraphLayoutCache.paragraph != null && paragraphLayoutCache.paragraphIntrinsics != null) {
                        val layoutConstraints = Constraints(paragraphLayoutCache.prevConstraints.value and 0x1fffffffcL.inv())
                        val layoutInput = TextLayoutInput(
                            annotatedString,
                            textStyle,
                            emptyList(),
                            paragraphLayoutCache.maxLines,
                            paragraphLayoutCache.softWrap,
                            paragraphLayoutCache.overflow,
                            density,
                            layoutDirection,
                            paragraphLayoutCache.fontFamilyResolver,
                            layoutConstraints,
                        )
                        // Intrinsics and paragraph are built anew from the merged style; the
                        // cached paragraph and intrinsics only gate this branch and are not
                        // reused.
                        val paragraphIntrinsics = MultiParagraphIntrinsics(
                            annotatedString = annotatedString,
                            style = textStyle,
                            placeholders = emptyList(),
                            density = density,
                            fontFamilyResolver = paragraphLayoutCache.fontFamilyResolver,
                        )
                        val maxLines = paragraphLayoutCache.maxLines
                        val overflow = paragraphLayoutCache.overflow
                        val multiParagraph = MultiParagraph(paragraphIntrinsics, layoutConstraints, maxLines, overflow)
                        // The size comes from the cache's layoutSize, not from the freshly built
                        // multiParagraph.
                        textLayoutResult = TextLayoutResult(layoutInput, multiParagraph, paragraphLayoutCache.layoutSize)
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
            val annotatedString = (input as AnnotatedString).text
            val substitution = updateNode.textSubstitution
            if (substitution != null) {
                // Equal text leaves the substitution and cache untouched, yet the node is still
                // invalidated below and true is returned.
                if (annotatedString != substitution.substitution) {
                    substitution.substitution = annotatedString
                    val layoutCache = substitution.layoutCache
                    // Without an attached cache, only the substitution string is updated.
                    if (layoutCache != null) {
                        layoutCache.text = annotatedString
                        layoutCache.style = updateNode.style
                        layoutCache.fontFamilyResolver = updateNode.fontFamilyResolver
                        layoutCache.overflow = updateNode.overflow
                        layoutCache.softWrap = updateNode.softWrap
                        layoutCache.maxLines = updateNode.maxLines
                        layoutCache.minLines = updateNode.minLines
                        // historyFlag shifts left by two and sets bit 1, so 1 becomes 6 and 6
                        // becomes 26.
                        layoutCache.historyFlag = (layoutCache.historyFlag shl 2) or 2L
                        // The paragraph, intrinsics, direction, cached intrinsic height,
                        // constraints, size and overflow flag are all reset, so nothing measured
                        // for the old text is kept.
                        layoutCache.paragraph = null
                        layoutCache.paragraphIntrinsics = null
                        layoutCache.intrinsicsLayoutDirection = null
                        layoutCache.cachedIntrinsicHeightInputWidth = -1
                        layoutCache.cachedIntrinsicHeight = -1
                        layoutCache.prevConstraints = Constraints.fixed(0, 0)
                        layoutCache.layoutSize = IntSize(0, 0)
                        layoutCache.didOverflow = false
                    }
                }
            } else {
                // A first substitution keeps the node's current text as the original, next to the
                // new string.
                val substitutionValue = TextStringSimpleNode.TextSubstitutionValue(
                    updateNode.text,
                    annotatedString,
                )
                val layoutCache = ParagraphLayoutCache(
                    annotatedString,
                    updateNode.style,
                    updateNode.fontFamilyResolver,
                    updateNode.overflow,
                    updateNode.softWrap,
                    updateNode.maxLines,
                    updateNode.minLines,
                )
                // Only density is copied from the node's main cache; the new cache gets no layout
                // direction or paragraph here.
                layoutCache.density = updateNode.layoutCache.density
                substitutionValue.layoutCache = layoutCache
                // The substitution is stored only after its cache is attached, so this path never
                // leaves the node's substitution without a cache.
                updateNode.textSubstitution = substitutionValue
            }
            updateNode.invalidateSemantics()
            updateNode.invalidateMeasurement()
            updateNode.invalidateDraw()
            true
        }
        else -> {
            val boolean = input as Boolean
            val substitution = node.textSubstitution
            // With no substitution yet, the flag is not stored and nothing is invalidated, so mode
            // 1 must have run first for this call to take effect.
            if (substitution == null) {
                false
            } else {
                substitution.isShowingSubstitution = boolean
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                true
            }
        }
    }
}
