/*
 * Fills the assigned inspection text views from an Inspection. The constructor maps the layout's
 * views into an array, hands them to the base class, and calls invalidateAll so the first pass
 * shows data. setInspection and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads six strings from the Inspection and
 * writes them into six TextViews. mDirtyFlags is the state shared between the setters and the
 * binding pass, and each access to it is synchronized on this.
 */
package com.dalnerio.bahadur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnerio.bahadur.R;

public class AssignedInspectionViewBindingImpl extends AssignedInspectionViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with no bound expression are found by id instead of by tag; only txtDueDate is in that
    // group, and it goes into slot 7 of the bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.txtDueDate, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AssignedInspectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array: slot 0 holds the root LinearLayout and slots 1 to 7
    // hold the seven TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AssignedInspectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable object is watched, which is why onFieldChange returns
    // false. The casts must follow the base constructor's parameter order; for example, slot 6
    // goes to txtCategories and slot 1 to txtProjectName.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to locate the bound views, which frees the views' tags
    // for other code. txtDueDate is skipped because it was found by id, not tag.
    this.mboundView0.setTag(null);
    this.txtCategories.setTag(null);
    this.txtContractors.setTag(null);
    this.txtInspectionDate.setTag(null);
    this.txtInspectionTime.setTag(null);
    this.txtInspectionType.setTag(null);
    this.txtProjectName.setTag(null);
    // Stores this binding on the root view so that a later bind on that view returns it.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first bind
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending 0x1 bit is dropped. That is harmless
        // because 0x2 alone passes the 0x3 mask in executeBindings and every view is rebound.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from a setter or invalidateAll until the next executeBindings resets the flags to
        // 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is handled here. Any other id returns false, telling the caller the
    // variable does not belong to this layout. A value with id 1 that is not an Inspection makes
    // the cast throw ClassCastException.
    if (1 == variableId) {
      setInspection((com.dalnerio.bahadur.models.Inspection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInspection(@Nullable com.dalnerio.bahadur.models.Inspection Inspection) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mInspection = Inspection;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners on this binding that variable 1 changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the clear happen in one locked step. A setter that runs during this pass
      // therefore sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String inspectionProjectNameFromInspection = null;
    java.lang.String inspectionInspectionTypeName = null;
    java.lang.String inspectionDateTimeInspectionDateFormat = null;
    java.lang.String inspectionDateTimeInspectionTimeFormat = null;
    java.lang.String inspectionRealmContractorJoinToString = null;
    java.lang.String inspectionRealmCategoriesJoinToString = null;
    com.dalnerio.bahadur.models.Inspection inspection = mInspection;

    // Example: setInspection on clean flags leaves 0x1, and 0x1 & 0x3 = 1, so the values are read.
    // After invalidateAll, 0x2 & 0x3 = 2 gives the same result.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null Inspection all six locals stay null, and each TextView is given null text.
        if (inspection != null) {
          // read inspection.getProjectNameFromInspection()
          inspectionProjectNameFromInspection = inspection.getProjectNameFromInspection();
          // read inspection.inspectionTypeName
          inspectionInspectionTypeName = inspection.getInspectionTypeName();
          // read inspection.getDateTime(BahadurConstants.inspectionDateFormat)
          inspectionDateTimeInspectionDateFormat = inspection.getDateTime(com.dalnerio.bahadur.constant.BahadurConstants.INSTANCE.getInspectionDateFormat());
          // read inspection.getDateTime(BahadurConstants.inspectionTimeFormat)
          inspectionDateTimeInspectionTimeFormat = inspection.getDateTime(com.dalnerio.bahadur.constant.BahadurConstants.INSTANCE.getInspectionTimeFormat());
          // read inspection.realmContractorJoinToString()
          inspectionRealmContractorJoinToString = inspection.realmContractorJoinToString();
          // read inspection.realmCategoriesJoinToString()
          inspectionRealmCategoriesJoinToString = inspection.realmCategoriesJoinToString();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // This uses the same mask as the read step, so the views are written only on a pass that
      // read fresh values; txtDueDate is never written here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategories, inspectionRealmCategoriesJoinToString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContractors, inspectionRealmContractorJoinToString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInspectionDate, inspectionDateTimeInspectionDateFormat);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInspectionTime, inspectionDateTimeInspectionTimeFormat);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInspectionType, inspectionInspectionTypeName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, inspectionProjectNameFromInspection);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inspection
      flag 1 (0x2L): null
  flag mapping end*/
}
