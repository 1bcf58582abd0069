/*
 * Declares the profile-creation view as a ScreenView typed by CreateProfileScreenArgs and
 * CreateProfileScreenContents.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenView

interface CreateProfileScreenView : ScreenView<CreateProfileScreenArgs, CreateProfileScreenContents>
