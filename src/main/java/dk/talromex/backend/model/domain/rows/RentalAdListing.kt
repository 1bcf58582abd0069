/*
 * Describes a rental ad card as nested parts read from the section JSON. A Middle holds the label,
 * the price and a body row, and a Bottom holds one more row. action, details and topFeature are
 * nullable, and pictures is a plain list of URLs.
 */
package dk.talromex.backend.model.domain.rows

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import io.ktor.http.Url

/**
 * A rental ad card in an ApiScreen section: pictures, a label with the price, a body row, optional
 * details text and a bottom row.
 */
data class RentalAdListing(
    @JsonProperty("action") @get:JsonProperty("action") val action: Action?,
    @JsonProperty("bottom") @get:JsonProperty("bottom") val bottom: Bottom,
    @JsonProperty("details") @get:JsonProperty("details") val details: String?,
    @JsonProperty("middle") @get:JsonProperty("middle") val middle: Middle,
    @JsonProperty("pictures") @get:JsonProperty("pictures") val pictures: List<Url>,
    @JsonProperty("top_feature") @get:JsonProperty("top_feature") val topFeature: String?,
) {
    /**
     * The card's central block. Its price is a separate pair of strings rather than a number, so
     * it is shown as the server sent it.
     */
    data class Middle(
        @JsonProperty("label") @get:JsonProperty("label") val label: Atom.Label,
        @JsonProperty("price") @get:JsonProperty("price") val price: Price,
        @JsonProperty("row") @get:JsonProperty("row") val row: CellRow.BodyItem,
    )

    /**
     * Both amount and detail are display strings, so no arithmetic or currency formatting happens
     * here.
     */
    data class Price(
        @JsonProperty("amount") @get:JsonProperty("amount") val amount: String,
        @JsonProperty("detail") @get:JsonProperty("detail") val detail: String,
    )

    /**
     * Wraps a single row in an object so the JSON nests it under bottom.row.
     */
    data class Bottom(
        @JsonProperty("row") @get:JsonProperty("row") val row: CellRow.BodyItem,
    )
}
