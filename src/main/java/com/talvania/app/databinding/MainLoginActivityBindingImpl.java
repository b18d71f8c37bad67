/*
 * Builds the login screen binding from an inflated tree. mapBindings fills a fifteen-slot array,
 * the private constructor casts eleven slots to their widget types and passes them to the parent,
 * and then the binding is marked dirty. With no variables or observed fields, executeBindings has
 * nothing to evaluate and only clears the dirty flags.
 */
package com.talvania.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talvania.app.R;

public class MainLoginActivityBindingImpl extends MainLoginActivityBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the casts in the constructor; for example, cbAgreement goes
        // to slot 10, which becomes the CheckBox argument.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.edtProjectInput, 3);
        sViewsWithIds.put(R.id.tvChooseCity, 4);
        sViewsWithIds.put(R.id.edtPhoneInput, 5);
        sViewsWithIds.put(R.id.edtMsgCodeInput, 7);
        sViewsWithIds.put(R.id.tvGetMsgCode, 8);
        sViewsWithIds.put(R.id.cbAgreement, 10);
        sViewsWithIds.put(R.id.tvUserProtocol, 11);
        sViewsWithIds.put(R.id.tvUserPrivacy, 12);
        sViewsWithIds.put(R.id.tvLogin, 13);
        sViewsWithIds.put(R.id.tvOneKeyLogin, 14);
    }

    public MainLoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one more than the highest slot used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private MainLoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[10]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0 is the root LinearLayout; its tag is cleared, and setRootTag records this binding
        // on the root view.
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is enough to end the pending state
            // that invalidateAll set.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
