/*
 * An int flag comes first: -1 for a null account, 1 otherwise, followed by the balance amount as a
 * float and the currency as a string. CREATOR rebuilds the wrapper through the Parcel constructor,
 * and getParcel hands back the wrapped account.
 */
package dk.talromex.talromex.entities.account;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps an Account for Android parcels (the balance screen hands it to the deposit and withdraw
 * screens). The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class Account$$Parcelable
    implements Parcelable, ParcelWrapper<Account>
{

    public static final dk.talromex.talromex.entities.account.Account$$Parcelable.Creator$$1 CREATOR = new dk.talromex.talromex.entities.account.Account$$Parcelable.Creator$$1();
    private Account account;

    public Account$$Parcelable(Parcel parcel)
    {
        // A -1 marker stands for a null account.
        if (parcel.readInt() == -1) {
            account = null;
        } else {
            // Any flag other than -1 counts as present, so a new field must be added to this read
            // and to writeToParcel at the same position.
            account = new Account();
            account.balanceAmount = parcel.readFloat();
            // A null currency written with writeString reads back as null.
            account.balanceCurrency = parcel.readString();
        }
    }

    public Account$$Parcelable(Account account)
    {
        this.account = account;
    }

    public int describeContents()
    {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    public Account getParcel()
    {
        return account;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if (account == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(account.balanceAmount);
            parcel.writeString(account.balanceCurrency);
        }
    }

    private static final class Creator$$1
        implements android.os.Parcelable.Creator<dk.talromex.talromex.entities.account.Account$$Parcelable>
    {

        public dk.talromex.talromex.entities.account.Account$$Parcelable createFromParcel(Parcel parcel)
        {
            return new dk.talromex.talromex.entities.account.Account$$Parcelable(parcel);
        }

        public dk.talromex.talromex.entities.account.Account$$Parcelable[] newArray(int size)
        {
            return new dk.talromex.talromex.entities.account.Account$$Parcelable[size];
        }

        private Creator$$1()
        {
        }

    }

}
