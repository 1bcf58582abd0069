/*
 * Forwards a click to onCalendarClicked; the view model must be a
 * BaseRentalAdEditProfileViewModel, or the cast throws.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import dk.talromex.screens_mvvm.ScreenViewModel

internal class OnCalendarClick(
    private val viewModel: ScreenViewModel<*, *>
) : () -> Unit {

    override fun invoke() {
        (viewModel as BaseRentalAdEditProfileViewModel).onCalendarClicked()
    }
}
