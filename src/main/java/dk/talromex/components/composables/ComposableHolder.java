/*
 * Declares an empty final class with no members, state or behaviour.
 */
package dk.talromex.components.composables;

public final class ComposableHolder {
}
