package dk.talromex.screens.rental_contract.universal.steps.lock

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

/**
 * Each lambda is stored once in this object, so every use passes the same instance and no new
 * lambda is allocated when the screen recomposes.
 */
internal object RentalContractLockGsmActivityComposables {
    // Title shown in the top app bar of the lock GSM step
    internal val topAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.Rental.Contract.Steps.LockGsm.title)
    }

    // Title of the "confirm car is locked" dialog
    internal val confirmCarIsLockedDialogTitle: @Composable () -> Unit = {
        Title(L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.title)
    }

    // Body text of the "confirm car is locked" dialog
    internal val confirmCarIsLockedDialogBody: @Composable () -> Unit = {
        Text(
            text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.body,
            style = TalroMexTheme.typography.bodyM
        )
    }
}
