/*
 * Renders one Subtitle for a leading BoxScope slot, passing a five-line string made of
 * newline-separated copies of start.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

@JvmField
internal val tallStartCellLeadingContent: @Composable BoxScope.() -> Unit = {
    Subtitle(
        text = "start\nstart\nstart\nstart\nstart"
    )
}
