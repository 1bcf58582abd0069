/*
 * Lays out the body of the pricing edit screen as a full-width column that scrolls vertically and
 * calls the activity's section composables in a fixed order. The bottom sheet is drawn after that
 * column. The class keeps the scroll state and the activity, and each call reads the contents from
 * the screen state passed in.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

internal class RentalAdEditPricingActivityScreenView4(
    private val scrollState: ScrollState,
    private val activity: RentalAdEditPricingActivity
) {
    @Composable
    fun invoke(
        cellContentScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditPricingScreenContents>
    ) {
        val contents = screenStateWithContents.contents
        // Padding comes before verticalScroll, so the inner padding stays around the scrolling
        // viewport instead of moving with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            activity.DailyPriceSection(contents)
            activity.DynamicPricingSection(contents)
            // This is the only section here that takes no contents argument.
            activity.PeriodDiscountsSection()
            activity.ExtraKilometerSection(contents)
            activity.FeesSection(contents)
            // The trailing 48 dp gap keeps the last section from ending flush with the bottom of
            // the scrolled area.
            Spacer(modifier = Modifier.height(48.dp))
        }
        // This call is outside the Column, so the sheet is not part of the scrolled content.
        activity.BottomSheet(contents.bottomSheetContent)
    }
}
