package com.talvania.basic.adapter.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** A row holder bound to its layout's binding; rows without a binding layout get null. */
public class DataBindingViewHolder extends BaseViewHolder {
    public final ViewDataBinding dataBinding;

    public DataBindingViewHolder(View view) {
        super(view);
        ViewDataBinding binding = null;
        if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
            binding = DataBindingUtil.bind(view);
        }
        dataBinding = binding;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getDataBinding() {
        return (T) dataBinding;
    }

    /** The row's position in the data, not counting header rows. */
    public int getBindingAdapterPositionExcludeHeader() {
        int position = getBindingAdapterPosition();
        if (getBindingAdapter() instanceof BaseQuickAdapter) {
            position -= ((BaseQuickAdapter<?, ?>) getBindingAdapter()).getHeaderLayoutCount();
        }
        return position;
    }
}
