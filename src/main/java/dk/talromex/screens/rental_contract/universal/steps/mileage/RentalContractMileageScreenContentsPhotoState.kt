/*
 * Models the mileage photo as one of three states: uploading or failed, both keeping the local
 * picture file path, or uploaded, keeping the resulting URL.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import io.ktor.http.Url
/**
 * Jackson writes the subclass name into a "type" property, for example Uploaded becomes type
 * "uploaded". On reading, it uses that property to pick the subclass.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
sealed class RentalContractMileageScreenContentsPhotoState {
    @JsonTypeName("uploading")
    data class Uploading(val pictureFilePath: String) : RentalContractMileageScreenContentsPhotoState()

    @JsonTypeName("uploaded")
    data class Uploaded(val url: Url) : RentalContractMileageScreenContentsPhotoState()

    @JsonTypeName("failed")
    data class Failed(val pictureFilePath: String) : RentalContractMileageScreenContentsPhotoState()
}
