package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import dk.talromex.R;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.InputTextCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextAreaCell;
import dk.talromex.view.widget.profile.ProfileAvatar;

import g5.a_2;
import g5.b_2;

/**
 * Holds typed references to the views of the activity_edit_profile_inner_contents layout.
 * Instances come only from bind, so every public field is non-null once an object exists.
 */
public final class ActivityEditProfileInnerContentsBinding implements a_2 {

    /**
     * This is the view passed to bind, cast to LinearLayout. If the layout's root is another type,
     * bind fails with a ClassCastException.
     */
    private final LinearLayout rootView;

    public final TextAreaCell aboutTextAreaCell;

    public final SectionTitle additionalInfoHeader;

    public final InputTextCell addressCell;

    public final FormCell birthDateCell;

    public final Space bottomSpacing;

    public final InputTextCell cityCell;

    public final SectionTitle driverLicenseHeader;

    public final InputTextCell educationCell;

    public final ImageView headerBgImage;

    public final ImageView headerWobbleImage;

    public final InputTextCell licenseNumberCell;

    public final FormCell mobileNumberCell;

    public final InputTextCell nameCell;

    public final InputTextCell occupationCell;

    public final SectionTitle personalInformationSectionTitle;

    public final LinearLayout postalCodeAndCityLayout;

    public final InputTextCell postalCodeCell;

    public final InputTextCell surnameCell;

    public final ProfileAvatar userAvatar;

    /**
     * The arguments are positional, and nine of them share the type InputTextCell. Swapping two of
     * those still compiles, so keep this order matching the call in bind.
     */
    private ActivityEditProfileInnerContentsBinding(LinearLayout rootView, TextAreaCell aboutTextAreaCell,
            SectionTitle additionalInfoHeader, InputTextCell addressCell, FormCell birthDateCell, Space bottomSpacing, InputTextCell cityCell,
            SectionTitle driverLicenseHeader, InputTextCell educationCell, ImageView headerBgImage, ImageView headerWobbleImage, InputTextCell licenseNumberCell,
            FormCell mobileNumberCell, InputTextCell nameCell, InputTextCell occupationCell, SectionTitle personalInformationSectionTitle, LinearLayout postalCodeAndCityLayout,
            InputTextCell postalCodeCell, InputTextCell surnameCell, ProfileAvatar userAvatar) {
        this.rootView = rootView;
        this.aboutTextAreaCell = aboutTextAreaCell;
        this.additionalInfoHeader = additionalInfoHeader;
        this.addressCell = addressCell;
        this.birthDateCell = birthDateCell;
        this.bottomSpacing = bottomSpacing;
        this.cityCell = cityCell;
        this.driverLicenseHeader = driverLicenseHeader;
        this.educationCell = educationCell;
        this.headerBgImage = headerBgImage;
        this.headerWobbleImage = headerWobbleImage;
        this.licenseNumberCell = licenseNumberCell;
        this.mobileNumberCell = mobileNumberCell;
        this.nameCell = nameCell;
        this.occupationCell = occupationCell;
        this.personalInformationSectionTitle = personalInformationSectionTitle;
        this.postalCodeAndCityLayout = postalCodeAndCityLayout;
        this.postalCodeCell = postalCodeCell;
        this.surnameCell = surnameCell;
        this.userAvatar = userAvatar;
    }

