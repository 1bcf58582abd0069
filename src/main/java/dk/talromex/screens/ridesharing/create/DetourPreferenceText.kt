/*
 * Shows the driver-facing wording of a detour preference as a single read-only line in the ride
 * form's column.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.presentation.asDriverPresentationString
import androidx.compose.foundation.layout.ColumnScope

@Composable
internal fun ColumnScope.DetourPreferenceText(
    detourPreference: DetourPreference,
) {
    ReadOnlyTextLine(
        text = detourPreference.asDriverPresentationString(),
    )
}
