/*
 * Extends RowScope so button content can use row modifiers, and adds a default Button2Text that
 * draws vertically centered text in bodyMStrong, white unless textColor is given.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import dk.talromex.components.theme.TalroMexTheme

interface Button2Scope : RowScope {
    @Composable
    fun Button2Text(
        text: String,
        textColor: Color = Color.White
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = textColor,
            style = TalroMexTheme.typography.bodyMStrong
        )
    }
}
