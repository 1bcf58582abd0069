/*
 * Lets the presenter end the screen with a result code and an optional result.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.ScreenView

interface StreamPictureScreenView :
    ScreenView<StreamPictureScreenArgs, StreamPictureScreenContents> {

    fun finishWithResult(resultCode: Int, result: StreamPictureScreenResult?)
}
