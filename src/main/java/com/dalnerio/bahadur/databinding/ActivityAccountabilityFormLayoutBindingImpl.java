/*
 * Binds a FormViewModel to the accountability form's views and feeds five edit fields back into
 * it. The constructor gets the views from mapBindings, hands them to the superclass in a fixed
 * order, clears their lookup tags and asks for a first full pass. setViewModel, setVariable and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock, reads the view model and its finding, and writes fifteen
 * text views. On a full pass it also attaches text watchers whose inverse listeners call the view
 * model setters when the user types.
 */
package com.dalnerio.bahadur.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * All work on the shared mDirtyFlags happens inside synchronized(this), so the setters and
 * executeBindings may run on different threads without losing a bit.
 */
public class ActivityAccountabilityFormLayoutBindingImpl extends ActivityAccountabilityFormLayoutBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored in the slot
        // given here. Their slots run from 16 to 37, after slots 0 to 15, which hold the root and
        // the fifteen views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.toolbarLayout, 16);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.toolbarAccountability, 17);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.backButtonAccountability, 18);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.txtDoneAccountability, 19);
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.textView10, 20);
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.accountabilityRootView, 21);
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.linearLayout19, 22);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.clAccountabilityFields, 23);
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.view4, 24);
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.projectLinearLayout, 25);
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.textViewProject, 26);
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.linearLayout15, 27);
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.linearLayout17, 28);
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.linearLayout18, 29);
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.linearLayout21, 30);
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.linearLayout22, 31);
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.linearLayout14, 32);
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.linearLayout25, 33);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.imgExpCollapse, 34);
        sViewsWithIds.put(com.dalnerio.bahadur.R.id.inputLayout, 35);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.formFieldRecycler, 36);
        sViewsWithIds.put(com.dalnerio.cstracker.R.id.arcMenu, 37);
    }
    /**
     * Runs when the description field's text changes once the watcher is attached, and copies the
     * current text into setDescriptionString.
     */
    private androidx.databinding.InverseBindingListener descriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.descriptionString
            //         is mViewModel.setDescriptionString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(description);
            // localize variables for thread safety
            // mViewModel
            com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel mViewModel = ActivityAccountabilityFormLayoutBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            // Without a view model, an edit is dropped instead of causing a NullPointerException.
            // The field is read into a local so that a setViewModel call on another thread cannot
            // swap it between the check and the call.
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {




                mViewModel.setDescriptionString(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the description listener, for the first employee field and
     * setEmployee1String.
     */
    private androidx.databinding.InverseBindingListener empOneFieldOneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.employee1String
            //         is mViewModel.setEmployee1String((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(empOneFieldOne);
            // localize variables for thread safety
            // mViewModel
            com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel mViewModel = ActivityAccountabilityFormLayoutBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {




                mViewModel.setEmployee1String(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the second employee field and setEmployee2String.
     */
    private androidx.databinding.InverseBindingListener empOneFieldTwoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.employee2String
            //         is mViewModel.setEmployee2String((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(empOneFieldTwo);
            // localize variables for thread safety
            // mViewModel
            com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel mViewModel = ActivityAccountabilityFormLayoutBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {




                mViewModel.setEmployee2String(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the project manager field and setProjectManagerString.
     */
    private androidx.databinding.InverseBindingListener projectManagerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.projectManagerString
            //         is mViewModel.setProjectManagerString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(projectManager);
            // localize variables for thread safety
            // mViewModel
            com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel mViewModel = ActivityAccountabilityFormLayoutBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {




                mViewModel.setProjectManagerString(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the supervisor field and setSupervisorString.
     */
    private androidx.databinding.InverseBindingListener supervisorForemenandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.supervisorString
            //         is mViewModel.setSupervisorString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(supervisorForemen);
            // localize variables for thread safety
            // mViewModel
            com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel mViewModel = ActivityAccountabilityFormLayoutBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {




                mViewModel.setSupervisorString(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means everything is invalid. The
     * starting value -1 sets every bit, but the constructor's invalidateAll replaces it with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityAccountabilityFormLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a 38-slot array, indexes 0 to 37.
        // This count has to cover the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityAccountabilityFormLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly, or views are
        // assigned to the wrong fields or fail to cast. The local field count is 0 because no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (com.bvapp.arcmenulibrary.ArcMenu) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[24]
            );
        // These tags were only needed by mapBindings to locate the sixteen views in slots 0 to 15,
        // so they are cleared afterwards.
        this.description.setTag(null);
        this.empOneFieldOne.setTag(null);
        this.empOneFieldTwo.setTag(null);
        this.parentLayout.setTag(null);
        this.projectManager.setTag(null);
        this.supervisorForemen.setTag(null);
        this.txtActionRequired.setTag(null);
        this.txtAssignTo.setTag(null);
        this.txtCategory.setTag(null);
        this.txtDateAndTime.setTag(null);
        this.txtDescription.setTag(null);
        this.txtInspectionType.setTag(null);
        this.txtProjectName.setTag(null);
        this.txtQuestion.setTag(null);
        this.txtRiskLavel.setTag(null);
        this.txtSubContractor.setTag(null);
        // Links this binding to the root view, so the binding can be looked up again from that
        // view later.
        setRootTag(root);
        // Forces the first pass to write every text view and to attach the five text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is dropped. That is
                // harmless, because 0x2 alone passes the 0x3 mask and the 0x2 mask, so the pass
                // still writes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The lock gives a consistent read while
            // another thread may be setting bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2, the view model, belongs to this layout. For any other id it returns
        // false, so the caller knows the variable was not taken. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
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
        // The field is assigned before the bit is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports that the binding's own viewModel property (id 2) changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the view model do not reach the
        // views by themselves. They appear only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change made while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employee2StringGetEmployee2String = null;
        java.lang.String projectManagerStringGetProjectManagerString = null;
        java.lang.String supervisorStringGetSupervisorString = null;
        java.lang.String categorySelectedValueString = null;
        java.lang.String findingDescriptionString = null;
        java.util.Date findingCreatedDate = null;
        com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.FormViewModel viewModel = mViewModel;
        java.lang.String employee1StringGetEmployee1String = null;
        java.lang.String findingChecklistTextString = null;
        com.dalnerio.bahadur.models.InspectionFinding findingGetFinding = null;
        java.lang.String findingContractorNameString = null;
        java.lang.String findingProjectNameString = null;
        java.lang.String inspectionTypeNameString = null;
        java.lang.String descriptionStringGetDescriptionString = null;
        java.lang.String actionRequiredStringGetActionRequiredString = null;
        java.lang.String assignedToStringGetAssignedToString = null;
        java.lang.String riskLevelStringGetRiskLevelString = null;

        // Mask 0x3 covers both a new model and a full invalidation. For example, after only
        // setViewModel the flags are 0x1: 0x1 & 0x3 is non-zero, so all text is rewritten, but 0x1
        // & 0x2 is zero, so the watchers are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local stays null, and all fifteen views are written
                // with null.
                if (viewModel != null) {
                    // read finding
                    findingGetFinding = viewModel.getFinding();
                    // read employee2String
                    employee2StringGetEmployee2String = viewModel.getEmployee2String();
                    // read inspectionTypeName
                    inspectionTypeNameString = viewModel.getInspectionTypeName();
                    // read actionRequiredString
                    actionRequiredStringGetActionRequiredString = viewModel.getActionRequiredString();
                    // read riskLevelString
                    riskLevelStringGetRiskLevelString = viewModel.getRiskLevelString();
                    // read assignedToString
                    assignedToStringGetAssignedToString = viewModel.getAssignedToString();
                    // read descriptionString
                    descriptionStringGetDescriptionString = viewModel.getDescriptionString();
                    // read employee1String
                    employee1StringGetEmployee1String = viewModel.getEmployee1String();
                    // read projectManagerString
                    projectManagerStringGetProjectManagerString = viewModel.getProjectManagerString();
                    // read supervisorString
                    supervisorStringGetSupervisorString = viewModel.getSupervisorString();
                }


                // If there is no finding, the date, question, contractor, description, category
                // and project name stay null while the view model's own strings are still written.
                if (findingGetFinding != null) {
                    // read the finding's fields
                    findingCreatedDate = findingGetFinding.getCreatedDate();
                    findingChecklistTextString = findingGetFinding.getChecklistText();
                    findingContractorNameString = findingGetFinding.getContractorName();
                    findingDescriptionString = findingGetFinding.getDescription();
                    categorySelectedValueString = findingGetFinding.getCategoryText();
                    findingProjectNameString = findingGetFinding.getProjectName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // setText runs before setTextWatcher, so the first pass writes model values without
            // passing them back through the inverse listeners. On later passes the watchers are
            // already attached, so writing changed text calls the matching setter with the value
            // that was just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionStringGetDescriptionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.empOneFieldOne, employee1StringGetEmployee1String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.empOneFieldTwo, employee2StringGetEmployee2String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectManager, projectManagerStringGetProjectManagerString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supervisorForemen, supervisorStringGetSupervisorString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtActionRequired, actionRequiredStringGetActionRequiredString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAssignTo, assignedToStringGetAssignedToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, categorySelectedValueString);
            java.lang.String txtDateAndTimeJavaLangStringDateToMmddyyyyhmmaFindingCreatedDate = null;
            // The created date goes through the mmmddyyyyhmma extension to become display text,
            // even when it is null because the finding is missing.
            txtDateAndTimeJavaLangStringDateToMmddyyyyhmmaFindingCreatedDate = com.dalnerio.bahadur.common.extension.Extension_DateKt.mmmddyyyyhmma(findingCreatedDate);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateAndTime, txtDateAndTimeJavaLangStringDateToMmddyyyyhmmaFindingCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, findingDescriptionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInspectionType, inspectionTypeNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, findingProjectNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, findingChecklistTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRiskLavel, riskLevelStringGetRiskLevelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubContractor, findingContractorNameString);
        }
        // Watchers are attached only on a full invalidation. Because each listener reads
        // mViewModel when it fires, it follows later setViewModel calls without being attached
        // again.
        if ((dirtyFlags & 0x2L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.empOneFieldOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, empOneFieldOneandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.empOneFieldTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, empOneFieldTwoandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.projectManager, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, projectManagerandroidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.supervisorForemen, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, supervisorForemenandroidTextAttrChanged);
        }
    }
}
