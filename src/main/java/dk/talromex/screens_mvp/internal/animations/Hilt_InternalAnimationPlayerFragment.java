/*
 * Attaches a per-fragment dependency component to the bound fragment subclass and injects that
 * subclass's fields when it is attached. Each onAttach builds a fragment-bound context wrapper
 * once and then calls inject(). inject() gets the component from the lazily created
 * FragmentComponentManager and passes the cast instance to its injector. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups made from views reach this fragment's
 * component.
 */
package dk.talromex.screens_mvp.internal.animations;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.view.base.BoundFragment;

public abstract class Hilt_InternalAnimationPlayerFragment<FragmentBinding extends ViewBinding>
        extends BoundFragment<FragmentBinding>
        implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked read in fragmentComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Built from the first attached context and never cleared in this class, so it outlives a
   * detach.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper after the base context has gone away.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException if a fragment kept across activity recreation is reattached to
    // a different activity; the first attach passes because no wrapper exists yet.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    // Runs after super.onAttach so that super.getContext() is already set when the wrapper is
    // built.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag false, a detached fragment gets null here instead of the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context that carries this fragment, not only the
    // activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager using double-checked locking.
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Both onAttach overloads call this, so the flag stops one attach from injecting twice.
    if (!injected) {
      injected = true;
      ((InternalAnimationPlayerFragment_GeneratedInjector) generatedComponent())
          .injectInternalAnimationPlayerFragment(UnsafeCasts.<InternalAnimationPlayerFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds view models bound in the component and falls back to the inherited
    // factory for all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
