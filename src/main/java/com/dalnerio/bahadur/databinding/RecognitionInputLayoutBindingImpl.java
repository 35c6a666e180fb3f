/*
 * Binds five EditTexts two ways to a FormViewModel. executeBindings copies the view model's
 * strings into the fields. Five InverseBindingListeners send each edit back through the matching
 * setter, the same setters RecognitionFormBindingImpl uses for its editable fields. setViewModel
 * sets bit 0x1 and invalidateAll sets 0x2. Either bit refreshes the text, but only 0x2 attaches
 * the text watchers. Each access to mDirtyFlags is synchronized on this.
 */
package com.dalnerio.bahadur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel;

public class RecognitionInputLayoutBindingImpl extends RecognitionInputLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because every view in this layout has a bound expression, so mapBindings locates all of
    // them by tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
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

  public RecognitionInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array: slot 0 for the root LinearLayout and slots 1 to 5 for
    // the EditTexts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RecognitionInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's order, so slot 5 becomes etDescription and slot 1
    // etEmpOneFieldOne. Zero local fields means onFieldChange has nothing to watch.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[3]
      );
    // Clears the tags mapBindings used to find each bound view, leaving the tags free for other
    // code.
    this.etDescription.setTag(null);
    this.etEmpOneFieldOne.setTag(null);
    this.etEmpOneFieldTwo.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.etProjectManager.setTag(null);
    this.etSupervisorForemen.setTag(null);
    // Stores this binding on the root so that binding the same view later returns this instance.
    setRootTag(root);
    // Replaces the all-ones starting value with 0x2, so the first pass fills the fields and
    // attaches the watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than ORing drops a pending 0x1, which is harmless because 0x2 alone
        // passes the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings clears the flags; only this binding's own bits are checked.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted. Other ids return false, and a value of the wrong type with
    // id 2 throws ClassCastException.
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
      // Example: clean flags become 0x1. Then 0x1 & 0x3 = 1 refreshes the text, while 0x1 & 0x2 =
      // 0 leaves the existing watchers in place.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners on this binding that variable 2 changed, then schedules the
    // rebind.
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
      dirtyFlags = mDirtyFlags;
      // The snapshot and clear happen together under the lock, so changes made during the pass
      // trigger a fresh pass.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEmployee2String = null;
    java.lang.String viewModelProjectManagerString = null;
    java.lang.String viewModelSupervisorString = null;
    java.lang.String viewModelDescriptionString = null;
    java.lang.String viewModelEmployee1String = null;
    com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model all five strings stay null and each field is given null text.
        if (viewModel != null) {
          // read viewModel.employee2String
          viewModelEmployee2String = viewModel.getEmployee2String();
          // read viewModel.projectManagerString
          viewModelProjectManagerString = viewModel.getProjectManagerString();
          // read viewModel.supervisorString
          viewModelSupervisorString = viewModel.getSupervisorString();
          // read viewModel.descriptionString
          viewModelDescriptionString = viewModel.getDescriptionString();
          // read viewModel.employee1String
          viewModelEmployee1String = viewModel.getEmployee1String();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Text is written before the watchers are attached in the same pass, so the first fill does
      // not echo back into the view model. Later fills happen with watchers attached and may echo.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, viewModelDescriptionString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmpOneFieldOne, viewModelEmployee1String);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmpOneFieldTwo, viewModelEmployee2String);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProjectManager, viewModelProjectManagerString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSupervisorForemen, viewModelSupervisorString);
    }
    // Reached only after invalidateAll, which includes the constructor's call; setViewModel alone
    // never re-attaches the watchers.
    if ((dirtyFlags & 0x2L) != 0) {

      // Null before, on and after callbacks leave the inverse listener as the only effect of each
      // edit.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmpOneFieldOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmpOneFieldOneandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmpOneFieldTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmpOneFieldTwoandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProjectManager, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProjectManagerandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSupervisorForemen, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSupervisorForemenandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
