/*
 * View contract binding the profile args and contents to ScreenView.
 */
package dk.talromex.screens.user.profile

import dk.talromex.screens.ScreenView

interface ProfileScreenView : ScreenView<ProfileScreenArgs, ProfileScreenContents>
