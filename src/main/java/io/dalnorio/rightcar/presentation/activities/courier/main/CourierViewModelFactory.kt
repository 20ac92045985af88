/*
 * Creates a CourierViewModel around the Repository that dependency injection supplies through the
 * @Inject constructor, whenever the base factory asks for a view model.
 */
package io.dalnorio.rightcar.presentation.activities.courier.main

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class CourierViewModelFactory @Inject constructor(
    private val repository: Repository
) : BaseViewModelFactory<CourierViewModel>() {

    override fun getViewModel(): CourierViewModel {
        return CourierViewModel(repository)
    }

}
