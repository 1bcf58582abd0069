/*
 * Forwards navigation events from a given subscreen view model to the activity's navigate.
 */
package dk.talromex.screens

@PublishedApi
internal suspend fun ScreenActivity<*, *, *>.collectSubscreenNavigation(model: ScreenViewModel<*, *>) {
    model.navigationFlow.collect(SubscreenNavigationCollector(this))
}
