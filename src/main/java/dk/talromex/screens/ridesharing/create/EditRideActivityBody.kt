/*
 * Lays out the edit-ride screen from a state that already holds contents. A full-width column
 * stacks the form sections, each fed the same contents. The column paints the plain background, is
 * inset by the scaffold padding and scrolls with the shared scroll state. After the column, in the
 * same box, it adds the activity's bottom sheet and the ride-conflict dialog, both driven by
 * fields of the contents. Dismissing the dialog is reported to the activity's view model.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState

class EditRideActivityBody internal constructor(
    private val scrollState: ScrollState,
    private val activity: EditRideActivity,
) {
    @Composable
    fun BoxScope.invoke(
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<EditRideScreenContents>,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState)
        ) {
            // The section composables are called on the activity, so this scope is needed to reach
            // them. The order of the calls is the order shown on screen.
            with(activity) {
                RouteSummarySection(screenStateWithContents.contents)
                DepartureSection(screenStateWithContents.contents)
                PriceSection(screenStateWithContents.contents)
                RouteOptionsSection(screenStateWithContents.contents)
                CarDetailsSection(screenStateWithContents.contents)
                SettingsSection(screenStateWithContents.contents)
                RidePreferencesSection(screenStateWithContents.contents)
                CommentToPassengersSection(screenStateWithContents.contents)
                ReducedFormFooter(screenStateWithContents.contents)
            }

            // Leaves a gap after the last section, so it does not end flush at the bottom of the
            // scroll area.
            Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
        }

        // Placed in the box after the column, so the sheet is drawn above the form.
        with(activity) {
            BottomSheet(
                bottomSheetContent = screenStateWithContents.contents.bottomSheetContent,
            )
        }

        RideConflictDialog(
            abortDateTime = screenStateWithContents.contents.rideConflictDateTime,
            onDismiss = activity.viewModel::onRideConflictDialogDismissed,
        )
    }
}
