/*
 * Binds the talromex_toolbar_date_time_interval_picker layout: a Toolbar root holding a
 * DateAndTimePickersToolbarSummaryView and a ProgressBar. The inflate overloads create the view
 * tree and delegate to bind. bind looks up the summary view, takes the toolbar from the root, then
 * looks up the loader. Construction succeeds only when both children exist and the root is a
 * Toolbar.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import dk.talromex.R;
import dk.talromex.screens.datetimes.DateAndTimePickersToolbarSummaryView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for talromex_toolbar_date_time_interval_picker. The root is the toolbar itself, so
 * rootView and toolbar are the same Toolbar instance.
 */
public final class TalromexToolbarDateTimeIntervalPickerBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final DateAndTimePickersToolbarSummaryView dateAndTimeIntervalPickerToolbarSummaryView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar toolbarLoader;

  private TalromexToolbarDateTimeIntervalPickerBinding(@NonNull Toolbar rootView,
      @NonNull DateAndTimePickersToolbarSummaryView dateAndTimeIntervalPickerToolbarSummaryView,
      @NonNull Toolbar toolbar, @NonNull ProgressBar toolbarLoader) {
    this.rootView = rootView;
    this.dateAndTimeIntervalPickerToolbarSummaryView = dateAndTimeIntervalPickerToolbarSummaryView;
    this.toolbar = toolbar;
    this.toolbarLoader = toolbarLoader;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TalromexToolbarDateTimeIntervalPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalromexToolbarDateTimeIntervalPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the Toolbar, not parent, is the view passed to bind.
    View root = inflater.inflate(R.layout.talromex_toolbar_date_time_interval_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalromexToolbarDateTimeIntervalPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateAndTimeIntervalPickerToolbarSummaryView;
      DateAndTimePickersToolbarSummaryView dateAndTimeIntervalPickerToolbarSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeIntervalPickerToolbarSummaryView == null) {
        break missingId;
      }

      // There is no ID lookup for the toolbar: the lookups search only the root's children, so the
      // root Toolbar is obtained by cast. id keeps its previous value until the loader lookup
      // reassigns it.
      Toolbar toolbar = (Toolbar) rootView;

      // If the loader is absent but the summary view was found, the message names
      // R.id.toolbarLoader. If both are absent, only the summary view is reported, because its
      // lookup runs first.
      id = R.id.toolbarLoader;
      ProgressBar toolbarLoader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoader == null) {
        break missingId;
      }

      return new TalromexToolbarDateTimeIntervalPickerBinding((Toolbar) rootView,
          dateAndTimeIntervalPickerToolbarSummaryView, toolbar, toolbarLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
