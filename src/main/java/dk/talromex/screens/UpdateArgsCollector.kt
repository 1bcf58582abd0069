/*
 * Flow collector used by collectArgs; passes each emitted ScreenArgs to the activity's updateArgs.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateArgsCollector(
    private val activity: ScreenActivity<*, *, *>,
) : FlowCollector<ScreenArgs> {

    override suspend fun emit(value: ScreenArgs) {
        activity.updateArgs(value)
    }
}
