/*
 * Concrete binding for the verity form layout, which has no variables. mapBindings fills an
 * 18-slot array with the layout's views using sViewsWithIds. The constructor casts each slot it
 * reads to the field types of its base, tags the root and marks itself dirty. executeBindings only
 * clears that dirty flag, so the binding holds views and binds nothing on a rebind.
 */
package com.talvania.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvania.main.R;

public class ActivityVerityFormLayoutBindingImpl extends ActivityVerityFormLayoutBinding {
    /**
     * Id-to-slot table; the constructor reads exactly these slots plus bindings[0], the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvProject, 2);
        sViewsWithIds.put(R.id.tvCity, 3);
        sViewsWithIds.put(R.id.tvHint, 4);
        sViewsWithIds.put(R.id.cbPrice, 6);
        sViewsWithIds.put(R.id.cbExample, 7);
        sViewsWithIds.put(R.id.cbDiscount, 8);
        sViewsWithIds.put(R.id.cbPopularity, 9);
        sViewsWithIds.put(R.id.cbEnvironment, 10);
        sViewsWithIds.put(R.id.cbAttitude, 12);
        sViewsWithIds.put(R.id.cbResources, 13);
        sViewsWithIds.put(R.id.cbHuanFu, 14);
        sViewsWithIds.put(R.id.cbHaiTi, 15);
        sViewsWithIds.put(R.id.cbOther, 16);
        sViewsWithIds.put(R.id.tvSubmit, 17);
    }

    public ActivityVerityFormLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityVerityFormLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments match the base's alphabetical parameters: cbAttitude is bindings[12],
        // cbHaiTi 15, cbHuanFu 14 and cbOther 16, down to tvSubmit at 17. Reordering either side
        // would swap views without any error, since all the check boxes share one type.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[15]
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[16]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[17]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit; the requestRebind below schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
