/*
 * Collects the view model's args flow, handing each value to updateArgs.
 */
package dk.talromex.screens

internal suspend fun ScreenActivity<*, *, *>.collectArgs() {
    viewModel.argsFlow.collect(UpdateArgsCollector(this))
}
