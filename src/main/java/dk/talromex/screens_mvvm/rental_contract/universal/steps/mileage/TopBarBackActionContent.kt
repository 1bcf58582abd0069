/*
 * Fills the top bar's back slot with a ScreenNavigationAction that uses the back navigation asset
 * and the shared back text, called on the activity.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import c1.i_2

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.utils.L10n

@Suppress("MagicNumber")
internal class TopBarBackActionContent(
    private val activity: RentalContractMileageActivity
) : (TalroMexTopAppBarActionsScope, i_2, Int) -> Unit {
    override operator fun invoke(scope: TalroMexTopAppBarActionsScope, composer: i_2, changed: Int) {
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.N(scope)) 4 else 2
        }
        if ((dirty and 0x5b xor 0x12) == 0 && composer.s()) {
            composer.A()
            return
        }
        with(activity) {
            // The flags keep only the 0x0e bits of dirty, add 0x8000, and place Asset.$stable
            // shifted left by 3. For dirty = 2 this is 0x8002 or (Asset.$stable shl 3).
            scope.ScreenNavigationAction(
                Assets.Navigation.TopBar.back,
                L10n.Shared.back,
                null,
                composer,
                (dirty and 0xe) or 0x8000 or (Asset.`$stable` shl 3),
                4
            )
        }
    }
}
