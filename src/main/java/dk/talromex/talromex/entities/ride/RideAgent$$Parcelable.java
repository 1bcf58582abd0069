/*
 * Moves a RideAgent through an Android Parcel field by field: notes, range, dates, id,
 * flexibilityMinutes, waypoints, seatCount, timeOfDay. The Parcel constructor reads them back in
 * exactly that order, so any field added to one side must be added at the same position on the
 * other. List fields carry a count prefix, with -1 meaning a null list. Waypoints are written
 * inline by writeWaypoint and rebuilt by readWaypoint, both going through Waypoint$$PackageHelper.
 */
package dk.talromex.talromex.entities.ride;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;

import org.parceler.ParcelWrapper;

public class RideAgent$$Parcelable implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.ride.RideAgent> {

  private dk.talromex.talromex.entities.ride.RideAgent rideAgent$$0;

  public RideAgent$$Parcelable(dk.talromex.talromex.entities.ride.RideAgent rideAgent$$2) {
    rideAgent$$0 = rideAgent$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // The write order here is the only record of the layout; the Parcel constructor below must
    // read the same fields in the same sequence.
    parcel$$2.writeString(rideAgent$$0.notes);
    parcel$$2.writeInt(rideAgent$$0.range);
    if (rideAgent$$0.dates == null) {
      parcel$$2.writeInt(-1);
    } else {
      parcel$$2.writeInt(rideAgent$$0.dates.size());
      for (Calendar calendar$$0 : rideAgent$$0.dates) {
        // Each Calendar goes in as a Java Serializable and is read back with readSerializable and
        // a cast.
        parcel$$2.writeSerializable(calendar$$0);
      }
    }
    parcel$$2.writeLong(rideAgent$$0.id);
    parcel$$2.writeInt(rideAgent$$0.flexibilityMinutes);
    if (rideAgent$$0.waypoints == null) {
      parcel$$2.writeInt(-1);
    } else {
      parcel$$2.writeInt(rideAgent$$0.waypoints.size());
      for (Waypoint waypoint$$0 : rideAgent$$0.waypoints) {
        // Each waypoint gets its own marker int: -1 for a null element, 1 followed by its four
        // fields otherwise, so null entries survive inside the list.
        if (waypoint$$0 == null) {
          parcel$$2.writeInt(-1);
        } else {
          parcel$$2.writeInt(1);
          writeWaypoint(waypoint$$0, parcel$$2);
        }
      }
    }
    parcel$$2.writeInt(rideAgent$$0.seatCount);
    parcel$$2.writeString(rideAgent$$0.timeOfDay);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public dk.talromex.talromex.entities.ride.RideAgent getParcel() {
    return rideAgent$$0;
  }

  public static final Creator CREATOR = new Creator();
  private static final class Creator implements Parcelable.Creator<RideAgent$$Parcelable> {
    @Override
    public RideAgent$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new RideAgent$$Parcelable(parcel$$1);
    }

    @Override
    public RideAgent$$Parcelable[] newArray(int size) {
      return new RideAgent$$Parcelable[size];
    }
  }

  /**
   * Rebuilds a fresh RideAgent and reads fields in the same order writeToParcel wrote them; a null
   * list is restored as null rather than empty.
   */
  public RideAgent$$Parcelable(Parcel parcel$$3) {
    dk.talromex.talromex.entities.ride.RideAgent rideAgent$$1 = new dk.talromex.talromex.entities.ride.RideAgent();
    rideAgent$$1.notes = parcel$$3.readString();
    rideAgent$$1.range = parcel$$3.readInt();
    int int$$0 = parcel$$3.readInt();
    ArrayList<Calendar> dates$$0;
    if (int$$0 < 0) {
      dates$$0 = null;
    } else {
      dates$$0 = new ArrayList<Calendar>();
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        Calendar calendar$$1 = (Calendar) parcel$$3.readSerializable();
        dates$$0.add(calendar$$1);
      }
    }
    rideAgent$$1.dates = dates$$0;
    rideAgent$$1.id = parcel$$3.readLong();
    rideAgent$$1.flexibilityMinutes = parcel$$3.readInt();
    int int$$2 = parcel$$3.readInt();
    ArrayList<Waypoint> waypoints$$0;
    if (int$$2 < 0) {
      waypoints$$0 = null;
    } else {
      waypoints$$0 = new ArrayList<Waypoint>();
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        Waypoint waypoint$$1;
        // Only a marker of exactly -1 gives a null element; any other value means waypoint fields
        // follow.
        if (parcel$$3.readInt() == -1) {
          waypoint$$1 = null;
        } else {
          waypoint$$1 = readWaypoint(parcel$$3);
        }
        waypoints$$0.add(waypoint$$1);
      }
    }
    rideAgent$$1.waypoints = waypoints$$0;
    rideAgent$$1.seatCount = parcel$$3.readInt();
    rideAgent$$1.timeOfDay = parcel$$3.readString();
    rideAgent$$0 = rideAgent$$1;
  }

  /**
   * Reads sortIndex, latitude, name, longitude, matching the order writeWaypoint uses; the
   * transient latLng and hasSetRealLocation are not carried.
   */
  private Waypoint readWaypoint(Parcel parcel$$0) {
    Waypoint waypoint$$0 = new Waypoint();
    Waypoint$$PackageHelper.accessWaypoint$FS$sortIndex(waypoint$$0, parcel$$0.readInt());
    Waypoint$$PackageHelper.accessWaypoint$FS$latitude(waypoint$$0, parcel$$0.readDouble());
    Waypoint$$PackageHelper.accessWaypoint$FS$name(waypoint$$0, parcel$$0.readString());
    Waypoint$$PackageHelper.accessWaypoint$FS$longitude(waypoint$$0, parcel$$0.readDouble());
    return waypoint$$0;
  }

  private void writeWaypoint(Waypoint waypoint$$1, Parcel parcel$$1) {
    parcel$$1.writeInt(Waypoint$$PackageHelper.accessWaypoint$FG$sortIndex(waypoint$$1));
    parcel$$1.writeDouble(Waypoint$$PackageHelper.accessWaypoint$FG$latitude(waypoint$$1));
    parcel$$1.writeString(Waypoint$$PackageHelper.accessWaypoint$FG$name(waypoint$$1));
    parcel$$1.writeDouble(Waypoint$$PackageHelper.accessWaypoint$FG$longitude(waypoint$$1));
  }

}
