/*
 * Hosts a catalogue of UI component examples inside one activity, using a nested navigation graph
 * whose routes are the names of ComponentsDestination values. The view model's contents hold the
 * selected destination. Each composition of the scaffold content navigates the host to that
 * destination's route. Index views and back handling report new selections to
 * viewModel.onComponentsDestinationSelected, and that feeds the next route back in. The top bar
 * and the scaffold padding apply only to destinations that are not full screen, and back finishes
 * the activity once nothing is left to pop.
 */
package dk.talromex.screens.internal.components

import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.internal.components.atoms.AtomIndexView
import dk.talromex.screens.internal.components.atoms.CameraPlaceholderAtomExamplesView
import dk.talromex.screens.internal.components.atoms.ImageAtomExamplesView
import dk.talromex.screens.internal.components.atoms.LicensePlateAtomExamplesView
import dk.talromex.screens.internal.components.atoms.TagAtomExamplesView
import dk.talromex.screens.internal.components.rows.CellRowExamplesView
import dk.talromex.screens.internal.components.rows.InputRowExamplesView
import dk.talromex.screens.internal.components.rows.MapRowExamplesView
import dk.talromex.screens.internal.components.rows.PhoneRowExamplesView
import dk.talromex.screens.internal.components.rows.PostcodeCityRowExamplesView
import dk.talromex.screens.internal.components.rows.RowIndexView
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ComponentsActivity to extend the base class named in the annotation, so the
 * type arguments here are those of ScreenActivity.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class ComponentsActivity : Hilt_ComponentsActivity<ComponentsScreenArgs, ComponentsScreenContents, ComponentsViewModel>() {
    /**
     * Class token for the screen args, matching the first type argument of the base.
     */
    override val argsClass = ComponentsScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily on first access through Hilt's factory and scopes
     * it to this activity, so it survives configuration changes.
     */
    override val viewModel: ComponentsViewModel by viewModels()

    /**
     * The two scroll parameters are not used directly here; they pass through componentsNavGraph
     * to the map row example only.
     */
    @Composable
    override fun ScreenView(
        userScrollEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // Owns the NavController that both the NavHost and navigateUp use, and is remembered so it
        // persists across recompositions.
        val componentsStateHolder = rememberComponentsStateHolder()

        // The top bar lambda reads contents with contentsOrNull, so no bar is drawn while the
        // state has no contents. Snackbars are inset only by the bottom system bar.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            topBar = { screenState ->
                val componentsDestination = screenState.contentsOrNull()?.componentsDestination
                if (componentsDestination != null && !componentsDestination.isFullScreen) {
                    // Title comes from the destination currently held in contents, so it changes
                    // as soon as the view model records a new selection.
                    TopAppBar(
                        title = { TopAppBarTitle(componentsDestination.title) },
                        navigationActions = {
                            ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                        },
                    )
                }
            },
            snackbarHostWindowInsets = { WindowInsets.systemBars.only(WindowInsetsSides.Bottom) },
        ) { innerPaddingModifier, screenStateWithContents ->
            val componentsDestination = screenStateWithContents.contents.componentsDestination

            // The route here must stay equal to the graph route passed to navigation in
            // componentsNavGraph, or the host will not find its start destination.
            NavHost(
                navController = componentsStateHolder.navController,
                startDestination = "components",
                modifier = Modifier.background(TalroMexTheme.colors.backgroundPlain).fillMaxSize(),
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None },
                popEnterTransition = { EnterTransition.None },
                popExitTransition = { ExitTransition.None },
            ) {
                // Called on the NavHost's graph builder so that every destination route sits under
                // the "components" graph route.
                componentsNavGraph(
                    innerPaddingModifier,
                    userScrollEnabled,
                    lockUserScroll,
                )
            }

            // System back goes up within the components graph before leaving the screen.
            BackHandler { navigateUp(componentsStateHolder) }

            // Runs on every composition of this block with the current destination's name. This is
            // how a selection made through the view model moves the nav host, for example when an
            // index view calls onComponentsDestinationSelected.
            componentsStateHolder.navigateToRoute(componentsDestination.name)

            // Used as a statement over the sealed destination type, so the compiler requires a
            // branch for every subtype. A new destination needs a branch here as well as in
            // componentsNavGraph.
            when (componentsDestination) {
                is ComponentsDestination.AtomComponentsDestination -> {}
                is ComponentsDestination.CellExamples -> {}
                is ComponentsDestination.GroupExamples -> {}
                is ComponentsDestination.FixedButtonExamples -> {}
                is ComponentsDestination.Index -> {}
                is ComponentsDestination.InputCellExamples -> {}
                is ComponentsDestination.ProgressHUDExamples -> {}
                is ComponentsDestination.TextCellExamples -> {}
                is ComponentsDestination.LicensePlateExamples -> {}
                is ComponentsDestination.NoticeCellExamples -> {}
                is ComponentsDestination.RowComponentsDestination -> {}
                is ComponentsDestination.ScreenModalBottomSheetExamples -> {
                    // This uses the same type and args as the bottom sheet entry in
                    // componentsNavGraph. onResume runs once each time that destination becomes
                    // current.
                    val bottomSheetViewModel =
                        subscreenViewModels<ScreenModalBottomSheetExamplesScreenArgs, ScreenModalBottomSheetExamplesViewModel>(
                            ScreenModalBottomSheetExamplesScreenArgs
                        )

                    // Keyed on the view model instance: the effect starts when this branch enters
                    // composition, is cancelled when it leaves, and restarts only if a different
                    // instance is returned.
                    LaunchedEffect(bottomSheetViewModel) {
                        bottomSheetViewModel.onResume()
                    }
                }
            }
        }
    }

    /**
     * Shared by BackHandler and used as the top bar's back action path, so both keep the nav stack
     * and the view model's destination in step.
     */
    fun navigateUp(componentsStateHolder: ComponentsStateHolder) {
        // The state holder reports whether a pop happened; false means the stack was already at
        // its start, the components index.
        if (componentsStateHolder.navigateUp()) {
            // Maps the route now on top back to its destination object by name; first throws
            // NoSuchElementException if no destination has that name. For example, backing out of
            // the map row example with the row index beneath it makes the row index route current,
            // and the lookup returns RowComponentsDestination.Index.
            val destination = ComponentsDestination.allComponentsDestinations.first { it.name == componentsStateHolder.currentRoute }
            // Keeps contents in line with the popped stack, so the navigateToRoute call in
            // ScreenView targets the route already shown and the top bar title follows.
            viewModel.onComponentsDestinationSelected(destination)
        } else {
            // Exit when user has navigated back to the initial menu.
            finish()
        }
    }

    /**
     * Declared as a NavGraphBuilder extension so it can run inside the NavHost builder, and as a
     * member so it can reach viewModel and subscreenViewModels.
     */
    fun NavGraphBuilder.componentsNavGraph(
        innerPaddingModifier: PaddingValues,
        userScrollEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit,
    ) {
        // Nested graph holding every components destination, starting at the index.
        navigation(startDestination = ComponentsDestination.Index.name, route = "components") {
        // Registers one composable per destination, using its name as the route string. navigateUp
        // relies on the same name-to-route match when it maps routes back to destinations.
        ComponentsDestination.allComponentsDestinations.forEach { destination ->
            composable(destination.name) {
                // Full-screen destinations fill the host and skip both the scaffold's inner
                // padding and the navigation bar inset. All others apply the inner padding first,
                // then navigation bar padding.
                val modifier: Modifier =
                    if (destination.isFullScreen) Modifier.fillMaxSize() else Modifier.padding(innerPaddingModifier).navigationBarsPadding()

                // Index views receive onComponentsDestinationSelected to drive navigation, and
                // examples that show messages receive onMessageFromExampleReceived. The inner
                // whens split the atom and row families by their own subtypes.
                when (destination) {
                    is ComponentsDestination.AtomComponentsDestination ->
                        when (destination) {
                            is ComponentsDestination.AtomComponentsDestination.CameraPlaceholderAtomExamples -> CameraPlaceholderAtomExamplesView(modifier)
                            is ComponentsDestination.AtomComponentsDestination.Index -> AtomIndexView(viewModel::onComponentsDestinationSelected, modifier)
                            is ComponentsDestination.AtomComponentsDestination.LicensePlateAtomExamples -> LicensePlateAtomExamplesView(modifier)
                            is ComponentsDestination.AtomComponentsDestination.ImageAtomExamples -> ImageAtomExamplesView(modifier)
                            is ComponentsDestination.AtomComponentsDestination.TagAtomExamples -> TagAtomExamplesView(modifier)
                        }

                    is ComponentsDestination.CellExamples -> CellExamplesView(viewModel::onMessageFromExampleReceived, modifier)
                    is ComponentsDestination.GroupExamples -> GroupExamplesView(modifier)
                    is ComponentsDestination.FixedButtonExamples -> FixedButtonExamplesView(viewModel::onMessageFromExampleReceived, modifier)
                    is ComponentsDestination.Index -> ComponentsIndexView(viewModel::onComponentsDestinationSelected, modifier)
                    is ComponentsDestination.InputCellExamples -> InputCellExamplesView(viewModel::onMessageFromExampleReceived, modifier)
                    is ComponentsDestination.ProgressHUDExamples -> ProgressHUDExamplesView(modifier)
                    is ComponentsDestination.TextCellExamples -> TextCellExamplesView(modifier)
                    is ComponentsDestination.LicensePlateExamples -> LicensePlateExamplesView(modifier)
                    is ComponentsDestination.NoticeCellExamples -> NoticeCellExamplesView(modifier)
                    is ComponentsDestination.RowComponentsDestination ->
                        when (destination) {
                            is ComponentsDestination.RowComponentsDestination.CellRowExamples -> CellRowExamplesView(modifier)
                            is ComponentsDestination.RowComponentsDestination.ChipsRowExamples -> ChipsRowExamplesView(modifier)
                            is ComponentsDestination.RowComponentsDestination.Index -> RowIndexView(viewModel::onComponentsDestinationSelected, modifier)
                            is ComponentsDestination.RowComponentsDestination.InputRowExamples -> InputRowExamplesView(modifier)
                            is ComponentsDestination.RowComponentsDestination.MapRowExamples -> MapRowExamplesView(userScrollEnabled, lockUserScroll, modifier)
                            is ComponentsDestination.RowComponentsDestination.PhoneRowExamples -> PhoneRowExamplesView(modifier)
                            is ComponentsDestination.RowComponentsDestination.PostcodeCityRowExamples -> PostcodeCityRowExamplesView(modifier)
                        }

                    is ComponentsDestination.ScreenModalBottomSheetExamples -> {
                        // Obtained inside this nav entry's composition with the same type and args
                        // as the lookup in ScreenView.
                        val bottomSheetViewModel =
                            subscreenViewModels<ScreenModalBottomSheetExamplesScreenArgs, ScreenModalBottomSheetExamplesViewModel>(
                                ScreenModalBottomSheetExamplesScreenArgs
                            )
                        // Messages from the sheet examples go to the activity's view model, like
                        // the other example views, and the sheet screen gets its own back
                        // navigation action.
                        ScreenBottomSheetExamplesView(
                            viewModel = bottomSheetViewModel,
                            showMessage = viewModel::onMessageFromExampleReceived,
                            modifier = modifier,
                            navigationActions = {
                                ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                            },
                        )
                    }
                }
            }
        }
        }
    }
}
