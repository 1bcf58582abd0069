/*
 * Represents one entry of a rental ad picture list: an add-picture placeholder, a local picture or
 * a remote picture, each serializable by Jackson.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Jackson stores each variant's name, such as "local", in a "type" property and reads it back to
 * pick the subclass.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class RentalAdPictureItem {

    @JsonTypeName("add_picture")
    data object AddPicture : RentalAdPictureItem()

    @JsonTypeName("local")
    data class Local(
        @param:JsonProperty("local_rental_ad_picture")
        @get:JsonProperty("local_rental_ad_picture")
        val localRentalAdPicture: RentalAdPicture.Local
    ) : RentalAdPictureItem()

    @JsonTypeName("remote")
    data class Remote(
        @param:JsonProperty("remote_rental_ad_picture")
        @get:JsonProperty("remote_rental_ad_picture")
        val remoteRentalAdPicture: RentalAdPicture.Remote
    ) : RentalAdPictureItem()

}
