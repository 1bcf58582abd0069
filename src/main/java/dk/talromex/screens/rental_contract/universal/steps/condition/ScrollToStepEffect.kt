/*
 * Animates the pager to the page at the contents' stepIndex. It suspends until the animation
 * finishes or its coroutine is cancelled.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal class ScrollToStepEffect(
    private val pagerState: PagerState,
    private val contents: RentalContractConditionPhotoFlowScreenContents,
) {

    suspend fun scroll() {
        pagerState.animateScrollToPage(contents.stepIndex)
    }
}
