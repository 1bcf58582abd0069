package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

/**
 * Row for one ride preference. Tapping anywhere reports this preference with the opposite of the
 * current flag. The caller holds the selected state and must pass the new value back before the
 * checkmark changes.
 */
@Composable
fun RidePreferenceCell(
    ridePreference: RidePreference,
    selected: Boolean,
    onPreferenceCheckChange: (RidePreference, Boolean) -> Unit,
) {
    Cell(
        style = Cell.Style.Regular(),
        onClick = { onPreferenceCheckChange(ridePreference, !selected) },
        content = { Title(text = ridePreference.title()) },
        trailingContent = { CheckmarkIcon(selected = selected) },
    )
}

/**
 * The form's label of a preference. MOTORWAY has its own row elsewhere and no label here; the when
 * has no else branch, so a new RidePreference value won't compile until it gets a label.
 */
internal fun RidePreference.title(): String = when (this) {
    RidePreference.MOTORWAY -> ""
    RidePreference.MUSIC -> L10n.RideCreateDetails.preferencesMusic
    RidePreference.SMOKING -> L10n.RideCreateDetails.preferencesSmoking
    RidePreference.PETS -> L10n.RideCreateDetails.preferencesPets
    RidePreference.KIDS -> L10n.RideCreateDetails.preferencesChildren
}
