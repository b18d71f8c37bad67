/*
 * Concrete binding for R.layout.main_activity_index. A static table maps seven ids to slots 1 to
 * 7, mapBindings fills an eight-slot array from the root, and the constructor hands those slots to
 * the parent's fields while keeping slot 0, the root FrameLayout, itself. setVariable routes the
 * BR.tabVm id to setTabVm. A long of dirty bits, guarded by the instance lock, tracks whether a
 * rebind is pending, and executeBindings only clears it.
 */
package com.talvania.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvania.main.BR;
import com.talvania.main.R;

public class MainActivityIndexBindingImpl extends MainActivityIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registration order sets the slots: tabHome gets 3 and tabConsult gets 4. So the
        // constructor passes bindings[4] for tabConsult, which is the earlier parameter.
        sViewsWithIds.put(R.id.mainFlContent, 1);
        sViewsWithIds.put(R.id.mainMagicIndicator, 2);
        sViewsWithIds.put(R.id.tabHome, 3);
        sViewsWithIds.put(R.id.tabConsult, 4);
        sViewsWithIds.put(R.id.tabSearch, 5);
        sViewsWithIds.put(R.id.tabOffer, 6);
        sViewsWithIds.put(R.id.tabMine, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MainActivityIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root in slot 0 and the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainActivityIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talvania.basic.widget.IndexFrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.talvania.commonui.weiget.ItemTabView) bindings[4]
            , (com.talvania.commonui.weiget.ItemTabView) bindings[3]
            , (com.talvania.commonui.weiget.ItemTabView) bindings[7]
            , (com.talvania.commonui.weiget.ItemTabView) bindings[6]
            , (com.talvania.commonui.weiget.ItemTabView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the mapping comment at the end of the class, 0x2 is the tabVm bit. Any
                // non-zero value makes hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only BR.tabVm is accepted, and the cast throws ClassCastException for a non-null value
        // that is not an IndexTabViewModel. For any other id the method stores nothing and returns
        // false.
        if (BR.tabVm == variableId) {
            setTabVm((com.talvania.main.index.vm.IndexTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabVm(@Nullable com.talvania.main.index.vm.IndexTabViewModel TabVm) {
        // Only stores the reference, which getTabVm then returns.
        this.mTabVm = TabVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): tabVm
    flag mapping end*/
}
