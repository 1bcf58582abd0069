package dk.talromex.screens.users

import io.ktor.http.Url

@Suppress("FunctionNaming")
internal class RentalsAllActivityBottomSheet2_1(
    private val viewModel: RentalsAllViewModel,
) : Function1<Url, Unit> {
    /**
     * Forwards each clicked link URL to the view model unchanged.
     */
    override fun invoke(p1: Url) =
        viewModel.onLinkClicked(p1)
}
