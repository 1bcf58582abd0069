/*
 * Moves a RecentLocations through an Android Parcel by writing its string list as a count followed
 * by each string, then rebuilding the list in the same order on read. A count of -1 marks a null
 * list, so null and empty lists stay distinct after a round trip. Android builds instances through
 * the static CREATOR, which calls the Parcel constructor; the other constructor wraps an existing
 * object so it can be written.
 */
package dk.talromex.talromex.entities.ride;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class RecentLocations$$Parcelable implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.ride.RecentLocations> {

  private dk.talromex.talromex.entities.ride.RecentLocations recentLocations$$0;

  public RecentLocations$$Parcelable(dk.talromex.talromex.entities.ride.RecentLocations recentLocations$$2) {
    recentLocations$$0 = recentLocations$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A null list is written as count -1 with no entries; an empty list is written as count 0.
    if (recentLocations$$0.locationList == null) {
      parcel$$2.writeInt(-1);
    } else {
      parcel$$2.writeInt(recentLocations$$0.locationList.size());
      for (String string$$0 : recentLocations$$0.locationList) {
        parcel$$2.writeString(string$$0);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public dk.talromex.talromex.entities.ride.RecentLocations getParcel() {
    return recentLocations$$0;
  }

  /**
   * Android's Parcelable machinery looks up a public static field with exactly this name, so it
   * must not be renamed.
   */
  public static final Creator CREATOR = new Creator();
  private static final class Creator implements Parcelable.Creator<RecentLocations$$Parcelable> {
    @Override
    public RecentLocations$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new RecentLocations$$Parcelable(parcel$$1);
    }

    @Override
    public RecentLocations$$Parcelable[] newArray(int size) {
      return new RecentLocations$$Parcelable[size];
    }
  }

  public RecentLocations$$Parcelable(Parcel parcel$$3) {
    dk.talromex.talromex.entities.ride.RecentLocations recentLocations$$1 = new dk.talromex.talromex.entities.ride.RecentLocations();
    int int$$0 = parcel$$3.readInt();
    ArrayList<String> locationList$$1;
    // Any negative count is read as a null list, not only -1; zero gives an empty ArrayList.
    if (int$$0 < 0) {
      locationList$$1 = null;
    } else {
      locationList$$1 = new ArrayList<String>();
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        String string$$1 = parcel$$3.readString();
        locationList$$1.add(string$$1);
      }
    }
    recentLocations$$1.locationList = locationList$$1;
    recentLocations$$0 = recentLocations$$1;
  }

}
