/*
 * Keeps the ride booking payment screen's fixed slot content as lambda values in one object, so
 * each lambda instance is created once and reused. Receiver types decide where each one fits. The
 * LazyItemScope lambdas are list items: a spacer and section titles. The CellScope and
 * CellContentScope lambdas fill cell titles and images. The receiverless lambda_14 and lambda_15
 * are plain titles for the terms and privacy links. Text comes from L10n, sometimes formatted with
 * L10n.App.name, and styling comes from theme and spacing tokens.
 */
package dk.talromex.screens.ridesharing.booking

import H0.Text
import W0.Alignment
import W0.Modifier
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import d1.ColorFilter
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import j0.Image
import o0.CellContentScope
import o0.CellScope
import o0.Spacer
import p0.LazyItemScope
import y1.painterResource

/** Composable lambdas shared by the ride booking payment screen. */
object ComposableSingletonsRideBookingPaymentActivityKt {

    internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.Booking.SelectPayment.title)
    }

    // "View order" label followed by an arrow icon
    internal val lambda_2: @Composable CellContentScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                L10n.Ride.Booking.PriceBanner.viewOrder,
                style = TalroMexTheme.typography.bodySStrong
            )
            // This is the same decorative arrow as on the details screen: no content description,
            // a foregroundGray100 tint and a spacing2 gap after the label.
            Image(
                painter = painterResource(Assets.Component.BottomSummary.arrow.drawableResId),
                contentDescription = null,
                modifier = Modifier.padding(start = SpacingTokens.spacing2),
                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
            )
        }
    }

    /**
     * A fixed spacing6 gap that is inserted as its own list item.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(SpacingTokens.spacing6))
    }

    // Payment information sheet: online payment, cancellation fee and the refund table
    internal val lambda_4: @Composable CellScope.() -> Unit = {
        val info = L10n.Booking.Payment.Info
        Text(
            info.onlinePaymentHeadline,
            modifier = Modifier.padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1),
            style = TalroMexTheme.typography.bodySStrong
        )
        Text(
            info.onlinePaymentText(L10n.App.name),
            modifier = Modifier
                .padding(horizontal = SpacingTokens.spacing4)
                .padding(bottom = SpacingTokens.spacing4),
            style = TalroMexTheme.typography.bodyM
        )
        Text(
            info.cancellationFeeHeadline,
            modifier = Modifier
                .padding(horizontal = SpacingTokens.spacing4)
                .padding(bottom = SpacingTokens.spacing1),
            style = TalroMexTheme.typography.bodySStrong
        )
        Text(
            info.cancellationFeeText,
            modifier = Modifier
                .padding(horizontal = SpacingTokens.spacing4)
                .padding(bottom = SpacingTokens.spacing4),
            style = TalroMexTheme.typography.bodyM
        )
        val cancel = L10n.Ride.Cancel
        CancellationFeeTableRow(null, cancel.refund, cancel.cancellationPolicy, TalroMexTheme.typography.bodySStrong)
        CancellationFeeTableRow(null, cancel.policyTimeShortRefund, cancel.policyTimeShort)
        CancellationFeeTableRow(null, cancel.policyTimeMediumRefund, cancel.policyTimeMedium)
        CancellationFeeTableRow(null, cancel.policyTimeLongRefund, cancel.policyTimeLong)
    }

    /**
     * Section header for the discount area, taken from the Ride namespace of L10n.
     */
    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(L10n.Ride.Booking.Payment.Discount.title)
    }

    /**
     * The coupon question is read from L10n.Rental rather than L10n.Ride, so editing the ride
     * strings leaves it unchanged.
     */
    internal val lambda_6: @Composable CellScope.() -> Unit = {
        Title(L10n.Rental.Booking.Payment.Discount.couponQuestion)
    }

    /**
     * Decorative modal navigation icon, tinted foregroundGray70 unlike the foregroundGray100 card
     * icons.
     */
    internal val lambda_7: @Composable CellContentScope.() -> Unit = {
        Image(
            painter = painterResource(Assets.Navigation.Cell.modal.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
        )
    }

    /**
     * Header for the list of previously used credit cards.
     */
    internal val lambda_8: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(L10n.Booking.Payment.lastUsedCreditcards)
    }

    /**
     * Icon for a stored card; lambda_10 uses the add variant from the same CreditCard asset group.
     */
    internal val lambda_9: @Composable CellContentScope.() -> Unit = {
        Image(
            painter = painterResource(Assets.Other.Payment.CreditCard.normal.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
        )
    }

    /**
     * Add-card icon, with the same tint as the stored-card icon.
     */
    internal val lambda_10: @Composable CellContentScope.() -> Unit = {
        Image(
            painter = painterResource(Assets.Other.Payment.CreditCard.add.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
        )
    }

    internal val lambda_11: @Composable CellScope.() -> Unit = {
        Title(L10n.Booking.Payment.useNewCard)
    }

    /**
     * This section header reuses the payment options title string from the ride creation details
     * screen.
     */
    internal val lambda_12: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(L10n.Ride.Create.Details.PaymentOptions.title)
    }

    /**
     * The terms text is formatted with the app name and set in the small bodyXs style.
     */
    internal val lambda_13: @Composable CellScope.() -> Unit = {
        Text(
            L10n.Booking.Payment.terms(L10n.App.name),
            style = TalroMexTheme.typography.bodyXs
        )
    }

    /**
     * Plain title for the terms and conditions link; lambda_15 is the matching privacy policy
     * title.
     */
    internal val lambda_14: @Composable () -> Unit = {
        Title(L10n.Booking.Payment.openTermsConditions)
    }

    internal val lambda_15: @Composable () -> Unit = {
        Title(L10n.Booking.Payment.openPrivacyPolicy)
    }
}
