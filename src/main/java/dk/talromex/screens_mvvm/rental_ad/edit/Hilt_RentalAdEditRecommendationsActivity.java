/*
 * Base class for the recommendations-editing screen activity that triggers field injection when
 * the activity's context becomes available. The constructor adds a listener, and its
 * onContextAvailable callback calls inject, which casts the component from generatedComponent to
 * the recommendations injector and passes the concrete activity. That component comes from the
 * object that componentManagerInternal creates once under componentManagerLock and keeps in a
 * volatile field. getDefaultViewModelProviderFactory returns the result of dg.a_2.a applied to
 * this activity and the superclass factory.
 */
package dk.talromex.screens_mvvm.rental_ad.edit;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_RentalAdEditRecommendationsActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RentalAdEditRecommendationsActivity() {
    super();
    // Registering here, before any context exists, is what makes inject run as soon as the context
    // is set up, ahead of code that reads injected fields.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }

    });
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public k0_2.b_2 getDefaultViewModelProviderFactory(
      ) {
    return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a call re-entering inject during injection returns
      // without injecting twice.
      injected = true;
      ((RentalAdEditRecommendationsActivity_GeneratedInjector) generatedComponent()).injectRentalAdEditRecommendationsActivity((RentalAdEditRecommendationsActivity) fg.d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 componentManagerInternal(
      ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if  (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
