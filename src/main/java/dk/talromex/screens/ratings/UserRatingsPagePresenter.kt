package dk.talromex.screens.ratings

import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

/**
 * Publishes the page's only state on creation: an Updated contents state carrying the ratings from
 * its args unchanged, so the view shows them without any loading step.
 */
class UserRatingsPagePresenter @Inject constructor() : ScreenPresenter<UserRatingsPageScreenArgs, UserRatingsPageScreenContents, UserRatingsPageScreenView>() {

    override fun onActionButtonClicked() {
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = ScreenState.ScreenStateWithContents.Updated(UserRatingsPageScreenContents(args.ratings))
    }
}
