/*
 * Acts as a (Url) -> Unit callback that passes each clicked link to the view model.
 */
package dk.talromex.screens.users

import io.ktor.http.Url

@Suppress("FunctionNaming")
internal class RentalsAllLinkClickHandler(
    private val viewModel: RentalsAllViewModel,
) : Function1<Url, Unit> {
    override fun invoke(url: Url) =
        viewModel.onLinkClicked(url)
}
