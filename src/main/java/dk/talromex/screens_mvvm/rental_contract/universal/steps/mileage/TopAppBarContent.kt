/*
 * Builds the screen's top bar from the view model's current state. The bar gets the title lambda
 * from the ComposableSingletons holder, the shared scroll connection and systemUiController. Its
 * back slot is filled by TopBarBackActionContent and its action slot by TopBarActionsContent.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import c1.i_2
import c1.n1_2

import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection

import e8.c_2

@Suppress("MagicNumber")
internal class TopAppBarContent(
    private val activity: RentalContractMileageActivity,
    private val connection: TalroMexTopAppBarNestedScrollConnection,
    private val systemUiController: c_2,
) : (i_2, Int) -> Unit {
    override operator fun invoke(composer: i_2, changed: Int) {
        if ((changed and 0xb xor 2) == 0 && composer.s()) {
            composer.A()
            return
        }
        // The call uses let, not ?.let, so the top bar is drawn even when contentsOrNull returns
        // null. In that case TopBarActionsContent receives null contents and passes on null
        // menuActions.
        n1_2.b(activity.viewModel.stateFlow, null, composer, 8, 1).value
            .contentsOrNull()
            .let { contents ->
                TalroMexTopAppBar(
                    `ComposableSingletons$RentalContractMileageActivityKt`.INSTANCE.`getLambda_1$app_amovensRelease`(),
                    connection,
                    null,
                    null,
                    systemUiController,
                    0L,
                    j1.c_2.b(composer, -819888521, true, TopBarBackActionContent(activity)),
                    j1.c_2.b(composer, -819888302, true, TopBarActionsContent(contents, activity)),
                    composer,
                    14155846,
                    44
                )
            }
    }
}
