/*
 * Lets a RentalAd travel through an Android Parcel. RentalAd's fields are private, so each one is
 * read and set by name through InjectionUtil instead of direct access. writeToParcel writes id and
 * then headline, and the Parcel constructor reads them in that order into a new RentalAd. CREATOR
 * builds the wrapper from a Parcel, and getParcel returns the wrapped ad.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

public class RentalAd$$Parcelable
    implements Parcelable, ParcelWrapper<RentalAd>
{

    public static final dk.talromex.talromex.entities.RentalAd$$Parcelable.Creator$$4 CREATOR = new dk.talromex.talromex.entities.RentalAd$$Parcelable.Creator$$4();
    private RentalAd rentalAd;

    public RentalAd$$Parcelable(Parcel parcel)
    {
        rentalAd = new RentalAd();
        // The strings "id" and "headline" must match RentalAd's field names. A rename there still
        // compiles but fails here at run time.
        InjectionUtil.setField(dk.talromex.talromex.entities.RentalAd.class, rentalAd, "id", parcel.readLong());
        InjectionUtil.setField(dk.talromex.talromex.entities.RentalAd.class, rentalAd, "headline", parcel.readString());
    }

    public RentalAd$$Parcelable(RentalAd rentalAd)
    {
        this.rentalAd = rentalAd;
    }

    public int describeContents()
    {
        return 0;
    }

    public RentalAd getParcel()
    {
        return rentalAd;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // getField returns a boxed Long for the primitive field, and longValue unboxes it for
        // writeLong.
        parcel.writeLong(InjectionUtil.getField(Long.TYPE, dk.talromex.talromex.entities.RentalAd.class, rentalAd, "id").longValue());
        parcel.writeString(InjectionUtil.getField(String.class, dk.talromex.talromex.entities.RentalAd.class, rentalAd, "headline"));
    }

    private static final class Creator$$4
        implements android.os.Parcelable.Creator<dk.talromex.talromex.entities.RentalAd$$Parcelable>
    {

        public dk.talromex.talromex.entities.RentalAd$$Parcelable createFromParcel(Parcel parcel)
        {
            return new dk.talromex.talromex.entities.RentalAd$$Parcelable(parcel);
        }

        public dk.talromex.talromex.entities.RentalAd$$Parcelable[] newArray(int size)
        {
            return new dk.talromex.talromex.entities.RentalAd$$Parcelable[size];
        }

        private Creator$$4()
        {
        }

    }

}
