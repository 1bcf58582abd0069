/*
 * The view contract for the post-message modal, which adds a way to finish with a result code and
 * result.
 */
package dk.talromex.screens.messages

import dk.talromex.screens.ScreenView

interface PostMessageModalScreenView : ScreenView<PostMessageModalScreenArgs, PostMessageModalScreenContents> {

    fun finishWithResult(resultCode: Int, result: PostMessageModalScreenResult)
}
