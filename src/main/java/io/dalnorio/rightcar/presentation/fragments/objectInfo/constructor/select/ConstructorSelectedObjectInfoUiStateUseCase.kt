/*
 * Keeps the reserve screen's UI state in a single state flow and offers small update methods plus
 * getters over its current value. initUiState sets the object, subscription, address, tariff and
 * insurance fields in one step and queues an update event when an object is given. Later calls
 * change single fields through copy, so every write goes through the flow's update. Several
 * setters skip the write when the value is unchanged. A temporary object id is held outside the
 * flow and takes priority over the object in state when objectId is read.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select

import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.presentation.fragments.objectInfo.ButtonVariant
import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorSelectedObjectInfoScreenEventsSealed
import io.dalnorio.rightcar.presentation.ui_states.constructor.InsuranceInfoUI
import io.dalnorio.rightcar.presentation.ui_states.constructor.SharingReserveScreenUiState
import io.dalnorio.rightcar.presentation.ui_states.constructor.SubscriptionInfoUI
import io.dalnorio.rightcar.presentation.ui_states.constructor.TariffsInfoUi

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * UseCase для централизованного управления состоянием UI экрана выбранного объекта
 */
class ConstructorSelectedObjectInfoUiStateUseCase @Inject constructor() {
    
    /**
     * Backing flow for all screen state; each method either reads its value or replaces it with a
     * modified copy, so collectors receive every change as a new state object.
     */
    private val _reserveScreenUiState = MutableStateFlow(SharingReserveScreenUiState())
    val reserveScreenUiState: MutableStateFlow<SharingReserveScreenUiState>
        get() = _reserveScreenUiState

    /**
     * Kept outside the flow, so setting or clearing it emits nothing; objectId prefers it over the
     * id of the object in state.
     */
    private var temporaryObjectId: String? = null
    
    /**
     * Инициализация UI состояния с данными об объекте и подписке
     */
    fun initUiState(
        objectInfo: SharingObjectInfoFullDomain?,
        subscriptionInfoUI: SubscriptionInfoUI?,
        isPhotosAndCharacteristicsVisible: Boolean,
        addressData: AddressData? = null,
        tariffsInfoUi: TariffsInfoUi? = null,
        insuranceInfoUi: InsuranceInfoUI? = null
    ) {
        // Fields not listed here, such as buttonVariant and localProgressShows, keep their values.
        // Address, tariffs and insurance default to null, so leaving them out clears what was
        // stored. The screen event is always overwritten: a null objectInfo sets it to null and
        // drops any pending event.
        _reserveScreenUiState.update {
            it.copy(
                objectInfo = objectInfo,
                subscriptionViewInfo = subscriptionInfoUI,
                isPhotosAndCharacteristicsVisible = isPhotosAndCharacteristicsVisible,
                addressData = addressData,
                tariffsInfoUi = tariffsInfoUi,
                insuranceInfoUi = insuranceInfoUi,
                documentsButtonVisible = true,
                // Отправляем событие обновления UI с новым объектом
                screenEvent = objectInfo?.let { obj ->
                    ConstructorSelectedObjectInfoScreenEventsSealed.UpdateSelectedObjectInfoForRentalFlow(obj)
                }
            )
        }
    }
    
    /**
     * Обновление данных о тарифах новым списком
     */
    fun updateTariffs(updatedTariffs: List<Tariffs>) =
        _reserveScreenUiState.update {
            // If no tariff info has been set yet, tariffsInfoUi stays null and the new list is
            // discarded.
            it.copy(tariffsInfoUi = it.tariffsInfoUi?.copy(tariffs = updatedTariffs))
        }
    
    /**
     * Обновление варианта состояния кнопки бронирования 
     */
    fun updateButtonVariant(buttonVariant: ButtonVariant) {
        // Compared first so that an equal variant causes no state replacement.
        if (_reserveScreenUiState.value.buttonVariant != buttonVariant) {
            _reserveScreenUiState.update {
                it.copy(buttonVariant = buttonVariant)
            }
        }
    }
    
