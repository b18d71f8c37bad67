package com.talvania.basic;

import android.app.Application;

import com.talvania.basic.helper.IInitLib;

/**
 * Holds the application instance for code without a context. The subclass supplies the library
 * initialiser: initBasic() runs at process start, init() only once the user has consented.
 */
public abstract class LibApplication extends Application {
    public static LibApplication context;

    private IInitLib initLib;

    public static LibApplication getContext() {
        return context;
    }

    protected abstract IInitLib createInitLib();

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        initLib = createInitLib();
        initLib.initBasic();
    }

    /** Runs the third-party initialisation that needs the user's consent. */
    public void init() {
        initLib.init();
    }
}
