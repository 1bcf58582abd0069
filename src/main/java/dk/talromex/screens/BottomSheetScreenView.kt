/*
 * A ScreenView that can also be given an integer state.
 */
package dk.talromex.screens

interface BottomSheetScreenView<Args: ScreenArgs, Contents : Any> : ScreenView<Args, Contents> {

    fun setState(state: Int)
}
