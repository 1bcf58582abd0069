/*
 * Shows a scrollable list of demo rows, each pairing a title with a sequence of ProgressHUD
 * states; tapping a row shows the HUD and steps it through that sequence. ProgressHUDExamplesView
 * only builds the state lists. ProgressHUDStateListControl keeps each row's state: the current
 * index, a visibility flag and at most one pending timed advance. A click sets the flag and calls
 * next(), which moves the index forward or, past the last state, resets both through dismiss().
 * The row text is rebuilt on each change to highlight the current state and the arrow leading to
 * the next one.
 */
package dk.talromex.screens_mvvm.internal.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.TalroMexTypography
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.utils.L10n
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Index meaning no state is current. next() turns it into the first index and returns to it after
 * the last state.
 */
private const val NO_INDEX = -1

@Composable
fun ProgressHUDExamplesView(
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection
) {
    // Scroll deltas from verticalScroll pass through the top app bar's nested scroll connection.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(talroMexTopAppBarNestedScrollConnection)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The same Loading value is reused as the first step of the combined sequences below.
        val loading = ProgressHUDState.Loading
        ProgressHUDStateListControl(
            title = "Loading",
            stateList = listOf(loading)
        )

        val hud = Assets.Component.ProgressHUD
        ProgressHUDStateListControl(
            title = "Success image",
            stateList = listOf(
                ProgressHUDState.Image(
                    hud.success,
                    duration = 1500,
                    true
                )
            )
        )

        ProgressHUDStateListControl(
            title = "Success image with text",
            stateList = listOf(
                ProgressHUDState.ImageWithText(
                    hud.success,
                    duration = 1500,
                    "Well done!",
                    true
                )
            )
        )

        ProgressHUDStateListControl(
            title = "Error image with text",
            stateList = listOf(
                ProgressHUDState.ImageWithText(
                    hud.error,
                    duration = 3000,
                    "We failed, sorry",
                    false
                )
            )
        )

        ProgressHUDStateListControl(
            title = "Default error",
            stateList = listOf(
                ProgressHUDState.ImageWithText(
                    hud.error,
                    duration = 3000,
                    L10n.Error.unknown,
                    true
                )
            )
        )

        ProgressHUDStateListControl(
            title = "Loading to success image",
            stateList = listOf(
                loading,
                ProgressHUDState.Image(
                    hud.success,
                    duration = 1500,
                    true
                )
            )
        )

        ProgressHUDStateListControl(
            title = "Loading to success image with text",
            stateList = listOf(
                loading,
                ProgressHUDState.ImageWithText(
                    hud.success,
                    duration = 1500,
                    "Well done!",
                    true
                )
            )
        )

        // Three steps: after loading, the image alone is shown and is then replaced by the same
        // image with text.
        ProgressHUDStateListControl(
            title = "Loading to success image and delayed text",
            stateList = listOf(
                loading,
                ProgressHUDState.Image(
                    hud.success,
                    duration = 1500,
                    true
                ),
                ProgressHUDState.ImageWithText(
                    hud.success,
                    duration = 1500,
                    "Well done!",
                    true
                )
            )
        )

        ProgressHUDStateListControl(
            title = "Loading to default error",
            stateList = listOf(
                loading,
                ProgressHUDState.ImageWithText(
                    hud.error,
                    duration = 3000,
                    L10n.Error.unknown,
                    true
                )
            )
        )
    }
}

@Composable
private fun ProgressHUDStateListControl(
    title: String,
    stateList: List<ProgressHUDState>
) {
    // Starts at NO_INDEX. stateListText reads it, so every change rebuilds the highlighted text.
    val currentStateIndex = remember { mutableStateOf(NO_INDEX) }
    val showProgressHUD = remember { mutableStateOf(false) }

    // Example with three states and current index 0: Loading → Image → ImageWithText, with Loading
    // and the first arrow bold. With NO_INDEX nothing is bold, because the arrow match at index 0
    // is skipped by the index > 0 guard.
    val stateListText = buildAnnotatedString {
        stateList.forEachIndexed { index, state ->
            if (index > 0) {
                if (index == currentStateIndex.value + 1) {
                    append(
                        AnnotatedString(
                            " → ",
                            SpanStyle(color = TalroMexTheme.colors.foregroundBlue60, fontWeight = FontWeight.Bold)
                        )
                    )
                } else {
                    append(" → ")
                }
            }
            // simpleName is null for anonymous classes; requireNotNull then throws rather than
            // showing a blank step.
            val stateName = requireNotNull(state::class.simpleName)
            if (index == currentStateIndex.value) {
                append(
                    AnnotatedString(
                        stateName,
                        SpanStyle(color = TalroMexTheme.colors.foregroundBlue60, fontWeight = FontWeight.Bold)
                    )
                )
            } else {
                append(stateName)
            }
        }
    }
    val scope = rememberCoroutineScope()
    // Holds the delayed advance so a later next() can cancel it. Jobs from rememberCoroutineScope
    // are also cancelled when the row leaves composition.
    val pendingAdvance = remember { mutableStateOf<Job?>(null) }

    // Clears the index and the flag together, so the index is valid whenever showProgressHUD is
    // true. It is passed to ProgressHUD as its callback.
    fun dismiss() {
        currentStateIndex.value = -1
        showProgressHUD.value = false
    }

    fun next() {
        // Cancelling first stops an earlier timer from advancing as well, which would skip a state
        // after a click during the delay.
        pendingAdvance.value?.cancel()
        // Branches are checked in order. In a one-element list, the first call goes from -1 to 0
        // and the second from 0 (lastIndex) back to -1. The list must not be empty: then the first
        // branch yields 0 and stateList[0] throws.
        val index = when (currentStateIndex.value) {
            -1 -> 0
            stateList.lastIndex -> -1
            else -> currentStateIndex.value + 1
        }
        currentStateIndex.value = index
        if (currentStateIndex.value == -1) {
            dismiss()
        } else {
            val state = stateList[currentStateIndex.value]
            // A state without its own duration advances after a fixed delay
            if (state.duration == -1L) {
                // After 2000 ms the coroutine calls next() again. A run of such states therefore
                // advances one by one until the code reaches a state with its own duration or goes
                // past the end.
                pendingAdvance.value = scope.launch {
                    delay(2000)
                    next()
                }
            }
        }
    }

    Cell(
        style = Cell.Style.Regular(),
        content = {
            Text(
                title,
                style = TalroMexTypography.BASE.regularTitle
            )
            Text(
                style = TalroMexTypography.BASE.subtitle,
                text = stateListText,
            )
        },
        onClick = {
            showProgressHUD.value = true
            next()
        }
    )

    // Indexing here relies on dismiss() clearing the flag every time the index returns to -1.
    if (showProgressHUD.value) {
        ProgressHUD(
            stateList[currentStateIndex.value],
            ::dismiss
        )
    }
}
