/*
 * Lets a RentalAdBoost, which holds a nullable nested RentalAd, travel through an Android Parcel.
 * writeToParcel first writes a marker: -1 for no ad, or 1 followed by the ad's id and headline
 * through the private write helper. It then writes the boost's own id. The Parcel constructor
 * reads the marker, rebuilds the ad through the read helper unless the marker is -1, then reads
 * the id. All private fields are reached by name via InjectionUtil, and the nested ad is written
 * inline rather than through RentalAd$$Parcelable.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

public class RentalAdBoost$$Parcelable
    implements Parcelable, ParcelWrapper<RentalAdBoost>
{

    public static final dk.talromex.talromex.entities.RentalAdBoost$$Parcelable.Creator$$5 CREATOR = new dk.talromex.talromex.entities.RentalAdBoost$$Parcelable.Creator$$5();
    private RentalAdBoost rentalAdBoost;

    public RentalAdBoost$$Parcelable(Parcel parcel)
    {
        rentalAdBoost = new RentalAdBoost();
        // a -1 marker stands for a null rental ad
        RentalAd rentalAd;
        // Any marker other than -1 is taken to mean an ad follows. An ad with id 7 and headline
        // "x" arrives as 1, 7, "x", then the boost id.
        if(parcel.readInt() == -1)
            rentalAd = null;
        else
            rentalAd = readdk_talromex_talromex_entities_RentalAd(parcel);
        InjectionUtil.setField(dk.talromex.talromex.entities.RentalAdBoost.class, rentalAdBoost, "rentalAd", rentalAd);
        // The boost id is read last because writeToParcel writes it after the nested ad.
        InjectionUtil.setField(dk.talromex.talromex.entities.RentalAdBoost.class, rentalAdBoost, "id", parcel.readLong());
    }

    public RentalAdBoost$$Parcelable(RentalAdBoost rentalAdBoost)
    {
        this.rentalAdBoost = rentalAdBoost;
    }

    public int describeContents()
    {
        return 0;
    }

    public RentalAdBoost getParcel()
    {
        return rentalAdBoost;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // The field is fetched twice, once for this null check and once more to write it.
        if(InjectionUtil.getField(dk.talromex.talromex.entities.RentalAd.class, dk.talromex.talromex.entities.RentalAdBoost.class, rentalAdBoost, "rentalAd") == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            // The 1 written just before this call is the marker the constructor checks against -1.
            writedk_talromex_talromex_entities_RentalAd(InjectionUtil.getField(dk.talromex.talromex.entities.RentalAd.class, dk.talromex.talromex.entities.RentalAdBoost.class, rentalAdBoost, "rentalAd"), parcel);
        }
        // Must come after the nested ad so that the constructor's order still matches.
        parcel.writeLong(InjectionUtil.getField(Long.TYPE, dk.talromex.talromex.entities.RentalAdBoost.class, rentalAdBoost, "id").longValue());
    }

    /**
     * Must read the same fields in the same order as writedk_talromex_talromex_entities_RentalAd
     * writes them: id, then headline.
     */
    private RentalAd readdk_talromex_talromex_entities_RentalAd(Parcel parcel)
    {
        RentalAd rentalAd = new RentalAd();
        InjectionUtil.setField(dk.talromex.talromex.entities.RentalAd.class, rentalAd, "id", parcel.readLong());
        InjectionUtil.setField(dk.talromex.talromex.entities.RentalAd.class, rentalAd, "headline", parcel.readString());
        return rentalAd;
    }

    /**
     * Writes id and then headline, the order that readdk_talromex_talromex_entities_RentalAd
     * expects. A null rentalAd is never passed here, because writeToParcel checks for it first.
     */
    private void writedk_talromex_talromex_entities_RentalAd(RentalAd rentalAd, Parcel parcel)
    {
        parcel.writeLong(InjectionUtil.getField(Long.TYPE, dk.talromex.talromex.entities.RentalAd.class, rentalAd, "id").longValue());
        parcel.writeString(InjectionUtil.getField(String.class, dk.talromex.talromex.entities.RentalAd.class, rentalAd, "headline"));
    }

    private static final class Creator$$5
        implements android.os.Parcelable.Creator<dk.talromex.talromex.entities.RentalAdBoost$$Parcelable>
    {

        public dk.talromex.talromex.entities.RentalAdBoost$$Parcelable createFromParcel(Parcel parcel)
        {
            return new dk.talromex.talromex.entities.RentalAdBoost$$Parcelable(parcel);
        }

        public dk.talromex.talromex.entities.RentalAdBoost$$Parcelable[] newArray(int size)
        {
            return new dk.talromex.talromex.entities.RentalAdBoost$$Parcelable[size];
        }

        private Creator$$5()
        {
        }

    }

}
