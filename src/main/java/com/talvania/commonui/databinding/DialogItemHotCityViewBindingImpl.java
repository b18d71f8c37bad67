/*
 * Concrete binding for the hot-city item: setAreaEntry stores the entity, raises the dirty bit and
 * asks for a rebind, and executeBindings later clears the bits and shows the entity's name, or
 * nothing for a null entity. A single bit, 0x1, covers the one variable, so no per-field checks
 * are needed.
 */
package com.talvania.commonui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvania.common.bean.area.AreaEntity;
import com.talvania.commonui.BR;
import com.talvania.commonui.R;

public class DialogItemHotCityViewBindingImpl extends DialogItemHotCityViewBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tvName lands in slot 1 of the two-slot array that mapBindings fills; slot 0 holds the
        // FrameLayout root.
        sViewsWithIds.put(R.id.tvName, 1);
    }

    public DialogItemHotCityViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogItemHotCityViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to just the variable's bit, so the next pass rewrites the text.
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
        // Layout variables set by id reach setAreaEntry here; the cast assumes an AreaEntity or
        // null.
        if (BR.areaEntry == variableId) {
            setAreaEntry((AreaEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAreaEntry(@Nullable AreaEntity areaEntry) {
        this.mAreaEntry = areaEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.areaEntry);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A null entity and a null name both leave the text null.
        this.tvName.setText(mAreaEntry == null ? null : mAreaEntry.getName());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
