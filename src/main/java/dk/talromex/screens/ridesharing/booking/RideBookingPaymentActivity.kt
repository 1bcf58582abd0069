/*
 * Draws the payment step of a ride booking as a Compose screen: a lazy list of discount, payment
 * card, payment option and terms sections, a bottom bar with the price and a book or request
 * button, and an optional information sheet. Everything shown is read from the view model's screen
 * contents, and every tap is passed to a view model method, so the screen only recomposes from
 * state it does not own. Results from other screens come back through handleActivityResult, which
 * hands either a coupon code or a card-added signal to the view model.
 */
package dk.talromex.screens.ridesharing.booking

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import com.fasterxml.jackson.core.JsonProcessingException
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.backend.model.domain.rides.RideBookingPayment
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.ScreenModalBottomSheetTopBar
import dk.talromex.utils.L10n
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.logger.LocalLogger

/**
 * The annotation names ScreenActivity as the base, so members used here but not declared, such as
 * screenMessagingManager and the super call in handleActivityResult, come from that chain.
 */
@AndroidEntryPoint(dk.talromex.screens.ScreenActivity::class)
class RideBookingPaymentActivity : Hilt_RideBookingPaymentActivity<RideBookingPaymentScreenArgs, RideBookingPaymentScreenContents, RideBookingPaymentViewModel>() {

    /**
     * viewModels() scopes the view model to this activity, so its state outlives recompositions
     * and configuration changes.
     */
    override val viewModel: RideBookingPaymentViewModel by viewModels()
    override val argsClass = RideBookingPaymentScreenArgs::class.java

