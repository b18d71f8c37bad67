/*
 * Builds the concrete binding for R.layout.item_home_konw. A static table gives each view that has
 * an id a slot, mapBindings walks the root to fill an array by those slots, and the constructor
 * passes the slots to the parent's typed fields. A single long, mDirtyFlags, records pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock. The class keeps no binding variables, and a rebind
 * writes nothing to the views.
 */
package com.talvania.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvania.main.R;

public class ItemHomeKonwBindingImpl extends ItemHomeKonwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root CardView, so ids start at 1. For example, ivTag sits in slot
        // 9, and the constructor reads bindings[9] for the ivTag field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProjectPic, 1);
        sViewsWithIds.put(R.id.tvProjectName, 2);
        sViewsWithIds.put(R.id.tvTag, 3);
        sViewsWithIds.put(R.id.llTag, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.tvOperationStandard, 7);
        sViewsWithIds.put(R.id.tvApplyPeople, 8);
        sViewsWithIds.put(R.id.ivTag, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemHomeKonwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the array size: the root in slot 0 plus the nine ids in the table. It
        // must grow if an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeKonwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.talvania.commonui.util.WrapHeightImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The root is stored here because the parent class has no field for it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // view can later be matched back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the flag 0x1 and schedules a rebind.
        // hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with executeBindings clearing the
                // same field on another thread.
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
            // Resetting the flags is the whole rebind. After construction the value goes from 0x1
            // to 0, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
