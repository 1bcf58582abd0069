/*
 * Draws the keyless status screen body from the current contents. Normal contents become a padded
 * vertical scrolling column: an optional map and connection warning, a car cell with state and
 * battery rows, lock and unlock buttons chosen by the immobilizer state, an optional lock/unlock
 * notice, and the mileage, fuel and help sections. The bottom sheet and the success dialog are
 * drawn after that column. Every lock and unlock action is a long click routed to the activity's
 * view model. Rental-in-progress contents show only a placeholder with an image, a title and a
 * body.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexDivider
import dk.talromex.components.composables.NoticeCell
import androidx.compose.material3.Text
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.utils.L10n

@Composable
fun RentalAdKeylessStatusScreenBody(
    scrollState: ScrollState,
    userScrollEnabled: Boolean,
    activity: RentalAdKeylessStatusActivity,
    lockUserScroll: (Boolean) -> Unit,
    innerPaddingModifier: PaddingValues,
    screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdKeylessStatusScreenContents>
) {
    // Branches on the type of the contents, and each branch draws the whole body for its case.
    when (val contents = screenStateWithContents.contents) {
        is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents -> {
            val rentalAdKeylessStatus = contents
            // The background is applied before the padding, so it also fills the padded area. The
            // padding comes before verticalScroll, so the scrolled content sits inside it. With
            // userScrollEnabled false, drag gestures stop scrolling, but scrollState can still
            // scroll the column from code.
            Column(
                modifier =
                    Modifier
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState, userScrollEnabled),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The map section is drawn only for a non-null position and receives
                // lockUserScroll as a callback. Without a position, lockUserScroll(false) runs on
                // every composition of this branch.
                val position = rentalAdKeylessStatus.rentalAdKeylessStatus.position
                if (position != null) {
                    activity.MapSection(lockUserScroll, position)
                } else {
                    lockUserScroll(false)
                }
                val connectionErrorWarning = rentalAdKeylessStatus.rentalAdKeylessStatus.connectionErrorWarning
                // The connection warning is optional and is always drawn as a yellow notice when
                // present.
                if (connectionErrorWarning != null) {
                    NoticeCell(
                        highlightColor = NoticeCell.HighlightColor.YELLOW,
                        title = connectionErrorWarning.title,
                        body = connectionErrorWarning.body
                    )
                }
                // The car cell is laid out in order as a title row, a divider, the car state row,
                // a second divider and the battery voltage row.
                Cell(
                    style = Cell.Style.Regular(),
                    content = {
                        Row(modifier = Modifier.padding(horizontal = SpacingTokens.spacing4)) {
                            Text(text = L10n.RentalAd.Keyless.Status.Car.title, style = TalroMexTheme.typography.titleS)
                        }
                        TalroMexDivider(Modifier.padding(vertical = SpacingTokens.spacing4))
                        Row(
                            modifier = Modifier.padding(SpacingTokens.spacing4),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(text = L10n.RentalAd.Keyless.Status.Car.CarState.description, style = TalroMexTheme.typography.bodySStrong)
                            // The immobilizer constant's name, for example "LOCKED", is the string
                            // passed to carState, so renaming an enum constant changes what
                            // carState receives.
                            Text(text = L10n.RentalAd.Keyless.Status.carState(rentalAdKeylessStatus.rentalAdKeylessStatus.immobilizer.name))
                        }
                        TalroMexDivider()
                        Row(
                            modifier = Modifier.padding(SpacingTokens.spacing4),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(text = L10n.RentalAd.Keyless.Status.Car.BatteryVoltage.title, style = TalroMexTheme.typography.bodySStrong)
                            // The battery voltage value is fixed L10n text and is not read from
                            // the keyless status.
                            Text(text = L10n.RentalAd.Keyless.Status.Car.BatteryVoltage.text)
                        }
                    }
                )
                // The immobilizer state picks the buttons. LOCKED offers only unlock, UNLOCKED
                // offers only lock, and UNKNOWN offers both side by side. Each button passes null
                // as its first argument, binds its action to onLongClick and is enabled only when
                // allowLockUnlock is true.
                when (rentalAdKeylessStatus.rentalAdKeylessStatus.immobilizer) {
                    RentalAdKeylessStatus.Immobilizer.LOCKED -> PrimaryMediumButton(
                        null,
                        onLongClick = activity.viewModel::onUnlockButtonLongClicked,
                        text = L10n.RentalAd.Keyless.Status.Car.Actions.holdUnlock,
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(SpacingTokens.spacing4),
                        enabled = rentalAdKeylessStatus.rentalAdKeylessStatus.allowLockUnlock,
                    )
                    // In the UNKNOWN case the ButtonRow carries the full width and the padding, so
                    // the two buttons inside it get no modifier of their own.
                    RentalAdKeylessStatus.Immobilizer.UNKNOWN -> ButtonRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(SpacingTokens.spacing4)
                    ) {
                        PrimaryMediumButton(
                            null,
                            onLongClick = activity.viewModel::onUnlockButtonLongClicked,
                            text = L10n.RentalAd.Keyless.Status.Car.Actions.holdUnlock,
                            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                            enabled = rentalAdKeylessStatus.rentalAdKeylessStatus.allowLockUnlock,
                        )
                        PrimaryMediumButton(
                            null,
                            onLongClick = activity.viewModel::onLockButtonLongClicked,
                            text = L10n.RentalAd.Keyless.Status.Car.Actions.holdLock,
                            colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                            enabled = rentalAdKeylessStatus.rentalAdKeylessStatus.allowLockUnlock
                        )
                    }
                    RentalAdKeylessStatus.Immobilizer.UNLOCKED -> PrimaryMediumButton(
                        null,
                        onLongClick = activity.viewModel::onLockButtonLongClicked,
                        text = L10n.RentalAd.Keyless.Status.Car.Actions.holdLock,
                        colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(SpacingTokens.spacing4),
                        enabled = rentalAdKeylessStatus.rentalAdKeylessStatus.allowLockUnlock
                    )
                }
                // The lock/unlock notice is optional. An INFO highlight is shown in blue and a
                // WARNING highlight in yellow.
                rentalAdKeylessStatus.rentalAdKeylessStatus.lockUnlockNotice?.let { notice ->
                    NoticeCell(
                        highlightColor = when (notice.highlightMode) {
                            RentalAdKeylessStatus.LockUnlockNotice.HighlightMode.INFO -> NoticeCell.HighlightColor.BLUE
                            RentalAdKeylessStatus.LockUnlockNotice.HighlightMode.WARNING -> NoticeCell.HighlightColor.YELLOW
                        },
                        title = notice.title,
                        body = notice.body
                    )
                }
                // The mileage, fuel and help sections receive the whole normal contents, not only
                // the keyless status.
                activity.MileageAndFuelSection(rentalAdKeylessStatus)
                activity.NeedHelpSection(rentalAdKeylessStatus)
                // A bottom spacer keeps the last section from ending flush with the scroll end.
                Spacer(Modifier.height(SpacingTokens.spacing6))
            }
            // The bottom sheet and the success dialog are composed outside the scrolling column,
            // each from its own field of the contents.
            activity.BottomSheet(rentalAdKeylessStatus.bottomSheetContent)
            activity.KeylessActionSuccessDialog(rentalAdKeylessStatus.alert)
        }
        is RentalAdKeylessStatusScreenContents.RentalInProgressRentalAdKeylessStatusScreenContents -> {
            // This branch shows only a placeholder, with no map, no buttons and no call to
            // lockUserScroll.
            val rental = L10n.RentalAd.Keyless.ActiveRental
            ScreenPlaceholder(
                Assets.EmptyState.keylessCarView,
                title = rental.title,
                body = rental.body
            )
        }
    }
}
