/*
 * Base for the assigned-inspections fragment's binding. It exposes a list, its swipe-refresh
 * container, a text view and a progress bar with its frame as final fields, and keeps a view model
 * for a subclass to set. Its inflate and bind factories all end in ViewDataBinding calls for the
 * assigned_inspection_fragment layout. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.dalnerio.bahadur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnerio.bahadur.R;
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.viewmodel.AssignedInspectionViewModel;

public abstract class AssignedInspectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assignedInspectionRecyclerView;

  @NonNull
  public final SwipeRefreshLayout assignedInspectionSwipeRefreshLayout;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressbarLayout;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until then.
   */
  @Bindable
  protected AssignedInspectionViewModel mViewModel;

  /**
   * Keeps the views that the subclass has already located, and passes the local field count to
   * ViewDataBinding unchanged.
   */
  protected AssignedInspectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView assignedInspectionRecyclerView,
      SwipeRefreshLayout assignedInspectionSwipeRefreshLayout, TextView noDataTextView,
      ProgressBar progressBar, FrameLayout progressbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedInspectionRecyclerView = assignedInspectionRecyclerView;
    this.assignedInspectionSwipeRefreshLayout = assignedInspectionSwipeRefreshLayout;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.progressbarLayout = progressbarLayout;
  }

  /**
   * Implemented by the subclass, which also marks its dirty flags and requests a pass.
   */
  public abstract void setViewModel(@Nullable AssignedInspectionViewModel viewModel);

  @Nullable
  public AssignedInspectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent container, so the root gets no layout parameters from one, and uses
   * the default binding component.
   */
  @NonNull
  public static AssignedInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that pass a component explicitly; the one-argument form routes here.
   */
  @NonNull
  @Deprecated
  public static AssignedInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssignedInspectionFragmentBinding>inflateInternal(inflater, R.layout.assigned_inspection_fragment, null, false, component);
  }

  /**
   * With attachToRoot true, the inflated root is added to root; the binding is returned either
   * way.
   */
  @NonNull
  public static AssignedInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignedInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssignedInspectionFragmentBinding>inflateInternal(inflater, R.layout.assigned_inspection_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static AssignedInspectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignedInspectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this layout's binding type.
    return (AssignedInspectionFragmentBinding)bind(component, view, R.layout.assigned_inspection_fragment);
  }
}
