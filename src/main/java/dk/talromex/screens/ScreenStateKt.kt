/*
 * Adds hasContents to ScreenState, true exactly for the three contents-carrying states; JvmName
 * fixes the Java facade class name.
 */
@file:JvmName("ScreenStateKt")

package dk.talromex.screens

fun <Contents : Any> ScreenState<Contents>.hasContents(): Boolean =
    when (this) {
        is ScreenState.Failed,
        is ScreenState.Initializing,
        is ScreenState.Loading,
        -> false
        is ScreenState.ScreenStateWithContents -> true
    }
