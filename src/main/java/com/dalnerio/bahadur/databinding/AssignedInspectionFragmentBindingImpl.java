/*
 * Fills AssignedInspectionFragmentBinding's five view fields from their ids and keeps a binding's
 * dirty-flag bookkeeping. No view in this layout takes a value from the view model: setViewModel
 * stores it and schedules a pass, and executeBindings only clears the flags.
 */
package com.dalnerio.bahadur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnerio.bahadur.R;

public class AssignedInspectionFragmentBindingImpl extends AssignedInspectionFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.assignedInspectionSwipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.assignedInspectionRecyclerView, 2);
    sViewsWithIds.put(R.id.noDataTextView, 3);
    sViewsWithIds.put(R.id.progressbarLayout, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * mapBindings returns six slots: 0 for the root plus the five above.
   */
  public AssignedInspectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AssignedInspectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ProgressBar) bindings[5]
      , (android.widget.FrameLayout) bindings[4]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, where DataBindingUtil.getBinding can find it.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces the flags with 0x2 and asks for a pass; with nothing bound, that pass only clears
   * them.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True from construction or setViewModel until the next pass clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts only variable id 2, the view model. Any other id returns false without changes, and an
   * object of another type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.viewmodel.AssignedInspectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the view model, marks flag 0x1 and notifies property listeners of variable 2, but no
   * view here reads from it.
   */
  @Override
  public void setViewModel(@Nullable com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.viewmodel.AssignedInspectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes and zeroes the flags under the lock; there are no expressions to apply.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
