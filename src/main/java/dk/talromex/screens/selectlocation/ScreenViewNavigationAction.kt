/*
 * Draws the back action of the top app bar by passing the scope, the back asset and the shared
 * back label to `activity.ScreenNavigationAction`. Only the `activity` held by the instance is
 * read, so the output changes only with the scope bits checked below.
 */
package dk.talromex.screens.selectlocation

import K0.m_2
import K0.p_2
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

/**
 * Navigation action of the screen's top app bar: a back action.
 */
internal class ScreenViewNavigationAction(
    private val activity: SelectLocationActivity,
) : (TopAppBarNavigationActionsScope, m_2, Int) -> Unit {
    override fun invoke(topAppBarScope: TopAppBarNavigationActionsScope, composer: m_2, changed: Int) {
        var dirty = changed
        // Bits 0x6 are the scope field. If the caller supplied 0, the field becomes 4 or 2 from
        // `composer.T(topAppBarScope)`.
        if (dirty and 6 == 0) {
            dirty = dirty or (if (composer.T(topAppBarScope)) 4 else 2)
        }
        // Skip when the scope did not change.
        if (dirty and 0x13 == 18 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(
                    -1694835226, dirty, -1,
                    "dk.talromex.screens.selectlocation.SelectLocationActivity.ScreenView.<anonymous>.<anonymous> (SelectLocationActivity.kt:143)"
                )
            }
            // The last argument keeps the scope's three bits (dirty and 0xe) and places
            // `Asset.$stable` shifted left by 3 beside them. For example, a dirty value of 20
            // contributes 4.
            activity.ScreenNavigationAction(
                topAppBarScope, Assets.Navigation.TopBar.back,
                L10n.Shared.back, composer, (dirty and 0xe) or (Asset.`$stable` shl 3)
            )
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
