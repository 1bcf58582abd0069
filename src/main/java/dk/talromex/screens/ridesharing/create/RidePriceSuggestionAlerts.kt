package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.rides.RidePriceSuggestion

/**
 * The price alert whose [minimum, maximum] range holds the given whole-unit price, or null when the
 * price is in no alert's range (no warning is shown then). Bounds are compared in whole currency
 * units (Money.Amount.intValue), like the steppers that produce the price.
 */
fun List<RidePriceSuggestion.Alert>.getAlertForPrice(priceAmount: Int): RidePriceSuggestion.Alert? =
    firstOrNull { alert -> priceAmount in alert.minimum.amount.intValue..alert.maximum.amount.intValue }
