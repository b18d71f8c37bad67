/*
 * Concrete binding for R.layout.main_fragment_home. Eight ids get slots 1 to 8, mapBindings
 * collects the views from the root into a nine-slot array, and the constructor passes them to the
 * parent's fields while keeping slot 0, the root RelativeLayout, itself. A long of dirty bits,
 * touched only under the instance lock, is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings. A rebind changes no view.
 */
package com.talvania.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvania.main.R;

public class MainFragmentHomeBindingImpl extends MainFragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow registration order, not field order. For example, ivConsult is slot 8, so
        // the constructor's first view argument is bindings[8].
        sViewsWithIds.put(R.id.llTopContent, 1);
        sViewsWithIds.put(R.id.tvFindHospital, 2);
        sViewsWithIds.put(R.id.tvGetPlan, 3);
        sViewsWithIds.put(R.id.tvCheck, 4);
        sViewsWithIds.put(R.id.ivProjectKnow, 5);
        sViewsWithIds.put(R.id.ivVsPrice, 6);
        sViewsWithIds.put(R.id.tvOfferHot, 7);
        sViewsWithIds.put(R.id.ivConsult, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MainFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root plus the eight ids, so adding an id to the table needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the root tag is cleared and stores this binding there, so the root view can
        // be matched back to it.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and requests a rebind. hasPendingBindings is
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole rebind here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
