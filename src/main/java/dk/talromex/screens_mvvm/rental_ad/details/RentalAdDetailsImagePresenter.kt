/*
 * Builds the image screen's contents from its args alone, with no loading step, and publishes them
 * as an Updated state when created.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class RentalAdDetailsImagePresenter @Inject constructor() :
    ScreenPresenter<RentalAdDetailsImageScreenArgs, RentalAdDetailsImageScreenContents, RentalAdDetailsImageScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Copies both fields from args as they are, so the fragment receives exactly what the
        // pager adapter passed in.
        state = ScreenState.ScreenStateWithContents.Updated(
            RentalAdDetailsImageScreenContents(
                imageUrl = args.imageUrl,
                centerCrop = args.centerCrop
            )
        )
    }

    override fun onActionButtonClicked() {
        // NO-OP
    }
}
