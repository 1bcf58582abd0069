/*
 * Models the mileage photo's three states. Uploading and failed keep the local file path, while
 * uploaded keeps the remote URL.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import okhttp3.HttpUrl

/**
 * Jackson writes a "type" property holding the subclass's JsonTypeName and reads it back to pick
 * the subclass.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
sealed class RentalContractMileageScreenContentsPhotoState {
    @JsonTypeName("uploading")
    data class Uploading(val pictureFilePath: String) : RentalContractMileageScreenContentsPhotoState()

    @JsonTypeName("uploaded")
    data class Uploaded(val url: HttpUrl) : RentalContractMileageScreenContentsPhotoState()

    @JsonTypeName("failed")
    data class Failed(val pictureFilePath: String) : RentalContractMileageScreenContentsPhotoState()
}
