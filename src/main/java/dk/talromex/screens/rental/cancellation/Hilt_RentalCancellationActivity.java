/*
 * Base activity that sets up Hilt dependency injection for RentalCancellationActivity. The
 * constructor registers a context-available listener. When that listener fires, inject() gets the
 * component through the lazily built ActivityComponentManager, casts it to
 * RentalCancellationActivity_GeneratedInjector, and passes this instance, cast to the subclass, so
 * its fields are filled. The injected flag makes injection happen at most once per instance. The
 * default ViewModel factory is wrapped so Hilt can supply view models.
 */
package dk.talromex.screens.rental.cancellation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import dg.DefaultViewModelFactories;

import e.OnContextAvailableListener;

import fg.GeneratedComponentManagerHolder;
import fg.UnsafeCasts;

public abstract class Hilt_RentalCancellationActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManagerHolder {
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private final Object componentManagerLock = new Object();

  private volatile ActivityComponentManager componentManager;

  /**
   * Double-checked lazy creation. The volatile read skips the lock once the manager exists. The
   * second null check under componentManagerLock stops two threads that both saw null from each
   * creating a manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;

  /**
   * The listener must be registered here, before any context is available, or the dispatch that
   * triggers injection would be missed.
   */
  Hilt_RentalCancellationActivity() {
    super();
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

  /**
   * The flag is set before the injector call, so a repeated context-available dispatch does
   * nothing. Overrides should keep this guard.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalCancellationActivity_GeneratedInjector) generatedComponent()).injectRentalCancellationActivity(UnsafeCasts.<RentalCancellationActivity>unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
