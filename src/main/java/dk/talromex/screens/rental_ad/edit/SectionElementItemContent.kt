/*
 * Renders a single non-list section element by testing its type in turn and calling the matching
 * view. Explanation, Link, Title and User go to activity views with only the element, TextField
 * also receives contents, and Notice is drawn directly with NoticeCell. Each branch opens its own
 * composer.U group with a distinct key and closes it with composer.O before continuing. Unlike the
 * list item classes, skipping depends only on the caller's changed, since itemScope is never
 * examined.
 */
package dk.talromex.screens.rental_ad.edit

import K0.m_2
import K0.p_2
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.NoticeCell
import p0.c_2

internal class SectionElementItemContent(
    private val element: RentalAdEditCoHost.Section.Element,
    private val activity: RentalAdEditCoHostActivity,
    private val contents: RentalAdEditCoHostScreenContents,
) : Function3<c_2, m_2, Int, Unit> {
    override fun invoke(itemScope: c_2, composer: m_2, changed: Int) {
        // Changed 0x10 skips rendering when composer.j() is true; 0x11 or 0 always renders,
        // because only 0x10 satisfies the 0x11 mask test.
        if (changed and 0x11 == 0x10 && composer.j()) {
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(-1442941271, changed, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalAdEditCoHostActivity.kt:169)")
            }
            if (element is RentalAdEditCoHost.Section.Element.Explanation) {
                composer.U(106187062)
                activity.ExplanationView(element as RentalAdEditCoHost.Section.Element.Explanation, composer, 0)
                composer.O()
            } else if (element is RentalAdEditCoHost.Section.Element.Link) {
                composer.U(106329693)
                activity.LinkView(element as RentalAdEditCoHost.Section.Element.Link, composer, 0)
                composer.O()
            } else if (element is RentalAdEditCoHost.Section.Element.Notice) {
                composer.U(106496845)
                // Maps the notice color one to one onto NoticeCell.HighlightColor by name. The
                // when is an expression without else, so a new Color constant needs a matching
                // branch here.
                val highlightColor = when ((element as RentalAdEditCoHost.Section.Element.Notice).color) {
                    RentalAdEditCoHost.Section.Element.Notice.Color.BLUE -> NoticeCell.HighlightColor.BLUE
                    RentalAdEditCoHost.Section.Element.Notice.Color.GRAY -> NoticeCell.HighlightColor.GRAY
                    RentalAdEditCoHost.Section.Element.Notice.Color.GREEN -> NoticeCell.HighlightColor.GREEN
                    RentalAdEditCoHost.Section.Element.Notice.Color.RED -> NoticeCell.HighlightColor.RED
                    RentalAdEditCoHost.Section.Element.Notice.Color.YELLOW -> NoticeCell.HighlightColor.YELLOW
                }
                // Title and body are read straight from the Notice element; the remaining
                // arguments are fixed values.
                NoticeCell(
                    highlightColor,
                    null,
                    null,
                    (element as RentalAdEditCoHost.Section.Element.Notice).title,
                    (element as RentalAdEditCoHost.Section.Element.Notice).body,
                    null,
                    composer,
                    0,
                    0x26,
                )
                composer.O()
            } else if (element is RentalAdEditCoHost.Section.Element.TextField) {
                composer.U(107546071)
                activity.TextFieldView(contents, element as RentalAdEditCoHost.Section.Element.TextField, composer, 0)
                composer.O()
            } else if (element is RentalAdEditCoHost.Section.Element.Title) {
                composer.U(107719516)
                activity.TitleView(element as RentalAdEditCoHost.Section.Element.Title, composer, 0)
                composer.O()
            } else if (element is RentalAdEditCoHost.Section.Element.User) {
                composer.U(107856381)
                activity.UserView(element as RentalAdEditCoHost.Section.Element.User, composer, 0)
                composer.O()
            } else if (element !is RentalAdEditCoHost.Section.Element.Permissions && element !is RentalAdEditCoHost.Section.Element.RentalAds) {
                // The group is opened and closed before throwing, so every composer.U still has
                // its composer.O.
                composer.U(-1104954230)
                composer.O()
                // Reached by any element type outside the eight named in this chain, so a new
                // Element subtype needs its own branch above.
                throw NoWhenBranchMatchedException()
            } else {
                // Permissions and rental ads are rendered as lists elsewhere
                composer.U(-1104891849)
                composer.O()
                // Throws NotImplementedError, so callers must keep Permissions and RentalAds
                // elements out of this content.
                TODO("Not reachable")
            }
            // Only the six rendering branches reach this point.
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
