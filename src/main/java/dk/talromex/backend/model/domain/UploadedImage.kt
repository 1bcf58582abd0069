package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A picture the user took or picked for an ApiScreen value: its file extension (such as "jpeg")
 * and the path of the local file that is uploaded.
 */
data class UploadedImage(
    @JsonProperty("extension") @get:JsonProperty("extension") val extension: String,
    @JsonProperty("picture_file_path") @get:JsonProperty("picture_file_path") val pictureFilePath: String,
)
