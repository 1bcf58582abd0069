/*
 * Handles UI actions in place and hands every other action to a delegate. A UI action is tracked
 * first. A copy action then puts its value on the clipboard. An action list is reported as
 * unhandled and logged as an exception.
 */
package dk.talromex.screens.api

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.core.logger.Logger
import dk.talromex.utils.AppEventTracker

internal class UIActionManager(
    private val actionManagerDelegate: ActionManager,
    private val appEventTracker: AppEventTracker,
    private val clipboardManager: ClipboardManager,
    private val logger: Logger
) : ActionManager {
    override suspend fun onAction(action: Action): Boolean {
        if (action is Action.UIAction) {
            // Tracking runs before handling, so actions that turn out to be unhandled are still
            // recorded.
            action.trackingInfo?.let {
                appEventTracker.track(it.eventName, it.eventProperties)
            }

            val handledAction = when (action) {
                is Action.UIAction.Copy -> {
                    clipboardManager.setText(AnnotatedString(action.value))
                    true
                }
                is Action.UIAction.ActionsList -> false
            }

            if (!handledAction) logger.logException(
                RuntimeException(
                    "Can't handle UI action type ${action::class.simpleName} at ${UIActionManager::class.simpleName}"
                )
            )

            return handledAction
        }

        // Non-UI actions are not tracked here, and their result comes only from the delegate.
        return actionManagerDelegate.onAction(action)
    }

}
