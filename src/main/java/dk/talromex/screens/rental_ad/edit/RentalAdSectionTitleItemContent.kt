/*
 * Renders the section title row for a RentalAds element by handing contents and the element to
 * activity.RentalAdSectionTitleView, unless the caller's change bits allow skipping.
 */
package dk.talromex.screens.rental_ad.edit

import K0.m_2
import K0.p_2
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import p0.c_2

internal class RentalAdSectionTitleItemContent(
    private val activity: RentalAdEditCoHostActivity,
    private val contents: RentalAdEditCoHostScreenContents,
    private val element: RentalAdEditCoHost.Section.Element,
) : Function3<c_2, m_2, Int, Unit> {
    override fun invoke(itemScope: c_2, composer: m_2, changed: Int) {
        // No bits are derived from itemScope, so only the caller's changed decides. 0x10 matches
        // the 0x11 mask and skips when composer.j() is true, while 0x11 or 0 always renders.
        if (changed and 0x11 == 0x10 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(-101452111, changed, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalAdEditCoHostActivity.kt:232)")
            }
            // The same element is cast to RentalAds for both the second and third arguments, so
            // any other element type throws ClassCastException here.
            activity.RentalAdSectionTitleView(
                contents,
                element as RentalAdEditCoHost.Section.Element.RentalAds,
                element as RentalAdEditCoHost.Section.Element.RentalAds,
                composer,
                0,
            )
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
