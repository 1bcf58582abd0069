/*
 * Renders the fixed bottom button labelled with the shared next text. Its click goes to
 * ActionButtonClickHandler, and FixedButtonContent fills it with the current step.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import c1.i_2
import c1.n1_2

import dk.talromex.components.composables.FixedButton
import dk.talromex.utils.L10n

import j1.c_2

@Suppress("MagicNumber")
internal class FixedButtonSection(
    private val activity: RentalContractMileageActivity
) : (i_2, Int) -> Unit {
    override operator fun invoke(composer: i_2, changed: Int) {
        if ((changed and 0xb xor 2) == 0 && composer.s()) {
            composer.A()
            return
        }
        val value2 = n1_2.b(activity.viewModel.stateFlow, null, composer, 8, 1).value
        // Nothing is drawn while the state has no contents. canProceed is evaluated on the whole
        // state value2, not on contents.
        value2.contentsOrNull()?.let { contents: RentalContractMileageScreenContents ->
            FixedButton(
                L10n.Shared.next,
                null,
                ActionButtonClickHandler(activity),
                0L,
                0L,
                0L,
                false,
                with(RentalContractMileageScreenLogic) { value2.canProceed },
                c_2.b(composer, -819889615, true, FixedButtonContent(contents)),
                composer,
                100663296,
                122
            )
        }
    }
}
