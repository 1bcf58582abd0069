/*
 * Base for the screen showing more options of a search-filter option group; it extends
 * ScreenActivity and injects itself once a context exists. The constructor adds a listener whose
 * callback runs inject(). inject() fetches the component from a component manager built on first
 * request and passes it this activity as RentalAdSearchFilterOptionGroupMoreOptionsActivity.
 * generatedComponent() and componentManager() share that manager, and
 * getDefaultViewModelProviderFactory passes the superclass factory to HiltViewModelFactory.
 */
package dk.talromex.screens.rental_ad.search;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dg.HiltViewModelFactory;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import e.OnContextAvailableListener;

import fg.GeneratedComponentManager;
import fg.UnsafeCasts;

import g5.ViewBinding;

public abstract class Hilt_RentalAdSearchFilterOptionGroupMoreOptionsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Overridable hook that componentManagerInternal calls under its lock, and only while no manager
   * exists yet.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RentalAdSearchFilterOptionGroupMoreOptionsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock so that two threads which both passed the outer null test
        // create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injector call, so a re-entrant inject() during injection does
    // nothing.
    if (!injected) {
      injected = true;
      ((RentalAdSearchFilterOptionGroupMoreOptionsActivity_GeneratedInjector) generatedComponent()).injectRentalAdSearchFilterOptionGroupMoreOptionsActivity((RentalAdSearchFilterOptionGroupMoreOptionsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
