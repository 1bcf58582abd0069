/*
 * Builds the step's top bar from the view model's live state: it reads the current screen state,
 * takes its contents when present, and hands TalroMexTopAppBar two action slots. One slot draws
 * the back navigation action, the other draws the step's menu actions from those contents. Both
 * slots repeat the same change-bit test before drawing.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import c1.i_2
import c1.n1_2

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.components.composables.TalroMexTopAppBarKt
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActionsKt
import dk.talromex.utils.L10n

import e8.c_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Top bar for the manual extra costs step. It holds the scroll connection and an optional system
 * UI controller, and passes both straight to TalroMexTopAppBar.
 */
internal class TopBarContent(
    private val activity: RentalContractManualExtraCostsActivity,
    private val connection: TalroMexTopAppBarNestedScrollConnection,
    private val systemUiController: c_2?,
) : Lambda<Unit>(2), Function2<i_2?, Int, Unit> {
    override fun invoke(composer: i_2?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1011 xor 0b0010) == 0 && composer!!.s()) {
            composer.A()
        } else {
            // The value obtained through n1_2.b from the view model's stateFlow is read on each
            // pass that reaches this branch, so the menu actions below follow the latest emitted
            // state.
            val screenState: ScreenState<RentalContractManualExtraCostsScreenContents> =
                n1_2.b(activity.viewModel.stateFlow, null, composer, 8, 1).value

            // When the state carries no contents this is null, and menuActions is then passed as
            // null to the actions slot.
            val contents: RentalContractManualExtraCostsScreenContents? = screenState.contentsOrNull()

            TalroMexTopAppBarKt.TalroMexTopAppBar_1YH7lEI(
                `ComposableSingletons$RentalContractManualExtraCostsActivityKt`.INSTANCE.`getLambda_1$app_amovensRelease`(),
                connection,
                null,
                null,
                systemUiController,
                0L,
                j1.c_2.b(composer, -819890854, true) { scope: TalroMexTopAppBarActionsScope, scopeComposer: i_2?, scopeChanged: Int ->
                    var dirty = scopeChanged
                    // Record whether the scope changed when the caller did not say so
                    if ((scopeChanged and 0b1110) == 0) {
                        // When bits 1 to 3 of scopeChanged are all zero, bit 2 is set (value 4) if
                        // N(scope) returns true and bit 1 (value 2) otherwise, so exactly one of
                        // the two is added.
                        dirty = dirty or if (scopeComposer!!.N(scope)) 4 else 2
                    }
                    // Mask 0b0101_1011 is 91 and the target 0b0001_0010 is 18: with dirty = 18, 18
                    // and 91 = 18, xor 18 = 0, so the composer is consulted; with dirty = 2 the
                    // result is 16 and the action is drawn.
                    if ((dirty and 0b0101_1011 xor 0b0001_0010) == 0 && scopeComposer!!.s()) {
                        scopeComposer.A()
                    } else {
                        activity.ScreenNavigationAction(
                            scope,
                            Assets.Navigation.TopBar.INSTANCE.getBack(),
                            L10n.Shared.INSTANCE.getBack(),
                            null,
                            scopeComposer,
                            (dirty and 0b1110) or 0x8000 or (Asset.`$stable` shl 3),
                            4,
                        )
                    }
                },
                j1.c_2.b(composer, -819891655, true) { scope: TalroMexTopAppBarActionsScope, scopeComposer: i_2?, scopeChanged: Int ->
                    var dirty = scopeChanged
                    // Record whether the scope changed when the caller did not say so
                    if ((scopeChanged and 0b1110) == 0) {
                        dirty = dirty or if (scopeComposer!!.N(scope)) 4 else 2
                    }
                    if ((dirty and 0b0101_1011 xor 0b0001_0010) == 0 && scopeComposer!!.s()) {
                        scopeComposer.A()
                    } else {
                        RentalContractStepTopBarActionsKt.RentalContractStepTopBarActions(
                            scope,
                            contents?.menuActions,
                            activity.viewModel,
                            scopeComposer,
                            (dirty and 0b1110) or 0x240,
                        )
                    }
                },
                composer,
                14155846,
                44,
            )
        }
    }
}
