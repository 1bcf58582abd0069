/*
 * Draws the top app bar of the pricing screen, with a title from a string resource and a back icon
 * button. Like the body view, the bar is built from a ScrollState and the activity. The scroll
 * state goes to the shared TopAppBar composable, and a tap on the button calls the activity's
 * onBackPressed.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dk.talromex.R
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

internal class RentalAdEditPricingTopAppBar(
    private val scrollState: ScrollState,
    private val activity: RentalAdEditPricingActivity
) {

    @Composable
    fun invoke(
        screenScaffold: ColumnScope,
        state: ScreenState<RentalAdEditPricingScreenContents>
    ) {
        // This is called as an extension on the scaffold's ColumnScope, so the bar is placed
        // inside the caller's column.
        screenScaffold.TopAppBar(
            title = {
                Text(text = stringResource(id = R.string.rental_ad_edit_pricing_title))
            },
            scrollState = scrollState,
            actions = {
                IconButton(onClick = activity::onBackPressed) {
                    // The back icon sits in the actions slot, and its content description comes
                    // from a string resource, which gives accessibility services a label for it.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back_sign),
                        contentDescription = stringResource(id = R.string.common_content_description_back)
                    )
                }
            },
        )
    }
}
