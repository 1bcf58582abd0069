/*
 * Binds the views of the edit-profile inner-contents layout, whose root is a LinearLayout, to
 * typed public fields so screen code can reach each cell without its own lookups. inflate() builds
 * the layout and passes the root to bind(). bind() looks up nineteen required views one after
 * another and stops at the first absent one with a NullPointerException that names it. Only when
 * all nineteen are found does it call the private constructor, which then looks up three more
 * views that may be absent and leaves those fields null. Every field is final, so a binding keeps
 * the views found at bind time.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind() or inflate(), since the constructor is private; getRoot() hands
 * back the LinearLayout that bind() was given.
 */
public final class ActivityEditProfileInnerContentsBinding implements ViewBinding {

    /**
     * Held as the concrete LinearLayout rather than View so getRoot() can return it without a
     * cast; bind() casts the incoming view to this type.
     */
    private final LinearLayout rootView;

    public final TextAreaCell aboutTextAreaCell;

    public final SectionTitle additionalInfoHeader;

    public final InputTextCell addressCell;

    /**
     * Typed as FormCell rather than InputTextCell, like mobileNumberCell, so the layout must hold
     * a FormCell or subclass under this id, or the lookup in bind() fails with a
     * ClassCastException.
     */
    public final FormCell birthDateCell;

    /**
     * Required even though a Space shows no content: if the layout lacks it, bind() throws just as
     * for any input cell.
     */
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

    /**
     * Found by its own id search from the root, like postalCodeCell and cityCell, so bind() does
     * not check that those two cells actually sit inside this layout.
     */
    public final LinearLayout postalCodeAndCityLayout;

    public final InputTextCell postalCodeCell;

    public final InputTextCell surnameCell;

    /**
     * Required, unlike profileAvatar below, which has the same type but may be null; bind() fails
     * on a missing userAvatar only.
     */
    public final ProfileAvatar userAvatar;

    // Views read by the screen code that this binding had no field for; looked up in the
    // constructor, so a layout without them leaves the field null.
    public final CoordinatorLayout coordinatorLayout;

    public final AppBarLayout appBarLayout;

    /**
     * Found under its own id, so it can point at a different view from userAvatar, or be null
     * while userAvatar is set.
     */
    public final ProfileAvatar profileAvatar;

