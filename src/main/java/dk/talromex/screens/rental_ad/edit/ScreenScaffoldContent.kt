/*
 * Builds the top app bar of the co-host edit screen inside a scaffold. invoke folds change bits
 * for scaffoldScope and screenState into changed. Unless it skips, it reads the optional
 * RentalAdEditCoHost from screenState and passes three slot objects to TopAppBar_3f6hBDE.
 * TopBarTitleContent and TopBarActionsContent both get that possibly null value, while
 * TopBarNavigationContent gets the activity. The lazyListState given at construction goes to the
 * bar unchanged.
 */
package dk.talromex.screens.rental_ad.edit

import K0.m_2
import K0.p_2
import S0.c_2
import dk.talromex.components.composables.TopAppBar_3f6hBDE
import dk.talromex.screens.ScreenState
import o0.f_2
import p0.B_2

internal class ScreenScaffoldContent(
    private val lazyListState: B_2,
    private val activity: RentalAdEditCoHostActivity,
) : Function4<f_2, ScreenState<RentalAdEditCoHostScreenContents>, m_2, Int, Unit> {
    override fun invoke(scaffoldScope: f_2, screenState: ScreenState<RentalAdEditCoHostScreenContents>, composer: m_2, changed: Int) {
        var changedValue = changed
        // Bits 0x6 track scaffoldScope and 0x30 track screenState, each filled only when the
        // caller left it zero. For example, 0 becomes 0x24 when both composer.T calls return true.
        if (changedValue and 0x6 == 0) {
            changedValue = changedValue or if (composer.T(scaffoldScope)) 0x4 else 0x2
        }
        if (changedValue and 0x30 == 0) {
            changedValue = changedValue or if (composer.T(screenState)) 0x20 else 0x10
        }
        // Skip recomposition when no argument changed and the composer allows skipping
        if (changedValue and 0x93 == 0x92 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(-307120440, changedValue, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.ScreenView.<anonymous> (RentalAdEditCoHostActivity.kt:99)")
            }
            // Null while screenState has no contents; the actions slot then shows nothing, since
            // it needs a non-null activityLog.
            val rentalAdEditCoHost =
                screenState.contentsOrNull()?.rentalAdEditCoHost
            // Each slot is wrapped by c_2.d with its own fixed key; 480506191 for the actions slot
            // is the same number TopBarActionsContent passes to p_2.S. The flag argument keeps
            // only bits 0xE of changedValue, which carry the scaffoldScope bits, ORed into
            // 0x1B0030.
            TopAppBar_3f6hBDE(
                scaffoldScope,
                c_2.d(
                    910134927,
                    true,
                    TopBarTitleContent(rentalAdEditCoHost),
                    composer,
                    0x36,
                ),
                lazyListState,
                null,
                0L,
                c_2.d(
                    -888304580,
                    true,
                    TopBarNavigationContent(activity),
                    composer,
                    0x36,
                ),
                c_2.d(
                    480506191,
                    true,
                    TopBarActionsContent(rentalAdEditCoHost, activity),
                    composer,
                    0x36,
                ),
                composer,
                0x1B0030 or (changedValue and 0xE),
                12,
            )
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
