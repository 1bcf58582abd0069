/*
 * Fills the top bar's action slot by calling RentalContractStepTopBarActions within the given
 * scope, using the contents' menuActions and the activity's viewModel.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import c1.i_2

import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActions

@Suppress("MagicNumber")
internal class TopBarActionsContent(
    private val contents: RentalContractMileageScreenContents?,
    private val activity: RentalContractMileageActivity
) : (TalroMexTopAppBarActionsScope, i_2, Int) -> Unit {
    override operator fun invoke(scope: TalroMexTopAppBarActionsScope, composer: i_2, changed: Int) {
        var dirty = changed
        // When changed has none of the 0x0e bits, it adds 4 or 2 depending on composer.N(scope).
        // For changed = 0 and N false, dirty = 2. Then (2 and 0x5b) is 2, not 0x12, so rendering
        // continues with flags 2 or 0x240 = 0x242.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.N(scope)) 4 else 2
        }
        if ((dirty and 0x5b xor 0x12) == 0 && composer.s()) {
            composer.A()
            return
        }
        with(scope) {
            RentalContractStepTopBarActions(
                contents?.menuActions,
                activity.viewModel,
                composer,
                (dirty and 0xe) or 0x240
            )
        }
    }
}
