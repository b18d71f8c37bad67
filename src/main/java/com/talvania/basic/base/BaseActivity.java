/*
 * mContext is set to the activity before any subclass hook runs, so getLayoutView, init and
 * loadData can all use it. The two getters expose both fields to Kotlin callers as properties.
 */
package com.talvania.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Builds the screen in three steps: getLayoutView gives the content root, then init, then loadData.
 * Work posted to mHandler is dropped when the screen is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @NonNull
    protected Context mContext;
    @NonNull
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    public abstract View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void init(@Nullable Bundle savedInstanceState);

    public abstract void loadData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The content frame is passed as container so the inflater has parent layout parameters; a
        // null result skips setContentView and leaves the content to the subclass.
        View root = getLayoutView(getLayoutInflater(), findViewById(android.R.id.content), savedInstanceState);
        if (root != null) {
            setContentView(root);
        }
        // init runs after the content view is set, so it can find views, and loadData follows once
        // init has prepared state.
        init(savedInstanceState);
        loadData();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so no posted work runs against
        // a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @NonNull
    public Context getMContext() {
        return mContext;
    }

    @NonNull
    public Handler getMHandler() {
        return mHandler;
    }
}
