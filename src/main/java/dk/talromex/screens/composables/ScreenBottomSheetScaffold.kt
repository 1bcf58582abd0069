/*
 * Renders a screen driven by a view model's state flow inside a bottom sheet scaffold. The
 * collected state is passed to the sheet content and the top bar. When the state carries contents,
 * it is also passed to the inner contents; a Failed state shows an error placeholder instead.
 * While a state is shown, the hosting activity's user interaction flag is set from a
 * caller-supplied rule and reset to true when that state is replaced or the scaffold leaves
 * composition. A work-in-progress indication derived from the state dims the inner contents and
 * adds a centered spinner. A progress HUD from a second view model flow is overlaid only on states
 * with contents.
 */
package dk.talromex.screens.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.channels.ReceiveChannel
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Spinner
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.ScreenWorkInProgressIndication
import dk.talromex.screens.composables.bottomsheets.ScreenBottomSheetDefaults

/**
 * The type parameters tie the view model to its contents type, so every slot lambda receives the
 * same ScreenState<Contents> that the view model emits.
 */
@Composable
fun <Args : ScreenArgs, Contents, ViewModel : ScreenViewModel<Args, Contents>> ScreenBottomSheetScaffold(
    viewModel: ViewModel,
    scaffoldState: BottomSheetScaffoldState,
    messageChannel: ReceiveChannel<String>?,
    sheetContent: @Composable ColumnScope.(ScreenState<Contents>) -> Unit,
    modifier: Modifier = Modifier,
    sheetPeekHeight: Dp = ScreenBottomSheetDefaults.sheetPeekHeight,
    sheetShape: Shape = ScreenBottomSheetDefaults.sheetShape,
    containerColor: Color = ScreenBottomSheetDefaults.containerColor,
    sheetDragHandle: @Composable () -> Unit = {},
    screenStateToUserInteractionEnabled: (screenState: ScreenState<Contents>) -> Boolean = {
        it.shouldUserInteractionBeEnabled(false)
    },
    screenStateToScreenWorkInProgressIndication: (screenState: ScreenState<Contents>) -> ScreenWorkInProgressIndication = { screenState ->
        screenState.toScreenWorkInProgressIndicationDefault()
    },
    topBar: @Composable (ScreenState<Contents>) -> Unit = {},
    contentColor: Color = ScreenScaffoldDefaults.containerColor,
    innerContents: @Composable BoxScope.(
        innerPadding: PaddingValues,
        state: ScreenState.ScreenStateWithContents<Contents>,
    ) -> Unit,
) {
    // Reading value here recomposes the whole scaffold on each emitted state, and collection
    // pauses while the lifecycle is below STARTED.
    val screenState = viewModel.stateFlow.collectAsStateWithLifecycle().value
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        snackbarMessageChannel = messageChannel,
        sheetContent = { sheetContent(screenState) },
        modifier = modifier,
        sheetPeekHeight = sheetPeekHeight,
        sheetShape = sheetShape,
        sheetContainerColor = containerColor,
        sheetDragHandle = sheetDragHandle,
        topBar = { topBar(screenState) },
        containerColor = contentColor,
    ) { innerPaddingModifier ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            val context = LocalContext.current
            // Blocks user interaction on the hosting activity while the state requires it
            DisposableEffect(screenState) {
                // The as? cast yields null when the context is not a ScreenActivity, and both
                // assignments are then skipped.
                val activity = context as? ScreenActivity<*, *, *>
                activity?.userInteractionEnabled = screenStateToUserInteractionEnabled(screenState)

                // Runs before the next effect when screenState changes, and on leaving
                // composition, so the flag set above does not outlive this state or this scaffold.
                onDispose {
                    activity?.userInteractionEnabled = true
                }
            }

            // The placeholder is drawn first in the Box, so a spinner added below it still appears
            // on top.
            val errorContents = (screenState as? ScreenState.Failed)?.errorContents
            errorContents?.let { errorContents ->
                ScreenPlaceholder(
                    illustration = Assets.EmptyState.error,
                    title = errorContents.title,
                    body = errorContents.description,
                )
            }

            // Computed for every state, including those without contents, so the spinner can
            // appear even when no inner contents are drawn.
            val screenWorkInProgressIndication = screenStateToScreenWorkInProgressIndication(screenState)

            (screenState as? ScreenState.ScreenStateWithContents<Contents>)?.also { state ->
                Box(
                    modifier = Modifier
                        .alpha(screenWorkInProgressIndication.innerContentsAlpha)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The scaffold's padding is passed on unapplied, so innerContents must apply
                    // it itself.
                    innerContents(innerPaddingModifier, state)
                }

                // This flow is collected only inside the contents branch, so no HUD is shown for
                // other states; a null value means no HUD.
                val screenProgressHUDState = viewModel.screenProgressHUDStateFlow.collectAsStateWithLifecycle().value
                if (screenProgressHUDState != null) {
                    ProgressHUD(
                        state = screenProgressHUDState.progressHUDState,
                        onDismiss = { viewModel.onDismissProgressHUD() },
                    )
                }
            }

            // Any indication other than None shows the spinner, drawn last so it sits above the
            // contents and the HUD.
            if (screenWorkInProgressIndication != ScreenWorkInProgressIndication.None) {
                Spinner(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
