/*
 * Models the instant booking screen of a rental ad as Jackson-mapped data classes with one
 * snake_case key per property, used both for reading and for writing. The on/off option, notice
 * period, handover times and FAQ sections are always present, while the cancellation fees may be
 * absent. The notice period follows a select-by-key pattern: selectedValueKey names one of the
 * values by key. The FAQ answers are either plain text or a bottom sheet of paragraphs, and the
 * fees link out to a ktor Url.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import io.ktor.http.Url

/**
 * The owner's instant booking settings of a rental ad (rental_ads/{id}/edit/instant_booking): the
 * on/off option, how much notice a booking needs, the handover times link, a FAQ and the
 * cancellation fees that apply with instant booking.
 */
data class RentalAdEditInstantBooking(
    @JsonProperty("booking_notice_section") @get:JsonProperty("booking_notice_section") val bookingNoticeSection: BookingNoticeSection,
    @JsonProperty("cancellation_fees") @get:JsonProperty("cancellation_fees") val cancellationFees: CancellationFees?,
    @JsonProperty("faq_section") @get:JsonProperty("faq_section") val faqSection: FaqSection,
    @JsonProperty("handover_times_section") @get:JsonProperty("handover_times_section") val handoverTimesSection: HandoverTimesSection,
    @JsonProperty("option_section") @get:JsonProperty("option_section") val optionSection: OptionSection,
) {
    /**
     * title has a default of null, so Kotlin callers can build the section without it; explanation
     * and option are required.
     */
    data class OptionSection(
        @JsonProperty("explanation") @get:JsonProperty("explanation") val explanation: String,
        @JsonProperty("option") @get:JsonProperty("option") val option: Option,
        @JsonProperty("title") @get:JsonProperty("title") val title: String? = null,
    ) {
        /**
         * selected holds whether instant booking is switched on; title labels the switch.
         */
        data class Option(
            @JsonProperty("selected") @get:JsonProperty("selected") val selected: Boolean,
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
        )
    }

    /**
     * Holds the notice-period picker along with its required title and explanation.
     */
    data class BookingNoticeSection(
        @JsonProperty("explanation") @get:JsonProperty("explanation") val explanation: String,
        @JsonProperty("option") @get:JsonProperty("option") val option: Option,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
    ) {
        /**
         * The notice periods to choose from; selectedValueKey is the chosen value's key.
         */
        data class Option(
            @JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
            @JsonProperty("selected_value_key") @get:JsonProperty("selected_value_key") val selectedValueKey: String,
            @JsonProperty("values") @get:JsonProperty("values") val values: List<Value>,
        ) {
            /**
             * key is compared with selectedValueKey to mark the chosen value; text is shown.
             */
            data class Value(
                @JsonProperty("key") @get:JsonProperty("key") val key: String,
                @JsonProperty("text") @get:JsonProperty("text") val text: String,
            )
        }
    }

    /**
     * action carries only a button title, so where the button leads is decided outside these
     * types.
     */
    data class HandoverTimesSection(
        @JsonProperty("action") @get:JsonProperty("action") val action: Action,
        @JsonProperty("explanation") @get:JsonProperty("explanation") val explanation: String,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
    ) {
        /**
         * Only a title; no target is modelled.
         */
        data class Action(
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
        )
    }

    /**
     * Elements are kept in the order received.
     */
    data class FaqSection(
        @JsonProperty("elements") @get:JsonProperty("elements") val elements: List<Element>,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
    ) {
        /**
         * identifier distinguishes the elements; description is optional, while response and title
         * are required.
         */
        data class Element(
            @JsonProperty("description") @get:JsonProperty("description") val description: String?,
            @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
            @JsonProperty("response") @get:JsonProperty("response") val response: Response,
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
        ) {
            /**
             * Both action and text are nullable; nothing here ensures that one or the other is
             * set, so a response may carry both or neither.
             */
            data class Response(
                @JsonProperty("action") @get:JsonProperty("action") val action: Action?,
                @JsonProperty("text") @get:JsonProperty("text") val text: String?,
            ) {
                /**
                 * Opens a bottom sheet with these paragraphs.
                 */
                data class Action(
                    @JsonProperty("bottom_sheet_content") @get:JsonProperty("bottom_sheet_content") val bottomSheetContent: List<Paragraph>,
                    @JsonProperty("bottom_sheet_title") @get:JsonProperty("bottom_sheet_title") val bottomSheetTitle: String,
                    @JsonProperty("title") @get:JsonProperty("title") val title: String,
                ) {
                    /**
                     * A paragraph of the bottom sheet: value is the body and title an optional
                     * heading.
                     */
                    data class Paragraph(
                        @JsonProperty("title") @get:JsonProperty("title") val title: String?,
                        @JsonProperty("value") @get:JsonProperty("value") val value: String,
                    )
                }
            }
        }
    }

    /**
     * Nullable in the parent; when present, learnMore is parsed as a ktor Url.
     */
    data class CancellationFees(
        @JsonProperty("fees") @get:JsonProperty("fees") val fees: List<Fee>,
        @JsonProperty("learn_more") @get:JsonProperty("learn_more") val learnMore: Url,
    ) {
        /**
         * fee is a display string rather than Money, so no amounts are calculated here.
         */
        data class Fee(
            @JsonProperty("description") @get:JsonProperty("description") val description: String,
            @JsonProperty("fee") @get:JsonProperty("fee") val fee: String,
        )
    }
}
