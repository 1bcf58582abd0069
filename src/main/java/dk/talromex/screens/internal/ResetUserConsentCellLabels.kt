/*
 * Emits the reset-consent row's title and subtitle, stacked in the calling Column; it clears no
 * consent state by itself.
 */
package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun ColumnScope.ResetUserConsentCellLabels() {
    Title(text = "Reset user consent")
    Subtitle(text = "This will allow you to get the user content modal")
}
