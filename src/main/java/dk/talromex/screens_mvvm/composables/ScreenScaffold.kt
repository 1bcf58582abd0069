/*
 * Renders a screen view model's state inside a Material Scaffold and relays its messages as
 * snackbars. Each new state from the view model's state flow sets whether the hosting
 * ScreenActivity accepts user interaction, shows an error placeholder when the state is Failed,
 * and draws the caller's contents only for states that carry contents. It also dims those contents
 * and may overlay a spinner, as the work-in-progress indication dictates. The snackbar host sits
 * inside the same Box, so snackbars draw above everything, while a separate effect feeds the view
 * model's message channel into it.
 */
package dk.talromex.screens_mvvm.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.ScreenPlaceholder
import dk.talromex.components.composables.Spinner
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.ScreenActivity
import dk.talromex.screens_mvvm.ScreenViewModel
import dk.talromex.screens.ScreenWorkInProgressIndication

import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Both mapping lambdas can be overridden per screen; by default interaction comes from
 * shouldUserInteractionBeEnabled(false) and the indication from
 * toScreenWorkInProgressIndicationDefault.
 */
@Composable
public fun <Args : ScreenArgs, Contents, ViewModel : ScreenViewModel<Args, Contents>> ScreenScaffold(
    viewModel: ViewModel,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    screenStateToUserInteractionEnabled: ((ScreenState<Contents>) -> Boolean) = { it.shouldUserInteractionBeEnabled(false) },
    screenStateToScreenWorkInProgressIndication: ((ScreenState<Contents>) -> ScreenWorkInProgressIndication) = { it.toScreenWorkInProgressIndicationDefault() },
    topBar: @Composable (() -> Unit) = { /* Nothing */ },
    bottomBar: @Composable (() -> Unit) = { /* Nothing */ },
    innerContents: @Composable BoxScope.(PaddingValues, ScreenState.ScreenStateWithContents<Contents>) -> Unit,
) {
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = topBar,
        bottomBar = bottomBar,
        // Snackbars are shown on top of the screen contents below
        snackbarHost = { },
        backgroundColor = TalroMexTheme.colors.backgroundPlain,
    ) { paddingValues ->
        Box(Modifier.fillMaxSize()) {
            // Reading the collected value here recomposes the Box contents whenever the view model
            // emits a new state.
            val screenState = viewModel.stateFlow.collectAsState().value
            val context = LocalContext.current
            // Keyed on the state, so on every change the previous effect's onDispose first resets
            // interaction to true, then the new state's value is applied; if the context is not a
            // ScreenActivity, nothing is touched.
            DisposableEffect(screenState) {
                val activity = context as? ScreenActivity<*, *, *>
                activity?.userInteractionEnabled = screenStateToUserInteractionEnabled(screenState)

                onDispose {
                    // Also runs when the scaffold leaves composition, so the activity is not left
                    // with interaction disabled.
                    activity?.userInteractionEnabled = true
                }
            }

            // Only Failed yields error contents; every other state maps to null.
            val errorContents = when (screenState) {
                is ScreenState.Failed -> screenState.errorContents
                is ScreenState.Initializing,
                is ScreenState.Loading,
                is ScreenState.ScreenStateWithContents.Outdated,
                is ScreenState.ScreenStateWithContents.Updated,
                is ScreenState.ScreenStateWithContents.Updating -> null
            }
            if (errorContents != null) {
                // Drawn first, so the contents, spinner and snackbars stack above it in this Box.
                ScreenPlaceholder(
                    Assets.EmptyState.error,
                    errorContents.title,
                    errorContents.description,
                )
            }

            val screenWorkInProgressIndication = screenStateToScreenWorkInProgressIndication(screenState)

            // Initializing, Loading and Failed carry no contents, so innerContents is skipped for
            // them.
            val screenStateWithContents = screenState as? ScreenState.ScreenStateWithContents<Contents>
            if (screenStateWithContents != null) {
                Box(
                    Modifier
                        .alpha(screenWorkInProgressIndication.innerContentsAlpha)
                        .fillMaxSize(),
                ) {
                    // The Box fills the whole area, so the Scaffold padding is passed on for the
                    // contents to keep clear of the top and bottom bars.
                    innerContents(paddingValues, screenStateWithContents)
                }
            }

            when (screenWorkInProgressIndication) {
                ScreenWorkInProgressIndication.None -> {
                    // Nothing
                }
                is ScreenWorkInProgressIndication.Spinner -> {
                    // Centred over the possibly dimmed contents, since it comes after them in the
                    // Box.
                    Spinner(
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            }

            // With a bottom bar reporting 56dp of bottom padding, the host is lifted by that
            // padding plus spacing4.
            SnackbarHost(
                hostState = scaffoldState.snackbarHostState,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    // Keeps clear of the bottom bar, or of the system bars when there is no bottom padding
                    .then(
                        if (paddingValues.calculateBottomPadding() != 0.dp) Modifier.padding(paddingValues)
                        else Modifier.systemBarsPadding()
                    )
                    .padding(bottom = TalroMexSpacings.spacing4),
                snackbar = { snackbarData -> Snackbar(snackbarData) },
            )
        }
    }

    val snackbarHostState = scaffoldState.snackbarHostState
    // Remembered so recompositions reuse one flow and the LaunchedEffect key stays stable, keeping
    // the collector from restarting.
    val messageFlow = remember {
        viewModel.messageChannel.receiveAsFlow()
    }
    LaunchedEffect(messageFlow) {
        // showSnackbar suspends until the current snackbar is dismissed, so queued messages appear
        // one at a time in order.
        messageFlow.collect { message ->
            snackbarHostState.showSnackbar(message = message)
        }
    }
}
