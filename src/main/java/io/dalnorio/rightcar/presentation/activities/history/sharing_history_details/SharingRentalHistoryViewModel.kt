package io.dalnorio.rightcar.presentation.activities.history.sharing_history_details

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.presentation.base.BaseViewModel

/**
 * Holds only the history-changed flag; it lives as long as the activity's view model scope.
 */
class SharingRentalHistoryViewModel(val repository: Repository) : BaseViewModel() {


    //set when something was changed from the rental history screens;
    //the parent activity is then told about it through the activity result
    private var isUpdateHistoryNeed = false


    fun setIsUpdateHistoryNeed(isUpdateNeed: Boolean){
        isUpdateHistoryNeed = isUpdateNeed
    }

    /**
     * Starts as false, so back navigation reports no change until a fragment sets it.
     */
    fun getIsUpdateHistoryNeedStatus() = isUpdateHistoryNeed

}
