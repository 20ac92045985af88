/*
 * Builds, once at construction, the ordered list of support options from the given contacts and
 * publishes it through LiveData. The FAQ item always comes first. Telegram, WhatsApp and phone
 * items follow, in that order, each only when its contact string is non-blank. Each contact item
 * carries that string as additionalData for the click handler.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse
import io.dalnorio.rightcar.domain.models.inner.support.SupportEnumType
import io.dalnorio.rightcar.domain.models.inner.support.SupportItem
import io.dalnorio.rightcar.presentation.base.BaseViewModel

class SupportViewModel(val contacts: ContactsResponse) : BaseViewModel() {

    private val _viewedList = MutableLiveData<List<SupportItem>>()

    /**
     * The getter returns the same MutableLiveData instance typed as mutable, not a read-only
     * LiveData.
     */
    val viewedList: MutableLiveData<List<SupportItem>>
        get() = _viewedList

    init {
        initShowedData(contacts)
    }

    private fun initShowedData(data: ContactsResponse?) {
        val list = mutableListOf(
            SupportItem(
                textRes = R.string.help_open_faq_button_text,
                imageRes = R.drawable.ic_problem,
                type = SupportEnumType.FAQ
            )
        )
        // With null-safe calls, a missing value just drops its item. For example, a blank
        // Telegram, a null WhatsApp and a set phone give the list FAQ then phone.
        val telegram = data?.getSupportTelegram()
        val whatsApp = data?.getSupportWhatsApp()
        val phone = data?.displayPhone

        if (!telegram.isNullOrBlank())
            list.add(
                SupportItem(
                    textRes = R.string.dialog_problems_btn_telegram_short,
                    imageRes = R.drawable.ic_telegram,
                    type = SupportEnumType.SOCIAL_TELEGRAM,
                    additionalData = telegram
                )
            )

        if (!whatsApp.isNullOrBlank())
            list.add(
                SupportItem(
                    textRes = R.string.dialog_problems_btn_whatsapp_short,
                    imageRes = R.drawable.ic_whatsapp,
                    type = SupportEnumType.SOCIAL_WHATSAPP,
                    additionalData = whatsApp
                )
            )

        if (!phone.isNullOrBlank())
            list.add(
                SupportItem(
                    textRes = R.string.dialog_problems_btn_phone_short,
                    imageRes = R.drawable.ic_phone,
                    type = SupportEnumType.SOCIAL_PHONE,
                    additionalData = phone
                )
            )
        // postValue delivers the value on the main thread. LiveData keeps the latest value, so an
        // observer attached later still receives the list.
        _viewedList.postValue(list)
    }
}
