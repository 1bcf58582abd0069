package dk.talromex.screens_mvvm

import dk.talromex.screens.ScreenArgs

/**
 * All navigation from subscreens is delegated to the full screen view model
 */
abstract class SubscreenScreenViewModel<Args : ScreenArgs, Contents> : ScreenViewModel<Args, Contents>() {

    /**
     * Must be assigned before navigate runs, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fullScreenScreenViewModel: FullScreenScreenViewModel<*, *>

    override fun navigate(screenNavigation: ScreenNavigation) {
        with(fullScreenScreenViewModel) { this@SubscreenScreenViewModel.navigateFromSubscreen(screenNavigation) }
    }
}
