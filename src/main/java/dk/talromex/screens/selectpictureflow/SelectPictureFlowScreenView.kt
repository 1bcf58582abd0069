/*
 * Contract that the picture-selection flow screen fulfils for its presenter: it shows a chooser of
 * picture actions, checks camera permission, starts cropping from a source file to a destination
 * file, and finishes with a result code.
 */
package dk.talromex.screens.selectpictureflow

import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.ScreenView

interface SelectPictureFlowScreenView : ScreenView<SelectPictureFlowScreenArgs, SelectPictureFlowScreenContents> {
    fun showActionsChooser(actions: List<PictureAction>)

    fun checkCameraPermission()

    fun launchImageCrop(sourcePictureFilePath: String, destinationPictureFilePath: String, cropMode: CropMode)

    fun finishWithResult(resultCode: Int, result: SelectPictureFlowScreenResult?)
}
