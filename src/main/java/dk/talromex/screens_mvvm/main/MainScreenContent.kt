/*
 * Composes the main screen. Unless the composer lets this group be skipped, it builds one
 * TalroMexAppStateHolder and takes a value from d_2.c. It then passes the activity's view model,
 * the holder's scaffold state and two wrapped lambdas, MainTopBarContent and
 * MainScreenScaffoldContent, to ScreenScaffold.
 */
package dk.talromex.screens_mvvm.main

import c1.i_2

import dk.talromex.screens_mvvm.composables.ScreenScaffold

import e8.c_2
import e8.d_2

import kotlin.Unit
import kotlin.jvm.functions.Function2

@Suppress("FunctionNaming")
internal class MainScreenContent(
    private val activity: MainActivity,
) : Function2<i_2?, Int, Unit> {

    /**
     * The skip test compares bits 0, 1 and 3 of changed with 2. For example, changed = 2 gives 2
     * xor 2 = 0, so composer.s() decides, while changed = 3 gives 1 and always recomposes.
     */
    override fun invoke(composer: i_2?, changed: Int) {
        // Nothing changed since the last composition: let the composer skip this group
        if (((changed and 0xb) xor 2) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // Both wrapped lambdas below receive this same holder instance, so they share its
            // state.
            val talroMexAppStateHolder = rememberTalroMexAppStateHolder(null, null, composer, 0, 3)
            val systemUiController: c_2 = d_2.c(composer, 0)
            ScreenScaffold(
                activity.viewModel,
                talroMexAppStateHolder.scaffoldState,
                null,
                null,
                null,
                j1.c_2.b(
                    composer,
                    -819889189,
                    true,
                    MainTopBarContent(activity, systemUiController, talroMexAppStateHolder),
                ),
                j1.c_2.b(
                    composer,
                    -819902769,
                    true,
                    MainScreenScaffoldContent(
                        activity,
                        talroMexAppStateHolder,
                        systemUiController,
                    ),
                ),
                composer,
                1769480,
                28,
            )
        }
    }
}
