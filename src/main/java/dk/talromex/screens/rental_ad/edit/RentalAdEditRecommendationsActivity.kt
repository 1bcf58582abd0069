package dk.talromex.screens.rental_ad.edit

import androidx.activity.viewModels
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalAdEditRecommendationsActivity :
    Hilt_RentalAdEditRecommendationsActivity<RentalAdEditRecommendationsScreenArgs, RentalAdEditRecommendationsScreenContents, RentalAdEditRecommendationsViewModel>() {

    override val argsClass = RentalAdEditRecommendationsScreenArgs::class.java
    /**
     * Created lazily and scoped to this activity, so the view model survives configuration changes
     * such as rotation.
     */
    override val viewModel by viewModels<RentalAdEditRecommendationsViewModel>()

    @Composable
    override fun ScreenView(
        locked: Boolean,
        lockUserScroll: (locked: Boolean) -> Unit,
    ) {
        // The top bar and the list share this one state, so the bar can follow the list's scroll
        // position.
        val topBarLazyListState = rememberLazyListState()

        // imePadding keeps the screen's content clear of the on-screen keyboard while it is open.
        ScreenScaffold(
            viewModel = viewModel,
            screenMessageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = {
                TopAppBar(
                    title = { Text(text = L10n.RentalAdEdit.Recommendations.title) },
                    lazyListState = topBarLazyListState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                )
            },
        ) { innerPaddingModifier, screenStateWithContents ->
            RentalAdEditRecommendationsView(
                innerPaddingModifier = innerPaddingModifier,
                contents = screenStateWithContents.contents,
                lazyListState = topBarLazyListState,
                viewModel = viewModel,
            )
        }
    }
}
