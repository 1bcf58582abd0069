/*
 * Displays the luggage choice of the ride draft as one read-only text line, using the value's
 * presentation name from the edit-ride UI contents.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForEditRide
import dk.talromex.utils.extensions.getPresentationName
import androidx.compose.foundation.layout.ColumnScope

@Composable
internal fun ColumnScope.CarDetailsLuggage(
    rideDraftUIContents: RideDraftUIContentsForEditRide,
) {
    ReadOnlyTextLine(
        text = rideDraftUIContents.luggage.getPresentationName(),
    )
}
