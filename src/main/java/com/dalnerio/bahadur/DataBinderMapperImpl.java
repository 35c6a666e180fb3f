/*
 * Maps layout resource ids and view tags to binding classes for ten data-bound layouts. A static
 * table turns each layout id into a local index from 1 to 10. getDataBinder switches on that
 * index, checks the root view's tag against the one accepted tag string and builds the matching
 * binding. Layouts outside the table get null. getLayoutId goes the other way, from tag string to
 * layout resource id, and convertBrIdToString turns the ids declared in BR into names; both
 * reverse tables sit in nested holder classes, so each is filled only when first read.
 */
package com.dalnerio.bahadur;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnerio.bahadur.databinding.AccountabilityInputLayoutBindingImpl;
import com.dalnerio.bahadur.databinding.AccountabilityQueDescLayoutBindingImpl;
import com.dalnerio.bahadur.databinding.ActivityAccountabilityFormLayoutBindingImpl;
import com.dalnerio.bahadur.databinding.ActivityNegativeNoteLayoutBindingImpl;
import com.dalnerio.bahadur.databinding.ActivityPositiveNotesLayoutBindingImpl;
import com.dalnerio.bahadur.databinding.ActivityPrePlanningNoteBindingImpl;
import com.dalnerio.bahadur.databinding.AssignedInspectionFragmentBindingImpl;
import com.dalnerio.bahadur.databinding.AssignedInspectionViewBindingImpl;
import com.dalnerio.bahadur.databinding.RecognitionFormBindingImpl;
import com.dalnerio.bahadur.databinding.RecognitionInputLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
     * means the layout is not handled here.
     */
    private static final int LAYOUT_ACCOUNTABILITYINPUTLAYOUT = 1;
    private static final int LAYOUT_ACCOUNTABILITYQUEDESCLAYOUT = 2;
    private static final int LAYOUT_ACTIVITYACCOUNTABILITYFORMLAYOUT = 3;
    private static final int LAYOUT_ACTIVITYNEGATIVENOTELAYOUT = 4;
    private static final int LAYOUT_ACTIVITYPOSITIVENOTESLAYOUT = 5;
    private static final int LAYOUT_ACTIVITYPREPLANNINGNOTE = 6;
    private static final int LAYOUT_ASSIGNEDINSPECTIONFRAGMENT = 7;
    private static final int LAYOUT_ASSIGNEDINSPECTIONVIEW = 8;
    private static final int LAYOUT_RECOGNITIONFORM = 9;
    private static final int LAYOUT_RECOGNITIONINPUTLAYOUT = 10;
    /**
     * Keyed by layout resource id, valued by the local index above; capacity 10 matches the ten
     * entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // Each put pairs a layout with the constant its switch case tests. Adding a layout needs a
        // new constant, an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accountability_input_layout, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accountability_que_desc_layout, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accountability_form_layout, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_negative_note_layout, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_positive_notes_layout, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_planning_note, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assigned_inspection_fragment, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assigned_inspection_view, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recognition_form, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recognition_input_layout, 10);
    }

    /**
     * Builds the binding for a single-root layout. The layout id picks the case, but the view's
     * tag must also name that same layout before a binding is created.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A layout id missing from the table gives 0, which skips straight to returning null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked, so it is an error rather
            // than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACCOUNTABILITYINPUTLAYOUT /* 1 */:
                    // Only the exact string ending in _0 is accepted. It is compared with equals,
                    // so a non-String tag also fails and falls to the throw below.
                    if ("layout/accountability_input_layout_0".equals(tag)) {
                        return new AccountabilityInputLayoutBindingImpl(dataBindingComponent, view);
                    }
                    // Reached when the layout id is known but the tag differs. For example, a view
                    // tagged "layout/recognition_form_0" passed with the accountability input
                    // layout id ends here.
                    throw new IllegalArgumentException("The tag for accountability_input_layout is invalid. Received: " + tag);
                case LAYOUT_ACCOUNTABILITYQUEDESCLAYOUT /* 2 */:
                    if ("layout/accountability_que_desc_layout_0".equals(tag)) {
                        return new AccountabilityQueDescLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for accountability_que_desc_layout is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYACCOUNTABILITYFORMLAYOUT /* 3 */:
                    if ("layout/activity_accountability_form_layout_0".equals(tag)) {
                        return new ActivityAccountabilityFormLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_accountability_form_layout is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYNEGATIVENOTELAYOUT /* 4 */:
                    if ("layout/activity_negative_note_layout_0".equals(tag)) {
                        return new ActivityNegativeNoteLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_negative_note_layout is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYPOSITIVENOTESLAYOUT /* 5 */:
                    if ("layout/activity_positive_notes_layout_0".equals(tag)) {
                        return new ActivityPositiveNotesLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_positive_notes_layout is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYPREPLANNINGNOTE /* 6 */:
                    if ("layout/activity_pre_planning_note_0".equals(tag)) {
                        return new ActivityPrePlanningNoteBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pre_planning_note is invalid. Received: " + tag);
                case LAYOUT_ASSIGNEDINSPECTIONFRAGMENT /* 7 */:
                    if ("layout/assigned_inspection_fragment_0".equals(tag)) {
                        return new AssignedInspectionFragmentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for assigned_inspection_fragment is invalid. Received: " + tag);
                case LAYOUT_ASSIGNEDINSPECTIONVIEW /* 8 */:
                    if ("layout/assigned_inspection_view_0".equals(tag)) {
                        return new AssignedInspectionViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for assigned_inspection_view is invalid. Received: " + tag);
                case LAYOUT_RECOGNITIONFORM /* 9 */:
                    if ("layout/recognition_form_0".equals(tag)) {
                        return new RecognitionFormBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recognition_form is invalid. Received: " + tag);
                case LAYOUT_RECOGNITIONINPUTLAYOUT /* 10 */:
                    if ("layout/recognition_input_layout_0".equals(tag)) {
                        return new RecognitionInputLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recognition_input_layout is invalid. Received: " + tag);
                // Only reachable if the table held an index without a matching case.
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Multi-root variant with no cases, so it never builds a binding. It throws only when the
     * array is non-empty, the layout is known and the first view has no tag; a null or empty array
     * returns null unchecked.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Returns the layout resource id itself, not the local index used in getDataBinder.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // Null and unknown tags both return 0. For example, "layout/recognition_form_1" is not a
        // key and gives 0, while "layout/recognition_form_0" gives R.layout.recognition_form.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        int localizedLayoutId = tmpVal.intValue();
        return localizedLayoutId;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so 1 yields "inspection" and 3 yields
        // null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the base adapters mapper as the only dependency, creating a new instance and list on
     * each call.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class. Its table is built the first time convertBrIdToString reads sKeys, not when
     * the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(3);

        private InnerBrLookup() {
        }

        static {
            // Keys and names must stay in step with the constants in BR, which use the same three
            // numbers.
            sKeys.put(0, "_all");
            sKeys.put(1, "inspection");
            sKeys.put(2, "viewModel");
        }
    }

    /**
     * Holder for getLayoutId. Its keys are the same tag strings getDataBinder compares against,
     * and its values are layout resource ids.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Initial capacity 10 rounds up to a 16-slot table with a resize threshold of 12, so the
         * ten entries fit without resizing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(10);

        private InnerLayoutIdLookup() {
        }

        static {
            sKeys.put("layout/accountability_input_layout_0", Integer.valueOf(R.layout.accountability_input_layout));
            sKeys.put("layout/accountability_que_desc_layout_0", Integer.valueOf(R.layout.accountability_que_desc_layout));
            sKeys.put("layout/activity_accountability_form_layout_0", Integer.valueOf(R.layout.activity_accountability_form_layout));
            sKeys.put("layout/activity_negative_note_layout_0", Integer.valueOf(R.layout.activity_negative_note_layout));
            sKeys.put("layout/activity_positive_notes_layout_0", Integer.valueOf(R.layout.activity_positive_notes_layout));
            sKeys.put("layout/activity_pre_planning_note_0", Integer.valueOf(R.layout.activity_pre_planning_note));
            sKeys.put("layout/assigned_inspection_fragment_0", Integer.valueOf(R.layout.assigned_inspection_fragment));
            sKeys.put("layout/assigned_inspection_view_0", Integer.valueOf(R.layout.assigned_inspection_view));
            sKeys.put("layout/recognition_form_0", Integer.valueOf(R.layout.recognition_form));
            sKeys.put("layout/recognition_input_layout_0", Integer.valueOf(R.layout.recognition_input_layout));
        }
    }
}
