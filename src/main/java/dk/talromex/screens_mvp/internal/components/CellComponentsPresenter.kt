/*
 * Supplies the cell components screen with fixed contents: onCreate publishes one Updated state,
 * and the action button does nothing.
 */
package dk.talromex.screens_mvp.internal.components

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

internal class CellComponentsPresenter @Inject constructor() : ScreenPresenter<
    CellComponentsScreenArgs,
    CellComponentsScreenContents,
    CellComponentsScreenView
    >() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Set after super.onCreate; the contents are a data object, so the state carries no data
        // beyond being Updated.
        state = (
            ScreenState.ScreenStateWithContents.Updated(
                contents = CellComponentsScreenContents
            )
        )
    }

    override fun onActionButtonClicked() {}
}
