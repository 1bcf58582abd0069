/*
 * Turns a click on a how-it-works entry into a call to the expandable-paragraph handler. The item
 * is cast inside invoke, so any other item kind throws ClassCastException.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem

internal class HowItWorksExpandClick(
    private val onExpandableParagraphClicked: (HowItWorksSectionItem.ExpandableParagraph) -> Unit,
    private val item: HowItWorksSectionItem,
) : Function0<Unit> {

    override fun invoke() = onExpandableParagraphClicked(item as HowItWorksSectionItem.ExpandableParagraph)
}
