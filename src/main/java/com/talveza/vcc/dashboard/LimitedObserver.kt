package com.talveza.vcc.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

// Forwards each value to the observer and detaches from the source after the given number of emissions.
class LimitedObserver<T>(
    private val times: Int,
    private val source: LiveData<T>,
    private val observer: (T?) -> Unit
) : Observer<T?> {

    /**
     * Counts every emission, null values included; the value that reaches times is forwarded
     * before removal.
     */
    private val emissionCount = Ref.IntRef()

    override fun onChanged(value: T?) {
        emissionCount.element++
        observer(value)

        // A times of zero or less still forwards the first value before detaching.
        if (emissionCount.element >= times) {
            source.removeObserver(this)
        }
    }
}
