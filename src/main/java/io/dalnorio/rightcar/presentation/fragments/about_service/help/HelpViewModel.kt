/*
 * Builds the help screen's list of support options: a fixed FAQ entry, then Telegram, WhatsApp and
 * phone entries for whichever contacts come back non-blank. Loading starts when the view model is
 * created, runs the repository call on the IO dispatcher and wraps it in the base class's progress
 * dialog. A success fills viewedList, while a failure goes to the screen as a one-shot event.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.help

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse
import io.dalnorio.rightcar.data.repositories.SupportRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.inner.support.SupportEnumType
import io.dalnorio.rightcar.domain.models.inner.support.SupportItem
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class HelpViewModel(
    private val supportRepository: SupportRepository
) : BaseViewModel() {

    /**
     * Carries the whole failed result, not just its error, so the screen can inspect it. It is
     * posted only when isSuccess is false.
     */
    private val _contactsNegativeResultLiveData = SingleLiveEvent<NetworkResultNew<ContactsResponse?>>()
    val contactsNegativeResultLiveData: SingleLiveEvent<NetworkResultNew<ContactsResponse?>>
        get() = _contactsNegativeResultLiveData

    fun clearContactsNegativeResultLiveData() {
        _contactsNegativeResultLiveData.call()
    }

    private var _viewedList = MutableLiveData<List<SupportItem>>()
    val viewedList: MutableLiveData<List<SupportItem>>
        get() = _viewedList

    init {
        // Runs on construction, so the fetch begins as soon as the factory creates the view model.
        // loadContactsInfo stays public so it can be called again after a failure.
        loadContactsInfo()
    }

    fun loadContactsInfo() {
        showProgressDialog()
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) {
                supportRepository.getOrLoadContactsInfo()
            }.await()

            // The progress dialog is cleared on both branches. On success the list is built first,
            // and on failure the raw result is posted after clearing.
            if (result.isSuccess) {
                initShowedData(result.data)
                clearProgressDialog()
            } else {
                clearProgressDialog()
                _contactsNegativeResultLiveData.postValue(result)
            }
        }
    }

    private fun initShowedData(contactsData: ContactsResponse?) {

        val list = mutableListOf<SupportItem>()

        // The FAQ entry is always first and always present, so even a null contactsData yields a
        // one-item list.
        list.add(
            SupportItem(
                textRes = R.string.help_open_faq_button_text,
                imageRes = R.drawable.ic_problem,
                type = SupportEnumType.FAQ
            )
        )

        val contactTelegram = contactsData?.getSupportTelegram()
        val contactWhatsApp = contactsData?.getSupportWhatsApp()
        val contactPhone = contactsData?.displayPhone

        // Each contact is added only when it is non-null and non-blank, in the fixed order
        // Telegram, WhatsApp, phone. For example, a blank Telegram with a set phone gives FAQ then
        // phone.
        if (!contactTelegram.isNullOrBlank()) {
            list.add(
                SupportItem(
                    textRes = R.string.dialog_problems_btn_telegram_short,
                    imageRes = R.drawable.ic_telegram,
                    type = SupportEnumType.SOCIAL_TELEGRAM,
                    additionalData = contactTelegram
                )
            )
        }

        if (!contactWhatsApp.isNullOrBlank()) {
            list.add(
                SupportItem(
                    textRes = R.string.dialog_problems_btn_whatsapp_short,
                    imageRes = R.drawable.ic_whatsapp,
                    type = SupportEnumType.SOCIAL_WHATSAPP,
                    additionalData = contactWhatsApp
                )
            )
        }

        if (!contactPhone.isNullOrBlank()) {
            list.add(
                SupportItem(
                    textRes = R.string.dialog_problems_btn_phone_short,
                    imageRes = R.drawable.ic_phone,
                    type = SupportEnumType.SOCIAL_PHONE,
                    additionalData = contactPhone
                )
            )
        }

        // postValue may be called from any thread, and observers receive the list on the main
        // thread.
        _viewedList.postValue(list)
    }


}
