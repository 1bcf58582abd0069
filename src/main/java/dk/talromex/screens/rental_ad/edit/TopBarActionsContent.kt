/*
 * Supplies the action area of the top bar. When the co-host data has an activity log, it shows a
 * TextAction with the log's title whose click calls activity.viewModel.onActivityLogClicked().
 * With null data or a null activityLog it emits nothing. The click handler is cached through
 * composer.B and composer.s inside the composer.U(-1160914838) group.
 */
package dk.talromex.screens.rental_ad.edit

import K0.m_2
import K0.p_2
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBarActionsScope

internal class TopBarActionsContent(
    private val rentalAdEditCoHost: RentalAdEditCoHost?,
    private val activity: RentalAdEditCoHostActivity,
) : Function3<TopAppBarActionsScope, m_2, Int, Unit> {
    override fun invoke(topBarScope: TopAppBarActionsScope, composer: m_2, changed: Int) {
        var changedValue = changed
        // Only topBarScope is tracked, in bits 0x6, but the 0x13 mask also needs bit 0x10 from the
        // caller. Changed 0x10 becomes 0x12 or 0x14, and only 0x12 skips, and only when
        // composer.j() is true.
        if (changedValue and 0x6 == 0) {
            changedValue = changedValue or if (composer.T(topBarScope)) 0x4 else 0x2
        }
        if (changedValue and 0x13 == 0x12 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(480506191, changedValue, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.ScreenView.<anonymous>.<anonymous> (RentalAdEditCoHostActivity.kt:115)")
            }
            val activityLog = rentalAdEditCoHost?.activityLog
            if (activityLog != null) {
                val text = activityLog.title
                composer.U(-1160914838)
                val activity1 = composer.D(activity)
                // Reuse the remembered click handler unless the activity changed
                var f = composer.B()
                // A new lambda is built and handed to composer.s only when composer.D(activity) is
                // true or the stored value equals m_2.a.a(). Otherwise the object from
                // composer.B() is passed on as is.
                if (activity1 || f == m_2.a.a()) {
                    f = { activity.viewModel.onActivityLogClicked() }
                    composer.s(f)
                }
                composer.O()
                // Only bits 0xE of changedValue, holding the topBarScope state, are forwarded to
                // TextAction.
                TextAction(
                    topBarScope,
                    text,
                    f as Function0<Unit>,
                    null,
                    composer,
                    changedValue and 0xE,
                    0x4,
                )
            }
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
