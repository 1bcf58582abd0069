/*
 * A TalromexDialog that shows fixed ride information: it inflates a static layout into the content
 * area and supplies the information title, with no listener or state.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class LiftInfoDialog extends TalromexDialog {

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        inflater.inflate(R.layout.dialog_liftinformation, contentView);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.ride_create_options_info_title);
    }
}
