package dk.talromex.screens.ridesharing.create

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

/**
 * Row for one ride preference. Tapping anywhere reports this preference with the opposite of the
 * current flag. The caller holds the selected state and must pass the new value back before the
 * checkmark and tint change.
 */
@Composable
fun RidePreferenceCell(
    ridePreference: RidePreference,
    selected: Boolean,
    onPreferenceCheckChange: (RidePreference, Boolean) -> Unit
) {
    Cell(
        cellStyle = Cell.Style.Regular(),
        onClick = { onPreferenceCheckChange(ridePreference, !selected) },
        body = {
            val id: String = when (ridePreference) {
                RidePreference.MOTORWAY -> ""
                // The when has no else branch, so a new RidePreference value won't compile until
                // it gets a label here.
                RidePreference.MUSIC -> L10n.RideCreateDetails.preferencesMusic
                RidePreference.SMOKING -> L10n.RideCreateDetails.preferencesSmoking
                RidePreference.PETS -> L10n.RideCreateDetails.preferencesPets
                RidePreference.KIDS -> L10n.RideCreateDetails.preferencesChildren
            }
            Title(text = id)
        },
        action = {
            Image(
                painter = painterResource(
                    id = if (selected) Assets.Component.Checkmark.selected.drawableResId
                    else Assets.Component.Checkmark.unselected.drawableResId
                ),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    if (selected) TalroMexTheme.colors.foregroundBlue60
                    else TalroMexTheme.colors.foregroundGray40
                )
            )
        }
    )
}
