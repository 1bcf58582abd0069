/*
 * Represents one condition photo's upload state as a closed set of cases. Each case carries the
 * photo, and the Uploading, Failed and Removing cases also carry a local file path.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhoto

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class RentalContractConditionPhotoItem {
    abstract val photo: RentalContractConditionPhoto

    @JsonTypeName("uploading")
    data class Uploading(override val photo: RentalContractConditionPhoto, val pictureFilePath: String) : RentalContractConditionPhotoItem()

    @JsonTypeName("uploaded")
    data class Uploaded(override val photo: RentalContractConditionPhoto) : RentalContractConditionPhotoItem()

    @JsonTypeName("failed")
    data class Failed(override val photo: RentalContractConditionPhoto, val pictureFilePath: String) : RentalContractConditionPhotoItem()

    @JsonTypeName("missing")
    data class Missing(override val photo: RentalContractConditionPhoto) : RentalContractConditionPhotoItem()

    @JsonTypeName("removing")
    data class Removing(override val photo: RentalContractConditionPhoto, val pictureFilePath: String?) : RentalContractConditionPhotoItem()
}
