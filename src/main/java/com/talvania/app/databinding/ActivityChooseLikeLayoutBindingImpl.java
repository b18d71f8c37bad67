/*
 * Concrete binding for the choose-like layout. It has no variables, so its only jobs are finding
 * views and tracking a dirty flag. mapBindings walks the tree once into a 34-slot array using the
 * slots named in sViewsWithIds. The private constructor casts those slots into the parent's twenty
 * fields. invalidateAll and executeBindings set and clear mDirtyFlags without touching any view.
 */
package com.talvania.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvania.app.R;

public class ActivityChooseLikeLayoutBindingImpl extends ActivityChooseLikeLayoutBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, and
        // tvSubmit at 33 is the highest slot.
        sViewsWithIds.put(R.id.ivPass, 1);
        sViewsWithIds.put(R.id.ivLike1, 5);
        sViewsWithIds.put(R.id.cbLike1, 6);
        sViewsWithIds.put(R.id.ivLike2, 8);
        sViewsWithIds.put(R.id.cbLike2, 9);
        sViewsWithIds.put(R.id.ivLike3, 11);
        sViewsWithIds.put(R.id.cbLike3, 12);
        sViewsWithIds.put(R.id.ivLike4, 15);
        sViewsWithIds.put(R.id.cbLike4, 16);
        sViewsWithIds.put(R.id.ivLike5, 18);
        sViewsWithIds.put(R.id.cbLike5, 19);
        sViewsWithIds.put(R.id.ivLike6, 21);
        sViewsWithIds.put(R.id.cbLike6, 22);
        sViewsWithIds.put(R.id.ivLike7, 25);
        sViewsWithIds.put(R.id.cbLike7, 26);
        sViewsWithIds.put(R.id.ivLike8, 28);
        sViewsWithIds.put(R.id.cbLike8, 29);
        sViewsWithIds.put(R.id.ivLike9, 31);
        sViewsWithIds.put(R.id.cbLike9, 32);
        sViewsWithIds.put(R.id.tvSubmit, 33);
    }

    public ActivityChooseLikeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the highest slot, tvSubmit at 33, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private ActivityChooseLikeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Checkboxes 1 to 9 come from slots 6, 9,
        // 12, 16, 19, 22, 26, 29 and 32, and images 1 to 9 from slots 5, 8, 11, 15, 18, 21, 25, 28
        // and 31. ivPass comes from slot 1 and tvSubmit from slot 33.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[16]
            , (CheckBox) bindings[19]
            , (CheckBox) bindings[22]
            , (CheckBox) bindings[26]
            , (CheckBox) bindings[29]
            , (CheckBox) bindings[32]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (ImageView) bindings[21]
            , (ImageView) bindings[25]
            , (ImageView) bindings[28]
            , (ImageView) bindings[31]
            , (ImageView) bindings[1]
            , (TextView) bindings[33]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Called after the root's layout tag is cleared, so the root now maps to this binding.
        setRootTag(root);
        // Schedules the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit means "everything dirty", since the layout has no variables.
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
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }

    /**
     * Overwritten with 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
