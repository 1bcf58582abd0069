/*
 * Draws one row of a lazy list by looking up the element at the given index and handing it to the
 * activity's view method for that element's concrete type. The activity owns the actual row
 * composables, and this class only routes to them.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts.Section.Element.Button
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts.Section.Element.CoHost
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts.Section.Element.Explanation
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts.Section.Element.Feedback
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts.Section.Element.Link
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts.Section.Element.Title

class ScreenViewItemContent(
    private val items: List<RentalAdEditCoHosts.Section.Element>,
    private val activity: RentalAdEditCoHostsActivity,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // items[index] throws IndexOutOfBoundsException outside 0 until items.size, so indices
        // must come from this same list. For example, if index 2 holds a Feedback element,
        // activity.FeedbackView is called with it, and each element reaches exactly one view
        // method.
        when (val element: RentalAdEditCoHosts.Section.Element = items[index]) {
            is Button -> activity.ButtonView(element)
            is Title -> activity.TitleView(element)
            is Explanation -> activity.ExplanationView(element)
            is Feedback -> activity.FeedbackView(element)
            is CoHost -> activity.CoHostView(element)
            is Link -> activity.LinkView(element)
        }
    }
}
