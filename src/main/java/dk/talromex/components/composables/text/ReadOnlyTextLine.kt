package dk.talromex.components.composables.text

import androidx.compose.ui.text.TextStyle

import androidx.compose.material3.Text

import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable

/**
 * Shows a single, non-editable line of text with the appearance of a text input cell
 *
 * @param text the text to display
 * @param textStyle the [TextStyle] for the [Text] component.
 * Defaults to [InputCellDefaults.textStyle]
 */
@Composable
fun ReadOnlyTextLine(
    text: String,
    textStyle: TextStyle = InputCellDefaults.textStyle
) {
    // It fills the width and uses the input cell style, so it lines up with editable cells.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = textStyle
    )
}
