/*
 * Two overloads wrap BasicTextField as a single-line input that fills the available width. One
 * takes a plain String and the other a TextFieldValue, which also carries selection and
 * composition. Both draw the cursor in InputCellDefaults.cursorColor and show the placeholder
 * under the text while it is empty. Only the TextFieldValue overload fixes the height and the
 * vertical padding.
 */
package dk.talromex.components.composables.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.SpacingTokens

@Suppress("LongParameterList")
@Composable
fun TextLine(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = InputCellDefaults.textStyle,
    placeholder: (@Composable () -> Unit) = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // The caller owns the value: edits arrive through onValueChange, and the shown text changes
    // only once the caller passes the new string back in.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth(),
        singleLine = true,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(InputCellDefaults.cursorColor),
        decorationBox = @Composable { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // The placeholder shows only while the text is empty, so typing one character
                // hides it on the next recomposition.
                if (value.isEmpty()) {
                    placeholder()
                }
                // This is drawn after the placeholder, so within the Box the editable text sits on
                // top, and both start at the left, vertically centred.
                innerTextField()
            }
        },
    )
}

@Suppress("LongParameterList")
@Composable
fun TextLine(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = InputCellDefaults.textStyle,
    placeholder: (@Composable () -> Unit) = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // The wiring matches the String overload, but the cursor position and selection travel with
    // the value.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            // Text fields have a fixed default height
            .height(32.dp)
            .padding(vertical = SpacingTokens.spacing1),
        singleLine = true,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(InputCellDefaults.cursorColor),
        decorationBox = @Composable { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // Only the text decides emptiness, so a value with empty text and some selection
                // still shows the placeholder.
                if (value.text.isEmpty()) {
                    placeholder()
                }
                innerTextField()
            }
        },
    )
}
