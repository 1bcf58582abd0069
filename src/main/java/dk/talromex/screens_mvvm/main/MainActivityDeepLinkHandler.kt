/*
 * Callback that opens the contents' deep link through the activity's router and only then reports
 * it handled to the view model.
 */
package dk.talromex.screens_mvvm.main

private class MainActivityDeepLinkHandler(
    private val activity: MainActivity,
    private val contents: MainScreenContents
) : Function0<Unit> {
    override fun invoke() {
        activity.deepLinkRouter.open(contents.deepLink)
        activity.viewModel.onDeepLinkHandled()
    }
}
