/*
 * Wraps the Material3 bottom sheet scaffold, forwarding the sheet, top bar and colour settings
 * with screen-level defaults, and builds its own snackbar host. When a message channel is
 * supplied, its strings are turned into a flow that only runs while the screen is resumed. An
 * effect collects that flow and shows each message through the scaffold's snackbar host state.
 */
package dk.talromex.screens.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.BottomSheetScaffold as Material3BottomSheetScaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.bottomsheets.ScreenBottomSheetDefaults

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The caller owns scaffoldState and the channel; with a null channel the host still exists but
 * nothing here feeds it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ModifierRequired")
@Composable
fun BottomSheetScaffold(
    scaffoldState: BottomSheetScaffoldState,
    snackbarMessageChannel: ReceiveChannel<String>?,
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetPeekHeight: Dp = ScreenBottomSheetDefaults.sheetPeekHeight,
    sheetShape: Shape = ScreenBottomSheetDefaults.sheetShape,
    sheetContainerColor: Color = ScreenBottomSheetDefaults.containerColor,
    sheetDragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    topBar: @Composable (() -> Unit)? = null,
    containerColor: Color = ScreenScaffoldDefaults.containerColor,
    innerContents: @Composable (PaddingValues) -> Unit,
) {
    // Every parameter is passed through unchanged; only snackbarHost is assembled here.
    Material3BottomSheetScaffold(
        sheetContent = sheetContent,
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        sheetShape = sheetShape,
        sheetContainerColor = sheetContainerColor,
        sheetDragHandle = sheetDragHandle,
        topBar = topBar,
        snackbarHost = { snackbarHostState ->
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.padding(bottom = SpacingTokens.spacing4),
                snackbar = { snackbarData -> Snackbar(snackbarData) },
            )
            if (snackbarMessageChannel != null) {
                val lifecycle = LocalLifecycleOwner.current.lifecycle
                // Messages are only collected while the screen is resumed
                val snackbarMessageFlow = remember {
                    // Since remember takes no keys, the flow is built once and kept across
                    // recompositions. receiveAsFlow consumes elements, so each message reaches one
                    // receiver. flowWithLifecycle cancels collection below RESUMED and restarts it
                    // on resume, leaving unreceived messages in the channel.
                    snackbarMessageChannel.receiveAsFlow().flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                }
                // Keyed on the remembered flow, so collection is not restarted on recomposition
                // and is cancelled when the host leaves composition.
                LaunchedEffect(snackbarMessageFlow) {
                    // showSnackbar suspends until the current snackbar is dismissed, so messages
                    // appear one at a time in arrival order.
                    snackbarMessageFlow.collect { message ->
                        snackbarHostState.showSnackbar(message)
                    }
                }
            }
        },
        containerColor = containerColor,
        content = innerContents,
    )
}
