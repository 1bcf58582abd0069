/*
 * Renders a medium button label with the shared MediumButtonTokens text style, replacing only its
 * colour with the given color so the font and size stay fixed.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dk.talromex.components.composables.buttons.tokens.MediumButtonTokens

@Composable
fun MediumButtonText(text: String, color: Color, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = MediumButtonTokens.textStyle.copy(color = color),
    )
}
