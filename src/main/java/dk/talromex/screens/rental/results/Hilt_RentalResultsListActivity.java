/*
 * Base activity that sets up Hilt injection for RentalResultsListActivity. The constructor
 * registers a context-available listener. When that listener fires, inject() casts the lazily
 * built component to RentalResultsListActivity_GeneratedInjector and injects this instance once.
 * The default ViewModel factory is wrapped so Hilt can supply view models.
 */
package dk.talromex.screens.rental.results;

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

public abstract class Hilt_RentalResultsListActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManagerHolder {
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private final Object componentManagerLock = new Object();

  private volatile ActivityComponentManager componentManager;

  /**
   * Double-checked lazy creation. The volatile field lets readers skip the lock after the first
   * call. The second null check under componentManagerLock prevents two managers when threads race
   * on the first access.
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
   * The listener must be added in the constructor, before any context is available. Otherwise the
   * dispatch that triggers injection would be missed.
   */
  Hilt_RentalResultsListActivity() {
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
   * The flag is set before the injector runs, so repeated context-available dispatches leave the
   * existing injection alone.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalResultsListActivity_GeneratedInjector) generatedComponent()).injectRentalResultsListActivity(UnsafeCasts.<RentalResultsListActivity>unsafeCast(this));
    }
  }

  /**
   * Falls back to the superclass factory for view models that Hilt does not provide.
   */
  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
