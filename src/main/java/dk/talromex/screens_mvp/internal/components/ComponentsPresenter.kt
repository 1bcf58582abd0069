/*
 * Drives the old components menu: onCreate publishes a fixed Updated state, and each onOpen method
 * asks the injected ActivityNavigationController to start the screen named by a singleton args
 * object.
 */
package dk.talromex.screens_mvp.internal.components

import androidx.lifecycle.LifecycleOwner
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens.internal.components.ViewComponentsScreenArgs
import javax.inject.Inject

internal class ComponentsPresenter @Inject constructor(private val navigationController: ActivityNavigationController) : ScreenPresenter<
    ComponentsScreenArgs,
    ComponentsScreenContents,
    ComponentsScreenView
    >() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = (
            ScreenState.ScreenStateWithContents.Updated(
                contents = ComponentsScreenContents
            )
        )
    }

    // Empty, matching the NONE action button type set by ComponentsActivity.
    override fun onActionButtonClicked() {}

    fun onOpenButtonComponents() {
        navigationController.startScreen(ButtonComponentsScreenArgs)
    }

    fun onOpenCellComponents() {
        navigationController.startScreen(CellComponentsScreenArgs)
    }

    fun onOpenProgressHUDComponents() {
        navigationController.startScreen(ProgressHudComponentsScreenArgs)
    }

    fun onOpenStreamComponents() {
        navigationController.startScreen(StreamComponentsScreenArgs)
    }

    // ViewComponentsScreenArgs is imported from dk.talromex.screens.internal.components, unlike
    // the other args objects here, which resolve from this package.
    fun onOpenViewComponents() {
        navigationController.startScreen(ViewComponentsScreenArgs)
    }
}
