/*
 * Holds one public, mutable static int resource identifier that any code can read or reassign.
 */
package app.resources;

public final class LayoutIds {
  public static int resourceId = 2132082983;
}
