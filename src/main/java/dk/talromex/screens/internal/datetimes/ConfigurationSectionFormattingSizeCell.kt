/*
 * Renders one read-only text line holding the presentationString of the given formatting size.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.utils.datetimes.FormattingSize
import androidx.compose.foundation.layout.ColumnScope

private class ConfigurationSectionFormattingSizeCell(
    private val formattingSize: FormattingSize,
) {
    /**
     * As a ColumnScope extension, Content can only be called from inside a Column's content block.
     */
    @Composable
    fun ColumnScope.Content() {
        ReadOnlyTextLine(text = formattingSize.presentationString)
    }
}
