/*
 * Turns plain text into an annotated string in which each web-address match carries a URL link
 * annotation. The result is cached per text value and drawn in the theme's onBackground colour at
 * the given font size.
 */
package unnamed

import android.util.Patterns
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/** Text whose web addresses are underlined links that open when tapped (a notification's body). */
@Composable
fun AutolinkText(text: String, modifier: Modifier = Modifier, fontSize: TextUnit = TextUnit.Unspecified) {
    // Keyed on text alone, so the matcher runs again only when the string itself changes, not when
    // the modifier or font size does.
    val linked = remember(text) {
        buildAnnotatedString {
            append(text)
            val matcher = Patterns.WEB_URL.matcher(text)
            while (matcher.find()) {
                val url = matcher.group()
                val target = if ("://" in url) url else "https://$url"
                // The whole text was appended first, so the match offsets in the plain string are
                // also valid offsets in the annotated string.
                addLink(LinkAnnotation.Url(target, TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))), matcher.start(), matcher.end())
            }
        }
    }
    Text(linked, modifier, color = MaterialTheme.colors.onBackground, fontSize = fontSize)
}
