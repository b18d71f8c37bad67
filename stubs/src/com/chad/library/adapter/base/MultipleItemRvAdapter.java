// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): one adapter whose
// rows are laid out and bound by a provider per view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {
    public static class ProviderDelegate {
        final SparseArray<BaseItemProvider> providers = new SparseArray<>();

        public void registerProvider(BaseItemProvider provider) {
            providers.put(provider.viewType(), provider);
        }
    }

    protected ProviderDelegate mProviderDelegate;

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mProviderDelegate.providers.get(viewType).layout();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(@NonNull V helper, T item) {
        BaseItemProvider provider = mProviderDelegate.providers.get(helper.getItemViewType());
        if (provider != null) {
            // The position passed here is the binding adapter position, not the library's layout
            // position less the header count, and no provider click or long-click is bound here,
            // unlike the library.
            provider.convert(helper, item, helper.getBindingAdapterPosition());
        }
    }
}
