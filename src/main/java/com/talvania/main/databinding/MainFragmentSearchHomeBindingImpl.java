/*
 * Binds the main_fragment_search_home layout and drives the visibility of a LinearLayout and the
 * flowHistory TagFlowLayout from the showHistory Boolean. setShowHistory stores the value, sets
 * dirty bit 0x1 and schedules a pass, while invalidateAll sets bit 0x2. executeBindings takes a
 * snapshot of the flags and clears them under the lock. If either bit is set, it applies VISIBLE
 * or GONE to both views, counting null as false.
 */
package com.talvania.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvania.commonui.weiget.flowlayout.TagFlowLayout;
import com.talvania.main.BR;
import com.talvania.main.R;

public class MainFragmentSearchHomeBindingImpl extends MainFragmentSearchHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only three views are placed by id; slots 1 and 2, a LinearLayout and flowHistory, are
        // absent here and take their slots from tags in the layout itself.
        sViewsWithIds.put(R.id.btnDel, 3);
        sViewsWithIds.put(R.id.flowHot, 4);
        sViewsWithIds.put(R.id.ivConsult, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public MainFragmentSearchHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root, the two tag-mapped views and the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainFragmentSearchHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TagFlowLayout) bindings[2]
            , (TagFlowLayout) bindings[4]
            , (ImageView) bindings[5]
            );
        // flowHistory was found by its tag, so the tag is cleared after mapping, as for the two
        // containers below.
        this.flowHistory.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-binding bit; it alone is enough to pass the 0x3L test
                // in executeBindings.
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
        // Only showHistory is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (BR.showHistory == variableId) {
            setShowHistory((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowHistory(@Nullable Boolean ShowHistory) {
        // The value is stored before the dirty bit is set, so any pass that sees the bit also sees
        // the new value.
        this.mShowHistory = ShowHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that showHistory changed, using its BR id.
        notifyPropertyChanged(BR.showHistory);
        // Schedules executeBindings rather than updating the views synchronously.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing the flags under the lock means a setter called during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showHistory = mShowHistory;
        int showHistoryViewVISIBLEViewGONE = 0;

        // 0x3L combines the showHistory bit and the whole-binding bit, so either one recomputes
        // the visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            // read showHistory, null counts as false
            boolean showHistoryJavaLangBooleanFalse = false;
            // safeUnbox turns null into false; for example, null gives GONE, Boolean.TRUE gives
            // VISIBLE and Boolean.FALSE gives GONE.
            showHistoryJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showHistory);
            if((dirtyFlags & 0x3L) != 0) {
                if(showHistoryJavaLangBooleanFalse) {
                        // Bits 0x8 and 0x4 record which branch of the ternary was taken, per the
                        // flag mapping below; they are set on the local copy only.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read showHistory ? View.VISIBLE : View.GONE
            showHistoryViewVISIBLEViewGONE = ((showHistoryJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views always receive the same value, so the history row and its container show
            // or hide together.
            this.flowHistory.setVisibility(showHistoryViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(showHistoryViewVISIBLEViewGONE);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showHistory
        flag 1 (0x2L): null
        flag 2 (0x4L): showHistory ? View.VISIBLE : View.GONE
        flag 3 (0x8L): showHistory ? View.VISIBLE : View.GONE
    flag mapping end*/
}
