/*
 * Lays out the duplicate-ride details screen by passing the screen contents to the activity's
 * section composables inside one full-size, themed, vertically scrolling column, then drawing the
 * activity's bottom sheet and conflict dialog after that column. The scroll state and activity are
 * supplied by the caller, so the scroll position lives outside this class.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import o0.b_2

@Suppress("FunctionNaming")
private class DuplicateRideDetailsActivityScreenView3(
    private val scrollState: ScrollState,
    private val activity: DuplicateRideDetailsActivity
) {

    @Composable
    operator fun b_2.invoke(
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>
    ) {
        val contents = screenStateWithContents.contents

        // Modifier order matters: the background is drawn before the inner padding so it also
        // fills the padded area, and the padding comes before verticalScroll so it stays fixed
        // while the content scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState)
        ) {
            // Sections appear top to bottom in call order, so moving a line here moves that
            // section on screen.
            activity.CoronaNoticeSection(contents)
            activity.RouteSummarySection(contents)
            activity.DepartureSection(contents)
            activity.PriceSection(contents)
            activity.CarDetailsSection(contents)
            activity.CommentToPassengersSection(contents)
            activity.PaymentFacilitatorAgreementSection(contents)
            // Leaves a gap below the last section when scrolled to the end.
            Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
        }

        // Emitted outside the scrolling column, so neither the bottom sheet nor the dialog scrolls
        // with the sections.
        activity.BottomSheet(
            bottomSheetContent = contents.bottomSheetContent
        )

        activity.ConflictDialog(
            contents = contents
        )
    }
}
