/*
 * Loads support contacts and main-screen documents, turns the contacts into two card lists, and
 * turns clicks on cards and documents into one-shot events for the screen. Construction registers
 * retry callbacks with networkErrorResultsManager and then starts loadContactsAndDocumentsData. On
 * success, that method handles the contacts first and then chains into loadDocuments. Both load
 * methods show the progress dialog, and whichever step ends the chain clears it. A failure is
 * recorded under a tag that matches a key in the retry map. Click handlers route each item by its
 * type to a start method that posts to its event, and each such event has a clear method beside
 * it.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.contacts

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse
import io.dalnorio.rightcar.data.repositories.SupportRepository
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway
import io.dalnorio.rightcar.domain.models.documents.DocumentSealed
import io.dalnorio.rightcar.domain.models.documents.DocumentWithApiLink
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsInnerModel
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialFacebook
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialInstagram
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialTwitter
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialVk
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialYouTube
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportEmail
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportFacebook
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportPhone
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportTelegram
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportWhatsApp
import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

private const val REQUEST_CONTACTS = "load_contacts"
private const val REQUEST_DOCUMENTS = "load_documents"

class AboutServiceViewModel(
    private val documentsGateway: DocumentsGateway,
    private val supportRepository: SupportRepository
) : BaseViewModel() {

    /**
     * Filled with postValue by initSupportContacts and initSocialContacts; when the response is
     * null, an empty list is posted rather than nothing.
     */
    val supportCardItems = MutableLiveData<List<ContactsInnerModel>>()
    val socialCardItems = MutableLiveData<List<ContactsInnerModel>>()

    private val _documentsLiveData = MutableLiveData<List<DocumentWithContent>>()
    private val _openMapsIntent = SingleLiveEvent<Pair<Double, Double>>()
    /**
     * The phone, email, other-app, Telegram and document events are each set by their start method
     * and reset through their clear method.
     */
    private val _openPhoneIntent = SingleLiveEvent<String>()
    private val _openEmailIntent = SingleLiveEvent<String>()
    private val _openAnotherApplicationIntent = SingleLiveEvent<String>()
    private val _openTelegramApplicationIntent = SingleLiveEvent<String>()
    private val _openDocumentIntent = SingleLiveEvent<DocumentWithContent>()

    init {
        // The keys here must match the tags passed to addNewRequestError below, so that a retry
        // reruns the request that failed. A contacts retry also loads documents.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                "load_documents" to { loadDocuments() },
                "load_contacts" to { loadContactsAndDocumentsData() }
            )
        )
        // Runs after the retry map is set, so a failure of this first load already has a callback
        // to rerun it; the default argument means documents are loaded too.
        loadContactsAndDocumentsData()
    }

    val documentsLiveData: MutableLiveData<List<DocumentWithContent>>
        get() = _documentsLiveData

    val openMapsIntent: SingleLiveEvent<Pair<Double, Double>>
        get() = _openMapsIntent

    val openPhoneIntent: SingleLiveEvent<String>
        get() = _openPhoneIntent

    val openEmailIntent: SingleLiveEvent<String>
        get() = _openEmailIntent

    val openAnotherApplicationIntent: SingleLiveEvent<String>
        get() = _openAnotherApplicationIntent

    val openTelegramApplicationIntent: SingleLiveEvent<String>
        get() = _openTelegramApplicationIntent

    val openDocumentIntent: SingleLiveEvent<DocumentWithContent>
        get() = _openDocumentIntent


    fun loadDocuments() {
        // Also reached from loadContactsAndDocumentsData while that method's dialog is still
        // showing. Here the dialog is cleared as soon as the gateway call returns, before the
        // result is checked, so both success and failure close it.
        showProgressDialog()
        launchAtViewModelScope {
            // The gateway call runs on Dispatchers.IO, and await suspends the coroutine until it
            // returns, keeping the call off the dispatcher that launched it.
            val nrn = async(Dispatchers.IO) {
                documentsGateway.loadDocumentsForMain()
            }.await()
            clearProgressDialog()

            if (nrn.isSuccess) {
                val list = nrn.data
                val documents = list?.map { it.toDocument() }
                _documentsLiveData.postValueIfDiff(documents ?: emptyList())
            } else {
                // This tag matches the retry key that reruns only loadDocuments, not the contacts
                // load.
                addNewRequestError(nrn.failure, "load_documents")
            }
        }
    }

    /**
     * Если true, то происходит загрузка Документов при удачной загрузке Контактов..
     */
    fun loadContactsAndDocumentsData(isDocumentsAlsoLoad: Boolean = true) {
        showProgressDialog()
        launchAtViewModelScope {
            // пытается взять сохраненные Контакты; если их нет, то загружает с сервера
            val nrn = async(Dispatchers.IO) {
                supportRepository.getOrLoadContactsInfo()
            }.await()

            if (nrn.isSuccess) {

                // The contact cards are posted before documents are requested, so they appear even
                // if the documents load fails afterwards.
                handleContactsData(nrn.data)

                // загруку данные Документов (если необходимо)
                if (isDocumentsAlsoLoad) {
                    loadDocuments()
                } else {
                    clearProgressDialog()
                }

            } else {
                // Closed here on failure. On success with documents requested, the dialog is left
                // for loadDocuments to clear.
                clearProgressDialog()
                addNewRequestError(nrn.failure, "load_contacts")
            }
        }
    }

    /**
     * Обрабатывает полученные данные с сервера или из репозитория
     */
    private fun handleContactsData(result: ContactsResponse?) {
        // Both lists come from the same response, so a null response empties both of them.
        initSupportContacts(result)
        initSocialContacts(result)
    }

    private fun initSupportContacts(result: ContactsResponse?) {
        if (result == null) {
            supportCardItems.postValue(emptyList())
            return
        }

        // The order of the adds sets the display order: email, phone, Facebook, Telegram,
        // WhatsApp. Null or blank values are skipped, so a response with only displayPhone set
        // yields a one-item list holding a ContactsSupportPhone.
        val list = mutableListOf<ContactsInnerModel>()

        val email = result.email
        if (!email.isNullOrBlank()) {
            list += ContactsSupportEmail(email = email)
        }
        val displayPhone = result.displayPhone
        if (!displayPhone.isNullOrBlank()) {
            list += ContactsSupportPhone(phoneNumber = displayPhone)
        }
        val supportFacebook = result.getSupportFacebook()
        if (!supportFacebook.isNullOrBlank()) {
            list += ContactsSupportFacebook(link = supportFacebook)
        }
        val supportTelegram = result.getSupportTelegram()
        if (!supportTelegram.isNullOrBlank()) {
            list += ContactsSupportTelegram(link = supportTelegram)
        }
        val supportWhatsApp = result.getSupportWhatsApp()
        if (!supportWhatsApp.isNullOrBlank()) {
            list += ContactsSupportWhatsApp(
                link = supportWhatsApp
            )
        }

        supportCardItems.postValue(list)
    }

    private fun initSocialContacts(result: ContactsResponse?) {
        if (result == null) {
            socialCardItems.postValue(emptyList())
            return
        }

        // Same pattern as the support list, in the order Twitter, VK, Facebook, YouTube,
        // Instagram; if every value is null or blank, an empty list is posted.
        val list = mutableListOf<ContactsInnerModel>()

        val socialTwitter = result.getSocialTwitter()
        if (!socialTwitter.isNullOrBlank()) {
            list += ContactsSocialTwitter(link = socialTwitter)
        }
        val socialVk = result.getSocialVk()
        if (!socialVk.isNullOrBlank()) {
            list += ContactsSocialVk(link = socialVk)
        }
        val socialFacebook = result.getSocialFacebook()
        if (!socialFacebook.isNullOrBlank()) {
            list += ContactsSocialFacebook(link = socialFacebook)
        }
        val socialYoutube = result.getSocialYoutube()
        if (!socialYoutube.isNullOrBlank()) {
            list += ContactsSocialYouTube(link = socialYoutube)
        }
        val socialInstagram = result.getSocialInstagram()
        if (!socialInstagram.isNullOrBlank()) {
            list += ContactsSocialInstagram(link = socialInstagram)
        }

        socialCardItems.postValue(list)
    }

    // UserToServiceActions
    fun handleOnContactItemClick(item: ContactsInnerModel) {
        // Phone, email and Telegram have their own events. Support Facebook, WhatsApp and the
        // social items fall to the else branch and open by linkData.
        when (item) {
            is ContactsSupportPhone -> startOpenPhoneIntent(item)
            is ContactsSupportEmail -> startOpenEmailIntent(item)
            is ContactsSupportTelegram -> startOpenTelegramApplicationIntent(item)
            else -> startOpenAnotherApplicationIntent(item)
        }
    }

    /**
     * Only documents with content open; a click on a DocumentWithApiLink produces no event.
     */
    fun handleOnDocumentItemClick(document: DocumentSealed) {
        when (document) {
            is DocumentWithApiLink -> {
                // не работаем с Документами, ссылки которых ведут к другим приложения (или к API)
            }
            is DocumentWithContent -> startOpenDocumentIntent(document)
        }
    }

    // Actions
    fun clearOpenAddressIntent() {
        _openMapsIntent.call()
    }

    /**
     * позвонить по номеру телефона
     *
     */
    private fun startOpenPhoneIntent(item: ContactsSupportPhone) {
        // The value is the displayPhone text from the contacts response, as stored by
        // initSupportContacts.
        _openPhoneIntent.postValueIfDiff(item.phoneNumber)
    }

    fun clearOpenPhoneIntent() {
        _openPhoneIntent.call()
    }

    /**
     * Отправить письмо на почту сервиса
     */
    private fun startOpenEmailIntent(item: ContactsSupportEmail) {
        _openEmailIntent.postValueIfDiff(item.email)
    }

    fun clearOpenEmailIntent() {
        _openEmailIntent.call()
    }

    /**
     * По клику на иконку (Соцсеть и т.п.)
     *
     */
    private fun startOpenAnotherApplicationIntent(item: ContactsInnerModel) {

        // A Telegram item that reaches here posts nothing. handleOnContactItemClick already sends
        // Telegram items to startOpenTelegramApplicationIntent, so this branch is not reached from
        // that path.
        when (item) {
            is ContactsSupportTelegram -> {
                // у них контактные данные, которые приходят с сервера, это линки => обрабатывает в startOpenTelegramApplicationIntent(...)
            }
            else -> {
                _openAnotherApplicationIntent.postValueIfDiff(item.linkData)
            }
        }
    }

    fun clearOpenAnotherApplicationIntent() {
        _openAnotherApplicationIntent.call()
    }

    private fun startOpenTelegramApplicationIntent(item: ContactsSupportTelegram) {
        // This event is separate from openAnotherApplicationIntent and carries the item's
        // linkData.
        _openTelegramApplicationIntent.postValueIfDiff(item.linkData)
    }

    fun clearOpenTelegramApplicationIntent() {
        _openTelegramApplicationIntent.call()
    }

    private fun startOpenDocumentIntent(document: DocumentWithContent) {
        // Posts the whole DocumentWithContent rather than a link, so the observer receives the
        // full document object.
        _openDocumentIntent.postValueIfDiff(document)
    }

    fun clearOpenDocumentIntent() {
        _openDocumentIntent.call()
    }
}
