/*
 * Inflates the inner profile-contents binding with the given inflater, parent and attach flag,
 * then wires its views before returning it. Text cells get the matching text watchers held by the
 * activity. The birth date, mobile number and avatar views get click listeners that forward to the
 * activity's view model.
 */
package dk.talromex.screens_mvvm.users.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ActivityEditProfileInnerContentsBinding

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class ContentsInflater(private val activity: EditProfileActivity) :
    Lambda<ActivityEditProfileInnerContentsBinding>(3),
    Function3<LayoutInflater, ViewGroup, Boolean, ActivityEditProfileInnerContentsBinding> {
    @Suppress("ImplicitNullableNothingType")
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
    ): ActivityEditProfileInnerContentsBinding =
        with(activity) {
            // Watchers and listeners are attached inside apply, so callers receive a binding that
            // is already wired. Each call creates a new set of click-listener objects, while the
            // text watchers come from the activity.
            val post = ActivityEditProfileInnerContentsBinding.inflate(inflater, parent, attachToParent).apply {
                aboutTextAreaCell.addTextChangedListener(aboutDelayedTextWatcher)
                addressCell.addTextChangedListener(addressDelayedTextWatcher)
                birthDateCell.setOnClickListener(BirthDateClickListener(activity))
                cityCell.addTextChangedListener(cityDelayedTextWatcher)
                educationCell.addTextChangedListener(educationDelayedTextWatcher)
                licenseNumberCell.addTextChangedListener(licenseNumberDelayedTextWatcher)
                mobileNumberCell.setOnClickListener(MobileNumberClickListener(activity))
                nameCell.addTextChangedListener(nameDelayedTextWatcher)
                occupationCell.addTextChangedListener(occupationDelayedTextWatcher)
                postalCodeCell.addTextChangedListener(postalCodeDelayedTextWatcher)
                userAvatar.setOnClickListener(AvatarClickListener(activity))
                surnameCell.addTextChangedListener(surnameDelayedTextWatcher)
            }
            post
        }
}
