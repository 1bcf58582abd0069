/*
 * Holds one public, mutable static int resource identifier that any code can read or reassign.
 */
package app.resources;

public final class StyleIds {
  public static int resourceId = 2130968774;
}
