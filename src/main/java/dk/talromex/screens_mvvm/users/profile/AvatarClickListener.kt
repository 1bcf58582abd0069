/*
 * Click listener that ignores the clicked view and calls onAvatarClicked on the activity's view
 * model.
 */
package dk.talromex.screens_mvvm.users.profile

import android.view.View

internal class AvatarClickListener(private val activity: EditProfileActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(activity) { viewModel.onAvatarClicked() }
    }
}
