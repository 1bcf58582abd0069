/*
 * Lays out the body of the date-time showcase screen as a scrolling column on the plain
 * background. The column lists six sections supplied by the activity, and the bottom sheet is
 * placed after it. The scroll state and activity are fixed in the constructor, while the contents
 * are read from the screen state on every call.
 */
package dk.talromex.screens.internal.datetimes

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
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxScope

internal class ShowcaseDateTimesInnerContents(
    private val scrollState: ScrollState,
    private val activity: ShowcaseDateTimesActivity
) : @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<ShowcaseDateTimesScreenContents>) -> Unit {

    @Composable
    override fun invoke(screenScope: BoxScope, innerPadding: PaddingValues, screenState: ScreenState.ScreenStateWithContents<ShowcaseDateTimesScreenContents>) {
        val contents = screenState.contents

        // Background and fillMaxSize come before padding, so the background also covers the inner
        // padding. Because verticalScroll follows padding, that padding stays outside the
        // scrolling region.
        Column(
            Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(scrollState)
        ) {
            // The sections appear top to bottom in this call order, and each one gets the same
            // contents.
            activity.DateTimeIntervalsSection(contents)
            activity.DateIntervalsSection(contents)
            activity.TimeIntervalsSection(contents)
            activity.SingleDateTimeSection(contents)
            activity.SingleDateSection(contents)
            activity.SingleTimeSection(contents)

            // This trailing spacer leaves empty room below the last section when the column is
            // scrolled to its end.
            Spacer(
                modifier = Modifier
                    .height(SpacingTokens.spacing6)
            )
        }

        // The bottom sheet is emitted outside the Column, so it does not scroll with the sections.
        activity.BottomSheet(contents.bottomSheetContent)
    }
}
