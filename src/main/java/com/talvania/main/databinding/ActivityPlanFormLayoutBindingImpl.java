/*
 * Concrete binding for the plan form layout, which has no variables. It finds the views with ids
 * once, hands them to its base class and keeps only a dirty flag. mapBindings walks the root into
 * an 18-slot array using sViewsWithIds. The constructor casts each slot to its view type, and
 * invalidateAll then marks the binding dirty and asks for a rebind. executeBindings has nothing to
 * bind and only clears the flag.
 */
package com.talvania.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvania.main.R;

public class ActivityPlanFormLayoutBindingImpl extends ActivityPlanFormLayoutBinding {
    /**
     * Maps each view id to its slot in the bindings array; bindings[0] is the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvProject, 2);
        sViewsWithIds.put(R.id.tvCity, 3);
        sViewsWithIds.put(R.id.tvStyle, 4);
        sViewsWithIds.put(R.id.tvHint, 5);
        sViewsWithIds.put(R.id.cbPrice, 7);
        sViewsWithIds.put(R.id.cbExample, 8);
        sViewsWithIds.put(R.id.cbDiscount, 9);
        sViewsWithIds.put(R.id.cbPopularity, 10);
        sViewsWithIds.put(R.id.cbEnvironment, 12);
        sViewsWithIds.put(R.id.cbAttitude, 13);
        sViewsWithIds.put(R.id.cbResources, 14);
        sViewsWithIds.put(R.id.cbOther, 15);
        sViewsWithIds.put(R.id.edtDesc, 16);
        sViewsWithIds.put(R.id.tvSubmit, 17);
    }

    public ActivityPlanFormLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot used, 17 for tvSubmit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityPlanFormLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: bindings[13] is the view with id cbAttitude, bindings[16]
        // the EditText edtDesc and bindings[17] tvSubmit. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[13]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[15]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[14]
            , (EditText) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[17]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables; requestRebind schedules
            // executeBindings, which clears it.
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
        // The layout declares no variables, so every id is refused.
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
