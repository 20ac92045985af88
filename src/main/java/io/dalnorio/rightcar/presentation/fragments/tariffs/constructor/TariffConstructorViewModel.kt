/*
 * Drives the tariff constructor screen, where the user combines a time package and a mileage
 * package for one object and then reserves it. Startup selects the first time and first mileage
 * variant and publishes the label, both lists and the prices. Each tap on a list stores a pending
 * choice and asks the use case for a new price; only on success does that choice become the
 * selected one and the lists get re-marked. An atomic flag lets one such change run at a time.
 * reserveObject sends the confirmed choices with the insurance and location, and navigation and
 * errors go out as single events that the view resets through the clear methods.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.dto.ObjectReserveContractResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.AmountDataInfo
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import io.dalnorio.rightcar.domain.models.tariffs.TariffConstructorMileage
import io.dalnorio.rightcar.domain.models.tariffs.TariffConstructorTime
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffContentUtils
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * tariffConstructorInfo supplies the label, variants, ids and prices used throughout, while
 * tariffMinutesInfo is read only for the minutes trip price and its full-info screen.
 */
class TariffConstructorViewModel(
    private val objectId: String,
    private val tariffConstructorInfo: Tariffs,
    private val tariffMinutesInfo: Tariffs,
    private val selectedInsuranceIdForReserve: String?,
    //location:
    private val userLatitude: String?,
    private val userLongitude: String?,
    //use case:
    private val useCase: TariffConstructorUseCase
) : BaseViewModel() {

    private val _toolbarLabel = MutableLiveData<String>()
    private val _objectReserveErrorResponseLiveData =
        SingleLiveEvent<NetworkResultNew<ObjectReserveContractResponse>>()
    private val _backToMapWithUpdateObjectsEvent = SingleLiveEvent<String>()
    /**
     * Starts as the tariff's minimal packet amount and is replaced by the server's amountInfo
     * after every successful calculation.
     */
    private val _currentPacketAmountInfo = MutableLiveData<AmountInfo?>()
    private val _currentOverrunVariantAmountInfo = MutableLiveData<AmountInfo>()
    /**
     * Free reserve time in seconds, 0 when the tariff data or the value is missing.
     */
    private val _freeReserveLimitLongValue = MutableLiveData<Long>()
    private val _minutesTripAmountInfo = MutableLiveData<AmountCurrencyData?>()
    private val _tariffConstructorTimesList = MutableLiveData<List<TariffConstructorTime>>()
    private val _tariffConstructorMileagesList = MutableLiveData<List<TariffConstructorMileage>>()
    private val _calculationRequestErrorSingleEvent =
        SingleLiveEvent<NetworkResultNew<AmountDataInfo>>()
    /**
     * True while a list initialisation or a price change is in progress; set by startLoadingMode
     * and cleared by stopLoadingMode.
     */
    private var isLoadingMode = AtomicBoolean(false)
    private val _openTariffFullInfoNewScreenEvent = SingleLiveEvent<TariffFullInfoBundle?>()
    private val _openTariffMinutesInfoNewScreenEvent = SingleLiveEvent<TariffFullInfoBundle?>()

    /**
     * Stays null until initAnalyticBundleData is called, and while null reserveObject sends no
     * analytics event.
     */
    private var analyticsBundleData: AnalyticsBundleData? = null

    //tmps:
    private var selectedTariffConstructorTimeVariant: TariffConstructorTime? = null
    /**
     * Together with the time variant above, these are the confirmed choices. They are set at
     * startup to the first items, changed only after a successful calculation, and read by
     * reserveObject and the full-info screen.
     */
    private var selectedTariffConstructorMileageVariant: TariffConstructorMileage? = null

    /**
     * Pending choices from the last tap. They wait for the server price and are promoted and
     * cleared by updateAdaptersInfo.
     */
    private var preSelectedTimeVariant: TariffConstructorTime? = null
    private var preSelectedMileageVariant: TariffConstructorMileage? = null

    init {

        //label:
        _toolbarLabel.postValue(tariffConstructorInfo.getTariffConstructorLabel())

        //init variants:
        val times = tariffConstructorInfo.getTariffConstructorTimes()
        val mileages = tariffConstructorInfo.getTariffConstructorMileages()

        // The tariff must carry at least one time and one mileage variant: a null list fails the
        // !! and an empty one makes first() throw.
        initConstructorTimesList(times!!.first(), times)
        initConstructorMileagesList(mileages!!.first(), mileages)

        //current packet amount info:
        updateCurrentPacketAmountInfo(tariffConstructorInfo.getTariffData()?.getMinimalConstructorPacketAmountInfo())
        // This already sees the first mileage variant, because startLoadingMode invokes its block
        // synchronously, so initConstructorMileagesList has set the selection by now.
        updateCurrentOverrunVariantAmountInfo(selectedTariffConstructorMileageVariant?.getMileageOverAmountInfo())
        updateInfoAboutFreeReserveCost()
        updateMinutesTripCost(tariffMinutesInfo.getTariffData()?.getFullTripValue()?.let { rawAmount ->
            rawAmount.parseIntoAmountCurrencyData()
        })
    }

    fun initAnalyticBundleData(
        analyticsBundleData: AnalyticsBundleData
    ) {
        this.analyticsBundleData = analyticsBundleData
    }

    val objectReserveErrorResponseLiveData: SingleLiveEvent<NetworkResultNew<ObjectReserveContractResponse>> get() =
        _objectReserveErrorResponseLiveData

    val backToMapWithUpdateObjectsEvent: SingleLiveEvent<String> get() =
        _backToMapWithUpdateObjectsEvent

    val toolbarLabel: MutableLiveData<String> get() = _toolbarLabel

    val currentPacketAmountInfo: MutableLiveData<AmountInfo?> get() = _currentPacketAmountInfo

    private fun updateCurrentPacketAmountInfo(pairDataInfo: AmountInfo?) {
        // value holds only what has already been dispatched, so a postValue still pending on the
        // main thread is not seen by this comparison.
        if (_currentPacketAmountInfo.value != pairDataInfo) _currentPacketAmountInfo.postValue(
            pairDataInfo
        )
    }

    val currentOverrunVariantAmountInfo: MutableLiveData<AmountInfo> get() =
        _currentOverrunVariantAmountInfo

    private fun updateCurrentOverrunVariantAmountInfo(pairDataInfo: AmountInfo?) {
        if (_currentOverrunVariantAmountInfo.value != pairDataInfo) _currentOverrunVariantAmountInfo.postValue(
            pairDataInfo
        )
    }

    val freeReserveLimitLongValue: MutableLiveData<Long> get() = _freeReserveLimitLongValue

    private fun updateInfoAboutFreeReserveCost() {
        val freeReserveValue = tariffConstructorInfo.getTariffData()?.getFreeReserveTimeSecondsAsLong() ?: 0L
        // Posts on the first call and afterwards only when the number of seconds differs.
        if (_freeReserveLimitLongValue.value == null || _freeReserveLimitLongValue.value != freeReserveValue) _freeReserveLimitLongValue.postValue(
            freeReserveValue
        )
    }

    fun getMinutesTripAmountInfo(): MutableLiveData<AmountCurrencyData?> = _minutesTripAmountInfo

    private fun updateMinutesTripCost(fullTripData: AmountCurrencyData?) {
        if (_minutesTripAmountInfo.value != fullTripData) _minutesTripAmountInfo.postValue(
            fullTripData
        )
    }

    val tariffConstructorTimesList: MutableLiveData<List<TariffConstructorTime>> get() =
        _tariffConstructorTimesList

    val tariffConstructorMileagesList: MutableLiveData<List<TariffConstructorMileage>> get() =
        _tariffConstructorMileagesList

    val calculationRequestErrorSingleEvent: SingleLiveEvent<NetworkResultNew<AmountDataInfo>> get() =
        _calculationRequestErrorSingleEvent

    val openTariffFullInfoNewScreenEvent: SingleLiveEvent<TariffFullInfoBundle?> get() =
        _openTariffFullInfoNewScreenEvent

    val openTariffMinutesInfoNewScreenEvent: SingleLiveEvent<TariffFullInfoBundle?> get() =
        _openTariffMinutesInfoNewScreenEvent

    fun handleChangesFromAdapterWithTimes(selectedTimeVariant: TariffConstructorTime) {
        // A tap that arrives while the flag is set, for example during a pending calculation, is
        // dropped without any feedback. The flag is released only when the calculation finishes.
        startLoadingMode {
            val currentList = _tariffConstructorTimesList.value
            if (!currentList.isNullOrEmpty()) {
                preSelectedTimeVariant = selectedTimeVariant
                calculateFromServerAmountOfConstructorValues()
            }
        }
    }

    fun handleChangesFromAdapterWithMileages(selectedMileageVariant: TariffConstructorMileage) {
        startLoadingMode {
            val currentList = _tariffConstructorMileagesList.value
            if (!currentList.isNullOrEmpty()) {
                preSelectedMileageVariant = selectedMileageVariant
                calculateFromServerAmountOfConstructorValues()
            }
        }
    }

    fun reserveObject() {
        showProgressDialog()
        launchAtViewModelScope({
            // The request runs on the IO dispatcher and is awaited, so everything below runs after
            // the result is known.
            val nrn = async(context = Dispatchers.IO) {
                useCase.reserveObjectWithConfirmC(
                    objectId.toString(),
                    tariffConstructorInfo.getTariffId(),
                    tariffConstructorInfo.getTariffType()!!,
                    selectedTariffConstructorTimeVariant?.getTimeIdAsLong(),
                    selectedTariffConstructorMileageVariant?.getMileageIdAsLong(),
                    0,
                    selectedInsuranceIdForReserve,
                    userLatitude,
                    userLongitude
                )
            }.await()

            clearProgressDialog()

            // The analytics event is built from the raw result, so it is sent for both success and
            // failure.
            analyticsBundleData?.let {
                startSendingAnalyticsCustomEvent(
                    FlowSharingRentalAnalyticsEvent.generateReserveRequestExecuteEvent(
                        chapter = it.chapter,
                        sourceEvent = "tariff_constructor_screen",
                        result = nrn
                    )
                )
            }

            // On success, the view gets the object id to return to the map. Otherwise the whole
            // failed result goes to the error event.
            if (nrn.isSuccess) _backToMapWithUpdateObjectsEvent.postValueIfDiff(objectId.toString()) else _objectReserveErrorResponseLiveData.postValue(
                nrn
            )
        })
    }

    fun clearObjectReserveErrorResponseLiveData() {
        _objectReserveErrorResponseLiveData.call()
    }

    private fun initConstructorTimesList(
        selectedTimeVariant: TariffConstructorTime,
        currentTimesList: List<TariffConstructorTime>?
    ) {
        startLoadingMode {
            if (currentTimesList?.isEmpty()!!) return@startLoadingMode
            selectedTariffConstructorTimeVariant = selectedTimeVariant
            // Copies each item, marking only the one whose time id matches. For example, ids 1, 2,
            // 3 with 2 selected give false, true, false.
            val updatedList = currentTimesList.map {
                it.copy(
                    isSelected = it.getTimeId() == selectedTimeVariant.getTimeId()
                )
            }
            if (_tariffConstructorTimesList.value != updatedList) _tariffConstructorTimesList.postValue(
                updatedList
            )
            stopLoadingMode()
        }
    }

    private fun initConstructorMileagesList(
        selectedMileageVariant: TariffConstructorMileage,
        currentMileagesList: List<TariffConstructorMileage>?
    ) {
        startLoadingMode {
            if (currentMileagesList?.isEmpty()!!) return@startLoadingMode
            selectedTariffConstructorMileageVariant = selectedMileageVariant
            // Same marking as for times, keyed on mileage id.
            val updatedList = currentMileagesList.map {
                it.copy(
                    isSelected = it.getMileageId() == selectedMileageVariant.getMileageId()
                )
            }

            if (_tariffConstructorMileagesList.value != updatedList) {
                _tariffConstructorMileagesList.postValue(updatedList)
            }

            stopLoadingMode()
        }
    }

    /**
     * Public entry point, reached from the list handlers after they have set the loading flag.
     * Both result branches release that flag again.
     */
    fun calculateFromServerAmountOfConstructorValues() {
        launchAtViewModelScope({
            showProgressDialog()

            launch {
                //short pause before the request:
                delay(1000L)

                //get necessary values:
                val checkedTimeVariant = preSelectedTimeVariant ?: selectedTariffConstructorTimeVariant
                // A tap on one list leaves the other pending choice null, so the confirmed variant
                // fills in. For example, picking time T2 with mileage M1 selected sends T2 and M1.
                val checkedMileageVariant = preSelectedMileageVariant ?: selectedTariffConstructorMileageVariant

                //execute:
                val nrn = async(context = Dispatchers.IO) {
                    useCase.calculateTariffConstructorAmount(
                        objectId, tariffConstructorInfo.getTariffId().toLong(), checkedTimeVariant!!.getTimeIdAsLong(), checkedMileageVariant!!.getMileageIdAsLong()
                    )
                }.await()

                //result:
                if (!nrn.isSuccess) {
                    // The pending choice is not cleared on failure. A later tap on the other list
                    // still sends it, and on success it is promoted.
                    if (_calculationRequestErrorSingleEvent.value != nrn) _calculationRequestErrorSingleEvent.postValue(nrn)
                    clearProgressDialog()
                    stopLoadingMode()
                }
                else {
                    clearProgressDialog()
                    // The flag is released before the adapters update, so a new tap can start
                    // while the lists are being re-marked.
                    stopLoadingMode()

                    //update data info:
                    updateCurrentPacketAmountInfo(nrn.data?.amountInfo)
                    // The overrun price comes from the variant itself, not from the server
                    // response.
                    updateCurrentOverrunVariantAmountInfo(checkedMileageVariant!!.getMileageOverAmountInfo())

                    //update info adapters:
                    updateAdaptersInfo()
                }
            }
        })
    }

    /**
     * Promotes each pending choice to the selected one, re-marks that list and clears the pending
     * value. It is called only after a successful calculation.
     */
    private fun updateAdaptersInfo() {
        val timesList = _tariffConstructorTimesList.value ?: emptyList()
        val mileagesList = _tariffConstructorMileagesList.value ?: emptyList()
        // Skipped when nothing is pending or the pending variant equals the current one. In that
        // second case the pending value is left as it is.
        if (preSelectedTimeVariant != null && preSelectedTimeVariant != selectedTariffConstructorTimeVariant) {
            selectedTariffConstructorTimeVariant = preSelectedTimeVariant

            val updatedTimeList = timesList.map {
                it.copy(isSelected = it.getTimeId() == preSelectedTimeVariant!!.getTimeId())
            }
            if (_tariffConstructorTimesList.value != updatedTimeList) _tariffConstructorTimesList.postValue(
                updatedTimeList
            )

            // Clearing the pending value lets the next calculation fall back to the confirmed
            // selection.
            preSelectedTimeVariant = null
        }
        if (preSelectedMileageVariant != null && preSelectedMileageVariant != selectedTariffConstructorMileageVariant) {
            selectedTariffConstructorMileageVariant = preSelectedMileageVariant

            val updatedMileageList = mileagesList.map {
                it.copy(isSelected = it.getMileageId() == preSelectedMileageVariant!!.getMileageId())
            }
            if (_tariffConstructorMileagesList.value != updatedMileageList) _tariffConstructorMileagesList.postValue(
                updatedMileageList
            )

            //update current overrun variant amount info:
            updateCurrentOverrunVariantAmountInfo(preSelectedMileageVariant!!.getMileageOverAmountInfo())

            // The overrun price was just updated from this variant, before it is cleared.
            preSelectedMileageVariant = null
        }
    }

    fun openFullTariffInfoForTariffConstructor() {
        // The screen opens only when both selections and a packet price exist. Otherwise the call
        // does nothing.
        if (selectedTariffConstructorMileageVariant == null || selectedTariffConstructorTimeVariant == null || currentPacketAmountInfo.value == null) return
        val bundleData = TariffContentUtils.TariffConstructor.generateFullTariffInfo(
            selectedTariff = tariffConstructorInfo,
            selectedTimeVariant = selectedTariffConstructorTimeVariant!!,
            selectedMileageVariant = selectedTariffConstructorMileageVariant!!,
            currentVariantsAmountInfo = currentPacketAmountInfo.value!!
        )
        // An event equal to the one still held is not posted again.
        if (_openTariffFullInfoNewScreenEvent.value != bundleData) _openTariffFullInfoNewScreenEvent.postValue(
            bundleData
        )
    }

    fun openFullTariffInfoForMinutesFromTariffConstructor() {
        val bundleData =
            TariffContentUtils.TariffConstructor.generateFullTariffInfoForMinutesFromTariffConstructor(
                tariffMinutesInfo
            )
        // Built from the minutes tariff alone, so it does not depend on any constructor selection.
        if (_openTariffMinutesInfoNewScreenEvent.value != bundleData) _openTariffMinutesInfoNewScreenEvent.postValue(
            bundleData
        )
    }

    fun clearCalculationRequestErrorSingleEvent() {
        // The view calls this after handling the error, so the held value is replaced through the
        // event's own call().
        _calculationRequestErrorSingleEvent.call()
    }

    fun clearBackToMapWithUpdateObjectsEvent() {
        _backToMapWithUpdateObjectsEvent.call()
    }

    private fun startLoadingMode(loadingEventBlock: () -> Unit) {
        // compareAndSet makes the check and the set one atomic step. Only the caller that flips
        // false to true runs its block; any others are skipped.
        if (isLoadingMode.compareAndSet(false, true)) loadingEventBlock.invoke()
    }

    private fun stopLoadingMode() {
        // lazySet writes false without a full memory barrier, which is enough for the next
        // compareAndSet to observe it eventually.
        isLoadingMode.lazySet(false)
    }

    fun clearOpenTariffFullInfoNewScreenEvent() {
        _openTariffFullInfoNewScreenEvent.call()
    }

    fun clearOpenTariffMinutesInfoNewScreenEvent() {
        _openTariffMinutesInfoNewScreenEvent.call()
    }
}
