/*
 * Provides static getters and setters for Waypoint's package-private name, latitude, sortIndex and
 * longitude fields, which the parcel wrappers use to copy a waypoint's state into and out of a
 * Parcel.
 */
package dk.talromex.talromex.entities.ride;

public class Waypoint$$PackageHelper {

  public static String accessWaypoint$FG$name(Waypoint field$$2) {
    return field$$2.name;
  }

  public static double accessWaypoint$FG$latitude(Waypoint field$$3) {
    return field$$3.latitude;
  }

  public static int accessWaypoint$FG$sortIndex(Waypoint field$$4) {
    return field$$4.sortIndex;
  }

  public static double accessWaypoint$FG$longitude(Waypoint field$$5) {
    return field$$5.longitude;
  }

  public static void accessWaypoint$FS$name(Waypoint field$$6, String p1$$2) {
    // Stores the given name unchanged; a null name stays null.
    field$$6.name = p1$$2 != null ? p1$$2 : null;
  }

  public static void accessWaypoint$FS$latitude(Waypoint field$$7, double p1$$3) {
    field$$7.latitude = p1$$3;
  }

  public static void accessWaypoint$FS$sortIndex(Waypoint field$$8, int p1$$4) {
    field$$8.sortIndex = p1$$4;
  }

  public static void accessWaypoint$FS$longitude(Waypoint field$$9, double p1$$5) {
    field$$9.longitude = p1$$5;
  }

}
