/*
 * Supplies view models to a ViewModelProvider by taking one from the subclass's getViewModel and
 * returning it only when the requested class can hold it.
 */
package io.dalnorio.rightcar.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
abstract class BaseViewModelFactory<TYPE : ViewModel> : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val viewModel = getViewModel()

        // The cast below is unchecked, so this test is what stops an unrelated class from being
        // returned as T.
        if (modelClass.isAssignableFrom(viewModel::class.java).not()) {

            throw IllegalArgumentException("Unknown ViewModel class")
        }

        return viewModel as T
    }

    protected abstract fun getViewModel(): TYPE
}
