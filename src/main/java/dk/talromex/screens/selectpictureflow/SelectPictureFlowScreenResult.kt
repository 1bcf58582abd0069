/*
 * Data class that pairs a picture file path with a request key string.
 */
package dk.talromex.screens.selectpictureflow

data class SelectPictureFlowScreenResult(
    val pictureFilePath: String,
    val requestKey: String
)
