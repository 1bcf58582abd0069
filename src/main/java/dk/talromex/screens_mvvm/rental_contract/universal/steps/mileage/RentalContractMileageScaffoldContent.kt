/*
 * Lays out the mileage step screen. ScreenScaffold receives the activity's viewModel, two fixed
 * singleton lambdas, and three content parts: side menu, snackbar and state rendering. One
 * nested-scroll connection is shared by the side menu and the state renderer, while the value from
 * d_2.c goes to the side menu alone.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import c1.i_2
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import e8.d_2
import j1.c_2

internal class RentalContractMileageScaffoldContent(
    private val activity: RentalContractMileageActivity
) : Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        // Skips recomposition when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x0000000b xor 2) != 0 || !composer!!.s()) {
            // Created before the parts below so that both of them receive the same instance.
            val connection = rememberTalroMexTopAppBarNestedScrollConnection(
                composer, 0
            )
            val scaffoldState = d_2.c(composer, 0)
            ScreenScaffold(
                activity.viewModel,
                null,
                ComposableSingletons_RentalContractMileageActivityKt.lambda_1,
                ComposableSingletons_RentalContractMileageActivityKt.lambda_2,
                c_2.b(
                    composer, -819891717, true,
                    RentalContractMileageSideMenuContent(activity, connection, scaffoldState)
                ),
                c_2.b(
                    composer, -819889082, true,
                    RentalContractMileageSnackbarContent(activity)
                ),
                c_2.b(
                    composer, -819889953, true,
                    RentalContractMileageStateRenderContent(connection, activity)
                ),
                composer, 1797512, 2
            )
        } else {
            // On this skip path, no part of the scaffold is built or passed anywhere.
            composer!!.A()
        }
    }
}