    @Composable
    override fun ScreenView(isVisible: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // Created once per composition of ScreenView and passed to the LazyColumn, so the scroll
        // position is kept while the scaffold body recomposes with new contents.
        val lazyListState = rememberLazyListState()
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                Text(text = L10n.Booking.Payment.title)
            },
            bottomBar = { state ->
                if (state.contents.updatingRidePricing) {
                    // Shown above the button while pricing is refreshed; the button below still
                    // renders the last known ridePricing until the update lands.
                    LinearProgressIndicator()
                }
                // The total and the book (or request) button, as RideBookingPaymentActivityScreenViewBottomSummary draws them
                val ridePricing = state.contents.ridePricing
                FixedButton(
                    text = when (state.contents.rideBookingPayment.bookingMode) {
                        // Because the when is used as a value it must cover every BookingMode;
                        // instant booking gets the book label.
                        BookingMode.INSTANT -> L10n.Booking.Options.bookAction
                        // Request mode gets the request label while calling the same
                        // onActionButtonClicked.
                        BookingMode.REQUEST -> L10n.Booking.Options.requestAction
                    },
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(RideBookingPaymentScreenLogic) { state.canProceed },
                    content = {
                        Text(text = L10n.Ride.Booking.Order.price(CurrencyUtils.format(ridePricing.priceAmount, ridePricing.currencyCode, logger = LocalLogger.current)))
                    },
                )
            },
        ) { _, state ->
            val contents = state.contents
            // The call order fixes the section order: discount, cards, options, terms. Each helper
            // may add nothing, so sections vanish without leaving gaps.
            LazyColumn(state = lazyListState) {
                discountSectionItems(contents)
                paymentCardSectionItems(contents)
                paymentOptionsSectionItems(contents)
                termsSectionItems()
            }
            // Composed after the list, outside it, so the sheet is not tied to any list item and
            // stays present while the list scrolls.
            BottomSheet(contents.bottomSheetContent)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(bottomSheetContent: RideBookingPaymentScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded makes show() open the sheet straight to full height instead of
        // stopping halfway.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Only PaymentInformation has a sheet body; the when lists each case it handles, and any
        // new sheet type needs its own branch here.
        when (bottomSheetContent) {
            is RideBookingPaymentScreenContents.BottomSheetContent.PaymentInformation -> ScreenModalBottomSheet(
                onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                sheetState = sheetState,
                topContent = {
                    ScreenModalBottomSheetTopBar(
                        onBottomSheetClosed = viewModel::onBottomSheetClosed,
                        sheetState = sheetState,
                        title = L10n.Booking.Payment.Info.title,
                    )
                },
                bodyContent = {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = SpacingTokens.spacing5)
                            .padding(top = SpacingTokens.spacing5),
                    ) {
                        Text(text = L10n.Booking.Payment.Info.message(), style = TalroMexTheme.typography.bodyM)
                    }
                },
            )
            // With no content nothing is composed; the effect below still runs and calls hide() on
            // the remembered state.
            null -> Unit
        }
        // Shows or hides the sheet whenever the content changes
        LaunchedEffect(bottomSheetContent) {
            if (bottomSheetContent != null) sheetState.show() else sheetState.hide()
        }
    }

    private fun LazyListScope.discountSectionItems(contents: RideBookingPaymentScreenContents) {
        // Paying cash drops the whole discount section, title included, returning before any item
        // is added.
        if (contents.selectedPaymentOption?.key == RideBookingPayment.PaymentOption.Key.CASH) return
        // Also hidden while pricing updates, so a stale discount amount from the previous pricing
        // is never shown.
        if (contents.updatingRidePricing) return
        item(key = "discount_section_title", contentType = "section_title") {
            Text(text = L10n.Booking.Payment.Discount.title)
        }
        // Either the applied coupon with its discount or a cell inviting entry of one is shown,
        // never both.
        if (contents.couponCode != null) {
            item(key = "coupon_code_cell", contentType = "coupon_code_cell") {
                // Read again with ?.let because the item lambda runs later and cannot rely on the
                // earlier null check; if the code became null it renders nothing.
                contents.couponCode?.let { couponCode ->
                    Cell(
                        style = Cell.Style.Regular(),
                        content = {
                            Text(text = L10n.Rental.Booking.Payment.Discount.CouponCode.title(couponCode))
                            Text(text = CurrencyUtils.format(contents.ridePricing.discountAmount ?: 0f, contents.ridePricing.currencyCode, LocalLogger.current))
                        },
                    )
                }
            }
        } else {
            // The code typed in elsewhere reaches the view model through onCouponCodeApplied in
            // handleActivityResult.
            item(key = "apply_coupon_code_cell", contentType = "simple_cell") {
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = {
                        viewModel.onApplyCouponCode()
                    },
                    content = {
                        Text(text = L10n.Booking.Payment.Coupon.title)
                        Text(text = L10n.Booking.Payment.Coupon.message)
                    },
                    trailingContent = {
                        Text(text = L10n.Booking.Payment.Coupon.cta)
                    },
                )
            }
        }
    }

    /**
     * Cards are hidden for cash, matching the discount section's rule.
     */
    private fun LazyListScope.paymentCardSectionItems(contents: RideBookingPaymentScreenContents) {
        // Same cash check as the discount section; the selected option is compared by key, so any
        // cash option object counts.
        if (contents.selectedPaymentOption?.key == RideBookingPayment.PaymentOption.Key.CASH) return
        item(key = "payment_card_section_title", contentType = "section_title") {
            Text(text = L10n.Booking.Payment.Card.title)
        }
        // Keys built from card.id keep each row's state tied to its card when the list changes;
        // LazyColumn rejects duplicate keys, so two cards with the same id would fail at runtime.
        contents.rideBookingPayment.paymentCards.let { cards ->
            items(cards, key = { card -> "payment_card_${card.id}" }, contentType = { "payment_card_cell" }) { card ->
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = {
                        viewModel.onPaymentCardSelected(card.id)
                    },
                    content = {
                        Text(text = card.maskedNumber)
                    },
                    trailingContent = {
                        RadioIcon(selected = contents.selectedPaymentCardId == card.id)
                    },
                )
            }
        }
        // Always last in the section, after zero or more cards, so a user with no cards still sees
        // the title and this cell.
        item(key = "add_payment_card_cell", contentType = "simple_cell") {
            Cell(
                style = Cell.Style.Regular(),
                onClick = {
                    viewModel.onAddPaymentCard()
                },
                leadingContent = {
                    Image(
                        painter = painterResource(Assets.Other.Payment.CreditCard.add.drawableResId),
                        contentDescription = null,
                    )
                },
                content = {
                    Text(text = L10n.Booking.Payment.Card.CTA.title)
                    Text(text = L10n.Booking.Payment.Card.CTA.message)
                },
            )
        }
    }

    /**
     * Unlike the card section, this one is shown for every selected option, cash included, so the
     * user can switch back.
     */
    private fun LazyListScope.paymentOptionsSectionItems(contents: RideBookingPaymentScreenContents) {
        val paymentOptions = contents.rideBookingPayment.paymentOptions
        // A null or empty list adds nothing, not even the section title.
        if (paymentOptions.isNullOrEmpty()) return
        item(key = "payment_option_section_title", contentType = "section_title") {
            Text(text = L10n.Booking.Payment.Option.title)
        }
        // Keyed and selected by the option's enum key, so two options sharing a key would collide
        // as list keys and both show as selected.
        items(paymentOptions, key = { paymentOption -> paymentOption.key.name }, contentType = { "payment_option_cell" }) { paymentOption ->
            Cell(
                style = Cell.Style.Regular(),
                onClick = {
                    viewModel.onPaymentOptionSelected(paymentOption)
                },
                content = {
                    Text(text = paymentOption.title)
                },
                trailingContent = {
                    RadioIcon(selected = contents.selectedPaymentOption?.key == paymentOption.key)
                },
            )
        }
    }

    private fun LazyListScope.termsSectionItems() {
        item(key = "terms_footer", contentType = "terms_footer") {
            // Plain remember inside a lazy item: the open state is lost if the item scrolls out of
            // composition and back.
            var showMenu by remember { mutableStateOf(false) }

            Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = { showMenu = true },
                    content = {
                        Text(text = L10n.Talromex.Terms.Policy.title)
                    },
                )
                // The inner Box centered over the cell anchors the menu at its middle; the
                // negative offset then shifts it left by spacing4 and up by spacing3.
                Box(modifier = Modifier.align(Alignment.Center)) {
                    DropdownMenu(
                        expanded = showMenu,
                        onDismissRequest = { showMenu = false },
                        offset = DpOffset(
                            x = -SpacingTokens.spacing4,
                            y = -SpacingTokens.spacing3,
                        ),
                    ) {
                        // Its only action closes the menu; it does not open any terms content.
                        DropdownMenuItem(
                            text = { Text(text = L10n.Talromex.Terms.Policy.title) },
                            onClick = { showMenu = false },
                        )
                    }
                }
            }
        }
    }

    /**
     * Radio image of a card or option row: the selected asset tinted blue, the unselected gray.
     */
    @Composable
    private fun RadioIcon(selected: Boolean) {
        // Both the asset and the tint switch on the same flag, so the two always agree.
        Image(
            painter = painterResource(
                if (selected) Assets.Component.Radio.selected.drawableResId else Assets.Component.Radio.unselected.drawableResId
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                if (selected) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40
            ),
        )
    }

    /**
     * The annotation only declares the exception for Java callers; the body itself can also throw
     * IllegalArgumentException.
     */
    @Throws(JsonProcessingException::class)
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base handles the result first; the cases below add to it rather than replace it.
        super.handleActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1 carries a coupon code; cancelled or failed results are ignored and
            // nothing changes.
            1 -> {
                if (resultCode != Activity.RESULT_OK) return
                // A successful result without the coupon extra throws instead of applying an empty
                // code; the value named path is the coupon code passed on.
                val path = data?.getStringExtra("EXTRA_COUPON_CODE") ?: throw IllegalArgumentException("Required value was null.")
                viewModel.onCouponCodeApplied(path)
            }
            // Request code 8723 signals a newly added card; no data is read, only the view model
            // is told. Any other request code is left to the super call alone.
            8723 -> {
                if (resultCode != Activity.RESULT_OK) return
                viewModel.onPaymentCardAdded()
            }
        }
    }
}
