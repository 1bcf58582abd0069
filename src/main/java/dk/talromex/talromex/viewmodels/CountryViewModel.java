/*
 * Shows one country in a CountryView. The constructor works out a display name and a flag drawable
 * id from the country code. bind pushes these, the selection state and any click listener onto the
 * view, and keeps the view. After bind, setSelected and setOnClickListener update that view at
 * once; before bind they are only stored and applied when bind runs.
 */
package dk.talromex.talromex.viewmodels;

import android.content.Context;
import android.view.View;

import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.views.generic.CountryView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.Locale;

public class CountryViewModel extends ViewModel<CountryView> {

    private Country country;
    private int resourceId;
    private String countryName;
    private View.OnClickListener onClickListener;
    private boolean selected = false;
    private CountryView countryView;

    public CountryViewModel(Country country, Context context) {
        this.country = country;

        // A Locale with an empty language and the code as its region makes getDisplayCountry give
        // the country name in the device's default language, e.g. "DK" gives "Denmark" on an
        // English device.
        Locale loc = new Locale("", country.getCode());
        this.countryName = loc.getDisplayCountry();

        // Looks up the drawable flag_ plus the lowercased code, e.g. "DK" gives flag_dk.
        // Locale.ROOT keeps the lowercasing the same on any device locale. getIdentifier returns 0
        // when no such drawable exists.
        this.resourceId = context.getResources().getIdentifier("flag_" + country.getCode().toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
    }

    public long getCountryId() {
        return country.getId();
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isCountryCode(String countryCode) {
        return country.getCode().equalsIgnoreCase(countryCode);
    }

    @Override
    public void bind(CountryView countryView) {
        this.countryView = countryView;

        // A resource id of 0 means no flag was found, so the view's image is left untouched.
        if (this.resourceId != 0) {
            countryView.setImage(this.resourceId);
        }

        if (this.onClickListener != null) {
            countryView.setOnClickListener(this.onClickListener);
        }

        countryView.setSelected(selected);
        countryView.setName(countryName);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;

        if (this.countryView != null) {
            this.countryView.setOnClickListener(this.onClickListener);
        }
    }

    public void setSelected(boolean selected) {
        this.selected = selected;

        if (this.countryView != null) {
            this.countryView.setSelected(selected);
        }
    }
}
