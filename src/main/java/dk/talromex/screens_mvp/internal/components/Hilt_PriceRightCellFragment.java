/*
 * Abstract base that binds a view-binding fragment to a dependency injection component and injects
 * its members on attach. Both onAttach overloads build the context wrapper a single time and then
 * call inject. inject runs once and obtains the component from a FragmentComponentManager that
 * componentManagerInternal creates lazily. getContext returns the wrapper, and the layout inflater
 * is cloned onto a context derived from this fragment.
 */
package dk.talromex.screens_mvp.internal.components;

import Q3.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.view.base.BoundFragment;

import g9.FragmentComponentManager;

import j9.ComponentManagerHolder;
import j9.Preconditions;
import j9.UnsafeCasts;

import c9.GetContextFix;
import f9.HiltViewModelFactory;

public abstract class Hilt_PriceRightCellFragment<FragmentBinding extends ViewBinding> extends BoundFragment<FragmentBinding> implements ComponentManagerHolder {
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  /**
   * Marked volatile so that threads passing the unlocked null check see a completely constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  /**
   * Read when the wrapper is first built. When true, the wrapper is still returned after the
   * fragment's host context is gone.
   */
  private boolean disableGetContextFix;

  public ComponentManagerHolder componentManager() {
    return this;
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attach runs first, and the wrapper then wraps whatever context it has set.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Wraps the host context once and reads whether the getContext fix is disabled.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = GetContextFix.isDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Because the wrapper keeps the first context, a fragment kept across activities would hold a
    // stale one. An existing wrapper must resolve to this same activity, or the state check fails.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new inflater is cloned on each call, and the one returned by the superclass stays as it
    // was.
    return inflater.cloneInContext(FragmentComponentManager.createInflaterContext(inflater, this));
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper on demand in case getContext is reached before onAttach has built it.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting means an exception from the injector leaves the fragment
      // marked as injected.
      injected = true;
      ((PriceRightCellFragment_GeneratedInjector) generatedComponent()).injectPriceRightCellFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
