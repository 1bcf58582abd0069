package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

/**
 * Places a view between the calendar and the action button, shown only while the times view is visible.
 */
internal class ScreenViewActionButtonConstraint(
    private val calendarViewRef: ConstrainedLayoutReference,
    private val actionButtonRef: ConstrainedLayoutReference,
    private val timesViewVisible: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(calendarViewRef.bottom)
        constraintScope.bottom.linkTo(actionButtonRef.top)
        // Gone collapses the view to zero size, so it takes no space between the calendar and the
        // button while the times view is hidden.
        constraintScope.visibility = if (timesViewVisible) Visibility.Visible else Visibility.Gone
    }
}
