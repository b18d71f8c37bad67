/*
 * Concrete binding for the agreement dialog, which has no variables or expressions. mapBindings
 * fills a 9-slot array once, and the private constructor passes slots 8, 7, 4, 2 and 5 to the
 * parent's fields. mDirtyFlags only records whether a rebind is pending, and executeBindings
 * clears it without changing any view.
 */
package com.talvania.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvania.app.R;

public class MainDialogAgreementBindingImpl extends MainDialogAgreementBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // btnAgreementAccept at slot 8 is the highest entry, so mapBindings gets 9 slots.
        sViewsWithIds.put(R.id.tvAgreement, 2);
        sViewsWithIds.put(R.id.cbAgreement, 4);
        sViewsWithIds.put(R.id.tvAgreementCheck, 5);
        sViewsWithIds.put(R.id.btnAgreementRefuse, 7);
        sViewsWithIds.put(R.id.btnAgreementAccept, 8);
    }

    public MainDialogAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MainDialogAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Accept comes from slot 8 and refuse from slot 7. Swapping these two lines would wire
        // accept handlers to the refuse button.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (CheckBox) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root once its layout tag has been cleared.
        setRootTag(root);
        // Marks the binding dirty so one rebind runs.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing triggers a rebind.
        return false;
    }

    /**
     * Reset to 0x1 by invalidateAll during construction; nonzero means pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
