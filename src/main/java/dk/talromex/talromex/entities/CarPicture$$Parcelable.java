/*
 * Lets a CarPicture travel through an Android Parcel. writeToParcel writes imageSmall, id and
 * imageLarge in that order. The Parcel constructor, reached through CREATOR, reads them back in
 * the same order into a new CarPicture, and getParcel returns the wrapped object. A Parcel stores
 * no field names, so the two orders must stay identical.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CarPicture$$Parcelable
    implements Parcelable, ParcelWrapper<CarPicture>
{

    /**
     * Android finds this field by the name CREATOR when unmarshalling, so it has to stay public,
     * static and named exactly so.
     */
    public static final dk.talromex.talromex.entities.CarPicture$$Parcelable.Creator$$1 CREATOR = new dk.talromex.talromex.entities.CarPicture$$Parcelable.Creator$$1();
    private CarPicture carPicture;

    public CarPicture$$Parcelable(Parcel parcel)
    {
        carPicture = new CarPicture();
        // Reads must mirror writeToParcel: moving the readLong before the first readString would
        // turn the id bytes into string data.
        carPicture.imageSmall = parcel.readString();
        carPicture.id = parcel.readLong();
        carPicture.imageLarge = parcel.readString();
    }

    public CarPicture$$Parcelable(CarPicture carPicture)
    {
        this.carPicture = carPicture;
    }

    public int describeContents()
    {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public CarPicture getParcel()
    {
        return carPicture;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(carPicture.imageSmall);
        parcel.writeLong(carPicture.id);
        parcel.writeString(carPicture.imageLarge);
    }

    private static final class Creator$$1
        implements android.os.Parcelable.Creator<dk.talromex.talromex.entities.CarPicture$$Parcelable>
    {

        public dk.talromex.talromex.entities.CarPicture$$Parcelable createFromParcel(Parcel parcel)
        {
            return new dk.talromex.talromex.entities.CarPicture$$Parcelable(parcel);
        }

        public dk.talromex.talromex.entities.CarPicture$$Parcelable[] newArray(int size)
        {
            // Parcel uses this when reading arrays of the wrapper; every slot starts out null.
            return new dk.talromex.talromex.entities.CarPicture$$Parcelable[size];
        }

        private Creator$$1()
        {
        }

    }

}
