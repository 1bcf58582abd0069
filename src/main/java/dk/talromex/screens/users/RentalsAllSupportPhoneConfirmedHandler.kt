/*
 * Acts as a (String) -> Unit callback that passes the confirmed support phone number to the view
 * model unchanged.
 */
package dk.talromex.screens.users

@Suppress("FunctionNaming")
internal class RentalsAllSupportPhoneConfirmedHandler(
    private val viewModel: RentalsAllViewModel
) : Function1<String, Unit> {

    override fun invoke(phoneNumber: String) {
        viewModel.onSupportPhoneBlockerConfirmed(phoneNumber)
    }
}
