/*
 * Forwards each click's two nullable ids unchanged to the view model's action handler.
 */
package dk.talromex.screens.stream

class ActionClickedHandler(
    private val viewModel: StreamViewModel
) : (Long?, Long?) -> Unit {

    override fun invoke(streamElementId: Long?, payloadId: Long?) {
        viewModel.onActionClicked(streamElementId, payloadId)
    }
}
