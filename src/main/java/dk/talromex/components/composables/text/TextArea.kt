/*
 * Wraps BasicTextField in a full-width, multi-line field. The placeholder and the text share one
 * top-start Box, and only the caller's value decides which one shows.
 */
package dk.talromex.components.composables.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle

/**
 * The multi-line sibling of [TextLine]: it shows [InputCellDefaults.TextAreaHeightInLines] lines
 * at least and grows with its text. The placeholder shows while the value is empty.
 */
@Composable
fun TextArea(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = InputCellDefaults.textStyle,
    placeholder: (@Composable () -> Unit) = {},
) {
    // The field holds no text state of its own: it shows value and reports edits through
    // onValueChange, so typed text appears only once the caller stores the new string.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth(),
        singleLine = false,
        minLines = InputCellDefaults.TextAreaHeightInLines,
        textStyle = textStyle,
        cursorBrush = SolidColor(InputCellDefaults.cursorColor),
        decorationBox = @Composable { innerTextField ->
            Box(contentAlignment = Alignment.TopStart) {
                if (value.isEmpty()) {
                    placeholder()
                }
                // The field comes after the placeholder in the Box, so it is drawn on top and the
                // cursor stays visible over the placeholder.
                innerTextField()
            }
        },
    )
}
