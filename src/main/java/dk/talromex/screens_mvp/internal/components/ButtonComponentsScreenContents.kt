/*
 * A singleton with no fields, because the showcase layout never changes between states.
 */
package dk.talromex.screens_mvp.internal.components

data object ButtonComponentsScreenContents
