/*
 * Skips setting or posting a LiveData value that equals the current one.
 */
package io.dalnorio.rightcar.extensions

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.setValueIfDiff(newValue: T){
    if (value != newValue) value = newValue
}

fun <T> MutableLiveData<T>.postValueIfDiff(newValue: T?){
    if (value != newValue) postValue(newValue)
}
