/*
 * Renders the manual payment dialog's dismiss button, which calls onManualPaymentDialogDismissed
 * on the view model when clicked and uses the theme's plain background color with the fourth
 * shared lambda as its content.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import c1.i_2

import dk.talromex.components.composables.buttons.Button2Kt
import dk.talromex.components.theme.TalroMexTheme

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ManualPaymentDialogDismissButton(
    private val viewModel: RentalContractManualExtraCostsViewModel,
) : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1011 xor 0b0010) == 0 && composer!!.s()) {
            composer.A()
        } else {
            Button2Kt.Button2_Y0xEhic(
                { viewModel.onManualPaymentDialogDismissed() },
                null,
                TalroMexTheme.INSTANCE.getColors(composer, 8).getBackgroundPlain_0d7_KjU(),
                0L,
                false,
                `ComposableSingletons$RentalContractManualExtraCostsActivityKt`.INSTANCE.`getLambda_4$app_amovensRelease`(),
                composer,
                196608,
                26,
            )
        }
    }
}
