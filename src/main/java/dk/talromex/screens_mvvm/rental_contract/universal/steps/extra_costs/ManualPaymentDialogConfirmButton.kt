/*
 * Renders the manual payment dialog's confirm button. A click runs a
 * ManualPaymentDialogConfirmAction built around the view model, the button takes the theme's plain
 * background color, and its inner content is the shared lambda from the activity's composable
 * singletons.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import c1.i_2

import dk.talromex.components.composables.buttons.Button2Kt
import dk.talromex.components.theme.TalroMexTheme

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ManualPaymentDialogConfirmButton(
    private val viewModel: RentalContractManualExtraCostsViewModel,
) : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1011 xor 0b0010) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // A new ManualPaymentDialogConfirmAction is created on each pass that reaches this
            // branch; the dismiss button differs only in its click lambda and in using getLambda_4
            // instead of getLambda_3.
            Button2Kt.Button2_Y0xEhic(
                ManualPaymentDialogConfirmAction(viewModel = viewModel),
                null,
                TalroMexTheme.INSTANCE.getColors(composer, 8).getBackgroundPlain_0d7_KjU(),
                0L,
                false,
                `ComposableSingletons$RentalContractManualExtraCostsActivityKt`.INSTANCE.`getLambda_3$app_amovensRelease`(),
                composer,
                196608,
                26,
            )
        }
    }
}
