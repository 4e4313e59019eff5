/*
 * Renders a rounded input box holding an optional leading icon and a bare text field styled from
 * the Material theme. A placeholder is shown while the text is empty. The field is controlled, so
 * the caller owns the text: it passes value in and must feed onValueChange results back for typing
 * to appear.
 */
package com.alvatra.views.composeimpl.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvatra.modules.base.R

/**
 * With the defaults, the field is empty and single-line, with no placeholder or icon. The default
 * onValueChange discards edits, so the shown text stays equal to value.
 */
@Composable
fun ExTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    singleLine: Boolean = true,
    placeholder: String? = null,
    leadingIcon: Painter? = null,
    onValueChange: (String) -> Unit = {}
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(),
        shape = RoundedCornerShape(8.dp)
    ) {

        // Inside the 8 dp rounded surface, the content is padded 16 dp horizontally and 10 dp
        // vertically, and the icon and text are centered vertically.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is composed only when a painter is given. It has a null content
            // description, so it carries no accessibility label, and its 8 dp end padding
            // separates it from the text.
            leadingIcon?.run {
                Icon(
                    this,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
            // The text uses onSurface at 18 sp, the same size as the placeholder, and the cursor
            // is painted with the theme's primary color.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                textStyle = TextStyle.Default.copy(
                    MaterialTheme.colorScheme.onSurface,
                    18.sp
                ),
                singleLine = singleLine,
                cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                decorationBox = {
                    if (value.isEmpty()) {
                        // The placeholder appears only while value is empty and a placeholder
                        // string exists. The inner field it() is still composed in every case,
                        // since it is the editable text itself.
                        placeholder?.let {
                            Text(
                                it,
                                color = colorResource(R.color.placeholder_text),
                                fontSize = 18.sp
                            )
                        }
                    }
                    it()
                }
            )
        }

    }
}
