/*
 * Renders a scrollable list of ProgressHUD demos, each a tappable cell that steps through a fixed
 * list of ProgressHUDState values. ProgressHUDStateListControl keeps a remembered index into its
 * list and a visibility flag. A tap shows the HUD and calls advanceState, which moves the index
 * forward and wraps to NO_INDEX after the last entry, hiding the HUD. States whose duration is -1
 * schedule a delayed advance on a coroutine. The HUD's own callback also calls advanceState, so
 * any pending job is cancelled first. The subtitle highlights the current state name and the arrow
 * leading to the next one.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ProgressHUD
import dk.talromex.screens.composables.ProgressHUDState

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sentinel index meaning no state is active; the HUD is hidden while the index holds it.
 */
private const val NO_INDEX = -1

@Composable
fun ProgressHUDExamplesView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One scroll state is shared so DividerOnScrollTop observes the same position the inner
        // column scrolls with.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each control keeps its own remembered index and job, so the demos run independently.
            ProgressHUDStateListControl(
                title = "Loading",
                stateList = listOf(ProgressHUDState.Loading),
            )
            ProgressHUDStateListControl(
                title = "Success image",
                stateList = listOf(ProgressHUDState.success(null)),
            )
            ProgressHUDStateListControl(
                title = "Success image with text",
                stateList = listOf(ProgressHUDState.success("Well done!")),
            )
            ProgressHUDStateListControl(
                title = "Error image with text",
                stateList = listOf(ProgressHUDState.error("We failed, sorry")),
            )
            ProgressHUDStateListControl(
                title = "Unknown error",
                stateList = listOf(ProgressHUDState.errorUnknown()),
            )
            ProgressHUDStateListControl(
                title = "Loading to success image",
                stateList = listOf(
                    ProgressHUDState.Loading,
                    ProgressHUDState.success(null),
                ),
            )
            ProgressHUDStateListControl(
                title = "Loading to success image with text",
                stateList = listOf(
                    ProgressHUDState.Loading,
                    ProgressHUDState.success("Well done!"),
                ),
            )
            ProgressHUDStateListControl(
                title = "Loading to success image and delayed text",
                stateList = listOf(
                    ProgressHUDState.Loading,
                    ProgressHUDState.success(null),
                    ProgressHUDState.success("Well done!"),
                ),
            )
            ProgressHUDStateListControl(
                title = "Loading to unknown error",
                stateList = listOf(
                    ProgressHUDState.Loading,
                    ProgressHUDState.errorUnknown(),
                ),
            )
        }
    }
}

@Composable
private fun ProgressHUDStateListControl(
    title: String,
    stateList: List<ProgressHUDState>,
) {
    // Survives recomposition; the list must be non-empty, since advancing from NO_INDEX always
    // reads stateList[0].
    var currentStateIndex by remember { mutableIntStateOf(NO_INDEX) }
    var showProgress by remember { mutableStateOf(false) }
    // For example, with three states and index 0, "Loading" and the first arrow are highlighted
    // and the rest is plain. With NO_INDEX nothing is highlighted, because the arrow check only
    // runs when index is greater than 0.
    val subtitle = buildAnnotatedString {
        stateList.forEachIndexed { index, state ->
            if (index > 0) {
                if (index == currentStateIndex + 1) {
                    append(
                        AnnotatedString(
                            " → ",
                            SpanStyle(
                                color = TalroMexTheme.colors.foregroundBlue60,
                                fontWeight = FontWeight.SemiBold,
                            ),
                        ),
                    )
                } else {
                    append(" → ")
                }
            }
            // Uses the runtime class name as the label; anonymous classes have no simple name and
            // would throw here.
            val stateText = requireNotNull(state::class.simpleName)
            if (index == currentStateIndex) {
                append(
                    AnnotatedString(
                        stateText,
                        SpanStyle(
                            color = TalroMexTheme.colors.foregroundBlue60,
                            fontWeight = FontWeight.SemiBold,
                        ),
                    ),
                )
            } else {
                append(stateText)
            }
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // Holds the auto-advance job so a later manual advance can cancel it.
    var pendingAdvance by remember { mutableStateOf<Job?>(null) }

    fun dismiss() {
        currentStateIndex = NO_INDEX
        showProgress = false
    }

    fun advanceState() {
        // Without this, a timer started for an earlier state could fire after a manual step and
        // skip a state.
        pendingAdvance?.cancel()
        // With two states the index goes NO_INDEX, 0, 1, then back to NO_INDEX. For a single
        // state, NO_INDEX matches first, so it goes to 0 before wrapping.
        currentStateIndex = when (currentStateIndex) {
            NO_INDEX -> 0
            stateList.lastIndex -> NO_INDEX
            else -> currentStateIndex + 1
        }

        if (currentStateIndex == NO_INDEX) {
            dismiss()
        } else if (stateList[currentStateIndex].duration == -1L) {
            // States without a fixed duration advance on their own after five seconds
            pendingAdvance = coroutineScope.launch {
                // The scope from rememberCoroutineScope is cancelled when this control leaves
                // composition, which stops a pending advance.
                delay(5000)
                advanceState()
            }
        }
    }

    Cell(
        style = Cell.Style.Regular(),
        onClick = {
            showProgress = true
            advanceState()
        },
        content = {
            Title(title)
            Subtitle(subtitle)
        },
    )
    // Tap and dismiss always change showProgress together with the index, so the index is valid
    // here.
    if (showProgress) {
        ProgressHUD(
            stateList[currentStateIndex],
            { advanceState() },
        )
    }
}