    /**
     * Receives the nineteen views bind() has already checked as non-null, in the order bind()
     * found them; the three extra lookups use the rootView argument, so they do not depend on
     * this.rootView being assigned first.
     */
    private ActivityEditProfileInnerContentsBinding(LinearLayout rootView, TextAreaCell aboutTextAreaCell,
            SectionTitle additionalInfoHeader, InputTextCell addressCell, FormCell birthDateCell, Space bottomSpacing, InputTextCell cityCell,
            SectionTitle driverLicenseHeader, InputTextCell educationCell, ImageView headerBgImage, ImageView headerWobbleImage, InputTextCell licenseNumberCell,
            FormCell mobileNumberCell, InputTextCell nameCell, InputTextCell occupationCell, SectionTitle personalInformationSectionTitle, LinearLayout postalCodeAndCityLayout,
            InputTextCell postalCodeCell, InputTextCell surnameCell, ProfileAvatar userAvatar) {
        this.rootView = rootView;
        // A miss here yields null instead of an exception, so callers must check these three
        // fields before use; a view with this id but of another class would still fail the cast
        // with a ClassCastException.
        this.coordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
        this.appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        this.profileAvatar = ViewBindings.findChildViewById(rootView, R.id.profileAvatar);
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
     * Looks up the required views in alphabetical order of their ids, each nested in the success
     * of the one before, so the first missing id ends the search. Example: with aboutTextAreaCell
     * and additionalInfoHeader present but addressCell absent, id holds R.id.addressCell when
     * control falls out of the nesting, and the message names addressCell even if cityCell is
     * missing too.
     */
    public static ActivityEditProfileInnerContentsBinding bind(View view) {
        // Updated before each lookup so that, at the throw below, id names the view whose lookup
        // just returned null.
        int id = R.id.aboutTextAreaCell;
        // The lookup returns a generic View subtype, so a view with this id but of the wrong class
        // raises a ClassCastException here rather than the missing-view exception.
        TextAreaCell aboutTextAreaCell = ViewBindings.findChildViewById(view, R.id.aboutTextAreaCell);
        if (aboutTextAreaCell != null) {
            id = R.id.additionalInfoHeader;
            SectionTitle additionalInfoHeader = ViewBindings.findChildViewById(view, R.id.additionalInfoHeader);
            if (additionalInfoHeader != null) {
                id = R.id.addressCell;
                InputTextCell addressCell = ViewBindings.findChildViewById(view, R.id.addressCell);
                if (addressCell != null) {
                    id = R.id.birthDateCell;
                    FormCell birthDateCell = ViewBindings.findChildViewById(view, R.id.birthDateCell);
                    if (birthDateCell != null) {
                        id = R.id.bottomSpacing;
                        Space bottomSpacing = ViewBindings.findChildViewById(view, R.id.bottomSpacing);
                        if (bottomSpacing != null) {
                            id = R.id.cityCell;
                            InputTextCell cityCell = ViewBindings.findChildViewById(view, R.id.cityCell);
                            if (cityCell != null) {
                                id = R.id.driverLicenseHeader;
                                SectionTitle driverLicenseHeader = ViewBindings.findChildViewById(view, R.id.driverLicenseHeader);
                                if (driverLicenseHeader != null) {
                                    id = R.id.educationCell;
                                    InputTextCell educationCell = ViewBindings.findChildViewById(view, R.id.educationCell);
                                    if (educationCell != null) {
                                        id = R.id.headerBgImage;
                                        ImageView headerBgImage = ViewBindings.findChildViewById(view, R.id.headerBgImage);
                                        if (headerBgImage != null) {
                                            id = R.id.headerWobbleImage;
                                            ImageView headerWobbleImage = ViewBindings.findChildViewById(view, R.id.headerWobbleImage);
                                            if (headerWobbleImage != null) {
                                                id = R.id.licenseNumberCell;
                                                InputTextCell licenseNumberCell = ViewBindings.findChildViewById(view, R.id.licenseNumberCell);
                                                if (licenseNumberCell != null) {
                                                    id = R.id.mobileNumberCell;
                                                    FormCell mobileNumberCell = ViewBindings.findChildViewById(view, R.id.mobileNumberCell);
                                                    if (mobileNumberCell != null) {
                                                        id = R.id.nameCell;
                                                        InputTextCell nameCell = ViewBindings.findChildViewById(view, R.id.nameCell);
                                                        if (nameCell != null) {
                                                            id = R.id.occupationCell;
                                                            InputTextCell occupationCell = ViewBindings.findChildViewById(view, R.id.occupationCell);
                                                            if (occupationCell != null) {
                                                                id = R.id.personalInformationSectionTitle;
                                                                SectionTitle personalInformationSectionTitle = ViewBindings.findChildViewById(view, R.id.personalInformationSectionTitle);
                                                                if (personalInformationSectionTitle != null) {
                                                                    id = R.id.postalCodeAndCityLayout;
                                                                    LinearLayout postalCodeAndCityLayout = ViewBindings.findChildViewById(view, R.id.postalCodeAndCityLayout);
                                                                    if (postalCodeAndCityLayout != null) {
                                                                        id = R.id.postalCodeCell;
                                                                        InputTextCell postalCodeCell = ViewBindings.findChildViewById(view, R.id.postalCodeCell);
                                                                        if (postalCodeCell != null) {
                                                                            id = R.id.surnameCell;
                                                                            InputTextCell surnameCell = ViewBindings.findChildViewById(view, R.id.surnameCell);
                                                                            if (surnameCell != null) {
                                                                                id = R.id.userAvatar;
                                                                                ProfileAvatar userAvatar = ViewBindings.findChildViewById(view, R.id.userAvatar);
                                                                                if (userAvatar != null) {
                                                                                    // The root is cast only after all nineteen lookups
                                                                                    // succeed, so a layout whose root is not a
                                                                                    // LinearLayout reports a missing view first and a
                                                                                    // ClassCastException only when nothing is missing.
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

        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full package:type/entry name, so the message shows which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
     * container; the caller places getRoot() in a hierarchy itself.
     */
    public static ActivityEditProfileInnerContentsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the root is then added with
     * parent.addView.
     */
    public static ActivityEditProfileInnerContentsBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching: with true, LayoutInflater would return
        // the parent instead of the inflated root, which bind() needs. The parent is still passed
        // so the root's layout params are built for that container.
        View root = inflater.inflate(R.layout.activity_edit_profile_inner_contents, parent, false);
        if (attachToParent) {
            // addView keeps the layout params the root received during inflation, since the root
            // already has them.
            parent.addView(root);
        }

        // Binding runs after the optional attach, so a missing required view throws only after the
        // root has already been added to the parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same root every call, the view that was passed to bind().
        return this.rootView;
    }
}
