package dk.talromex.screens.splash

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

/**
 * Composable lambdas for the title and body of the app crash dialogs on the splash screen.
 */
object SplashActivityComposables {
    internal val crashDialogTitle: @Composable () -> Unit = {
        Title(
            text = L10n.AppCrashDialog.title
        )
    }

    /**
     * Renders the same title as crashDialogTitle, kept as its own lambda.
     */
    internal val updateCrashDialogTitle: @Composable () -> Unit = {
        Title(
            text = L10n.AppCrashDialog.title
        )
    }

    /**
     * Body text for the update variant of the crash dialog, styled bodyM.
     */
    internal val updateCrashDialogBody: @Composable () -> Unit = {
        Text(
            text = L10n.AppCrashDialog.Update.body,
            style = TalroMexTheme.typography.bodyM
        )
    }
}
