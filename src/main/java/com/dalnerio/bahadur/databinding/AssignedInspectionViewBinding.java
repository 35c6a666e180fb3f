/*
 * Gives typed access to the views of the assigned inspection layout and holds the Inspection shown
 * in them. Every inflate and bind overload resolves to R.layout.assigned_inspection_view and
 * returns the concrete binding for that layout. The overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses implement setInspection, which stores the model
 * in mInspection for getInspection to return.
 */
package com.dalnerio.bahadur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnerio.bahadur.R;
import com.dalnerio.bahadur.models.Inspection;

public abstract class AssignedInspectionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCategories;

  @NonNull
  public final TextView txtContractors;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtInspectionDate;

  @NonNull
  public final TextView txtInspectionTime;

  @NonNull
  public final TextView txtInspectionType;

  @NonNull
  public final TextView txtProjectName;

  @Bindable
  protected Inspection mInspection;

  /**
   * Each view argument must be the view inflated for the matching field. The subclass takes them
   * from its mapped bindings array. _localFieldCount tells the base class how many observable
   * fields the binding tracks.
   */
  protected AssignedInspectionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtCategories, TextView txtContractors, TextView txtDueDate,
      TextView txtInspectionDate, TextView txtInspectionTime, TextView txtInspectionType,
      TextView txtProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCategories = txtCategories;
    this.txtContractors = txtContractors;
    this.txtDueDate = txtDueDate;
    this.txtInspectionDate = txtInspectionDate;
    this.txtInspectionTime = txtInspectionTime;
    this.txtInspectionType = txtInspectionType;
    this.txtProjectName = txtProjectName;
  }

  /**
   * Implementations must store the value and schedule a rebind so the text views pick up the new
   * Inspection.
   */
  public abstract void setInspection(@Nullable Inspection inspection);

  @Nullable
  public Inspection getInspection() {
    return mInspection;
  }

  @NonNull
  public static AssignedInspectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignedInspectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root view is not attached to any
    // hierarchy; the caller must add it.
    return ViewDataBinding.<AssignedInspectionViewBinding>inflateInternal(inflater, R.layout.assigned_inspection_view, null, false, component);
  }

  @NonNull
  public static AssignedInspectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignedInspectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters to the inflated view. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<AssignedInspectionViewBinding>inflateInternal(inflater, R.layout.assigned_inspection_view, root, attachToRoot, component);
  }

  @NonNull
  public static AssignedInspectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignedInspectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (AssignedInspectionViewBinding)bind(component, view, R.layout.assigned_inspection_view);
  }
}
