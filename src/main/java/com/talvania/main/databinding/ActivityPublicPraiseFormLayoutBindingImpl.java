/*
 * Concrete binding for the public praise form layout, which has no variables. mapBindings fills a
 * nine-slot array from sViewsWithIds. The constructor casts those slots to the base class's check
 * boxes and text views and marks itself dirty. executeBindings has nothing to bind and just clears
 * that flag.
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

public class ActivityPublicPraiseFormLayoutBindingImpl extends ActivityPublicPraiseFormLayoutBinding {
    /**
     * Slot numbers for each view id; bindings[0] is the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvProject, 2);
        sViewsWithIds.put(R.id.tvCity, 3);
        sViewsWithIds.put(R.id.tvHint, 4);
        sViewsWithIds.put(R.id.cbPrice, 6);
        sViewsWithIds.put(R.id.cbExample, 7);
        sViewsWithIds.put(R.id.tvSubmit, 8);
    }

    public ActivityPublicPraiseFormLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityPublicPraiseFormLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order: cbExample is bindings[7] and cbPrice
        // bindings[6], then come tvCity 3, tvHint 4, tvProject 2 and tvSubmit 8.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks a pending rebind; hasPendingBindings reports it until executeBindings
            // resets it.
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
        // No variables exist on this layout, so each id is refused.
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
