/*
 * Models the lifecycle state of one rental-contract condition photo as a sealed class that Jackson
 * can read and write polymorphically. Every state carries the backend photo, and most also carry a
 * local file path. The extension function turns a state into a full-screen image: a local file for
 * Failed, Processed and Processing, the remote URL for Uploaded, and nothing for Missing or
 * Removing.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhoto
import dk.talromex.presentation.title
import dk.talromex.screens.image.FullScreenImage

@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    use = JsonTypeInfo.Id.NAME,
)
sealed class RentalContractConditionPhotoItem {

    abstract val photo: RentalContractConditionPhoto

    @JsonTypeName("failed")
    data class Failed(
        override val photo: RentalContractConditionPhoto,
        val pictureFilePath: String,
    ) : RentalContractConditionPhotoItem()

    @JsonTypeName("missing")
    data class Missing(
        override val photo: RentalContractConditionPhoto,
    ) : RentalContractConditionPhotoItem()

    @JsonTypeName("processed")
    data class Processed(
        override val photo: RentalContractConditionPhoto,
        val pictureFilePath: String,
    ) : RentalContractConditionPhotoItem()

    @JsonTypeName("processing")
    data class Processing(
        override val photo: RentalContractConditionPhoto,
        val pictureFilePath: String,
    ) : RentalContractConditionPhotoItem()

    /**
     * The path is nullable here, so removal can be tracked for a photo that has no local file.
     */
    @JsonTypeName("removing")
    data class Removing(
        override val photo: RentalContractConditionPhoto,
        val pictureFilePath: String?,
    ) : RentalContractConditionPhotoItem()

    /**
     * Only an optional placeholder path is kept, because the full-screen view of this state is
     * loaded from photo.url.
     */
    @JsonTypeName("uploaded")
    data class Uploaded(
        override val photo: RentalContractConditionPhoto,
        val placeholderPictureFilePath: String?,
    ) : RentalContractConditionPhotoItem()

    companion object {
        /**
         * Removing returns null even when it has a path, so a photo being removed cannot be
         * opened. The `when` covers every subclass, so a new state fails to compile until it is
         * handled here.
         */
        fun RentalContractConditionPhotoItem.toFullScreenImageOrNull(): FullScreenImage? =
            when (this) {
                is Failed -> {
                    FullScreenImage.Source.Local(pictureFilePath)
                }
                is Missing -> {
                    null
                }
                is Processed -> {
                    FullScreenImage.Source.Local(pictureFilePath)
                }
                is Processing -> {
                    FullScreenImage.Source.Local(pictureFilePath)
                }
                is Removing -> {
                    null
                }
                is Uploaded -> {
                    // An Uploaded photo must have a url: requireNotNull throws
                    // IllegalArgumentException when it is null.
                    FullScreenImage.Source.Remote(
                        url = requireNotNull(photo.url),
                    )
                }
            }?.let { source ->
                FullScreenImage(
                    source = source,
                    title = photo.title,
                )
            }
    }
}
