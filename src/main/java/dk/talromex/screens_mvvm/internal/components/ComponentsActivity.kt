/*
 * Shows a gallery of UI component examples. The activity draws a themed scaffold whose top bar
 * shows the current destination's title, above a nested navigation host that has one route for
 * each ComponentsDestination. The view model's state drives navigation: each time the content
 * composes, the destination name held in state goes to the state holder's navigateToRoute. Index
 * selections, the top bar's back action and system back all report a destination back to the view
 * model. The navigateUp step either pops the navigation stack and syncs the view model to the new
 * current route, or finishes the activity.
 */
package dk.talromex.screens_mvvm.internal.components

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ComponentsActivity as a subclass of the ScreenActivity named here, so
 * extending that generated type is what lets this activity be injected.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
internal class ComponentsActivity : Hilt_ComponentsActivity<ComponentsScreenArgs, ComponentsScreenContents, ComponentsViewModel>() {

    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes.
     */
    override val viewModel: ComponentsViewModel by viewModels()

    /**
     * An anonymous TypeReference subclass keeps the generic argument
     * ScreenState<ComponentsScreenContents> available at runtime for Jackson, which erasure would
     * otherwise lose.
     */
    override val stateTypeReference = object :
        TypeReference<ScreenState<ComponentsScreenContents>>() {}

    /**
     * Gives the base class the concrete class of this screen's arguments.
     */
    override val argsClass = ComponentsScreenArgs::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // The super call runs first so that Hilt injection and the base class setup finish before
        // any content is composed.
        super.onCreate(savedInstanceState)

        setContent {
            run {
                TalroMexTheme(isSystemInDarkTheme()) {
                    val componentsStateHolder = rememberComponentsStateHolder()
                    // One remembered scroll connection is shared by the top bar and every example
                    // view, so scrolling any example can act on the same bar.
                    val nestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()

                    ScreenScaffold(
                        viewModel = viewModel,
                        scaffoldState = componentsStateHolder.scaffoldState,
                        topBar = {
                            viewModel.stateFlow.collectAsState().value.contentsOrNull()?.let { info ->
                                TalroMexTopAppBar(
                                    title = { Title(info.componentsDestination.title) },
                                    talroMexTopAppBarNestedScrollConnection = nestedScrollConnection,
                                    systemUiController = systemUiController,
                                    navigationActions = {
                                        ScreenNavigationAction(
                                            asset = Assets.Navigation.TopBar.back,
                                            contentDescription = L10n.Shared.back,
                                            onClick = { navigateUp(componentsStateHolder) },
                                        )
                                    },
                                )
                            }
                        },
                    ) { innerPaddingModifier, screenStateWithContents ->
                        val themeEnabledModifier = Modifier
                            .background(color = TalroMexTheme.colors.backgroundPlain)
                            .fillMaxSize()
                            .padding(innerPaddingModifier)

                        // The start destination "components" must match the route of the nested
                        // graph that componentsNavGraph builds.
                        NavHost(
                            navController = componentsStateHolder.navController,
                            startDestination = "components",
                            modifier = themeEnabledModifier,
                        ) { componentsNavGraph(nestedScrollConnection) }

                        // System back is intercepted and sent through navigateUp, so the view
                        // model learns of every pop rather than only the navigation controller.
                        BackHandler { navigateUp(componentsStateHolder) }

                        // This runs on every composition of the content, so the nav stack follows
                        // whatever destination the view model's state names.
                        componentsStateHolder.navigateToRoute(screenStateWithContents.contents.componentsDestination.name)
                    }
                }
            }
        }
    }

    /**
     * Builds a nested graph whose start is INDEX and whose route strings are the enum constants'
     * names.
     */
    private fun NavGraphBuilder.componentsNavGraph(nestedScrollConnection: TalroMexTopAppBarNestedScrollConnection) {
        navigation(
            startDestination = ComponentsDestination.INDEX.name,
            route = "components",
        ) {
            ComponentsDestination.values().forEach { destination: ComponentsDestination ->
                composable(destination.name) {
                    // The when lists every constant, so a new constant needs its own branch here
                    // before its route can show anything.
                    when (destination) {
                        // A selection only updates the view model; the actual navigation happens
                        // when the new state reaches navigateToRoute.
                        ComponentsDestination.INDEX -> ComponentsIndexView(
                            talroMexTopAppBarNestedScrollConnection = nestedScrollConnection,
                            onComponentsDestinationSelected = { viewModel.onComponentsDestinationSelected(it) },
                        )
                        // Examples that report user actions get the view model's message handler,
                        // so messages are shown at screen level.
                        ComponentsDestination.CELL_EXAMPLES -> CellExamplesView(
                            talroMexTopAppBarNestedScrollConnection = nestedScrollConnection,
                            showMessage = viewModel::onMessageFromExampleReceived,
                        )
                        ComponentsDestination.TEXT_CELL_EXAMPLES -> TextCellExamplesView(talroMexTopAppBarNestedScrollConnection = nestedScrollConnection)
                        ComponentsDestination.INPUT_CELL_EXAMPLES -> InputCellExamplesView(
                            talroMexTopAppBarNestedScrollConnection = nestedScrollConnection,
                            showMessage = viewModel::onMessageFromExampleReceived,
                        )
                        ComponentsDestination.NOTICE_CELL_EXAMPLES -> NoticeCellExamplesView(talroMexTopAppBarNestedScrollConnection = nestedScrollConnection)
                        ComponentsDestination.TEXT_AREA_EXAMPLES -> TextAreaExamplesView(talroMexTopAppBarNestedScrollConnection = nestedScrollConnection, showMessage = viewModel::onMessageFromExampleReceived)
                        ComponentsDestination.PROGRESS_HUD_EXAMPLES -> ProgressHUDExamplesView(talroMexTopAppBarNestedScrollConnection = nestedScrollConnection)
                        ComponentsDestination.FIXED_BUTTON_EXAMPLES -> FixedButtonExamplesView(
                            talroMexTopAppBarNestedScrollConnection = nestedScrollConnection,
                            showMessage = viewModel::onMessageFromExampleReceived,
                        )
                    }
                }
            }
        }
    }

    /**
     * For example, with INDEX then CELL_EXAMPLES on the stack, a pop leaves currentRoute "INDEX",
     * and the view model is told INDEX so that state and stack agree. When the state holder
     * reports that nothing was popped, the activity closes. The first call throws if currentRoute
     * matches no constant name.
     */
    private fun navigateUp(componentsStateHolder: ComponentsStateHolder) {
        if (componentsStateHolder.navigateUp()) {
            val destination = ComponentsDestination.values()
                .first { it.name == componentsStateHolder.currentRoute }

            viewModel.onComponentsDestinationSelected(destination)
        } else {
            finish()
        }
    }
}
