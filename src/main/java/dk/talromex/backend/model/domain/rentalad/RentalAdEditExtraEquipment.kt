/*
 * Models the extra equipment screen of a rental ad as Jackson-mapped data classes with one
 * snake_case key per property, used both for reading and for writing. Equipment is grouped into
 * categories, and each item carries its on/off state, a price, the prices that can be chosen and
 * an optional quantity setting. A learn-more sheet of paragraphs completes the screen. Prices use
 * the shared Money type.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

/**
 * The extra equipment a rental ad offers (rental_ads/{id}/edit/extra_equipment), by category, and
 * the "learn more" sheet.
 */
data class RentalAdEditExtraEquipment(
    @JsonProperty("extra_equipment_categories") @get:JsonProperty("extra_equipment_categories") val extraEquipmentCategories: List<ExtraEquipmentCategory>,
    @JsonProperty("learn_more") @get:JsonProperty("learn_more") val learnMore: LearnMore,
) {
    /**
     * category and name are separate strings, one to identify the group and one to show.
     */
    data class ExtraEquipmentCategory(
        @JsonProperty("category") @get:JsonProperty("category") val category: String,
        @JsonProperty("extra_equipment_list") @get:JsonProperty("extra_equipment_list") val extraEquipmentList: List<ExtraEquipment>,
        @JsonProperty("name") @get:JsonProperty("name") val name: String,
    ) {
        /**
         * price is the current value and priceOptions lists alternatives; nothing here checks that
         * price is one of them. quantityConfiguration is null where quantity does not apply.
         */
        data class ExtraEquipment(
            @JsonProperty("description") @get:JsonProperty("description") val description: String,
            @JsonProperty("enabled") @get:JsonProperty("enabled") val enabled: Boolean,
            @JsonProperty("kind") @get:JsonProperty("kind") val kind: String,
            @JsonProperty("name") @get:JsonProperty("name") val name: String,
            @JsonProperty("price") @get:JsonProperty("price") val price: Money,
            @JsonProperty("price_options") @get:JsonProperty("price_options") val priceOptions: List<PriceOption>,
            @JsonProperty("quantity_configuration") @get:JsonProperty("quantity_configuration") val quantityConfiguration: QuantityConfiguration?,
        ) {
            /**
             * Wraps a single Money so that each option is an object in the JSON rather than a bare
             * value.
             */
            data class PriceOption(
                @JsonProperty("price") @get:JsonProperty("price") val price: Money,
            )

            /**
             * value is the current quantity and max its upper bound; nothing here enforces value
             * <= max or a lower limit.
             */
            data class QuantityConfiguration(
                @JsonProperty("max") @get:JsonProperty("max") val max: Int,
                @JsonProperty("value") @get:JsonProperty("value") val value: Int,
            )
        }
    }

    /**
     * closeButton is the text of the close button of the sheet.
     */
    data class LearnMore(
        @JsonProperty("close_button") @get:JsonProperty("close_button") val closeButton: String,
        @JsonProperty("paragraphs") @get:JsonProperty("paragraphs") val paragraphs: List<Paragraph>,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
    ) {
        /**
         * title may be null, in which case only the body is shown.
         */
        data class Paragraph(
            @JsonProperty("body") @get:JsonProperty("body") val body: String,
            @JsonProperty("title") @get:JsonProperty("title") val title: String?,
        )
    }
}
