/*
 * Binds the project_activity_baike_pk_classify layout, whose root RelativeLayout holds nine views
 * with ids and no bound expressions. The public constructor maps the tree into a 10-slot array.
 * The private constructor casts slots 1 to 9 to their view types and passes them to the parent in
 * field order, keeping slot 0 as the root. Construction sets the single dirty bit and schedules a
 * pass, and executeBindings only clears that bit. setVariable accepts no named variable.
 */
package com.talvania.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvania.commonui.weiget.SimpleTitleBarLayout;
import com.talvania.main.R;

public class ProjectActivityBaikePkClassifyBindingImpl extends ProjectActivityBaikePkClassifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow view order in the layout after the root: toolBar is 1 and tvReload is 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tvBaseInfo, 2);
        sViewsWithIds.put(R.id.tvOperatingFile, 3);
        sViewsWithIds.put(R.id.tvProjectLeft, 4);
        sViewsWithIds.put(R.id.tvProjectRight, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.ivServer, 7);
        sViewsWithIds.put(R.id.llEmptyUI, 8);
        sViewsWithIds.put(R.id.tvReload, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ProjectActivityBaikePkClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root plus nine id'd views; a new id'd view needs a new map entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProjectActivityBaikePkClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, so slot 7 (ivServer) comes first and slot
        // 1 (toolBar) fourth; each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[6]
            , (SimpleTitleBarLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, the whole-binding bit; any non-zero value keeps
                // hasPendingBindings true.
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
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass just resets the dirty state.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
