/*
 * Splash screen view contract that adds the support-contact and app-update dialogs.
 */
package dk.talromex.screens.splash

import dk.talromex.screens.ScreenView

interface SplashScreenView : ScreenView<SplashScreenArgs, SplashScreenContents> {
    fun showSupportDialog(supportEmail: String, supportPhone: String)
    fun showUpdateDialog()
}
