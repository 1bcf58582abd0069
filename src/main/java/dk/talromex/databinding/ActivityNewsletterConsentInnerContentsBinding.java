/*
 * Holds the newsletter-consent layout's headline, description, button group and two small buttons,
 * under a NestedScrollView root. inflate creates the tree and calls bind. bind resolves the five
 * views by id in the order headline, description, group, concede button, deny button, and stops at
 * the first absent one with a NullPointerException naming it. Only a complete set reaches the
 * private constructor.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonGroup;
import dk.talromex.view.widget.component.SmallButton;

/**
 * Holds typed references to the views of the activity_newsletter_consent_inner_contents layout, each looked up once in bind.
 */
public final class ActivityNewsletterConsentInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ButtonGroup consentButtonGroup;

  /**
   * Found by its own id from the root, like denyConsentButton, not through consentButtonGroup.
   */
  @NonNull
  public final SmallButton concedeConsentButton;

  @NonNull
  public final SmallButton denyConsentButton;

  /**
   * Private and called only from bind, once all five lookups have returned non-null views.
   */
  private ActivityNewsletterConsentInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull TextView headlineTextView, @NonNull TextView descriptionTextView, @NonNull ButtonGroup consentButtonGroup, @NonNull SmallButton concedeConsentButton, @NonNull SmallButton denyConsentButton) {
    this.rootView = rootView;
    this.headlineTextView = headlineTextView;
    this.descriptionTextView = descriptionTextView;
    this.consentButtonGroup = consentButtonGroup;
    this.concedeConsentButton = concedeConsentButton;
    this.denyConsentButton = denyConsentButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterConsentInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterConsentInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true with a null parent
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_newsletter_consent_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterConsentInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.headlineTextView;
      TextView headlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.consentButtonGroup;
      ButtonGroup consentButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (consentButtonGroup == null) {
        break missingId;
      }

      // For example, if the concede button is absent, the three earlier lookups succeed, id is
      // left at R.id.concedeConsentButton, and denyConsentButton is never looked up.
      id = R.id.concedeConsentButton;
      SmallButton concedeConsentButton = ViewBindings.findChildViewById(rootView, id);
      if (concedeConsentButton == null) {
        break missingId;
      }

      id = R.id.denyConsentButton;
      SmallButton denyConsentButton = ViewBindings.findChildViewById(rootView, id);
      if (denyConsentButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView.
      return new ActivityNewsletterConsentInnerContentsBinding((NestedScrollView) rootView, headlineTextView, descriptionTextView, consentButtonGroup, concedeConsentButton, denyConsentButton);
    }
    // Runs only after a break; getResourceName turns the integer id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
