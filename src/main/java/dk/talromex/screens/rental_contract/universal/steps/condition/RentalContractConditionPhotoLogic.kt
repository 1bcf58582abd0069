/*
 * Derives absolute image file paths inside a given directory from a condition photo's name. The
 * camera, reduced and rotated variants share the "conditions_<name>" prefix. The same name always
 * maps to the same paths, and the take-photo configuration reuses the camera path.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import java.io.File

object RentalContractConditionPhotoLogic {

    /**
     * For example, a name of "FRONT" in directory /img gives "/img/conditions_FRONT.jpg".
     */
    fun buildCameraPictureFilePathForPhotoName(
        imagesDirectoryFile: File,
        photoName: RentalContractConditionPhotoName,
    ): String =
        File(imagesDirectoryFile, "conditions_${photoName.name}.jpg").absolutePath

    /**
     * The "-reduced" suffix sits before ".jpg", so for "FRONT" the result is
     * "/img/conditions_FRONT-reduced.jpg", kept apart from the camera file.
     */
    fun buildReducedPicturePathForPhotoName(
        imagesDirectoryFile: File,
        photoName: RentalContractConditionPhotoName,
    ): String =
        File(imagesDirectoryFile, "conditions_${photoName.name}-reduced.jpg").absolutePath

    fun buildRotatedPicturePathForPhotoName(
        imagesDirectoryFile: File,
        photoName: RentalContractConditionPhotoName,
    ): String =
        File(imagesDirectoryFile, "conditions_${photoName.name}-rotated.jpg").absolutePath

    /**
     * Pairs the camera path with the photo name, so the file written for a capture can be traced
     * back to its photo.
     */
    fun buildTakePhotoConfigurationForPhotoName(
        imagesDirectoryFile: File,
        photoName: RentalContractConditionPhotoName,
    ): RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration =
        RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration(
            pictureFilePath = buildCameraPictureFilePathForPhotoName(
                imagesDirectoryFile = imagesDirectoryFile,
                photoName = photoName,
            ),
            photoName = photoName,
        )
}
