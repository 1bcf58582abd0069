/*
 * Shows the draft's luggage choice as a read-only text line, turning the stored luggage value into
 * readable text with getPresentationName; the cell offers no way to edit the value from here.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForDuplicateRideDetails
import dk.talromex.utils.extensions.getPresentationName

import androidx.compose.foundation.layout.ColumnScope

internal class LuggageCell(
    private val rideDraftUIContents: RideDraftUIContentsForDuplicateRideDetails
) {
    @Composable
    operator fun invoke(inputCell: ColumnScope) {
        ReadOnlyTextLine(text = rideDraftUIContents.luggage.getPresentationName())
    }
}
