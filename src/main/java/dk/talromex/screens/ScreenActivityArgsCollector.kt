/*
 * Forwards each emitted set of screen arguments to the activity through its updateArgs method.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.FlowCollector

internal class ScreenActivityArgsCollector(
    private val activity: ScreenActivity<*, *, *>,
) : FlowCollector<ScreenArgs> {

    override suspend fun emit(value: ScreenArgs) {
        activity.updateArgs(value)
    }
}