    /**
     * Обновление состояния чекбокса со страховкой
     */
    fun updateInsuranceCheckedState(isChecked: Boolean) {
        val currentInsuranceInfo = _reserveScreenUiState.value.insuranceInfoUi
        
        // Если значение не изменилось, не обновляем состояние
        if (currentInsuranceInfo?.isSwitchActive() == isChecked) return
        
        // With no insurance info, the null-safe comparison above never equals a Boolean, so
        // execution reaches here and the copy leaves insuranceInfoUi null.
        _reserveScreenUiState.update {
            it.copy(insuranceInfoUi = it.insuranceInfoUi?.copy(switchStateActive = isChecked))
        }
    }
    
    /**
     * Сохранение временного идентификатора объекта
     */
    fun setTemporaryObjectId(objectId: String) {
        temporaryObjectId = objectId
    }
    
    /**
     * Очистка временного идентификатора объекта
     */
    fun clearTemporaryObjectId() {
        temporaryObjectId = null
    }
    
    /**
     * Очистка SubscriptionInfo
     */
    fun clearSubscriptionInfo() {
        // Skipped when the subscription is already null, so no new state is produced.
        if (_reserveScreenUiState.value.subscriptionViewInfo != null) {
            _reserveScreenUiState.update {
                it.copy(subscriptionViewInfo = null)
            }
        }
    }
    
    /**
     * Получение текущего состояния UI
     */
    val currentState: SharingReserveScreenUiState get() {
        return _reserveScreenUiState.value
    }
    
    /**
     * Получение идентификатора объекта (из временного хранилища или из UI состояния)
     */
    val objectId: String? get() {
        // Example: after setTemporaryObjectId, that id is returned even if the state holds another
        // object. After clearTemporaryObjectId, it falls back to objectInfo?.id, which is null
        // when no object is loaded.
        return temporaryObjectId ?: _reserveScreenUiState.value.objectInfo?.id
    }
    
    /**
     * Получение информации об объекте из UI состояния
     */
    val objectInfo: SharingObjectInfoFullDomain? get() {
        return _reserveScreenUiState.value.objectInfo
    }
    
    /**
     * Получение выбранного тарифа
     */
    val selectedTariff: Tariffs? get() {
        // Null when no tariff info is stored; otherwise the choice of tariff is made by
        // TariffsInfoUi.
        return _reserveScreenUiState.value.tariffsInfoUi?.getSelectedTariff()
    }
    
    /**
     * Получение списка всех тарифов
     */
    val tariffs: List<Tariffs>? get() {
        return _reserveScreenUiState.value.tariffsInfoUi?.getTariffs()
    }
    
    /**
     * Получение информации о страховке
     */
    val insuranceInfoUi: InsuranceInfoUI? get() {
        return _reserveScreenUiState.value.insuranceInfoUi
    }
    
    /**
     * Получение ID активной страховки
     */
    val insuranceIdIfActive: String? get() {
        // Null when no insurance info is stored; otherwise the result comes from InsuranceInfoUI.
        return _reserveScreenUiState.value.insuranceInfoUi?.getInsuranceIdIfActive()
    }
    
    /**
     * Проверка наличия активной подписки
     */
    fun isBoughtSubscriptionActive(): Boolean {
        // A missing subscription counts as inactive, because the nullable result is compared with
        // true.
        return _reserveScreenUiState.value.subscriptionViewInfo?.isBoughtSubscriptionActive() == true
    }
    
    /**
     * Установка события экрана
     */
    fun setScreenEvent(event: ConstructorSelectedObjectInfoScreenEventsSealed) {
        // A pending event is kept and the new one is dropped, so the UI must call clearScreenEvent
        // after handling an event before another can be set.
        if (_reserveScreenUiState.value.screenEvent == null) {
            _reserveScreenUiState.update {
                it.copy(screenEvent = event)
            }
        }
    }
    
    /**
     * Очистка события экрана
     */
    fun clearScreenEvent() {
        // Unlike setScreenEvent, this runs unconditionally.
        _reserveScreenUiState.update {
            it.copy(screenEvent = null)
        }
    }
    
    /**
     * Показать локальный прогресс
     */
    fun showLocalProgress() {
        _reserveScreenUiState.update {
            it.copy(localProgressShows = true)
        }
    }
    
    /**
     * Скрыть локальный прогресс
     */
    fun hideLocalProgress() {
        _reserveScreenUiState.update {
            it.copy(localProgressShows = false)
        }
    }
}
