/*
 * Binds the recognition form to a FormViewModel in two directions. executeBindings copies five
 * editable strings from the view model and six finding values into the views. Five
 * InverseBindingListeners copy edited text back through the view model's setters. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. The 0x1 bit refreshes text only,
 * while the 0x2 bit, set by invalidateAll, refreshes text and also attaches the text watchers.
 * Each access to mDirtyFlags is synchronized on this.
 */
package com.dalnerio.bahadur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnerio.bahadur.R;
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel;

public class RecognitionFormBindingImpl extends RecognitionFormBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These eight views carry no bound expression, so mapBindings finds them by id and places them
    // in slots 13 to 20 of the bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.backButton, 14);
    sViewsWithIds.put(R.id.txtDone, 15);
    sViewsWithIds.put(R.id.imgExpCollapse, 16);
    sViewsWithIds.put(R.id.hideContent, 17);
    sViewsWithIds.put(R.id.formFieldRecycler, 18);
    sViewsWithIds.put(R.id.progressbarLayout, 19);
    sViewsWithIds.put(R.id.progressBar, 20);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write etDescription text back to viewModel.descriptionString
      java.lang.String text = TextViewBindingAdapter.getTextString(etDescription);
      FormViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setDescriptionString(text);
      }
    }
  };
  /**
   * Same write-back pattern, sending the first employee field's text to setEmployee1String.
   */
  private InverseBindingListener etEmpOneFieldOneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write etEmpOneFieldOne text back to viewModel.employee1String
      java.lang.String text = TextViewBindingAdapter.getTextString(etEmpOneFieldOne);
      FormViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setEmployee1String(text);
      }
    }
  };
  /**
   * Same write-back pattern for the second employee field, into setEmployee2String.
   */
  private InverseBindingListener etEmpOneFieldTwoandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write etEmpOneFieldTwo text back to viewModel.employee2String
      java.lang.String text = TextViewBindingAdapter.getTextString(etEmpOneFieldTwo);
      FormViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setEmployee2String(text);
      }
    }
  };
  /**
   * Same write-back pattern for the project manager field, into setProjectManagerString.
   */
  private InverseBindingListener etProjectManagerandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write etProjectManager text back to viewModel.projectManagerString
      java.lang.String text = TextViewBindingAdapter.getTextString(etProjectManager);
      FormViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setProjectManagerString(text);
      }
    }
  };
  /**
   * Same write-back pattern for the supervisor field, into setSupervisorString.
   */
  private InverseBindingListener etSupervisorForemenandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write etSupervisorForemen text back to viewModel.supervisorString
      java.lang.String text = TextViewBindingAdapter.getTextString(etSupervisorForemen);
      FormViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setSupervisorString(text);
      }
    }
  };

  public RecognitionFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the size of the bindings array: slot 0 is the root FrameLayout, slots 1 to 12 are the
    // bound views, and slots 13 to 20 are the views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private RecognitionFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable object is watched, so onFieldChange returns false and
    // updates arrive only through setViewModel or invalidateAll. The casts must match the base
    // constructor's parameter order; for example, slot 14 is backButton and slot 12 is
    // etDescription.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[14]
      , (android.widget.EditText) bindings[12]
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[9]
      , (android.widget.EditText) bindings[11]
      , (android.widget.EditText) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[18]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ProgressBar) bindings[20]
      , (android.widget.FrameLayout) bindings[19]
      , (androidx.appcompat.widget.Toolbar) bindings[13]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tags mapBindings used to find the bound views, freeing the views' tags. The eight
    // views found by id keep their tags untouched.
    this.etDescription.setTag(null);
    this.etEmpOneFieldOne.setTag(null);
    this.etEmpOneFieldTwo.setTag(null);
    this.etProjectManager.setTag(null);
    this.etSupervisorForemen.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtCategory.setTag(null);
    this.txtDateAndTime.setTag(null);
    this.txtDescription.setTag(null);
    this.txtInspectionType.setTag(null);
    this.txtProjectName.setTag(null);
    this.txtQuestion.setTag(null);
    this.txtSubContractor.setTag(null);
    // Stores this binding on the root so a later bind on that view returns this instance.
    setRootTag(root);
    // Overwrites the all-ones starting value with 0x2, so the first pass both fills the text and
    // attaches the five text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns instead of ORing. A pending 0x1 bit is replaced, but 0x2 still passes the
        // 0x3 mask, so nothing is skipped.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks only this binding's own flags; it reports true until executeBindings clears them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is handled. Other ids return false, and a non-FormViewModel value with id
    // 2 makes the cast throw ClassCastException.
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
      // Sets only bit 0x1. Example: on clean flags this leaves 0x1, and 0x1 & 0x2 = 0, so the text
      // is refreshed but the watchers are not attached again.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners on this binding that variable 2 changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(2);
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
      // Taking and clearing the flags in one locked step means a setViewModel during the pass sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEmployee1String = null;
    java.lang.String viewModelEmployee2String = null;
    java.lang.String viewModelSupervisorString = null;
    java.lang.String viewModelProjectManagerString = null;
    java.lang.String viewModelDescriptionString = null;
    java.lang.String viewModelInspectionTypeName = null;
    com.dalnerio.bahadur.models.InspectionFinding viewModelFinding = null;
    java.lang.String viewModelFindingProjectName = null;
    java.lang.String viewModelFindingContractorName = null;
    java.lang.String viewModelFindingCategoryText = null;
    java.util.Date viewModelFindingCreatedDate = null;
    java.lang.String viewModelFindingCreatedDateMmmddyyyyhmma = null;
    java.lang.String viewModelFindingChecklistText = null;
    java.lang.String viewModelFindingDescription = null;
    com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model every local stays null, and the views below are given null text.
        if (viewModel != null) {
          // read viewModel.finding
          viewModelFinding = viewModel.getFinding();
          // read viewModel.employee1String
          viewModelEmployee1String = viewModel.getEmployee1String();
          // read viewModel.employee2String
          viewModelEmployee2String = viewModel.getEmployee2String();
          // read viewModel.supervisorString
          viewModelSupervisorString = viewModel.getSupervisorString();
          // read viewModel.projectManagerString
          viewModelProjectManagerString = viewModel.getProjectManagerString();
          // read viewModel.descriptionString
          viewModelDescriptionString = viewModel.getDescriptionString();
          // read viewModel.inspectionTypeName
          viewModelInspectionTypeName = viewModel.getInspectionTypeName();
        }


        // The finding is read separately because the view model may hold none. In that case the
        // six finding values stay null even when the view model is set.
        if (viewModelFinding != null) {
          // read viewModel.finding's fields
          viewModelFindingProjectName = viewModelFinding.getProjectName();
          viewModelFindingContractorName = viewModelFinding.getContractorName();
          viewModelFindingCategoryText = viewModelFinding.getCategoryText();
          viewModelFindingCreatedDate = viewModelFinding.getCreatedDate();
          viewModelFindingChecklistText = viewModelFinding.getChecklistText();
          viewModelFindingDescription = viewModelFinding.getDescription();
        }
        // read Extension_DateKt.mmmddyyyyhmma(viewModel.finding.createdDate)
        viewModelFindingCreatedDateMmmddyyyyhmma = com.dalnerio.bahadur.common.extension.Extension_DateKt.mmmddyyyyhmma(viewModelFindingCreatedDate);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Text is set before the watchers are attached in the same pass. On the first pass the
      // initial values therefore do not flow back through the listeners. On later passes the
      // watchers already exist and may send the set text back to the view model.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, viewModelDescriptionString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmpOneFieldOne, viewModelEmployee1String);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmpOneFieldTwo, viewModelEmployee2String);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProjectManager, viewModelProjectManagerString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSupervisorForemen, viewModelSupervisorString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, viewModelFindingCategoryText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateAndTime, viewModelFindingCreatedDateMmmddyyyyhmma);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, viewModelFindingDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInspectionType, viewModelInspectionTypeName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, viewModelFindingProjectName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, viewModelFindingChecklistText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubContractor, viewModelFindingContractorName);
    }
    // Only invalidateAll sets 0x2, so the watchers are attached on the first pass and on any later
    // full invalidation, not on setViewModel alone.
    if ((dirtyFlags & 0x2L) != 0) {

      // Passing null for the before, on and after callbacks leaves only the inverse listener,
      // which turns each edit into a view model write.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmpOneFieldOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmpOneFieldOneandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmpOneFieldTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmpOneFieldTwoandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProjectManager, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProjectManagerandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSupervisorForemen, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSupervisorForemenandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
