/*
 * A no-argument callback that passes favorite clicks to the view model.
 */
package dk.talromex.screens_mvvm.rental_ad.details

internal class FavoriteClickAction(
    private val activity: RentalAdDetailsActivity
) : () -> Unit {
    override fun invoke() = activity.viewModel.onFavoriteClicked()
}
