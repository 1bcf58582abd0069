/*
 * Renders one screen from a view model's state flow inside a Material 3 Scaffold. The collected
 * ScreenState drives the top bar, the error placeholder and the work-in-progress spinner or
 * dimming. The bottom bar, the inner contents and the progress HUD appear only when the state
 * carries contents. Messages from an optional channel show as snackbars while the lifecycle is
 * resumed. The hosting ScreenActivity's userInteractionEnabled flag follows the current state and
 * goes back to true when the effect is disposed.
 */
package dk.talromex.screens.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Spinner
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.ScreenWorkInProgressIndication
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun <Args : ScreenArgs, Contents, ViewModel : ScreenViewModel<Args, Contents>>
        /**
         * Generic over args, contents and view model so that every lambda gets a typed
         * ScreenState<Contents>. Only viewModel, messageChannel and innerContents have no default.
         */
        ScreenScaffold(
    viewModel: ViewModel,
    messageChannel: ReceiveChannel<String>?,
    modifier: Modifier = Modifier,
    /**
     * Default: [ScreenState.shouldUserInteractionBeEnabled] with `false`.
     */
    screenStateToUserInteractionEnabled: (ScreenState<Contents>) -> Boolean = { it.shouldUserInteractionBeEnabled(false) },
    /**
     * Indicates when to show work in progress indiciation.
     */
    screenStateToScreenWorkInProgressIndication: (ScreenState<Contents>) -> ScreenWorkInProgressIndication = { it.toScreenWorkInProgressIndicationDefault() },
    topBar: @Composable ColumnScope.(ScreenState<Contents>) -> Unit = {},
    bottomBar: @Composable ColumnScope.(ScreenState.ScreenStateWithContents<Contents>) -> Unit = {},
    /**
     * WindowInsets for the snackbar host.
     * Defaults to 0 absolute window inset.
     */
    snackbarHostWindowInsets: @Composable (ScreenState<Contents>) -> WindowInsets = { WindowInsets(0.dp) },
    containerColor: Color = ScreenScaffoldDefaults.containerColor,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    innerContents: @Composable (BoxScope.(PaddingValues, ScreenState.ScreenStateWithContents<Contents>) -> Unit),
) {
    // Reading .value makes each newly emitted state trigger recomposition. Collection pauses below
    // STARTED and keeps the last value.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle().value

    // Null for any state that is not a ScreenStateWithContents, so the bottom bar, inner contents
    // and progress HUD are all skipped then.
    val stateWithContents = state as? ScreenState.ScreenStateWithContents<Contents>

    Scaffold(
        modifier = modifier,
        topBar = { Column { topBar(state) } },
        bottomBar = { Column { stateWithContents?.let { bottomBar(it) } } },
        snackbarHost = {
            messageChannel?.let {
                // The host state is remembered inside the slot so it survives recompositions. It
                // exists only while messageChannel is non-null.
                val snackbarHostState = remember { SnackbarHostState() }

                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier
                        .padding(bottom = SpacingTokens.spacing4)
                        .windowInsetsPadding(snackbarHostWindowInsets(state)),
                    snackbar = { snackbarData -> Snackbar(snackbarData) }
                )

                val lifecycle = LocalLifecycleOwner.current.lifecycle
                // Messages are only delivered while the screen is resumed.
                val messageFlow = remember {
                    // Remembered without keys so one flow is built and collected across
                    // recompositions; receiveAsFlow lets it be collected again on each resume.
                    it.receiveAsFlow().flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                }

                // Keyed on the remembered flow, so collection starts once and is cancelled when
                // the slot leaves composition. showSnackbar suspends until dismissal, so messages
                // show one at a time in order.
                LaunchedEffect(messageFlow) {
                    messageFlow.collect { message ->
                        snackbarHostState.showSnackbar(message)
                    }
                }
            }
        },
        containerColor = containerColor,
        contentWindowInsets = contentWindowInsets,
    ) { innerPaddingModifier ->
        Box(Modifier.fillMaxSize()) {
            val context = LocalContext.current

            // Keyed on state, so each new state first runs the previous onDispose, which resets
            // the flag to true, and then applies the new value. For example, going from Loading to
            // Updated sets the flag to true and then to the mapping's result for Updated.
            DisposableEffect(state) {
                // If the context is not a ScreenActivity, the cast yields null and the flag is
                // left alone.
                val screenActivity = context as? ScreenActivity<*, *, *>
                screenActivity?.userInteractionEnabled = screenStateToUserInteractionEnabled(state)
                onDispose {
                    screenActivity?.userInteractionEnabled = true
                }
            }

            // This when has no else branch, so a new ScreenState subtype will not compile until it
            // is handled here.
            val errorContents = when (state) {
                is ScreenState.Failed<Contents> -> state.errorContents
                is ScreenState.Initializing<Contents>,
                is ScreenState.Loading<Contents>,
                is ScreenState.ScreenStateWithContents.Outdated<Contents>,
                is ScreenState.ScreenStateWithContents.Updated<Contents>,
                is ScreenState.ScreenStateWithContents.Updating<Contents> -> null
            }

            errorContents?.let { errorContents ->
                ScreenPlaceholder(
                    illustration = Assets.EmptyState.error,
                    title = errorContents.title,
                    body = errorContents.description,
                )
            }

            // Computed for every state, not only those with contents, so a spinner can show while
            // there are no contents yet.
            val workInProgress = screenStateToScreenWorkInProgressIndication(state)
            stateWithContents?.let { stateWithContents ->
                // Contents are dimmed according to the work in progress indication.
                Box(Modifier
                    .alpha(workInProgress.innerContentsAlpha)
                    .fillMaxSize()
                ) {
                    innerContents(innerPaddingModifier, stateWithContents)
                }
                // The HUD shows only while contents exist and the view model's HUD flow holds a
                // non-null value. Dismissal is handed to the view model.
                viewModel.screenProgressHUDStateFlow.collectAsStateWithLifecycle().value?.let {
                    ProgressHUD(
                        state = it.progressHUDState,
                        onDismiss = {
                            viewModel.onDismissProgressHUD()
                        }
                    )
                }
            }

            // Placed last in the Box so the centered spinner draws above the placeholder and the
            // contents.
            when (workInProgress) {
                ScreenWorkInProgressIndication.None -> Unit
                is ScreenWorkInProgressIndication.Spinner -> Spinner(Modifier.align(Alignment.Center))
            }
        }
    }
}
