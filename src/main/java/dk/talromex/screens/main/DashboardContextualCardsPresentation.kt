/*
 * Maps the domain enums of a dashboard contextual card to view resources: each icon value to a
 * drawable asset and each color value to a color resource id. Both mappings are `when` expressions
 * with no else branch, so a new enum constant will not compile until it is mapped here.
 */
package dk.talromex.screens.main

import dk.talromex.R
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.view.utils.Asset
import dk.talromex.view.utils.Assets

/**
 * Several icons map to assets named for a product rather than a shape, for example CAR to rental,
 * SHINY_CAR to leasing and SHIELD to ridesharingInsurance.
 */
val Dashboard.ContextualCard.Icon.asset: Asset
    get() = when (this) {
        Dashboard.ContextualCard.Icon.CALENDAR -> Assets.ContextualCard.calendar
        Dashboard.ContextualCard.Icon.CAR -> Assets.ContextualCard.rental
        Dashboard.ContextualCard.Icon.EXCLAMATION_MARK -> Assets.ContextualCard.exclamation
        Dashboard.ContextualCard.Icon.HEART -> Assets.ContextualCard.heart
        Dashboard.ContextualCard.Icon.KEYLESS -> Assets.ContextualCard.keyless
        Dashboard.ContextualCard.Icon.LEAF -> Assets.ContextualCard.eco
        Dashboard.ContextualCard.Icon.LIGHTNING -> Assets.ContextualCard.instantBooking
        Dashboard.ContextualCard.Icon.PAYMENT_CARD -> Assets.ContextualCard.paymentCard
        Dashboard.ContextualCard.Icon.PHONE -> Assets.ContextualCard.phone
        Dashboard.ContextualCard.Icon.POINTS -> Assets.ContextualCard.points
        Dashboard.ContextualCard.Icon.QUESTION_MARK -> Assets.ContextualCard.question
        Dashboard.ContextualCard.Icon.RIDESHARING_PASSENGERS -> Assets.ContextualCard.ridesharing
        Dashboard.ContextualCard.Icon.SHIELD -> Assets.ContextualCard.ridesharingInsurance
        Dashboard.ContextualCard.Icon.SHINY_CAR -> Assets.ContextualCard.leasing
        Dashboard.ContextualCard.Icon.SMILE -> Assets.ContextualCard.smile
        Dashboard.ContextualCard.Icon.STAR -> Assets.ContextualCard.star
    }

/**
 * Yields a resource id, not a color value, so it still has to be resolved through a context. PINK
 * and RED both map to red shades, 60 and 80.
 */
val Dashboard.ContextualCard.Color.colorRes: Int
    get() = when (this) {
        Dashboard.ContextualCard.Color.BLUE -> R.color.gm_blue80
        Dashboard.ContextualCard.Color.GREEN -> R.color.gm_green60
        Dashboard.ContextualCard.Color.PINK -> R.color.gm_red60
        Dashboard.ContextualCard.Color.RED -> R.color.gm_red80
        Dashboard.ContextualCard.Color.YELLOW -> R.color.gm_yellow80
    }
