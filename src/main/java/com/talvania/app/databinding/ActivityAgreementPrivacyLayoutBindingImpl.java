/*
 * Concrete binding for the agreement-privacy layout, which has no variables or expressions. The
 * public constructor walks the view tree once with mapBindings into a 4-slot array, using the
 * slots named in sViewsWithIds. It then hands those slots to the parent's fields. mDirtyFlags
 * records whether a rebind is pending, and executeBindings only clears it because there is nothing
 * to write to the views.
 */
package com.talvania.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvania.app.R;
import com.talvania.commonui.weiget.SimpleTitleBarLayout;

public class ActivityAgreementPrivacyLayoutBindingImpl extends ActivityAgreementPrivacyLayoutBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; tvContent's slot 3 is the highest, which is why mapBindings gets 4.
        sViewsWithIds.put(R.id.stTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 3);
    }

    public ActivityAgreementPrivacyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityAgreementPrivacyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleTitleBarLayout) bindings[1]
            , (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the root's layout tag and stores this binding on the root, so later lookups for
        // that view return this instance.
        setRootTag(root);
        // Marks the binding dirty so the next frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit, because the layout has no variables.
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
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so a change never requests a rebind.
        return false;
    }

    /**
     * Replaced by 0x1 through invalidateAll at the end of construction; any nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
