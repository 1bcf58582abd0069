package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForDuplicateRideDetails
import dk.talromex.utils.extensions.presentationName

import o0.f_2

internal class LuggageCell(
    private val rideDraftUIContents: RideDraftUIContentsForDuplicateRideDetails
) {
    @Composable
    operator fun invoke(inputCell: f_2) {
        // Read-only: luggage is shown from the draft by its presentation name.
        ReadOnlyTextLine(text = rideDraftUIContents.luggage.presentationName)
    }
}
