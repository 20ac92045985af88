/*
 * Drives the payment methods list screen. The list is reloaded on every resume, and the user can
 * ask to add a card, delete a card or make a method preferred. The method chosen for delete or
 * set-preferred is first written into the ui state flow through the ui state use case. The private
 * request method then reads it back from that flow. Each request runs on the IO dispatcher inside
 * the view model scope behind the progress dialog. On success the selection is cleared and the
 * list reloaded; on failure the dialog is hidden and the error recorded under a request tag.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list

import io.dalnorio.rightcar.data.dto.common.payments.paymentMethods.PaymentMethodResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.ui_states.PaymentMethodsUiState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

private const val PAYMENT_METHODS_REQUEST = "payment_methods"

private const val SET_PREFERRED_METHOD_REQUEST = "set_preferred_method"

private const val DELETE_BANK_CARD_REQUEST = "delete_bank_card"

class PaymentMethodsViewModel(
    private val useCase: PaymentMethodsUseCase,
    private val useCaseUiState: PaymentMethodsUIStateUseCase,
) : BaseViewModel() {

    //region paymentMethodsUiState
    private val _paymentMethodsUiState = MutableStateFlow(PaymentMethodsUiState())

    val paymentMethodsUiState: MutableStateFlow<PaymentMethodsUiState>
        get() = _paymentMethodsUiState
    //endregion

    //region startAddNewBankCardEvent
    private val _startAddNewBankCardEvent = SingleLiveEvent<Boolean>()

    val startAddNewBankCardEvent: SingleLiveEvent<Boolean>
        get() = _startAddNewBankCardEvent

    fun clearStartAddNewBankCardEvent() {
        _startAddNewBankCardEvent.call()
    }
    //endregion

    //region loadPaymentMethods
    private fun loadPaymentMethods() {
        // The dialog is shown before the coroutine starts and hidden right after the await,
        // whether the request succeeded or failed.
        showProgressDialog()

        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                useCase.loadPaymentMethods()
            }.await()

            clearProgressDialog()

            when {
                nrn.isSuccess -> {
                    _paymentMethodsUiState.update {
                        useCaseUiState.updatePaymentMethods(
                            it,
                            nrn.data ?: emptyList()
                        )
                    }
                }
                else -> {
                    addNewRequestError(nrn.failure, "payment_methods")
                }
            }
        }
    }
    //endregion

    fun handleOnResumeFragment() {
        loadPaymentMethods()
    }

    fun handleOnPauseFragment() {
    }

    fun handleAddBankCardAction() {
        // Posting is skipped while the event value is already true; a null or false value lets it
        // post.
        if (_startAddNewBankCardEvent.value != true) {
            _startAddNewBankCardEvent.postValue(true)
        }
    }

    fun handleAdapterActionDelete(paymentMethod: PaymentMethodResponse) {
        _paymentMethodsUiState.update {
            useCaseUiState.updateViewWithPaymentTypeForDelete(it, paymentMethod)
        }
    }

    fun continueDeleteCard(paymentMethod: PaymentMethodResponse) {
        // Deletion goes ahead only when the confirmed method equals the one stored by
        // handleAdapterActionDelete; any other method is ignored.
        if (paymentMethod != _paymentMethodsUiState.value.paymentMethodForDelete) {
            return
        }

        deleteBankCard()
    }

    fun handleAdapterActionSetPreferred(paymentMethod: PaymentMethodResponse) {
        _paymentMethodsUiState.update {
            // The state must be updated before the call below, because setPreferredPaymentMethod
            // reads the method back from this flow and returns early on null.
            useCaseUiState.updateViewWithPaymentTypeForSetPreferred(it, paymentMethod)
        }
        setPreferredPaymentMethod()
    }

    private fun deleteBankCard() {
        val bankCardId = _paymentMethodsUiState.value.paymentMethodForDelete?.getBankCardId()

        // A missing selection or a null or blank card id returns before the progress dialog is
        // shown, so there is nothing to hide.
        if (bankCardId.isNullOrBlank()) {
            return
        }

        showProgressDialog()

        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                useCase.deleteBankCard(bankCardId)
            }.await()

            when {
                nrn.isSuccess -> {
                    _paymentMethodsUiState.update {
                        useCaseUiState.updateViewWithClearSelectedPaymentType(it)
                    }
                    // The progress dialog is not hidden here; loadPaymentMethods shows it again
                    // and hides it after the reload.
                    loadPaymentMethods()
                }
                else -> {
                    clearProgressDialog()
                    addNewRequestError(nrn.failure, "delete_bank_card")
                }
            }
        }
    }

    private fun setPreferredPaymentMethod() {
        val paymentMethod = _paymentMethodsUiState.value.paymentMethodForSetPreferred

        if (paymentMethod == null) {
            return
        }

        showProgressDialog()

        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                useCase.setPreferredMethod(
                    paymentMethod.getPaymentType(),
                    paymentMethod.getBankCardIdIfNotMain()
                )
            }.await()

            when {
                nrn.isSuccess -> {
                    _paymentMethodsUiState.update {
                        useCaseUiState.updateViewWithClearSelectedPaymentType(it)
                    }
                    loadPaymentMethods()
                }
                else -> {
                    // Only the failure path hides the dialog here; the success path leaves that to
                    // the reload.
                    clearProgressDialog()
                    addNewRequestError(nrn.failure, "set_preferred_method")
                }
            }
        }
    }
}
