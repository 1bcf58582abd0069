package dk.talromex.screens_mvvm.users.profile

import android.view.View

/**
 * Forwards a tap on the mobile number cell to the view model. The clicked view is ignored.
 */
internal class MobileNumberClickListener(private val activity: EditProfileActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(activity) { viewModel.onMobileNumberClicked() }
    }
}
