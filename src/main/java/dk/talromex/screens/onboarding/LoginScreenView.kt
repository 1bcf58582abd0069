/*
 * Login view contract: generic screen view typed to login args and contents.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenView

interface LoginScreenView : ScreenView<LoginScreenArgs, LoginScreenContents>
