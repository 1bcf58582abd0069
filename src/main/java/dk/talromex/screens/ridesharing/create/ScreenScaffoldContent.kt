package dk.talromex.screens.ridesharing.create

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

import o0.f_2

internal class ScreenScaffoldContent(
    private val scrollState: ScrollState,
    private val activity: DuplicateRideDetailsActivity
) {
    @Composable
    operator fun invoke(
        scaffoldScope: f_2,
        screenState: ScreenState<DuplicateRideDetailsScreenContents>
    ) {
        dk.talromex.components.composables.TopAppBar(
            title = { TopAppBarTitle() },
            scrollState = scrollState,
            navigationIcon = {
                with(activity) {
                    // Called inside with(activity), so ScreenNavigationAction resolves against the
                    // activity; this bar always offers close.
                    ScreenNavigationAction(
                        image = Assets.Navigation.TopBar.close,
                        text = L10n.Shared.close
                    )
                }
            }
        )
    }
}
