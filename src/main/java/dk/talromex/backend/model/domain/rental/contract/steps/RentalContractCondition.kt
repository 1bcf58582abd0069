/*
 * Holds one rental-contract condition step: its exterior photos, image settings, menu actions, the
 * following step and whether hard-to-take photos are shown. JSON keys map through snake_case
 * @JsonProperty names.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import kotlin.math.roundToInt

data class RentalContractCondition(
    @JsonProperty("exterior_photos") val exteriorPhotos: List<RentalContractConditionPhoto>,
    @JsonProperty("image_configuration") val imageConfiguration: ImageConfiguration,
    @JsonProperty("menu_actions") val menuActions: RentalContractMenuActions,
    @JsonProperty("next_step") val nextStep: RentalContractStep,
    @JsonProperty("show_hard_to_take_photos") val showHardToTakePhotos: Boolean,
) {
    /**
     * The quality is computed once at construction and hidden from JSON, so only the ratio
     * round-trips: 0.856 gives 86, 1.2 clamps to 100, -0.1 clamps to 0, and NaN makes roundToInt
     * throw.
     */
    data class ImageConfiguration(
        @JsonProperty("jpeg_compression_quality") val jpegCompressionQualityAsRatio: Double,
        @JsonProperty("max_width") val maxWidth: Int,
    ) {
        // Ratio converted to a 0..100 percentage
        @get:JsonIgnore
        val jpegCompressionQuality: Int =
            (jpegCompressionQualityAsRatio * 100)
            .roundToInt()
            .coerceIn(0..100)
    }
}
