/*
 * Runs the components menu screen. It marks the screen as having contents as soon as it is
 * created. Each onOpen method then starts another screen by handing a screen-args object to the
 * injected ActivityNavigationController.
 */
package dk.talromex.screens.internal.components

import androidx.lifecycle.LifecycleOwner
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

/**
 * The generic arguments are args ComponentsScreenArgs, content Unit and view ComponentsScreenView;
 * Unit means the screen carries no data.
 */
class ComponentsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<ComponentsScreenArgs, Unit, ComponentsScreenView>() {
    /**
     * super runs first, then state is set straight to Updated(Unit), so the view leaves any
     * loading state without waiting for data.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = ScreenState.ScreenStateWithContents.Updated(Unit)
    }

    override fun onActionButtonClicked() {}

    /**
     * Each args value passed to startScreen is a single object, not a new instance, so repeated
     * taps pass the same value.
     */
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

    fun onOpenViewComponents() {
        navigationController.startScreen(ViewComponentsScreenArgs)
    }
}
