/*
 * Adapts an FAQ item into a no-argument click callback for the expandable-element handler;
 * invoking it throws unless the item is an ExpandableElement.
 */
package dk.talromex.screens.rental_ad.edit

private class FaqSectionItemClickAction(
    private val onExpandableElementClicked: (RentalAdEditInstantBookingActivity.FaqSectionItem.ExpandableElement) -> Unit,
    private val faqSectionItem: RentalAdEditInstantBookingActivity.FaqSectionItem,
) : () -> Unit {

    override fun invoke() =
        onExpandableElementClicked(faqSectionItem as RentalAdEditInstantBookingActivity.FaqSectionItem.ExpandableElement)
}
