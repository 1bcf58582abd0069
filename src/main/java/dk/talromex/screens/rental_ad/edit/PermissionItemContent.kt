/*
 * Renders one permission option of a lazy list by its index. invoke folds change bits for
 * itemScope and index into changed. It then either takes the composer.L() path or casts
 * items[index] to a Permissions option and passes it, with contents and element, to
 * activity.PermissionView between composer.U(108492378) and composer.O().
 */
package dk.talromex.screens.rental_ad.edit

import K0.m_2
import K0.p_2
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import p0.c_2

class PermissionItemContent(
    private val items: List<Any?>,
    private val activity: RentalAdEditCoHostActivity,
    private val contents: RentalAdEditCoHostScreenContents,
    private val element: RentalAdEditCoHost.Section.Element,
) : Function4<c_2, Int, m_2, Int, Unit> {
    override fun invoke(itemScope: c_2, index: Int, composer: m_2, changed: Int) {
        var changedValue = changed
        // Bits 0x6 describe itemScope and bits 0x30 describe index. Each is filled in only when
        // the caller left it at zero, taking the higher bit when composer.T or composer.c returns
        // true.
        if (changedValue and 0x6 == 0) {
            changedValue = changedValue or if (composer.T(itemScope)) 0x4 else 0x2
        }
        if (changedValue and 0x30 == 0) {
            changedValue = changedValue or if (composer.c(index)) 0x20 else 0x10
        }
        // Example: changed 0x92 already has both fields set and 0x92 and 0x93 is 0x92, so
        // rendering is skipped if composer.j() is true. Changed 0 becomes at most 0x24, never
        // gains bit 0x80, and so always renders.
        if (changedValue and 0x93 == 0x92 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(-632812321, changedValue, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            // Throws ClassCastException if items holds anything but a Permissions option at this
            // index; element must likewise be a Permissions element.
            val option = items[index] as RentalAdEditCoHost.Section.Element.Permissions.Option
            composer.U(108492378)
            activity.PermissionView(
                contents,
                element as RentalAdEditCoHost.Section.Element.Permissions,
                option,
                composer,
                0,
            )
            composer.O()
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
