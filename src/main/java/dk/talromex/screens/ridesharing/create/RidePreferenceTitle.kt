/*
 * Shows the heading for a ride preference row, with a localized label for each preference kind.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

@Composable
internal fun ColumnScope.RidePreferenceTitle(
    preference: RidePreference,
) {
    Title(
        text = when (preference) {
            RidePreference.MOTORWAY -> ""
            RidePreference.PETS -> L10n.RideCreateDetails.preferencesPets
            RidePreference.SMOKING -> L10n.RideCreateDetails.preferencesSmoking
            RidePreference.KIDS -> L10n.RideCreateDetails.preferencesChildren
            RidePreference.MUSIC -> L10n.RideCreateDetails.preferencesMusic
        },
    )
}
