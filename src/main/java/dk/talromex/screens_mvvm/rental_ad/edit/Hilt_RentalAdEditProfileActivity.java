/*
 * Base class for the profile-editing screen activity that runs field injection once, after the
 * activity's context becomes available. Registration happens in the constructor through
 * _initHiltInternal, and the listener's callback calls inject. inject reaches the component
 * through generatedComponent, casts it to the profile injector and hands over the concrete
 * activity. The object returned by componentManagerInternal is built on first use under
 * componentManagerLock and then reused, and the default ViewModel factory is produced by passing
 * this activity and the superclass factory to dg.a_2.a.
 */
package dk.talromex.screens_mvvm.rental_ad.edit;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_RentalAdEditProfileActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so a repeated context-available callback cannot re-run injection and overwrite
   * fields already set.
   */
  private boolean injected = false;

  Hilt_RentalAdEditProfileActivity() {
    super();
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
      injected = true;
      ((RentalAdEditProfileActivity_GeneratedInjector) generatedComponent()).injectRentalAdEditProfileActivity((RentalAdEditProfileActivity) fg.d_2.a(this));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 componentManagerInternal(
      ) {
    // Unlocked fast path once the holder exists; the volatile field makes this read see a fully
    // assigned reference.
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
