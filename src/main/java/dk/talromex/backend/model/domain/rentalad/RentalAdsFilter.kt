/*
 * Holds a rental-ad filter configuration as immutable Kotlin data classes that Jackson reads from
 * and writes to JSON. Each property has @JsonProperty on the constructor parameter, which Jackson
 * uses when it builds the object, and @get:JsonProperty on the getter, which it uses when it
 * writes one, so both directions use the same snake_case names. The root class groups nested types
 * for toggles, distance, option groups, price and sorting, with no logic of its own.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Classification

/**
 * Non-nullable properties such as sortBy cannot hold null, so JSON with null there cannot produce
 * an instance.
 */
data class RentalAdsFilter(
    @JsonProperty("classifications")
    @get:JsonProperty("classifications")
    val classifications: List<Classification>,
    @JsonProperty("delivery")
    @get:JsonProperty("delivery")
    val delivery: Option,
    @JsonProperty("instant_booking")
    @get:JsonProperty("instant_booking")
    val instantBooking: Option,
    @JsonProperty("keyless")
    @get:JsonProperty("keyless")
    val keyless: Option,
    @JsonProperty("max_distance")
    @get:JsonProperty("max_distance")
    val maxDistance: MaxDistance,
    @JsonProperty("option_groups")
    @get:JsonProperty("option_groups")
    val optionGroups: List<OptionGroup>,
    @JsonProperty("price_slider")
    @get:JsonProperty("price_slider")
    val priceSlider: PriceSlider,
    @JsonProperty("sort_by")
    @get:JsonProperty("sort_by")
    val sortBy: SortBy
) {
    /**
     * default and the option keys are Int?, so either may be null, and nothing here ties default
     * to an option's key.
     */
    data class MaxDistance(
        @JsonProperty("default")
        @get:JsonProperty("default")
        val default: Int?,
        @JsonProperty("options")
        @get:JsonProperty("options")
        val options: List<Option>,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String
    ) {
        /**
         * Inside MaxDistance the name Option resolves to this class, not to the root Option, so
         * options holds integer keys.
         */
        data class Option(
            @JsonProperty("key")
            @get:JsonProperty("key")
            val key: Int?,
            @JsonProperty("name")
            @get:JsonProperty("name")
            val name: String
        )
    }

    /**
     * Used for delivery, instantBooking and keyless; it has no key, and show is the only required
     * flag.
     */
    data class Option(
        @JsonProperty("default")
        @get:JsonProperty("default")
        val default: Boolean?,
        @JsonProperty("description")
        @get:JsonProperty("description")
        val description: String,
        @JsonProperty("disabled")
        @get:JsonProperty("disabled")
        val disabled: Boolean?,
        @JsonProperty("name")
        @get:JsonProperty("name")
        val name: String,
        @JsonProperty("show")
        @get:JsonProperty("show")
        val show: Boolean
    )

    /**
     * allOptions may be null while options must be present; both lists use the nested Option
     * below, which shadows the root one.
     */
    data class OptionGroup(
        @JsonProperty("all_options")
        @get:JsonProperty("all_options")
        val allOptions: List<Option>?,
        @JsonProperty("key")
        @get:JsonProperty("key")
        val key: String,
        @JsonProperty("name")
        @get:JsonProperty("name")
        val name: String,
        @JsonProperty("options")
        @get:JsonProperty("options")
        val options: List<Option>,
        @JsonProperty("style")
        @get:JsonProperty("style")
        val style: Style
    ) {
        /**
         * Only key and name are required.
         */
        data class Option(
            @JsonProperty("default")
            @get:JsonProperty("default")
            val default: Boolean?,
            @JsonProperty("description")
            @get:JsonProperty("description")
            val description: String?,
            @JsonProperty("disabled")
            @get:JsonProperty("disabled")
            val disabled: Boolean?,
            @JsonProperty("exclusive")
            @get:JsonProperty("exclusive")
            val exclusive: Boolean?,
            @JsonProperty("key")
            @get:JsonProperty("key")
            val key: String,
            @JsonProperty("name")
            @get:JsonProperty("name")
            val name: String
        )

        /**
         * The annotations map the JSON strings chip and default to these constants in both
         * directions; by default Jackson rejects any other string.
         */
        enum class Style { 
            @JsonProperty("chip")
            CHIP,
            @JsonProperty("default")
            DEFAULT
        }
    }

    /**
     * The values are stored as given, with no check on their order or sign.
     */
    data class PriceSlider(
        @JsonProperty("maximum")
        @get:JsonProperty("maximum")
        val maximum: Int,
        @JsonProperty("minimum")
        @get:JsonProperty("minimum")
        val minimum: Int,
        @JsonProperty("step")
        @get:JsonProperty("step")
        val step: Int,
        @JsonProperty("currency_code")
        @get:JsonProperty("currency_code")
        val currencyCode: String
    )

    /**
     * default is a plain String that nothing here ties to an option key.
     */
    data class SortBy(
        @JsonProperty("default")
        @get:JsonProperty("default")
        val default: String,
        @JsonProperty("name")
        @get:JsonProperty("name")
        val name: String,
        @JsonProperty("options")
        @get:JsonProperty("options")
        val options: List<Option>
    ) {
        /**
         * Unlike the root Option, it has a key but no default or show.
         */
        data class Option(
            @JsonProperty("description")
            @get:JsonProperty("description")
            val description: String?,
            @JsonProperty("disabled")
            @get:JsonProperty("disabled")
            val disabled: Boolean?,
            @JsonProperty("key")
            @get:JsonProperty("key")
            val key: String,
            @JsonProperty("name")
            @get:JsonProperty("name")
            val name: String
        )
    }
}
