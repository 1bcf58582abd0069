/*
 * Models one picture slot of a rental ad: a new local bitmap, an existing CarPicture, a CarPicture
 * marked deleted, or an empty slot.
 */
package dk.talromex.view.recycler.entity

import android.graphics.Bitmap

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.CarPicture

/**
 * Jackson writes and reads the subtype name in a "type" property next to the fields.
 */
@JsonTypeInfo(property = "type", use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
sealed class RentalAdPictureItem {
    @JsonTypeName("local")
    data class Local(@param:JsonProperty("bitmap") val bitmap: Bitmap) : RentalAdPictureItem()

    @JsonTypeName("existing")
    data class Existing(@param:JsonProperty("car_picture") val carPicture: CarPicture) : RentalAdPictureItem()

    @JsonTypeName("deleted")
    data class Deleted(@param:JsonProperty("car_picture") val carPicture: CarPicture) : RentalAdPictureItem()

    @JsonTypeName("missing")
    object Missing : RentalAdPictureItem()
}
