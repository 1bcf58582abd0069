/*
 * Sends navigation events from subscreen view models to the activity's navigate, handling them
 * like NavigationCollector.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.FlowCollector

internal class SubscreenNavigationCollector(
    private val activity: ScreenActivity<*, *, *>,
) : FlowCollector<ScreenNavigation> {

    override suspend fun emit(value: ScreenNavigation) {
        activity.navigate(value)
    }
}
