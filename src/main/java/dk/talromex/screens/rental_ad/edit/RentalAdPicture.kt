/*
 * Models a rental-ad picture as either a local file path with an optional id or a wrapped backend
 * photo, shaped for polymorphic Jackson serialization.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPictures

/**
 * Jackson writes a "type" property set to the JsonTypeName value and reads it back to pick the
 * subclass.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class RentalAdPicture {

    @JsonTypeName("local")
    data class Local(
        @JsonProperty("id")
        @get:JsonProperty("id")
        val id: Long?,
        @JsonProperty("picture_file_path")
        @get:JsonProperty("picture_file_path")
        val pictureFilePath: String,
    ): RentalAdPicture()

    @JsonTypeName("remote")
    data class Remote(
        @JsonProperty("car_picture")
        @get:JsonProperty("car_picture")
        val carPicture: RentalAdEditPictures.Photo,
    ) : RentalAdPicture()
}
