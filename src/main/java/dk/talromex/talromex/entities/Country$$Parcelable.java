/*
 * Lets a Country travel through an Android Parcel. writeToParcel writes a fixed sequence:
 * callingCode, supportEmail, code, the flag as an int, currencyStep, domain, the coordinates as a
 * length followed by floats, id and currencyCode. The Parcel constructor reads that same sequence
 * into a new Country. CREATOR builds the wrapper from a Parcel, and getParcel returns the wrapped
 * Country. Any field added or reordered must change both methods identically.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Country$$Parcelable
    implements Parcelable, ParcelWrapper<Country>
{

    public static final dk.talromex.talromex.entities.Country$$Parcelable.Creator$$2 CREATOR = new dk.talromex.talromex.entities.Country$$Parcelable.Creator$$2();
    private Country country;

    public Country$$Parcelable(Parcel parcel)
    {
        country = new Country();
        country.callingCode = parcel.readInt();
        country.supportEmail = parcel.readString();
        country.code = parcel.readString();
        // The boolean travels as an int. Only 1 reads back as true; any other value becomes false.
        country.bankAccountRegistrationNumbers = (parcel.readInt() == 1);
        country.currencyStep = parcel.readInt();
        country.domain = parcel.readString();
        // a negative length marks a null array
        int length = parcel.readInt();
        float values[];
        if(length < 0)
        {
            values = null;
        } else
        {
            // A two-element array arrives as 2 followed by two floats, giving float[2]. Length 0
            // gives an empty, non-null array, so null and empty stay distinct.
            values = new float[length];
            for(int i = 0; i < values.length; i++)
                values[i] = parcel.readFloat();

        }
        country.centerCoordinates = values;
        // The id can only be found once exactly length floats have been consumed; a miscount would
        // shift every later read.
        country.id = parcel.readLong();
        country.currencyCode = parcel.readString();
    }

    public Country$$Parcelable(Country country)
    {
        this.country = country;
    }

    public int describeContents()
    {
        return 0;
    }

    public Country getParcel()
    {
        return country;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeInt(country.callingCode);
        parcel.writeString(country.supportEmail);
        parcel.writeString(country.code);
        parcel.writeInt(country.bankAccountRegistrationNumbers ? 1 : 0);
        parcel.writeInt(country.currencyStep);
        parcel.writeString(country.domain);
        if(country.centerCoordinates == null)
        {
            // The -1 here is what the constructor's length < 0 check turns back into null.
            parcel.writeInt(-1);
        } else
        {
            // The length goes first so the reader can size the array before reading the elements.
            parcel.writeInt(country.centerCoordinates.length);
            float coordinates[] = country.centerCoordinates;
            int length = coordinates.length;
            for(int i = 0; i < length; i++)
            {
                float coordinate = coordinates[i];
                parcel.writeFloat(coordinate);
            }

        }
        parcel.writeLong(country.id);
        parcel.writeString(country.currencyCode);
    }

    private static final class Creator$$2
        implements android.os.Parcelable.Creator<dk.talromex.talromex.entities.Country$$Parcelable>
    {

        public dk.talromex.talromex.entities.Country$$Parcelable createFromParcel(Parcel parcel)
        {
            return new dk.talromex.talromex.entities.Country$$Parcelable(parcel);
        }

        public dk.talromex.talromex.entities.Country$$Parcelable[] newArray(int size)
        {
            return new dk.talromex.talromex.entities.Country$$Parcelable[size];
        }

        private Creator$$2()
        {
        }

    }

}
