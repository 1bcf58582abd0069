/*
 * Provides a Box slot that shows the literal text "end" in the theme's bodyMStrong style.
 */
package dk.talromex.screens.internal.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal object EndAlignedText {
    /**
     * TextAlign.End works only within the Text's own bounds, so it is visible only when those
     * bounds are wider than the text.
     */
    val content: @Composable BoxScope.() -> Unit = {
        Text(
            text = "end",
            style = TalroMexTheme.typography.bodyMStrong.copy(textAlign = TextAlign.End)
        )
    }
}