    /**
     * Checks the required views one at a time, in alphabetical order of their ids. It builds the
     * binding only when all nineteen are present; any null result drops through to the exception
     * below.
     */
    public static ActivityEditProfileInnerContentsBinding bind(View view) {
        // id is set before each lookup, so on failure it holds the id that came back null. If both
        // cityCell and nameCell are absent, the message names only cityCell, because cityCell is
        // checked first and the later lookups never run.
        int id = R.id_2.aboutTextAreaCell;
        TextAreaCell aboutTextAreaCell = b_2.a(view, R.id_2.aboutTextAreaCell);
        if (aboutTextAreaCell != null) {
            id = R.id_2.additionalInfoHeader;
            SectionTitle additionalInfoHeader = b_2.a(view, R.id_2.additionalInfoHeader);
            if (additionalInfoHeader != null) {
                id = R.id_2.addressCell;
                InputTextCell addressCell = b_2.a(view, R.id_2.addressCell);
                if (addressCell != null) {
                    id = R.id_2.birthDateCell;
                    FormCell birthDateCell = b_2.a(view, R.id_2.birthDateCell);
                    if (birthDateCell != null) {
                        id = R.id_2.bottomSpacing;
                        Space bottomSpacing = b_2.a(view, R.id_2.bottomSpacing);
                        if (bottomSpacing != null) {
                            id = R.id_2.cityCell;
                            InputTextCell cityCell = b_2.a(view, R.id_2.cityCell);
                            if (cityCell != null) {
                                id = R.id_2.driverLicenseHeader;
                                SectionTitle driverLicenseHeader = b_2.a(view, R.id_2.driverLicenseHeader);
                                if (driverLicenseHeader != null) {
                                    id = R.id_2.educationCell;
                                    InputTextCell educationCell = b_2.a(view, R.id_2.educationCell);
                                    if (educationCell != null) {
                                        id = R.id_2.headerBgImage;
                                        ImageView headerBgImage = b_2.a(view, R.id_2.headerBgImage);
                                        if (headerBgImage != null) {
                                            id = R.id_2.headerWobbleImage;
                                            ImageView headerWobbleImage = b_2.a(view, R.id_2.headerWobbleImage);
                                            if (headerWobbleImage != null) {
                                                id = R.id_2.licenseNumberCell;
                                                InputTextCell licenseNumberCell = b_2.a(view, R.id_2.licenseNumberCell);
                                                if (licenseNumberCell != null) {
                                                    id = R.id_2.mobileNumberCell;
                                                    FormCell mobileNumberCell = b_2.a(view, R.id_2.mobileNumberCell);
                                                    if (mobileNumberCell != null) {
                                                        id = R.id_2.nameCell;
                                                        InputTextCell nameCell = b_2.a(view, R.id_2.nameCell);
                                                        if (nameCell != null) {
                                                            id = R.id_2.occupationCell;
                                                            InputTextCell occupationCell = b_2.a(view, R.id_2.occupationCell);
                                                            if (occupationCell != null) {
                                                                id = R.id_2.personalInformationSectionTitle;
                                                                SectionTitle personalInformationSectionTitle = b_2.a(view, R.id_2.personalInformationSectionTitle);
                                                                if (personalInformationSectionTitle != null) {
                                                                    id = R.id_2.postalCodeAndCityLayout;
                                                                    LinearLayout postalCodeAndCityLayout = b_2.a(view, R.id_2.postalCodeAndCityLayout);
                                                                    if (postalCodeAndCityLayout != null) {
                                                                        id = R.id_2.postalCodeCell;
                                                                        InputTextCell postalCodeCell = b_2.a(view, R.id_2.postalCodeCell);
                                                                        if (postalCodeCell != null) {
                                                                            id = R.id_2.surnameCell;
                                                                            InputTextCell surnameCell = b_2.a(view, R.id_2.surnameCell);
                                                                            if (surnameCell != null) {
                                                                                id = R.id_2.userAvatar;
                                                                                ProfileAvatar userAvatar = b_2.a(view, R.id_2.userAvatar);
                                                                                if (userAvatar != null) {
                                                                                    // The root is cast only after every child lookup
                                                                                    // succeeded. A missing child is therefore reported
                                                                                    // before a wrong root type.
                                                                                    return new ActivityEditProfileInnerContentsBinding((LinearLayout) view,
                                                                                                                                       aboutTextAreaCell,
                                                                                                                                       additionalInfoHeader,
                                                                                                                                       addressCell,
                                                                                                                                       birthDateCell,
                                                                                                                                       bottomSpacing,
                                                                                                                                       cityCell,
                                                                                                                                       driverLicenseHeader,
                                                                                                                                       educationCell,
                                                                                                                                       headerBgImage,
                                                                                                                                       headerWobbleImage,
                                                                                                                                       licenseNumberCell,
                                                                                                                                       mobileNumberCell,
                                                                                                                                       nameCell,
                                                                                                                                       occupationCell,
                                                                                                                                       personalInformationSectionTitle,
                                                                                                                                       postalCodeAndCityLayout,
                                                                                                                                       postalCodeCell,
                                                                                                                                       surnameCell,
                                                                                                                                       userAvatar);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Fails loudly instead of returning null, so callers never get a half-filled binding. The
        // message carries the resource name of the first missing view, not its numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ActivityEditProfileInnerContentsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    public static ActivityEditProfileInnerContentsBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater returns the parent instead
        // of the new root, and bind would search the wrong view. Passing parent still lets the
        // inflater build layout params suited to it.
        View root = inflater.inflate(R.layout.activity_edit_profile_inner_contents, parent, false);
        if (attachToParent) {
            // Attached by hand after inflation so that root, not parent, is what goes on to bind.
            parent.addView(root);
        }

        // If the layout lacks any of the nineteen views, this throws at inflation time rather than
        // later at first use.
        return bind(root);
    }

    /**
     * Returns the same LinearLayout that bind received.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
