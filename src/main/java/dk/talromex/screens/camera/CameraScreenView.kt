/*
 * Camera view contract: takes a photo and finishes with a result code.
 */
package dk.talromex.screens.camera

import dk.talromex.screens.ScreenView

interface CameraScreenView : ScreenView<CameraScreenArgs, CameraScreenContents> {
    fun capturePhoto()
    fun finishWithResult(resultCode: Int)
}
