/*
 * Models the state of one interior picture: a local file being uploaded, an uploaded picture, or a
 * failed upload that keeps its local path. Jackson writes and reads the subtype by name in a
 * "type" property.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
sealed class RentalContractCarInteriorPictureItem {
    @JsonTypeName("updating")
    data class Uploading(val pictureFilePath: String) : RentalContractCarInteriorPictureItem()

    @JsonTypeName("uploaded")
    data class Uploaded(val picture: RentalContractCarInterior.Picture) : RentalContractCarInteriorPictureItem()

    @JsonTypeName("failed")
    data class Failed(val pictureFilePath: String) : RentalContractCarInteriorPictureItem()
}
