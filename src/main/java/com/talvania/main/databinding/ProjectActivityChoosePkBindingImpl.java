/*
 * Concrete binding for the choose-PK activity layout: the constructor collects the layout's views
 * into an array and passes the four id-mapped ones to the parent's fields. The layout has no
 * variables and no observed fields, so a rebind only clears the dirty flag and writes nothing to
 * the views.
 */
package com.talvania.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvania.main.R;

public class ProjectActivityChoosePkBindingImpl extends ProjectActivityChoosePkBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the array mapBindings fills; R.id.rv lands in slot 3, which
        // the private constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tvStartPK, 4);
        sViewsWithIds.put(R.id.llEmptyUI, 5);
        sViewsWithIds.put(R.id.tvEmptyHint, 6);
    }

    public ProjectActivityChoosePkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the array mapBindings allocates; slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProjectActivityChoosePkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, where DataBindingUtil lookups find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this binding uses; hasPendingBindings stays true from here
            // until executeBindings clears it.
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

    /**
     * Java runs this initializer as soon as super returns, before the constructor body calls
     * invalidateAll, which then narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
