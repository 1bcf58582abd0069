/*
 * Collects the view model's navigation flow, passing each event to navigate.
 */
package dk.talromex.screens

internal suspend fun ScreenActivity<*, *, *>.collectNavigation() {
    viewModel.navigationFlow.collect(NavigationCollector(this))
}
