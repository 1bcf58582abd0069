/*
 * Publishes the ActionManager to composables through a composition local that must be provided
 * above every reader.
 */
@file:JvmName("ActionManagerKt")

package dk.talromex.screens.api

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * With no provider, the default factory runs and throws instead of returning a fallback.
 */
val LocalActionManager: ProvidableCompositionLocal<ActionManager> = staticCompositionLocalOf<ActionManager> {
    throw IllegalStateException("No ActionManager provided. Normally, an UIActionManager should be provided.")
}
