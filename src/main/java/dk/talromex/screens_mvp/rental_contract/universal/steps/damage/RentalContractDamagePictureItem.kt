/*
 * Models the three states of a damage picture in the list: uploaded with its server data, or
 * failed or still uploading with a local file path. Jackson stores the state name in a "type"
 * property to pick the subclass.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class RentalContractDamagePictureItem {
    @JsonTypeName("uploaded")
    data class Uploaded(val picture: RentalContractDamage.Picture) : RentalContractDamagePictureItem()

    @JsonTypeName("failed")
    data class Failed(val pictureFilePath: String) : RentalContractDamagePictureItem()

    /**
     * Serialized under the type name "updating", so stored JSON must carry that value to be read
     * back as this case.
     */
    @JsonTypeName("updating")
    data class Uploading(val pictureFilePath: String) : RentalContractDamagePictureItem()
}
