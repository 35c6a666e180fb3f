/*
 * Shows a checklist question and its description on screen, both taken from the InspectionFinding
 * that the FormViewModel holds. Binding is one-way only: setViewModel or invalidateAll sets bits
 * in a shared dirty-flag long under synchronized(this) and requests a rebind. executeBindings then
 * reads the model's finding and pushes two strings into the TextViews.
 */
package com.dalnerio.bahadur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnerio.cstracker.R;

public class AccountabilityQueDescLayoutBindingImpl extends AccountabilityQueDescLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // imgExpCollapse has an id but no binding tag, so it is found by id and placed in slot 3; the
    // other views are found through their tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imgExpCollapse, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AccountabilityQueDescLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root LinearLayout, the two TextViews and the image looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AccountabilityQueDescLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the image, 2 is the description and 1 is the question, which fixes the order of
    // the constructor arguments.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // Only the tagged views have their tags cleared; imgExpCollapse was found by id and carries no
    // binding tag.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtDescription.setTag(null);
    this.txtQuestion.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-refresh bit in place of the all-ones start value; nothing here depends on
        // 0x2 alone, because the mask below covers both bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is handled, the same id announced by notifyPropertyChanged.
    if (2 == variableId) {
      setViewModel((com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so a change inside the finding does not refresh the texts
    // until setViewModel or invalidateAll runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String finding2Description = null;
    com.dalnerio.bahadur.models.InspectionFinding finding = null;
    java.lang.String finding2ChecklistText = null;
    com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel viewModel = mViewModel;

    // The finding is read fresh on every pass, so a model whose finding was replaced shows the new
    // one after the next rebind.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.finding
          finding = viewModel.getFinding();
        }


        // A null model or a null finding leaves both strings null, so the two TextViews are
        // cleared rather than keeping old text.
        if (finding != null) {
          // read finding.checklistText
          finding2ChecklistText = finding.getChecklistText();
          // read finding.description
          finding2Description = finding.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Description and checklist text come from the same finding, so the two views never show
      // fields from different findings.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, finding2Description);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, finding2ChecklistText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
