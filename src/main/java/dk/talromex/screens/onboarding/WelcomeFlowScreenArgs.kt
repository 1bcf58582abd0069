/*
 * Welcome flow screen arguments, a single object with no data.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenArgs

data object WelcomeFlowScreenArgs : ScreenArgs
