/*
 * Flow collector used by collectNavigation, passing each ScreenNavigation event to the activity's
 * navigate.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.FlowCollector

internal class NavigationCollector(
    private val activity: ScreenActivity<*, *, *>,
) : FlowCollector<ScreenNavigation> {

    override suspend fun emit(value: ScreenNavigation) {
        activity.navigate(value)
    }
}
