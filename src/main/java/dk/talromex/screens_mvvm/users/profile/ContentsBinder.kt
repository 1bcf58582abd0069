/*
 * Binding callback that passes the inflated inner-contents binding, together with the contents
 * captured at construction, to the activity's showContents, so each instance always renders one
 * fixed contents value.
 */
package dk.talromex.screens_mvvm.users.profile

import dk.talromex.databinding.ActivityEditProfileInnerContentsBinding

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ContentsBinder(
    private val activity: EditProfileActivity,
    private val contents: EditProfileScreenContents,
) : Lambda<Unit>(1), Function1<ActivityEditProfileInnerContentsBinding, Unit> {
    override fun invoke(binding: ActivityEditProfileInnerContentsBinding) {
        activity.showContents(
            binding,
            contents,
        )
    }
}
