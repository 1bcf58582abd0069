/*
 * Up-navigation callback that delegates to the activity with the app state holder and the user
 * tabs captured at construction.
 */
package dk.talromex.screens_mvvm.main

private class MainActivityNavigateUp(
    private val activity: MainActivity,
    private val talroMexAppStateHolder: TalroMexAppStateHolder,
    private val contents: MainScreenContents
) : Function0<Unit> {
    override fun invoke() {
        activity.navigateUp(talroMexAppStateHolder, contents.userTabs)
    }
}
