/*
 * Binds a layout whose root is a LinearLayout holding ten views with ids, among them four
 * MebSettingItemView rows, an avatar CircleImageView and two TextViews. The public constructor has
 * mapBindings walk the inflated tree into an 11-slot array, and the private constructor passes ten
 * slots to the parent and keeps slot 0 as the root. Construction ends by marking all data dirty,
 * so one binding pass is scheduled. The user and headUri setters only store their values, and
 * executeBindings writes nothing to any view; it just clears the dirty bits.
 */
package com.talvania.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvania.common.bean.user.UserBean;
import com.talvania.commonui.weiget.CircleImageView;
import com.talvania.commonui.weiget.MebSettingItemView;
import com.talvania.main.BR;
import com.talvania.main.R;

public class MainFragmentMineBindingImpl extends MainFragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so
     * numbering starts at 1 and the highest slot is 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.imageview_w, 2);
        sViewsWithIds.put(R.id.view_bottom, 3);
        sViewsWithIds.put(R.id.imageview_avatar, 4);
        sViewsWithIds.put(R.id.textview_name, 5);
        sViewsWithIds.put(R.id.textview_Login, 6);
        sViewsWithIds.put(R.id.MebSettingItemView_Collection, 7);
        sViewsWithIds.put(R.id.MebSettingItemView_Online_Inquiry, 8);
        sViewsWithIds.put(R.id.MebSettingItemView_Phone_Inquiry, 9);
        sViewsWithIds.put(R.id.MebSettingItemView_Setting, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MainFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root plus ten id'd views, and it must stay larger than the highest
        // slot in sViewsWithIds or mapBindings cannot place that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says there are no observed local fields, which matches onFieldChange always
        // returning false; each cast must fit the view type found at that slot.
        super(bindingComponent, root, 0
            , (MebSettingItemView) bindings[7]
            , (MebSettingItemView) bindings[8]
            , (MebSettingItemView) bindings[9]
            , (MebSettingItemView) bindings[10]
            , (CircleImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped into the array.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2 in the mapping below, the whole-binding bit; any non-zero value
                // makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // Schedules a later call to executeBindings rather than running it now.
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
        // Dispatches on the BR id, so a caller holding only the id and an Object can set either
        // variable; an unknown id returns false.
        if (BR.user == variableId) {
            setUser((UserBean) variable);
        }
        else if (BR.headUri == variableId) {
            setHeadUri((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setUser(@Nullable UserBean User) {
        this.mUser = User;
    }
    @Override
    public void setHeadUri(@Nullable String HeadUri) {
        this.mHeadUri = HeadUri;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every dirty bit under the same lock that invalidateAll uses; no view is
            // updated from user or headUri.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): headUri
        flag 2 (0x4L): null
    flag mapping end*/
}
