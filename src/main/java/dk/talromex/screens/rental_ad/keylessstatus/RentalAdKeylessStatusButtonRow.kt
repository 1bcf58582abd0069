/*
 * Draws the lock and unlock buttons of a button row. Each is a blue primary medium button whose
 * click goes to a handler on the activity's view model.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.utils.L10n

internal class RentalAdKeylessStatusButtonRow(
    private val activity: RentalAdKeylessStatusActivity,
    private val rentalAdKeylessStatus: RentalAdKeylessStatus,
) {

    /**
     * Both buttons read the same allowLockUnlock flag, so they are enabled or disabled together.
     * The status is fixed when the row is built, so a changed status needs a new instance.
     */
    @Composable
    operator fun invoke(buttonRowScope: ButtonRowScope) = with(buttonRowScope) {
        PrimaryMediumButton(
            onClick = activity.viewModel::onLockButtonClicked,
            text = L10n.RentalAd.Keyless.Status.Car.Actions.bluetoothLock,
            enabled = rentalAdKeylessStatus.allowLockUnlock,
            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
        )
        PrimaryMediumButton(
            onClick = activity.viewModel::onUnlockButtonClicked,
            text = L10n.RentalAd.Keyless.Status.Car.Actions.bluetoothUnlock,
            enabled = rentalAdKeylessStatus.allowLockUnlock,
            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
        )
    }
}
