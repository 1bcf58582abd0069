/*
 * Zero-argument callback that forwards a car-details click to the view model; the cast throws
 * unless the view model implements BaseRentalAdEditProfileViewModel.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import dk.talromex.screens_mvvm.ScreenViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CarDetailsAction(
    private val viewModel: ScreenViewModel<*, *>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        (viewModel as BaseRentalAdEditProfileViewModel).onCarDetailsClicked()
    }
}
