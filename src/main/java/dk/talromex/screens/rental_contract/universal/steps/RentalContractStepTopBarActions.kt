package dk.talromex.screens.rental_contract.universal.steps

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

/**
 * Kept as values so callers can pass these titles as composable slots.
 */
internal val callOwnerTitle: @Composable () -> Unit = {
    Title(L10n.Rental.Contract.Keyless.Help.Actions.callOwner)
}

internal val readFaqTitle: @Composable () -> Unit = {
    Title(L10n.Rental.Contract.Keyless.Help.Actions.readFaq)
}
