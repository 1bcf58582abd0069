/*
 * Holds one composable label lambda, built once and reused, that draws the localized
 * terms-and-conditions text in the theme's blue foreground colour inside a Button2Scope.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.signature

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

object `ComposableSingletons$RentalContractSignatureActivityKt` {
    // Single shared instance of the terms and conditions button label
    internal val lambda_1: @Composable Button2Scope.() -> Unit = {
        Button2Text(
            L10n.Rental.Contract.Steps.Signature.termsAndConditions,
            TalroMexTheme.colors.foregroundBlue80
        )
    }
}
