/*
 * Declares an empty final class with no declared fields or methods.
 */
package dk.talromex.view.widget.component;

public final class BottomSheetConstants {
}
