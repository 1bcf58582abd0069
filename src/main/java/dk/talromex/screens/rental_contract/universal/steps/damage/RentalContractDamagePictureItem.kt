/*
 * Models one damage picture in a list: either uploaded, with its domain picture, or only a local
 * file path while uploading or after an upload has failed.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage

/**
 * Jackson writes each subclass's type name into a "type" property and reads that property back to
 * choose the subclass.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
sealed class RentalContractDamagePictureItem {
    @JsonTypeName("uploaded")
    data class Uploaded(
        val picture: RentalContractDamage.Picture
    ) : RentalContractDamagePictureItem()

    @JsonTypeName("updating")
    data class Uploading(
        val pictureFilePath: String
    ) : RentalContractDamagePictureItem()

    @JsonTypeName("failed")
    data class Failed(
        val pictureFilePath: String
    ) : RentalContractDamagePictureItem()
}
