/*
 * Turns the process's start and stop into FOREGROUND or BACKGROUND. The state is kept both as a
 * plain field for synchronous reads and as LiveData for observers, and appState stays null until
 * the first onStart.
 */
package com.talveza.vcc

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Follows the process lifecycle (registered with ProcessLifecycleOwner by JCHApplication) and
 * keeps whether the app is in the foreground.
 */
class ApplicationLifecycleObserver private constructor() : DefaultLifecycleObserver {

    private val appStateLivedata = MutableLiveData<APP_STATE>()

    val currentAppStateLivedata: LiveData<APP_STATE>
        get() = appStateLivedata

    var appState: APP_STATE? = null
        private set

    override fun onStart(owner: LifecycleOwner) {
        changeState(APP_STATE.FOREGROUND)
    }

    override fun onStop(owner: LifecycleOwner) {
        changeState(APP_STATE.BACKGROUND)
    }

    private fun changeState(state: APP_STATE) {
        appState = state
        // setValue must run on the main thread, which is where lifecycle callbacks arrive.
        appStateLivedata.value = state
    }

    companion object {
        /**
         * lazy builds the one instance on first getInstance(). The JvmName keeps the property's
         * getter from clashing with getInstance() on the JVM.
         */
        @get:JvmName("instanceOf") private val instance: ApplicationLifecycleObserver by lazy { ApplicationLifecycleObserver() }

        fun getInstance(): ApplicationLifecycleObserver = instance
    }
}
