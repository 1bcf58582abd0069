/*
 * Maps a rental ad listing onto a RentalAdCardCell. It picks the price to show and formats it in
 * the listing's currency, then forwards clicks, favourite taps and card actions to the caller and
 * the local action manager.
 */
package dk.talromex.screens.rental_ad.listing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.RentalAdListing
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.api.LocalActionManager
import dk.talromex.utils.L10n
import dk.talromex.utils.logger.LocalLogger

@Composable
fun RentalAdListingView(
    title: String?,
    rentalAdListing: RentalAdListing,
    onClick: () -> Unit,
    onFavoriteClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    val logger = LocalLogger.current

    // Uses the short-period price when it is present and otherwise falls back to the average daily
    // rate.
    val price = rentalAdListing.shortPeriodPrice ?: rentalAdListing.averageDailyRate
    // The per-day footnote appears only with the daily-rate fallback, so a short-period price is
    // shown without a label.
    val priceLabel = if (rentalAdListing.shortPeriodPrice == null) L10n.Rental.PriceFlag.perDay else null
    val actionHandler = LocalActionManager.current
    RentalAdCardCell(
        carImageUrls = rentalAdListing.pictures,
        description = L10n.RentalAd.Search.Results.Delivery.title.takeIf { rentalAdListing.delivery },
        subtitle = title,
        isFavorite = rentalAdListing.favorite.takeIf { onFavoriteClick != null },
        priceText = CurrencyUtils.format(
            number = price,
            currencyCode = rentalAdListing.currencyCode,
            logger = logger
        ),
        footnote = priceLabel,
        ratingRow = rentalAdListing.ratingRow,
        rentalBookingTypeText = rentalAdListing.instantBookingText,
        rentalTypeText = rentalAdListing.handoverText,
        titleText = rentalAdListing.model,
        badge = rentalAdListing.topFeature,
        onAction = remember(actionHandler) { { action -> actionHandler.onAction(action) } },
        onClick = onClick,
        onFirstAction = onFavoriteClick,
        modifier = modifier
    )
}
