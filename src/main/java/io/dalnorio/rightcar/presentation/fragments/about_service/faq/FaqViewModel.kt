/*
 * Loads help content when the ViewModel is created and flattens it for the list: each FAQ section
 * becomes a FaqTitle followed by one FaqItem per question. The progress dialog is shown before the
 * request and cleared on both paths. On success the flattened list goes to viewedList; on failure
 * the raw result is posted to faqResultLiveData.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.faq

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.help.Help
import io.dalnorio.rightcar.domain.models.inner.faq.FaqSealedModel
import io.dalnorio.rightcar.domain.models.inner.faq.FaqTitle
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers

class FaqViewModel(private val gatewayNew: GatewayNew) : BaseViewModel() {

    val faqResultLiveData = MutableLiveData<NetworkResultNew<Help>>()
    val viewedList = MutableLiveData<List<FaqSealedModel>>()

    init {
        loadHelp()
    }

    fun loadHelp() {
        showProgressDialog()

        launchAtViewModelScope {
            // The gateway call runs on the IO dispatcher, while posting the results back uses
            // postValue.
            val request = async(Dispatchers.IO) {
                gatewayNew.getHelp()
            }
            val nrn = request.await()

            if (nrn.isSuccess) {
                initShowedData(nrn.data)
                clearProgressDialog()
            } else {
                clearProgressDialog()
                faqResultLiveData.postValue(nrn)
            }
        }
    }

    private fun initShowedData(data: Help?) {
        val tempList = mutableListOf<FaqSealedModel>()

        // A null or empty faq still posts an empty list, so observers clear any old rows.
        if (data?.faq.isNullOrEmpty().not()) {

            data?.faq?.forEach { item ->

                item?.title?.let { title ->
                    tempList.add(FaqTitle(title))
                }

                // Questions are added even when their section title is null, so they then appear
                // under the previous section's header.
                item?.faqs?.forEach { dataItem ->
                    dataItem?.let { tempList.add(io.dalnorio.rightcar.domain.models.inner.faq.FaqItem(it)) }
                }
            }
        }

        viewedList.postValue(tempList)
    }
}
