/*
 * Builds one rental ad listing with fixed content. The listing has a title, a price, the distance
 * text "200m", a status text, a middle row of rating elements and a bottom row of two icon-text
 * items. Each row element carries its own identifier string, and each row groups its elements
 * under a row identifier of its own. The lambda is held in an object and takes no parameters.
 */
package dk.talromex.composables.rows

import io.ktor.http.Url
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.ImageStyle
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.rows.RentalAdListing

/**
 * The title uses TitleS with ForegroundGray100 colour. The bottom row sets Spacing.P3, while the
 * middle row passes no spacing. The bottom section fills only its leftItem. The status shown is
 * "Free charging".
 */
object ComposableSingletonsRentalAdListingViewKt {
    /**
     * Icon URLs are passed through Url before they reach Atom.Image. The bottom row shows two
     * 20x20 icon-text elements tinted ForegroundBlue60. The middle row shows a rating label, then
     * a 16x16 star image with no foregroundColor, then the rating count. The price arrives as the
     * preformatted string "1,027" with its unit in secondaryText, so nothing is formatted here.
     * thumbnailUrls is an empty list, so the listing has no thumbnails. inputs is an empty
     * ApiScreenServerKeyValues, and both callbacks are no-ops.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit =
        {
            RentalAdListingView(
                listing =
                    RentalAdListing(
                        bottom =
                            RentalAdListing.Bottom(
                                leftItem =
                                    CellRow.BodyItem.Row(
                                        elements =
                                            listOf(
                                                CellRow.BodyItem.Row.RowElement(
                                                    element =
                                                        Atom.IconText(
                                                            icon =
                                                                Atom.Image(
                                                                    imageStyle = ImageStyle(width = 20, foregroundColor = ForegroundColor.ForegroundBlue60, height = 20),
                                                                    url =
                                                                        Url(
                                                                            "https://cdn.example/images/icons/waving_hand.png",
                                                                        ),
                                                                ),
                                                            label = Atom.Label(text = "Meet the owner", style = TextStyle.BodySStrong),
                                                        ),
                                                    identifier = "rental_ad_listing_bottom_meet_owner",
                                                ),
                                                CellRow.BodyItem.Row.RowElement(
                                                    element =
                                                        Atom.IconText(
                                                            icon =
                                                                Atom.Image(
                                                                    imageStyle = ImageStyle(width = 20, foregroundColor = ForegroundColor.ForegroundBlue60, height = 20),
                                                                    url =
                                                                        Url(
                                                                            "https://cdn.example/images/icons/stopwatch-black.png",
                                                                        ),
                                                                ),
                                                            label = Atom.Label(text = "Booking request", style = TextStyle.BodySStrong),
                                                        ),
                                                    identifier = "rental_ad_listing_bottom_booking_request",
                                                ),
                                            ),
                                        identifier = "rental_ad_listing_bottom",
                                        spacing = Spacing.P3,
                                    ),
                            ),
                        distanceText = "200m",
                        middle =
                            RentalAdListing.Middle(
                                title = Atom.Label(text = "Tesla Model 3", foregroundColor = ForegroundColor.ForegroundGray100, style = TextStyle.TitleS),
                                price =
                                    RentalAdListing.Middle.Price(
                                        value = "1,027",
                                        secondaryText = "DKK/day",
                                    ),
                                rowItem =
                                    CellRow.BodyItem.Row(
                                        elements =
                                            listOf(
                                                CellRow.BodyItem.Row.RowElement(
                                                    element = Atom.Label(text = "4.0", style = TextStyle.BodyMStrong),
                                                    identifier = "rental_ad_listing_middle_row-pre_atom",
                                                ),
                                                CellRow.BodyItem.Row.RowElement(
                                                    element =
                                                        Atom.Image(
                                                            imageStyle = ImageStyle(width = 16, height = 16),
                                                            url =
                                                                Url(
                                                                    "https://cdn.example/images/icons/star-filled-no-tint.png",
                                                                ),
                                                        ),
                                                    identifier = "rental_ad_listing_middle_row-star_atom",
                                                ),
                                                CellRow.BodyItem.Row.RowElement(
                                                    element = Atom.Label(text = "3 ratings", style = TextStyle.BodyS),
                                                    identifier = "rental_ad_listing_middle_row-pre_atom",
                                                ),
                                            ),
                                        identifier = "rental_ad_listing_middle_row",
                                    ),
                            ),
                        thumbnailUrls = listOf(),
                        status = "Free charging",
                    ),
                inputs = ApiScreenServerKeyValues(),
                action = {},
                onInputChanged = { _, _, _ -> },
            )
        }
}
