/*
 * Adds the clear action to the top app bar only when `allowClear` is true; otherwise nothing is
 * emitted for the scope. The handler lambda is stored in the composer and rebuilt only when
 * `activity` reports a change or the stored slot equals `m_2.a()`. On each click it calls the view
 * model then held by the activity.
 */
package dk.talromex.screens.selectlocation

import K0.m_2
import K0.p_2
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarKt
import dk.talromex.utils.L10n

/**
 * Actions of the screen's top app bar. Attaches a `TextAction(L10n.Location.clearBarButtonTitle)`
 * that calls the view model's `onClearClicked`; gated on `args.allowClear`.
 */
internal class ScreenViewTopAppBarActions(
    private val activity: SelectLocationActivity,
) : (TopAppBarActionsScope, m_2, Int) -> Unit {
    override fun invoke(topAppBarScope: TopAppBarActionsScope, composer: m_2, changed: Int) {
        var dirty = changed
        // Bits 0x6 are the scope field, set to 4 or 2 from `composer.T(topAppBarScope)` when the
        // caller gave 0.
        if (dirty and 6 == 0) {
            dirty = dirty or (if (composer.T(topAppBarScope)) 4 else 2)
        }
        // Skip when the scope did not change.
        if (dirty and 0x13 == 18 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(
                    69535225, dirty, -1,
                    "dk.talromex.screens.selectlocation.SelectLocationActivity.ScreenView.<anonymous>.<anonymous> (SelectLocationActivity.kt:149)"
                )
            }
            if (activity.viewModel.args.allowClear) {
                val clearBarButtonTitle = L10n.Location.clearBarButtonTitle
                composer.U(1957940303)
                val changedActivity = composer.D(activity)
                var onClear = composer.B()
                if (changedActivity || onClear === m_2.a()) {
                    onClear = { activity.viewModel.onClearClicked() }
                    composer.s(onClear)
                }
                val function = onClear as () -> Unit
                composer.O()
                // dirty and 0xe forwards only the scope's bits to `TextAction`.
                TopAppBarKt.TextAction(topAppBarScope, clearBarButtonTitle, function, null, composer, dirty and 0xe, 4)
            }
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
