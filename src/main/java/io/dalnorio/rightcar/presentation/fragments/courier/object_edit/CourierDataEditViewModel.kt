/*
 * Holds a courier object form's number and serial text, keeps a submit-button flag in LiveData up
 * to date as they change, and on send runs one repository request chosen by the bundle's type.
 * Each text handler stores a changed value and then recomputes the button state.
 * handleSendingAction reads the stored texts at call time. Every request shows a progress dialog,
 * runs the repository call on the IO dispatcher, clears the dialog, and then either reports the
 * failure or fires goBackEvent.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.object_edit

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.CourierRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectAddBySubscriptionBundle
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectAddNewBundle
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectChangeBundle
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectChangeBundleSealed
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectNumberEditBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CourierDataEditViewModel(
    private val bundleSealed: CourierObjectChangeBundleSealed,
    val courierRepository: CourierRepository
) :
    BaseViewModel() {

    /**
     * Both start empty, so the button stays inactive until text arrives through the handle
     * methods.
     */
    private var numberText = ""
    private var serialIoTText = ""

    /**
     * Only a number-edit bundle supplies a previous number; every other bundle gets an empty
     * string here.
     */
    val previewNumber: String = (bundleSealed as? CourierObjectNumberEditBundle)?.prevNumber ?: ""
    /**
     * Fixed at construction; it selects which rule checkIsActive applies.
     */
    val isEditNumberTextMode = bundleSealed.isEditNumberTextMode

    /**
     * Starts false and is changed only through changeActiveButtonState.
     */
    private val _isButtonActiveLiveData = MutableLiveData(false)

    fun isButtonActiveLiveData() = _isButtonActiveLiveData

    /**
     * A single event, so a successful request triggers the return navigation only once.
     */
    private val _goBackEvent = SingleLiveEvent<Boolean>()
    val goBackEvent get() = _goBackEvent

    fun handleNumberText(newNumberText: String) {
        // If the text has not changed, the button state is not recalculated.
        if (numberText != newNumberText) {
            numberText = newNumberText
            checkIsActive()
        }
    }

    fun handleSerialIoTText(newSerialIoTText: String) {
        if (serialIoTText != newSerialIoTText) {
            serialIoTText = newSerialIoTText
            checkIsActive()
        }
    }

    fun handleSendingAction() {
        // The send action does not check the button flag; each request method repeats its own
        // blank checks instead.
        when (val bundle = bundleSealed) {
            is CourierObjectChangeBundle -> changeCourierPersonalObjectRequest(bundle)
            is CourierObjectNumberEditBundle -> updateCourierPersonalObjectRequest(bundle)
            is CourierObjectAddBySubscriptionBundle -> addCourierPersonalObjectToSubscription(
                bundle
            )
            is CourierObjectAddNewBundle -> addCourierPersonalObjectRequest()
        }
    }

    private fun addCourierPersonalObjectRequest() {
        val cSN = numberText
        val serial = serialIoTText
        // If either field is blank, the call does nothing at all: no dialog and no error.
        if (cSN.isNotBlank() && serial.isNotBlank()) {
            launchAtViewModelScope {
                showProgressDialog()

                // Awaiting right away runs the repository call off the main thread while this
                // coroutine suspends.
                val nrn = async(Dispatchers.IO) {
                    courierRepository.addCourierPersonalObject(serial, cSN)
                }.await()
                // The dialog is cleared before branching, so it goes away on both success and
                // failure.
                clearProgressDialog()

                if (!nrn.isSuccess) {
                    // The failure is passed to the base class error handling together with the
                    // "no_handled" tag.
                    addNewRequestError(nrn.failure, "no_handled")
                } else {
                    _goBackEvent.postValue(true)
                }
            }
        }
    }

    private fun addCourierPersonalObjectToSubscription(bundle: CourierObjectAddBySubscriptionBundle) {
        val cSN = numberText
        val serial = serialIoTText
        if (cSN.isNotBlank() && serial.isNotBlank()) {
            launchAtViewModelScope {
                showProgressDialog()

                val nrn = async(Dispatchers.IO) {
                    courierRepository.addCourierPersonalObjectToSubscription(
                        bundle.subscriptionId, serial, cSN
                    )
                }.await()
                clearProgressDialog()

                if (!nrn.isSuccess) {
                    addNewRequestError(nrn.failure, "no_handled")
                } else {
                    _goBackEvent.postValue(true)
                }
            }
        }
    }

    /**
     * Only the number is required here; the serial text is ignored for this bundle.
     */
    private fun updateCourierPersonalObjectRequest(bundle: CourierObjectNumberEditBundle) {
        val cSN = numberText
        if (cSN.isNotBlank()) {
            launchAtViewModelScope {
                showProgressDialog()

                val nrn = async(Dispatchers.IO) {
                    courierRepository.updateCourierPersonalObject(bundle.objectId, cSN)
                }.await()
                clearProgressDialog()

                if (!nrn.isSuccess) {
                    addNewRequestError(nrn.failure, "no_handled")
                } else {
                    _goBackEvent.postValue(true)
                }
            }
        }
    }

    private fun changeCourierPersonalObjectRequest(bundle: CourierObjectChangeBundle) {
        val cSN = numberText
        val serial = serialIoTText
        if (cSN.isNotBlank() && serial.isNotBlank()) {
            launchAtViewModelScope {
                showProgressDialog()

                val nrn = async(Dispatchers.IO) {
                    // Sends both texts together with the object and subscription ids carried by
                    // the bundle.
                    courierRepository.changeCourierPersonalObject(
                        serial,
                        cSN,
                        bundle.objectId,
                        bundle.subscriptionId
                    )
                }.await()
                clearProgressDialog()

                if (!nrn.isSuccess) {
                    addNewRequestError(nrn.failure, "no_handled")
                } else {
                    _goBackEvent.postValue(true)
                }
            }
        }
    }

    /**
     * Example: in edit mode with previewNumber "A123", typing "A123" gives false and "A124" gives
     * true. In the other mode, both fields must be non-blank.
     */
    private fun checkIsActive() {
        changeActiveButtonState(
            if (isEditNumberTextMode) {
                numberText.isNotBlank() && numberText != previewNumber
            } else {
                serialIoTText.isNotBlank() && numberText.isNotBlank()
            }
        )
    }

    private fun changeActiveButtonState(isActive: Boolean) {
        // Posts only when the value differs from the current one, so repeated identical results
        // emit nothing.
        if (_isButtonActiveLiveData.value != isActive) {
            _isButtonActiveLiveData.postValue(isActive)
        }
    }
}
