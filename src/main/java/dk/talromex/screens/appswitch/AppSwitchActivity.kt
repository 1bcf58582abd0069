/*
 * Routing-only activity with no UI. If it is the root of its task, it starts navigation at the
 * splash screen with null args; otherwise it finishes at once. Args come from the intent extra
 * when one is present, and otherwise the single AppSwitchScreenArgs object is passed to the view
 * model.
 */
package dk.talromex.screens.appswitch

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.splash.SplashScreenArgs

@AndroidEntryPoint(ScreenActivity::class)
internal class AppSwitchActivity :
    Hilt_AppSwitchActivity<AppSwitchScreenArgs, AppSwitchScreenContents, AppSwitchViewModel>() {

    @Composable
    override fun ScreenView(
        handleImeActionDone: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // no UI, this is a routing destination
    }

    override val argsClass: Class<AppSwitchScreenArgs> = AppSwitchScreenArgs::class.java

    override val viewModel: AppSwitchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As task root, nothing sits below this activity in its task, so it opens the splash
        // screen. Otherwise, finishing returns to the screen already beneath it.
        if (isTaskRoot) {
            navigate(ScreenNavigation.Start(SplashScreenArgs(null, null)))
        } else {
            finish()
        }
    }

    /**
     * Reading args through the superclass needs the extra to be present, so the check comes first.
     */
    override fun setupArgs() {
        if (intent.hasExtra("EXTRA_ARGS")) {
            super.setupArgs()
        } else {
            // started without args in the intent: fall back to the default args
            viewModel.onNewArgsReceived(AppSwitchScreenArgs)
        }
    }
}
