/*
 * Models the fuel photo state as a sealed set: a local file path while uploading or after failure,
 * a URL once uploaded.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Jackson writes the subtype name into a "type" property, for example
 * {"type":"failed","pictureFilePath":...}, and reads it back to pick the subclass.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
sealed class RentalContractFuelScreenContentsPhotoState {
    @JsonTypeName("uploaded")
    data class Uploaded(
        val url: Url
    ) : RentalContractFuelScreenContentsPhotoState()

    @JsonTypeName("uploading")
    data class Uploading(
        val pictureFilePath: String
    ) : RentalContractFuelScreenContentsPhotoState()

    @JsonTypeName("failed")
    data class Failed(
        val pictureFilePath: String
    ) : RentalContractFuelScreenContentsPhotoState()
}
