/*
 * Renders the fuel or battery level as strong small body text, choosing the wording from the kind
 * of fuel reported.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.KeylessStatusFuel
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.BoxScope

private class FuelLevelText(
    private val fuel: KeylessStatusFuel,
    private val fuelLevel: Int?
) {
    /**
     * Only an electric car that is charging gets the localized charging wording. Every other case
     * shows the bare number and a percent sign, so a level of 80 becomes "80 %".
     */
    @Composable
    operator fun invoke(cell: BoxScope) = Text(
        text = when (fuel) {
            is KeylessStatusFuel.KeylessStatusFuelElectricity ->
                if (fuel.charging) {
                    L10n.RentalAd.Keyless.Status.BatteryLevel.charging(fuelLevel.toString())
                } else {
                    "$fuelLevel %"
                }

            is KeylessStatusFuel.KeylessStatusFuelFossil,
            is KeylessStatusFuel.KeylessStatusFuelUnknown -> "$fuelLevel %"
        },
        style = TalroMexTheme.typography.bodySStrong
    )
}
