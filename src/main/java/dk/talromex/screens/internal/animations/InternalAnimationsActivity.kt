/*
 * Shows an internal screen for browsing animation destinations and playing one. The view model's
 * contents supply the selected destination and the full list. The activity builds a nested
 * navigation graph with one route per destination and moves the nav controller to the selected
 * route whenever the content lambda runs. Choices from the index and back presses are reported to
 * the view model, so that its selection and the navigation stack stay in step. Route transitions
 * are all set to none.
 */
package dk.talromex.screens.internal.animations

import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding

@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class InternalAnimationsActivity : Hilt_InternalAnimationsActivity<InternalAnimationsScreenArgs, InternalAnimationsScreenContents, InternalAnimationsViewModel>() {
    override val viewModel: InternalAnimationsViewModel by viewModels()

    override val argsClass: Class<InternalAnimationsScreenArgs> = InternalAnimationsScreenArgs::class.java

    @Composable
    override fun ScreenView(locked: Boolean, lockUserScroll: (Boolean) -> Unit) {
        val internalAnimationsStateHolder: InternalAnimationsStateHolder =
            rememberInternalAnimationsStateHolder()

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = { screenState ->
                val animationsDestination = screenState.contentsOrNull()?.animationsDestination
                if (animationsDestination != null) {
                    TopAppBar(
                        title = {
                            TopAppBarTitle(text = animationsDestination.title)
                        },
                        navigationActions = {
                            ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                        },
                    )
                }
            },
        ) { innerPaddingModifier, screenStateWithContents ->

            val animationsDestination = screenStateWithContents.contents.animationsDestination
            // The selected destination decides the route shown, while this list decides which
            // routes exist in the graph.
            val animationsDestinations = screenStateWithContents.contents.animationsDestinations

            // The start destination "animations" matches the route of the nested graph built
            // below, so the host opens that graph, which in turn starts at the Index destination.
            NavHost(
                navController = internalAnimationsStateHolder.navController,
                startDestination = "animations",
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize(),
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None },
                popEnterTransition = { EnterTransition.None },
                popExitTransition = { ExitTransition.None },
            ) {
                internalAnimationsNavGraph(
                    animationsDestinations = animationsDestinations,
                    innerPaddingModifier = innerPaddingModifier,
                )
            }

            // System back is handled here so that a popped route is also reported to the view
            // model; otherwise the navigateToRoute call that follows would move straight back to
            // the old selection.
            BackHandler {
                navigateUp(
                    animationsDestinations = animationsDestinations,
                    internalAnimationsStateHolder = internalAnimationsStateHolder,
                )
            }

            // Change current route in nav controller to the selected destination
            internalAnimationsStateHolder.navigateToRoute(
                animationsDestination.name,
            )
        }
    }

    private fun NavGraphBuilder.internalAnimationsNavGraph(
        animationsDestinations: List<AnimationsDestination>,
        innerPaddingModifier: PaddingValues,
    ) {
        // Start at Index.name, which only works if a destination with that name appears in the
        // list passed in.
        navigation(
            route = "animations",
            startDestination = AnimationsDestination.Index.name,
        ) {
            // Each destination's name is its route, and navigateUp matches names against the
            // current route to find the destination again.
            animationsDestinations.forEach { animationsDestination ->
                composable(route = animationsDestination.name) {
                    when (animationsDestination) {
                        is AnimationsDestination.Index -> {
                            // Only Player entries are offered on the index, so the index never
                            // lists itself; a choice goes to the view model, and the new selection
                            // then drives navigation.
                            AnimationsIndexView(
                                animationsDestinations = animationsDestinations.filterIsInstance<AnimationsDestination.Player>(),
                                onAnimationsDestinationSelected = viewModel::onAnimationsDestinationSelected,
                                modifier = Modifier.padding(innerPaddingModifier).navigationBarsPadding(),
                            )
                        }
                        is AnimationsDestination.Player -> {
                            // The scaffold's inner padding is combined with navigation bar padding
                            // so the player is not drawn under the bars.
                            AnimationPlayerView(
                                animationAsset = animationsDestination.animationAsset,
                                modifier = Modifier.padding(innerPaddingModifier).navigationBarsPadding(),
                            )
                        }
                    }
                }
            }
        }
    }

    private fun navigateUp(
        animationsDestinations: List<AnimationsDestination>,
        internalAnimationsStateHolder: InternalAnimationsStateHolder,
    ) {
        // On a successful pop the controller's current route is the one now shown, and the view
        // model is told to select it; first throws if no destination's name equals that route.
        if (internalAnimationsStateHolder.navigateUp()) {
            viewModel.onAnimationsDestinationSelected(
                animationsDestination = animationsDestinations.first { it.name == internalAnimationsStateHolder.currentRoute },
            )
        } else {
            // With nothing left to pop, back leaves the screen.
            finish()
        }
    }
}
