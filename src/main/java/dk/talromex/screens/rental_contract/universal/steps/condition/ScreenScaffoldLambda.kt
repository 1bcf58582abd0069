/*
 * Builds the condition step's top app bar from a title singleton, the shared lazyListState, a back
 * navigation action and the step's menu actions. It works for any ScreenState, including one
 * without contents. Two nested composable lambdas supply the leading navigation slot and the
 * actions slot. Each lambda does its own changed-flag check before calling into the activity.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import K0.m_2
import K0.p_2
import S0.c_2
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.components.composables.TopAppBar_3f6hBDE
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import o0.f_2
import p0.B_2

/**
 * Captures the list state and the activity; the activity supplies the navigation action helper and
 * the view model for the menu actions.
 */
internal class ScreenScaffoldLambda(
    private val lazyListState: B_2,
    private val activity: RentalContractConditionActivity,
) : Function4<f_2, ScreenState<RentalContractConditionScreenContents>, m_2, Int, Unit> {
    override fun invoke(
        scaffoldScope: f_2,
        screenState: ScreenState<RentalContractConditionScreenContents>,
        composer: m_2,
        changed: Int,
    ) {
        // Worked example: with changed 0 and T false for both arguments, dirty is 2 or 16 = 18.
        // Because 18 and 0x93 is 18, not 146, the bar is emitted.
        var dirty = changed
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.T(scaffoldScope)) 4 else 2)
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.T(screenState)) 32 else 16)
        }
        // 146 is 0x92, which includes bit 0x80. That bit is never added above, so this early
        // return needs 0x80 in the caller's changed.
        if (dirty and 0x93 == 146 && composer.j()) {
            composer.L()
            return
        }

        if (p_2.J()) {
            p_2.S(-1809420518, dirty, -1, "dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity.ScreenView.<anonymous> (RentalContractConditionActivity.kt:115)")
        }

        // TopAppBar_3f6hBDE receives the title singleton lambda_1, the same lazyListState given to
        // this class and the two slot lambdas built below.
        TopAppBar_3f6hBDE(
            scaffoldScope,
            `ComposableSingletons$RentalContractConditionActivityKt`.lambda_1,
            lazyListState,
            null,
            0L,
            // leading
            c_2.d(1500164646, true, { navigationScope: TopAppBarNavigationActionsScope, navigationComposer: m_2, navigationChanged: Int ->
                var navigationDirty = navigationChanged
                if (navigationChanged and 6 == 0) {
                    navigationDirty = navigationDirty or (if (navigationComposer.T(navigationScope)) 4 else 2)
                }
                // 0x13 against 18 needs bits 0x10 and 0x2 with 0x1 clear. 0x10 is never set in
                // this lambda, so it must come from navigationChanged.
                if (navigationDirty and 0x13 == 18 && navigationComposer.j()) {
                    navigationComposer.L()
                } else {
                    if (p_2.J()) {
                        p_2.S(1500164646, navigationDirty, -1, "dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity.ScreenView.<anonymous>.<anonymous> (RentalContractConditionActivity.kt:119)")
                    }
                    // The leading slot always shows the back asset with the shared back label. It
                    // does not depend on screenState.
                    activity.ScreenNavigationAction(
                        navigationScope,
                        Assets.Navigation.TopBar.back,
                        L10n.Shared.back,
                        navigationComposer,
                        navigationDirty and 0xe or (Asset.`$stable` shl 3),
                    )
                    if (p_2.J()) {
                        p_2.R()
                    }
                }
            }, composer, 54) as Function3<TopAppBarNavigationActionsScope, m_2, Int, Unit>,
            c_2.d(1048644851, true, { actionsScope: TopAppBarActionsScope, actionsComposer: m_2, actionsChanged: Int ->
                var actionsDirty = actionsChanged
                if (actionsChanged and 6 == 0) {
                    actionsDirty = actionsDirty or (if (actionsComposer.T(actionsScope)) 4 else 2)
                }
                if (actionsDirty and 0x13 == 18 && actionsComposer.j()) {
                    actionsComposer.L()
                } else {
                    if (p_2.J()) {
                        p_2.S(1048644851, actionsDirty, -1, "dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity.ScreenView.<anonymous>.<anonymous> (RentalContractConditionActivity.kt:125)")
                    }
                    // contentsOrNull() yields null while the state has no contents, so menuActions
                    // reaches RentalContractStepTopBarActions as null in that case.
                    RentalContractStepTopBarActions(
                        actionsScope,
                        screenState.contentsOrNull()?.menuActions,
                        activity.viewModel,
                        actionsComposer,
                        actionsDirty and 0xe,
                    )
                    if (p_2.J()) {
                        p_2.R()
                    }
                }
            }, composer, 54) as Function3<TopAppBarActionsScope, m_2, Int, Unit>,
            composer,
            dirty and 0xe or 0x1b0030,
            12,
        )

        if (p_2.J()) {
            p_2.R()
        }
    }
}
