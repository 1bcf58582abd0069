/*
 * Shows the step of rental booking payment where the user enters a coupon code. State flows from
 * the view model through ScreenScaffold into the composables. Text edits go back through
 * onCouponCodeChanged, and the fixed bottom button calls onActionButtonClicked. That button is
 * enabled only when RentalBookingPaymentApplyCouponScreenLogic reports canProceed for the current
 * state. The field takes focus on first display, and a red notice appears whenever the contents
 * carry a localized error.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * The Hilt-generated superclass takes three type arguments in this order: the screen args, the
 * screen contents and the view model. All three must match the types used in the overrides below.
 */
@AndroidEntryPoint(ScreenActivity::class)
class RentalBookingPaymentApplyCouponActivity :
    Hilt_RentalBookingPaymentApplyCouponActivity<RentalBookingPaymentApplyCouponScreenArgs, RentalBookingPaymentApplyCouponScreenContents, RentalBookingPaymentApplyCouponViewModel>() {

    /**
     * viewModels() ties the view model to this activity, so the coupon text and error state
     * survive configuration changes.
     */
    override val viewModel: RentalBookingPaymentApplyCouponViewModel by viewModels()
    /**
     * Gives the runtime class of the args type, which the erased generic parameter cannot supply
     * on its own.
     */
    override val argsClass: Class<RentalBookingPaymentApplyCouponScreenArgs> = RentalBookingPaymentApplyCouponScreenArgs::class.java

    @Composable
    override fun ScreenView(
        userScrollEnabled: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // The same scroll state goes to both the top bar and the scrolling column, so the bar sees
        // the content's real scroll position.
        val scrollState = rememberScrollState()

        // Navigation bar padding and IME padding keep the fixed submit button above the system
        // navigation bar and the open keyboard.
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding().imePadding(),
            topBar = {
                TopAppBar(
                    RentalBookingPaymentApplyCouponActivityComposables.topAppBarTitle,
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(asset = Assets.Navigation.TopBar.close, contentDescription = L10n.Shared.close)
                    }
                )
            },
            bottomBar = { screenStateWithContents ->
                FixedButton(
                    text = L10n.Rental.Booking.Payment.ApplyCoupon.Submit.action,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(RentalBookingPaymentApplyCouponScreenLogic) { screenStateWithContents.canProceed },
                )
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    CouponCodeView(contents = screenStateWithContents.contents)
                }
            }
        )
    }

    @Composable
    private fun CouponCodeView(
        contents: RentalBookingPaymentApplyCouponScreenContents
    ) {
        // The text field sits in InputCell's supportingText slot, so the focus objects and the
        // one-time flag are remembered inside that slot's composition.
        InputCell(title = L10n.Rental.Booking.Payment.ApplyCoupon.CouponCode.title, supportingText = {
            val focusManager = LocalFocusManager.current
            val focusRequester = remember { FocusRequester() }
            var startWithKeyboardOpened by remember { mutableStateOf(true) }

            TextLine(
                value = contents.couponCode,
                onValueChange = { viewModel.onCouponCodeChanged(it) },
                modifier = Modifier.focusRequester(focusRequester),
                placeholder = RentalBookingPaymentApplyCouponActivityComposables.couponCodePlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            )
            // Focus the field once so the keyboard opens when the screen is shown
            LaunchedEffect(startWithKeyboardOpened) {
                // The guard makes the run with key false do nothing.
                if (startWithKeyboardOpened) {
                    focusRequester.requestFocus()
                    // Setting the flag to false changes the effect key, which relaunches the
                    // effect once, and the guard above skips that run. Because the false value is
                    // remembered, later recompositions with new coupon text do not request focus
                    // again.
                    startWithKeyboardOpened = false
                }
            }
        },
        )

        // A null error shows no notice. A non-null message becomes the body of the notice under a
        // fixed localized title.
        contents.localizedError?.let {
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.RED,
                title = L10n.Rental.Booking.Payment.ApplyCoupon.CouponCodeError.title,
                body = it
            )
        }
    }
}
