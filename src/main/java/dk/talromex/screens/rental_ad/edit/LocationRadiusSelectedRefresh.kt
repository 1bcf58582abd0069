package dk.talromex.screens.rental_ad.edit

/**
 * After a radius is picked, asks the view model to update without saving; the contents argument
 * goes unused.
 */
class LocationRadiusSelectedRefresh(
    private val viewModel: RentalAdEditDeliveryRadiusViewModel,
) : suspend (RentalAdEditDeliveryRadiusScreenContents) -> Unit {

    override suspend fun invoke(
        contents: RentalAdEditDeliveryRadiusScreenContents
    ) {
        viewModel.update(save = false)
    }
}
