/*
 * Marks a screen without arguments; IntentScreenPage adds no extra for it.
 */
package dk.talromex.screens

object EmptyScreenArgs : ScreenArgs
