/*
 * Binds the activity_create_profile_inner_contents layout, whose ScrollView root holds nine
 * required children: five InputTextCell fields, three NoticeCell fields and one LinkSectionFooter.
 * Both inflate overloads lead into bind, which looks up every child by id and only then builds the
 * unchangeable binding, so callers can use any field without a null check. A layout missing any of
 * the nine ids fails in bind with a NullPointerException that names the first missing id.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.component.InputTextCell;
import dk.talromex.view.widget.component.LinkSectionFooter;
import dk.talromex.view.widget.component.NoticeCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateProfileInnerContentsBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as ScrollView, which is the type bind casts the
   * root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final InputTextCell emailCell;

  @NonNull
  public final NoticeCell emailNoticeCell;

  @NonNull
  public final InputTextCell firstNameCell;

  @NonNull
  public final InputTextCell lastNameCell;

  @NonNull
  public final LinkSectionFooter openTermsOrPrivacyFooter;

  @NonNull
  public final InputTextCell passwordCell;

  @NonNull
  public final NoticeCell passwordNoticeCell;

  @NonNull
  public final InputTextCell passwordRepeatCell;

  @NonNull
  public final NoticeCell passwordRepeatNoticeCell;

  private ActivityCreateProfileInnerContentsBinding(@NonNull ScrollView rootView,
      @NonNull InputTextCell emailCell, @NonNull NoticeCell emailNoticeCell,
      @NonNull InputTextCell firstNameCell, @NonNull InputTextCell lastNameCell,
      @NonNull LinkSectionFooter openTermsOrPrivacyFooter, @NonNull InputTextCell passwordCell,
      @NonNull NoticeCell passwordNoticeCell, @NonNull InputTextCell passwordRepeatCell,
      @NonNull NoticeCell passwordRepeatNoticeCell) {
    this.rootView = rootView;
    this.emailCell = emailCell;
    this.emailNoticeCell = emailNoticeCell;
    this.firstNameCell = firstNameCell;
    this.lastNameCell = lastNameCell;
    this.openTermsOrPrivacyFooter = openTermsOrPrivacyFooter;
    this.passwordCell = passwordCell;
    this.passwordNoticeCell = passwordNoticeCell;
    this.passwordRepeatCell = passwordRepeatCell;
    this.passwordRepeatNoticeCell = passwordRepeatNoticeCell;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_* attributes on the ScrollView root are not turned into layout
   * params until the caller places the view in a container.
   */
  @NonNull
  public static ActivityCreateProfileInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateProfileInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new ScrollView itself, which bind needs
    // as its root. Attaching, if asked for, is done afterwards.
    View root = inflater.inflate(R.layout.activity_create_profile_inner_contents, parent, false);
    // Passing true together with a null parent makes addView throw, so attachToParent true needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateProfileInnerContentsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The order of the lookups decides which id is reported. If both passwordCell and
    // passwordRepeatCell are absent, the break fires at passwordCell, the sixth lookup, and
    // passwordRepeatCell is never searched.
    missingId: {
      id = R.id.emailCell;
      // findChildViewById returns null when no view below rootView carries the id; that null is
      // the only signal each check acts on.
      InputTextCell emailCell = ViewBindings.findChildViewById(rootView, id);
      if (emailCell == null) {
        break missingId;
      }

      id = R.id.emailNoticeCell;
      NoticeCell emailNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (emailNoticeCell == null) {
        break missingId;
      }

      id = R.id.firstNameCell;
      InputTextCell firstNameCell = ViewBindings.findChildViewById(rootView, id);
      if (firstNameCell == null) {
        break missingId;
      }

      id = R.id.lastNameCell;
      InputTextCell lastNameCell = ViewBindings.findChildViewById(rootView, id);
      if (lastNameCell == null) {
        break missingId;
      }

      id = R.id.openTermsOrPrivacyFooter;
      LinkSectionFooter openTermsOrPrivacyFooter = ViewBindings.findChildViewById(rootView, id);
      if (openTermsOrPrivacyFooter == null) {
        break missingId;
      }

      id = R.id.passwordCell;
      InputTextCell passwordCell = ViewBindings.findChildViewById(rootView, id);
      if (passwordCell == null) {
        break missingId;
      }

      id = R.id.passwordNoticeCell;
      NoticeCell passwordNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (passwordNoticeCell == null) {
        break missingId;
      }

      id = R.id.passwordRepeatCell;
      InputTextCell passwordRepeatCell = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatCell == null) {
        break missingId;
      }

      id = R.id.passwordRepeatNoticeCell;
      NoticeCell passwordRepeatNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatNoticeCell == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityCreateProfileInnerContentsBinding((ScrollView) rootView, emailCell,
          emailNoticeCell, firstNameCell, lastNameCell, openTermsOrPrivacyFooter, passwordCell,
          passwordNoticeCell, passwordRepeatCell, passwordRepeatNoticeCell);
    }
    // id still holds the value from the failed lookup, and getResourceName converts it to a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
