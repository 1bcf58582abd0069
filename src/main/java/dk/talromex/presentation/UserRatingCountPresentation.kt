package dk.talromex.presentation

import dk.talromex.utils.L10n

/**
 * The "n ratings" text shown beside a user's stars: the singular form for exactly one rating, the
 * plural form otherwise.
 */
fun buildUserRatingCountPresentationString(ratingCount: Int): String =
    if (ratingCount == 1) {
        L10n.Ride.Detail.Ratings.singular(ratingCount.toString())
    } else {
        L10n.Ride.Detail.Ratings.plural(ratingCount.toString())
    }
