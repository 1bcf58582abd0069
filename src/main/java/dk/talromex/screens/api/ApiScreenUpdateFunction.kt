/*
 * Adapts the view model's onUpdate to a three-argument function type, passing the server key,
 * value and reload flag straight through.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.ApiScreenServerValue

class ApiScreenUpdateFunction(private val viewModel: ApiScreenViewModel<*, *, *>) :
    Function3<String, ApiScreenServerValue, Boolean, Unit> {

    override fun invoke(serverKey: String, serverValue: ApiScreenServerValue, reload: Boolean) {
        viewModel.onUpdate(
            serverKey,
            serverValue,
            reload
        )
    }
}
