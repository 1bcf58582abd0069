/*
 * Sealed narrowing of the actions scope, so each instance is still a RowScope.
 */
package dk.talromex.components.composables

public sealed interface TopAppBarNavigationActionsScope : TopAppBarActionsScope
