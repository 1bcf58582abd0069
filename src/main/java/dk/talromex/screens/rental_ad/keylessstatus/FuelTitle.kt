/*
 * Picks the heading for the fuel block: the battery-level title for electric cars, and the
 * fuel-level title for fossil or unknown fuel.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.KeylessStatusFuel
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

private class FuelTitle(
    private val fuel: KeylessStatusFuel
) {
    /**
     * The when has no else branch, so a new fuel subtype needs its own branch here. As a
     * ColumnScope extension, this can only be called inside a column.
     */
    @Composable
    operator fun ColumnScope.invoke() = Title(
        text = when (fuel) {
            is KeylessStatusFuel.KeylessStatusFuelElectricity -> L10n.RentalAd.Keyless.Status.BatteryLevel.title
            is KeylessStatusFuel.KeylessStatusFuelFossil,
            is KeylessStatusFuel.KeylessStatusFuelUnknown -> L10n.RentalAd.Keyless.Status.FuelLevel.title
        }
    )
}
