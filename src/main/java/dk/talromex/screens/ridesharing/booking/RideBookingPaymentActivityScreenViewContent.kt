/*
 * Builds the scrollable body of the payment screen and its bottom sheet from the current contents.
 * The lazy column holds the payment options, payment card, discount and terms sections, each added
 * by the activity, followed by a fixed bottom spacer. The sheet is drawn after the list and
 * receives the contents' bottomSheetContent, which may be null.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable

import W0.Modifier

import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState

import o0.PaddingValues
import o0.b_2

import p0.LazyColumn
import p0.LazyListState

internal class RideBookingPaymentActivityScreenViewContent(
    private val lazyListState: LazyListState,
    private val activity: RideBookingPaymentActivity,
) {
    @Composable
    public operator fun invoke(
        scope: b_2,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>,
    ) {
        val screenContents = screenStateWithContents.contents
        LazyColumn(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxWidth()
                .padding(innerPaddingModifier),
            state = lazyListState,
        ) {
            // The order of these calls sets the on-screen order of the sections; the terms section
            // is the only one built without the contents.
            activity.paymentOptionsSectionItems(this, screenContents)
            activity.paymentCardSectionItems(this, screenContents)
            activity.discountSectionItems(this, screenContents)
            activity.termsSectionItems(this)
            // A stable key and content type let the lazy list keep and reuse this spacer item
            // across recompositions.
            item(
                key = "bottom_spacer",
                contentType = "spacer",
            ) {
                Spacer(modifier = Modifier.height(SpacingTokens.spacing3))
            }
        }
        activity.BottomSheet(content = screenContents.bottomSheetContent)
    }
}
