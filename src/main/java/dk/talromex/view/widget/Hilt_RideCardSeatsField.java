/*
 * Base ConstraintLayout view that injects its dependencies through a Hilt view component as soon
 * as it is constructed. Each of the four constructors forwards to the matching ConstraintLayout
 * constructor and then calls inject. Injection is skipped when isInEditMode is true, as in
 * layout-editor previews. The component manager is created lazily on first use, and the injected
 * flag keeps injection to one run per instance.
 */
package dk.talromex.view.widget;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class Hilt_RideCardSeatsField extends ConstraintLayout implements GeneratedComponentManager<Object> {
  private ViewComponentManager componentManager;

  Hilt_RideCardSeatsField(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_RideCardSeatsField(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_RideCardSeatsField(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * The four-argument superclass constructor exists only from API 21 (Lollipop), hence the
   * annotation.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  Hilt_RideCardSeatsField(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Unlike the service base, this check has no lock or volatile field, so it relies on the view
   * being created and used on a single thread.
   */
  public final ViewComponentManager componentManagerInternal() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // Guards against running the injector twice if inject is invoked again after construction.
    if (!injected) {
      injected = true;
      ((RideCardSeatsField_GeneratedInjector) generatedComponent()).injectRideCardSeatsField(UnsafeCasts.<RideCardSeatsField>unsafeCast(this));
    }
  }

  /**
   * Has no initializer, so it starts false for each new view before a constructor calls inject.
   */
  private boolean injected;
}
