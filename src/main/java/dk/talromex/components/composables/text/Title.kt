package dk.talromex.components.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Text

/**
 * Composable that displays a title. The defaults will display the title in `foregroundGray100` and in the `bodyMStrong` style.
 *
 * @param text Title text to be displayed
 * @param modifier optional [Modifier] for this item
 * @param color the color to apply to the title
 */
@Composable
fun Title(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = TitleDefaults.color,
) {
    // The style is always TitleDefaults.style. Callers can change only the color, not the
    // typography.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = TitleDefaults.style,
    )
}
