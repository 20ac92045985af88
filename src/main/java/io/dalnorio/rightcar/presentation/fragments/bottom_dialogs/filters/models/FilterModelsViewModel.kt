/*
 * Holds the model selection for a filter dialog. putCompaniesResponse turns a companies response
 * into a list of items, pre-selects them from the saved constructor filter in the repository, and
 * publishes the list through filterModelsListLiveData. Item clicks and the select-all toggle
 * replace that list with edited copies, and filterState works out all, part or none from each new
 * list. saveFilters writes the selection back and then signals dismissal, and a null response also
 * signals dismissal. Model info lookups use the response stored by putCompaniesResponse, so that
 * call comes first.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import io.dalnorio.rightcar.data.repositories.MapButtonsStateRepository
import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.filters.FilterUtils
import kotlinx.coroutines.flow.first

class FilterModelsViewModel(
    private val mapButtonsStateRepository: MapButtonsStateRepository
) : BaseViewModel() {

    private var companiesResponse: CompaniesResponse? = null

    val filterModelsListLiveData: MutableLiveData<List<FilterModelItem>> = MutableLiveData()

    private val _dismissListener: MutableLiveData<Boolean> = MutableLiveData()
    val dismissListener: LiveData<Boolean> get() = _dismissListener

    /**
     * Recomputed on each list emission. An empty list gives UNSELECTED_ALL, since nothing is
     * selected. For example, three items with two selected give SELECTED_PART.
     */
    val filterState: LiveData<FilterModelsSelectorState> =
        Transformations.map(filterModelsListLiveData) {
            val selected = (it.filter { item -> item.isSelected })
            if (selected.isEmpty()) {
                return@map FilterModelsSelectorState.UNSELECTED_ALL
            } else {
                if (selected.size != it.size) {
                    return@map FilterModelsSelectorState.SELECTED_PART
                } else {
                    return@map FilterModelsSelectorState.SELECTED_ALL
                }
            }
        }

    private val _modelInfoShowEvent: SingleLiveEvent<ModelShowedInfo> = SingleLiveEvent()
    val modelInfoShowEvent: SingleLiveEvent<ModelShowedInfo> get() = _modelInfoShowEvent

    fun putCompaniesResponse(companiesResponse: CompaniesResponse?) {
        if (companiesResponse == null) {
            CrashlyticsUtils.sendThrowableNonFatal("putCompaniesResponse companiesResponse = null")
            _dismissListener.postValue(true)
            return
        }

        initValues(companiesResponse)
    }

    /**
     * Only a fully selected list is cleared, while a partial or empty selection becomes fully
     * selected. This reads filterState.value, which Transformations.map keeps current only while
     * filterState has an active observer.
     */
    fun manageFilterCheckboxForModels() {
        when (filterState.value) {
            FilterModelsSelectorState.SELECTED_ALL -> {
                resetAllCheckBoxes()
            }
            FilterModelsSelectorState.SELECTED_PART -> {
                selectAllCheckBoxes()
            }
            FilterModelsSelectorState.UNSELECTED_ALL -> {
                selectAllCheckBoxes()
            }

            // Happens before any list has been posted, or while filterState is unobserved.
            null -> {
                CrashlyticsUtils.sendThrowableNonFatal("manageFilterCheckboxForModels filterState.value is null")
            }
        }
    }

    /**
     * Matches by modelName, so every item with that name takes the new state. Nothing happens
     * while the list is null or empty.
     */
    fun handlerForItemClicked(item: FilterModelItem, isSelected: Boolean) {
        val list = filterModelsListLiveData.value?.toList()
        if (!list.isNullOrEmpty()) {
            val result = list.map {
                return@map if (it.modelName == item.modelName) {
                    it.copy(isSelected = isSelected)
                } else {
                    it
                }
            }
            // postValue delivers on the main thread later, so a second call made before that
            // delivery still reads the old list.
            filterModelsListLiveData.postValue(result)
        }
    }

    fun handleOnModelInfoClickListener(item: FilterModelItem) {
        // Finds the first model with this name in the stored response. A null response or no match
        // shows nothing.
        val info: Model? = FilterUtils.getFirstModelInfoFromCompaniesByModelName(companiesResponse?.companiesInfo, item.modelName)

        if (info != null) {
            val modelInfoForShow = ModelShowedInfo(
                info.name, info.description, info.mediaContent, info.parameters
            )
            // Skips posting when the event already holds an equal info.
            if (_modelInfoShowEvent.value != modelInfoForShow) {
                _modelInfoShowEvent.postValue(modelInfoForShow)
            }
        }
    }

    private fun initValues(companiesResponse: CompaniesResponse) {
        this.companiesResponse = companiesResponse
        var filtersList = returnModelsFromCompanies(companiesResponse)

        // Items whose names are stored in the saved filter become selected
        getCurrentFilterModelNames { previewFilterModelNames ->
            if (previewFilterModelNames.isNotEmpty() && filtersList.isNotEmpty()) {
                // The saved names come as one string that FilterUtils splits. Each item is
                // selected only if its name is in that result, and every other item is deselected.
                // With no saved names, items keep the selection FilterUtils gave them.
                val splitPreviewFilterModelNames =
                    FilterUtils.getSplitPreviewFilterModelNames(previewFilterModelNames)
                filtersList = filtersList.map { item ->
                    item.copy(isSelected = splitPreviewFilterModelNames.contains(item.modelName))
                }
            }
            // Runs inside the coroutine, so the list appears only after the first saved filter
            // value has been read.
            filterModelsListLiveData.postValue(filtersList)
        }
    }

    private fun returnModelsFromCompanies(data: CompaniesResponse): List<FilterModelItem> {
        return FilterUtils.getModelsListWithIdsForAdapter(data.companiesInfo)
    }

    fun saveFilters() {
        // The write finishes before dismissal is posted.
        launchAtViewModelScope {
            // The finally block posts dismissal even when the write throws.
            try {
                saveFiltersToPrefs()
            } finally {
                _dismissListener.postValue(true)
            }
        }
    }

    fun clearDismissListener() {
        // Uses setValue, so this must be called on the main thread.
        _dismissListener.value = false
    }

    fun clearModelInfoShowEvent() {
        _modelInfoShowEvent.call()
    }

    private fun resetAllCheckBoxes() {
        val list = filterModelsListLiveData.value?.toList()
        if (!list.isNullOrEmpty()) {
            val result = list.map {
                return@map it.copy(isSelected = false)
            }
            filterModelsListLiveData.postValue(result)
        }
    }

    private fun selectAllCheckBoxes() {
        val list = filterModelsListLiveData.value?.toList()
        if (!list.isNullOrEmpty()) {
            val result = list.map {
                return@map it.copy(isSelected = true)
            }
            filterModelsListLiveData.postValue(result)
        }
    }

    /**
     * A partial selection writes the selected names and ids, and a full selection clears the saved
     * filter. An empty selection or a null list writes nothing, which leaves any earlier filter in
     * place.
     */
    private suspend fun saveFiltersToPrefs() {
        val filteredList = filterModelsListLiveData.value?.filter { item ->
            item.isSelected
        }

        if (!filteredList.isNullOrEmpty()) {
            if (filteredList.size < filterModelsListLiveData.value!!.size) {
                putCurrentFilterModelData(FilterUtils.getPairNamesAndIdsForModels(filteredList))
            } else if (filteredList.size == filterModelsListLiveData.value!!.size) {
                clearCurrentFilterModelData()
            }
        }
    }

    /**
     * Takes only the first value of the prefs flow and hands its activeModelNames to the callback
     * inside the coroutine.
     */
    private fun getCurrentFilterModelNames(onPreviewFiltersReady: (String) -> Unit) {
        launchAtViewModelScope {
            mapButtonsStateRepository.getConstructorFilterFromPrefsFlow().first().apply {
                onPreviewFiltersReady(this.activeModelNames)
            }
        }
    }

    /**
     * Passes both parts of the pair from FilterUtils unchanged and in order.
     */
    private suspend fun putCurrentFilterModelData(savedPairData: Pair<String, String>) {
        mapButtonsStateRepository.updateConstructorFilterModelInfo(savedPairData.first, savedPairData.second)
    }

    private suspend fun clearCurrentFilterModelData() {
        mapButtonsStateRepository.clearConstructorFilterModelInfo()
    }

    enum class FilterModelsSelectorState {
        SELECTED_ALL, SELECTED_PART, UNSELECTED_ALL
    }
}
