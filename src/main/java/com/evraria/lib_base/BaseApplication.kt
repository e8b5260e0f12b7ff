/*
 * Stores the running Application in a static field and sets up utilcodex, so code without a
 * Context can reach the application.
 */
package com.evraria.lib_base

import android.app.Application

import com.blankj.utilcode.util.Utils

/**
 * The application class named in the manifest; keeps itself for code that has no Context at hand.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        // utilcodex's own manifest provider is not merged, so it is set up here.
        Utils.init(this)
    }

    companion object {
        /**
         * lateinit, so getApplication throws if it is called before onCreate has run.
         */
        private lateinit var application: Application

        @JvmStatic
        fun getApplication(): Application = application
    }
}
