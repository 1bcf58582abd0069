package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The price breakdown of a rental being booked (rental/{id}/booking_flow/price_breakdown): the
 * rental period, if known, sections of price lines and the points the booking earns, if any.
 */
data class RentalBookingPriceBreakdown(
    @JsonProperty("period") @get:JsonProperty("period") val period: Period?,
    @JsonProperty("price_sections") @get:JsonProperty("price_sections") val priceSections: List<PriceSection>,
    @JsonProperty("points") @get:JsonProperty("points") val points: Points? = null,
) {
    /**
     * The points the renter earns with the booking, shown in a section of their own; absent when it
     * earns none.
     */
    data class Points(
        @JsonProperty("section_title") @get:JsonProperty("section_title") val sectionTitle: String,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String,
    )

    data class Period(
        @JsonProperty("section_title") @get:JsonProperty("section_title") val sectionTitle: String,
        @JsonProperty("pickup") @get:JsonProperty("pickup") val pickup: Moment,
        @JsonProperty("return") @get:JsonProperty("return") val `return`: Moment,
    ) {
        /**
         * One end of the period: a label and the date and time shown under it.
         */
        data class Moment(
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
            @JsonProperty("value") @get:JsonProperty("value") val value: String,
        )
    }

    data class PriceSection(
        @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("lines") @get:JsonProperty("lines") val lines: List<Line>,
        @JsonProperty("link") @get:JsonProperty("link") val link: Link?,
    ) {
        data class Line(
            @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
            @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
            @JsonProperty("price") @get:JsonProperty("price") val price: String,
            @JsonProperty("style") @get:JsonProperty("style") val style: Style,
        ) {
            enum class Style {
                @JsonProperty("bold") BOLD,
                @JsonProperty("normal") NORMAL,
            }
        }

        /**
         * Opens a bottom sheet of paragraphs explaining the section.
         */
        data class Link(
            @JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
            @JsonProperty("bottom_sheet") @get:JsonProperty("bottom_sheet") val bottomSheet: BottomSheet,
        ) {
            data class BottomSheet(
                @JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
                @JsonProperty("paragraphs") @get:JsonProperty("paragraphs") val paragraphs: List<Paragraph>,
                @JsonProperty("title") @get:JsonProperty("title") val title: String,
            ) {
                data class Paragraph(
                    @JsonProperty("body") @get:JsonProperty("body") val body: String,
                    @JsonProperty("header") @get:JsonProperty("header") val header: String?,
                )
            }
        }
    }
}
