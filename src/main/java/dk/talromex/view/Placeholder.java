/*
 * Declares an empty final class that has no fields or methods.
 */
package dk.talromex.view;

public final class Placeholder {
}
