/*
 * Wraps the Material OutlinedTextField with fixed behaviour. It is always enabled and editable,
 * multi-line, never in an error state and shows text without transformation. It uses the small
 * theme shape and the app's textFieldColors. Callers supply the value, the change callback, the
 * modifier, an optional label and placeholder, and keyboard options and actions.
 */
package com.alvatra.compose.views.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

import com.alvatra.compose.views.textFieldColors

@Composable
fun ExpertTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    mLabel: @Composable (() -> Unit)?=null,
    mPlaceHolder: @Composable (() -> Unit)?= null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),

    ){
    // Read from the surrounding composition, so the field's text follows whatever style its
    // ancestors provide.
    val internalMtextStyle = LocalTextStyle.current
    OutlinedTextField(
        value=value,
        onValueChange = onValueChange,
        modifier=modifier,
        enabled = true,
        readOnly=false,
        textStyle=internalMtextStyle,
        label = mLabel,
        trailingIcon = {
        },
        placeholder = mPlaceHolder,
        leadingIcon = null,
        singleLine=false,
        visualTransformation = VisualTransformation.None,
        keyboardOptions=keyboardOptions,
        keyboardActions=keyboardActions,
        isError =false,
        maxLines = Int.MAX_VALUE,
        interactionSource=remember {
            MutableInteractionSource()
        },
        shape = MaterialTheme.shapes.small,
        colors= textFieldColors(),
    )
}
