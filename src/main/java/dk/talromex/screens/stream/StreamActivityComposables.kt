/*
 * Stores two composable lambdas, created once and shared by all callers, each drawing a localized
 * Title.
 */
package dk.talromex.screens.stream

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

// region ComposableSingletons
@JvmField
internal val viewProfileMenuItemTitle: @Composable () -> Unit =
    @Composable { Title(text = L10n.Conversation.Message.viewProfile) }

/**
 * Unlike the view-profile title, this one passes the theme's foregroundRed60 color.
 */
@JvmField
internal val reportMenuItemTitle: @Composable () -> Unit =
    @Composable { Title(text = L10n.Conversation.Message.report, color = TalroMexTheme.colors.foregroundRed60) }
// endregion
