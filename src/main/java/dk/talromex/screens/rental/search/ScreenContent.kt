/*
 * Lays out the filter screen as one vertically scrolling column of sections. Each section is an
 * extension on the activity and reads the same screen contents taken from the loaded screen state.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

/**
 * Layout for the filter screen.
 */
@Composable
internal fun ScreenContent(
    activity: RentalAdSearchFilterActivity,
    scrollState: ScrollState,
    innerPaddingModifier: PaddingValues,
    screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdSearchFilterScreenContents>,
) {
    val state = screenStateWithContents.contents

    // Background comes before padding, so the plain colour also fills the inset area. Padding
    // comes before verticalScroll, so the insets stay outside the scrolling region.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier)
            .verticalScroll(scrollState),
    ) {
        // Sections appear top to bottom in this call order, with sorting first and option groups
        // last.
        activity.SortByView(state)
        activity.PopularFiltersView(state)
        activity.PriceView(state)
        activity.MaxDistanceView(state)
        activity.ClassificationView(state)
        activity.GroupOptionsView(state)
    }
}
