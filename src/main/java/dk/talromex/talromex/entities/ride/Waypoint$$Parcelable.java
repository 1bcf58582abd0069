/*
 * Moves a single Waypoint through an Android Parcel as sortIndex, latitude, name, longitude,
 * reading them back in the same order through Waypoint$$PackageHelper. Android rebuilds instances
 * through the static CREATOR, while the Waypoint constructor wraps an existing object for writing.
 * Only these four fields are carried, so the transient latLng and hasSetRealLocation come back
 * with their defaults.
 */
package dk.talromex.talromex.entities.ride;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Waypoint$$Parcelable implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.ride.Waypoint> {

  private dk.talromex.talromex.entities.ride.Waypoint waypoint$$0;

  public Waypoint$$Parcelable(dk.talromex.talromex.entities.ride.Waypoint waypoint$$2) {
    waypoint$$0 = waypoint$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Write order must match the read order in the Parcel constructor below, or the values land in
    // the wrong fields.
    parcel$$2.writeInt(Waypoint$$PackageHelper.accessWaypoint$FG$sortIndex(waypoint$$0));
    parcel$$2.writeDouble(Waypoint$$PackageHelper.accessWaypoint$FG$latitude(waypoint$$0));
    parcel$$2.writeString(Waypoint$$PackageHelper.accessWaypoint$FG$name(waypoint$$0));
    parcel$$2.writeDouble(Waypoint$$PackageHelper.accessWaypoint$FG$longitude(waypoint$$0));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public dk.talromex.talromex.entities.ride.Waypoint getParcel() {
    return waypoint$$0;
  }

  public static final Creator CREATOR = new Creator();
  private static final class Creator implements Parcelable.Creator<Waypoint$$Parcelable> {
    @Override
    public Waypoint$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new Waypoint$$Parcelable(parcel$$1);
    }

    @Override
    public Waypoint$$Parcelable[] newArray(int size) {
      return new Waypoint$$Parcelable[size];
    }
  }

  /**
   * After a round trip hasSetRealLocation is false and latLng is null until getLatLng rebuilds it
   * from the coordinates.
   */
  public Waypoint$$Parcelable(Parcel parcel$$3) {
    dk.talromex.talromex.entities.ride.Waypoint waypoint$$1 = new dk.talromex.talromex.entities.ride.Waypoint();
    Waypoint$$PackageHelper.accessWaypoint$FS$sortIndex(waypoint$$1, parcel$$3.readInt());
    Waypoint$$PackageHelper.accessWaypoint$FS$latitude(waypoint$$1, parcel$$3.readDouble());
    Waypoint$$PackageHelper.accessWaypoint$FS$name(waypoint$$1, parcel$$3.readString());
    Waypoint$$PackageHelper.accessWaypoint$FS$longitude(waypoint$$1, parcel$$3.readDouble());
    waypoint$$0 = waypoint$$1;
  }

}
