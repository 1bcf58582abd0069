/*
 * Keeps the ride booking details screen's fixed slot content as lambda values in one object, so
 * each lambda is created once and reused wherever it is passed. Receiver types such as
 * TopAppBarTitleScope, CellContentScope and CellScope limit each lambda to slots that offer that
 * scope. lambda_3 and lambda_4 take no receiver and form a title and body pair.
 */
package dk.talromex.screens.ridesharing.booking

import H0.Text
import W0.Alignment
import W0.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import d1.ColorFilter
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import j0.Image
import o0.CellContentScope
import o0.CellScope
import y1.painterResource

/** Composable lambdas shared by the ride booking details screen. */
object ComposableSingletonsRideBookingDetailsActivityKt {

    internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.Booking.Options.title)
    }

    // "View order" label followed by an arrow icon
    internal val lambda_2: @Composable CellContentScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                L10n.Ride.Booking.PriceBanner.viewOrder,
                style = TalroMexTheme.typography.bodySStrong
            )
            // The arrow is decorative, so its contentDescription is null. It is tinted
            // foregroundGray100 and sits spacing2 after the label.
            Image(
                painter = painterResource(Assets.Component.BottomSummary.arrow.drawableResId),
                contentDescription = null,
                modifier = Modifier.padding(start = SpacingTokens.spacing2),
                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
            )
        }
    }

    /**
     * Title half of the partial-route information pair; lambda_4 supplies the body.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Title(L10n.Ride.Booking.PartialRouteInformation.title)
    }

    internal val lambda_4: @Composable () -> Unit = {
        Column {
            // Local alias that shortens the two paragraph lookups below.
            val information = L10n.Ride.Booking.PartialRouteInformation
            // A bottom padding of spacing2 separates the first paragraph from the second, which
            // the Column stacks below it.
            Text(
                information.bodyParagraph1,
                modifier = Modifier.padding(bottom = SpacingTokens.spacing2),
                style = TalroMexTheme.typography.bodyM
            )
            Text(
                information.bodyParagraph2,
                style = TalroMexTheme.typography.bodyM
            )
        }
    }

    /**
     * Price title for a cell, read from the same Booking.Options strings as the top bar title.
     */
    internal val lambda_5: @Composable CellScope.() -> Unit = {
        Title(L10n.Booking.Options.priceTitle)
    }
}
