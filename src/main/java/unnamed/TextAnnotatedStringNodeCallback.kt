/*
 * Serves three callbacks of a text node by kind. Kind 0 hands out a layout result copied from the
 * cached layout with the node's style and override color, kind 1 sets substituted text and its
 * layout cache, and any other kind switches whether the substitution is shown. The last two share
 * node.textSubstitution: until kind 1 has created it, the last kind changes nothing and returns
 * false. Kind 1 always invalidates semantics, measurement and drawing, and the last kind does so
 * whenever a substitution exists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

internal class TextAnnotatedStringNodeCallback(
    val node: TextAnnotatedStringNode,
    val kind: Byte
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val list = p1 as MutableList<Any?>
                var result: TextLayoutResult? = null
                // Without a cached layout nothing is added and false is returned.
                node.layoutCache.layoutCache?.let { prev ->
                    val prevInput = prev.layoutInput
                    // Only the style differs from the cached input: its color comes from
                    // overrideColor or is Unspecified, and every other field is copied.
                    val textInput = TextLayoutInput(
                        text = prevInput.text,
                        style = node.style.merge(
                            color = node.overrideColor?.invoke() ?: Color.Unspecified
                        ),
                        placeholders = prevInput.placeholders,
                        maxLines = prevInput.maxLines,
                        softWrap = prevInput.softWrap,
                        overflow = prevInput.overflow,
                        density = prevInput.density,
                        layoutDirection = prevInput.layoutDirection,
                        fontFamilyResolver = prevInput.fontFamilyResolver,
                        constraints = prevInput.constraints
                    )
                    // The paragraphs and size are reused from the cached layout, so no new
                    // measuring happens here.
                    result = TextLayoutResult(
                        layoutInput = textInput,
                        multiParagraph = prev.multiParagraph,
                        size = prev.size
                    )
                    list.add(result)
                }
                return result != null
            }
            1.toByte() -> {
                val text = p1 as AnnotatedString
                node.textSubstitution?.let { cachedValue ->
                    if (text != cachedValue.substitution) {
                        cachedValue.substitution = text
                        cachedValue.layoutCache?.let { cache ->
                            cache.text = text
                            // A style that changes layout drops the cached measurements
                            val sameLayout = node.style.hasSameLayoutAffectingAttributes(cache.style)
                            cache.style = node.style
                            if (!sameLayout) {
                                // With a layout change, historyFlag is shifted twice in all: 1
                                // becomes 4, then 4 shl 2 or 2 gives 18. With the same layout, 1
                                // becomes 6.
                                cache.historyFlag = cache.historyFlag shl 2
                                cache.paragraphIntrinsics = null
                                cache.layoutCache = null
                                cache.cachedIntrinsicHeightInputWidth = -1
                                cache.cachedIntrinsicHeight = -1
                            }
                            // The remaining settings are copied from the node every time, so the
                            // cache mirrors the node's current font resolver, overflow, wrapping
                            // and line limits.
                            cache.fontFamilyResolver = node.fontFamilyResolver
                            cache.overflow = node.overflow
                            cache.softWrap = node.softWrap
                            cache.maxLines = node.maxLines
                            cache.minLines = node.minLines
                            // Placeholders are always cleared, and the measurements are dropped
                            // again whatever the style check found.
                            cache.placeholders = emptyList()
                            cache.historyFlag = cache.historyFlag shl 2 or 2L
                            cache.paragraphIntrinsics = null
                            cache.layoutCache = null
                            cache.cachedIntrinsicHeightInputWidth = -1
                            cache.cachedIntrinsicHeight = -1
                        }
                    }
                } ?: run {
                    // The first substitution keeps the node's text as the original and gets a new
                    // cache built from the node's current settings.
                    TextAnnotatedStringNode.TextSubstitutionValue(
                        original = node.text,
                        substitution = text
                    ).apply {
                        // Density is copied from the node's main layout cache, so the new cache
                        // starts on the same density.
                        layoutCache = MultiParagraphLayoutCache(
                            text = text,
                            style = node.style,
                            fontFamilyResolver = node.fontFamilyResolver,
                            overflow = node.overflow,
                            softWrap = node.softWrap,
                            maxLines = node.maxLines,
                            minLines = node.minLines,
                            placeholders = emptyList()
                        ).also { it.density = node.layoutCache.density }
                    }.also { node.textSubstitution = it }
                }
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                return true
            }
            else -> {
                val flag = p1 as Boolean
                // Any flag value, even one equal to the current state, calls onShowTranslation and
                // invalidates the node.
                val hasChanged = node.textSubstitution?.let {
                    // The translation callback runs before the flag is overwritten, so it still
                    // sees the earlier value.
                    node.onShowTranslation?.invoke(it)
                    node.textSubstitution?.isShowingSubstitution = flag
                    node.invalidateSemantics()
                    node.invalidateMeasurement()
                    node.invalidateDraw()
                    true
                } ?: false

                // False means no substitution existed and nothing was invalidated.
                return hasChanged
            }
        }
    }
}
