/*
 * mContext and mActivity are filled in onAttach and are null before it. The view returned by
 * getLayoutView becomes the fragment's view, and the setup hooks run only once that view exists.
 */
package com.talvania.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** getLayoutView gives the view; init runs once it exists, then loadData. */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected FragmentActivity mActivity;

    public abstract View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void init(@Nullable Bundle savedInstanceState);

    public abstract void loadData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // requireActivity throws if the fragment has no host activity, and onAttach runs while one
        // is attached.
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning null gives the fragment no view, and then onViewCreated, with init and
        // loadData, is not called.
        return getLayoutView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
        loadData();
    }
}
