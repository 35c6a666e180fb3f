/*
 * Implements two-way text binding between five EditTexts and a FormViewModel. Reading runs model
 * getter to setText inside executeBindings. Writing runs a text watcher, then an inverse listener,
 * then the matching model setter. A dirty-flag long is shared by every method and guarded by
 * synchronized(this): bit 0x1 marks a new view model and bit 0x2 marks a full invalidation.
 * setViewModel and invalidateAll set bits and ask for a rebind. executeBindings later clears the
 * flags and applies only the work those bits call for.
 */
package com.dalnerio.bahadur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel;

public class AccountabilityInputLayoutBindingImpl extends AccountabilityInputLayoutBinding {

  /**
   * Both tables are null because no layouts are included and no view is looked up by id, so
   * mapBindings finds every bound view through its binding tag.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener descriptionandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write description text back to viewModel.descriptionString
      java.lang.String text = TextViewBindingAdapter.getTextString(description);
      // The model is read each time the text changes rather than captured, so a watcher attached
      // once keeps writing to whichever model is current; edits made while no model is set are
      // dropped.
      FormViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setDescriptionString(text);
      }
    }
  };
  private InverseBindingListener empOneFieldOneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write empOneFieldOne text back to viewModel.employee1String
      java.lang.String text = TextViewBindingAdapter.getTextString(empOneFieldOne);
      FormViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setEmployee1String(text);
      }
    }
  };
  private InverseBindingListener empOneFieldTwoandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write empOneFieldTwo text back to viewModel.employee2String
      java.lang.String text = TextViewBindingAdapter.getTextString(empOneFieldTwo);
      FormViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setEmployee2String(text);
      }
    }
  };
  private InverseBindingListener projectManagerandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write projectManager text back to viewModel.projectManagerString
      java.lang.String text = TextViewBindingAdapter.getTextString(projectManager);
      FormViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setProjectManagerString(text);
      }
    }
  };
  private InverseBindingListener supervisorForemenandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write supervisorForemen text back to viewModel.supervisorString
      java.lang.String text = TextViewBindingAdapter.getTextString(supervisorForemen);
      FormViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setSupervisorString(text);
      }
    }
  };

  /**
   * Public entry point; mapBindings walks the root and returns an array of 6 slots, one per bound
   * view, which the private constructor unpacks.
   */
  public AccountabilityInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AccountabilityInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the layout's tags, not the parameter order: slot 5 is description, 1 and
    // 2 are the employee fields, 4 is projectManager, 3 is supervisorForemen, and slot 0 is the
    // root LinearLayout.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[3]
      );
    // Clears the binding tags that mapBindings used to find these views, leaving the tag slot free
    // for other code.
    this.description.setTag(null);
    this.empOneFieldOne.setTag(null);
    this.empOneFieldTwo.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.projectManager.setTag(null);
    this.supervisorForemen.setTag(null);
    // Stores this binding on the root view so a later bind on the same root can find it again.
    setRootTag(root);
    // Overwrites the all-ones start value with 0x2, so the first executeBindings both sets the
    // texts and attaches the watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 is dropped. That is harmless because the 0x3
        // mask below still treats 0x2 alone as needing a full text refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means setText or setTextWatcher calls are still owed to the views.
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
    // Id 2 is the only variable this binding accepts, and it matches the id passed to
    // notifyPropertyChanged in setViewModel; any other id returns false so the caller knows it was
    // ignored.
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
    // The field is written before the flag is raised, so the rebind that follows reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets listeners on this binding observe that its viewModel property changed.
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
    // Takes the flags and resets them in one locked step; a change that arrives during the rest of
    // this method sets fresh bits and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEmployee2String = null;
    java.lang.String viewModelProjectManagerString = null;
    java.lang.String viewModelSupervisorString = null;
    java.lang.String viewModelDescriptionString = null;
    java.lang.String viewModelEmployee1String = null;
    com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel viewModel = mViewModel;

    // Runs for either bit: after setViewModel alone (0x1), or after invalidateAll (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model all five strings stay null, so the texts below are set to null and the
        // inputs are cleared.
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

      // TextViewBindingAdapter.setText skips text that is unchanged, which stops a value just
      // written back by an inverse listener from being set again and moving the cursor.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.empOneFieldOne, viewModelEmployee1String);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.empOneFieldTwo, viewModelEmployee2String);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectManager, viewModelProjectManagerString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supervisorForemen, viewModelSupervisorString);
    }
    // Watchers are attached only on full invalidation; the listeners read mViewModel lazily, so
    // swapping models with 0x1 alone needs no reattachment. For example, the constructor leaves
    // 0x2, setViewModel makes it 0x3, and the first pass sets texts and watchers; a second
    // setViewModel gives 0x1, which only resets the texts.
    if ((dirtyFlags & 0x2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.empOneFieldOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, empOneFieldOneandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.empOneFieldTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, empOneFieldTwoandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.projectManager, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, projectManagerandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.supervisorForemen, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, supervisorForemenandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
