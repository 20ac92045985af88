/*
 * Downloads the bundle's PDF as soon as the view model is built, publishes the local file to the
 * view, and can copy the file into public downloads. The downloaded file is kept in cacheFile, so
 * a save can reuse it. Without a cached file, a save runs the download again and saves only if it
 * succeeds. Save results reach the view as one-shot string resource messages.
 */
package io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.setValueIfDiff
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.PdfReaderBundle
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.StringInner

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class PdfReaderViewModel(
    private val pdfReaderBundle: PdfReaderBundle,
    private val useCase: PdfReaderUseCase,
) : BaseViewModel() {

    private var cacheFile: File? = null

    private val _cachedFileData = MutableLiveData<File?>()
    private val _showMessageEvent = SingleLiveEvent<StringInner>()

    init {
        // Runs on construction, so every new instance starts its own download.
        loadFilePdf()
    }

    fun getCachedFileData() = _cachedFileData

    fun getShowMessageEvent() = _showMessageEvent

    fun loadFilePdf(withSaveToPublic: Boolean = false) {
        launchAtViewModelScope {
            showProgressDialog()

            // The download runs on the IO dispatcher, and await suspends this coroutine until a
            // result with isSuccess, data and failure comes back.
            val downloadFile = async(Dispatchers.IO) {
                useCase.downloadPdf(
                    url = pdfReaderBundle.pdfUrl,
                    fileName = pdfReaderBundle.fileName,
                )
            }

            val nrn = downloadFile.await()
            if (nrn.isSuccess) {
                cacheFile = nrn.data
                _cachedFileData.setValueIfDiff(cacheFile)
                if (withSaveToPublic) {
                    // cacheFile is a mutable property, so let takes a stable copy where a smart
                    // cast is not allowed.
                    cacheFile?.let { saveFileToPublic(it) }
                }
            } else {
                // On failure, cacheFile and the LiveData keep their previous values and no save is
                // attempted.
                addNewRequestError(nrn.failure, "")
            }

            clearProgressDialog()
        }
    }

    fun saveToDownloads() {
        showProgressDialog()
        when {
            // With a cached file the save starts at once; otherwise loadFilePdf downloads again
            // and shows and clears its own progress inside its coroutine.
            cacheFile != null -> {
                cacheFile?.let { saveFileToPublic(it) }
            }
            else -> {
                loadFilePdf(withSaveToPublic = true)
            }
        }

        clearProgressDialog()
    }

    fun clearShowMessageEvent() {
        _showMessageEvent.call()
    }

    private fun saveFileToPublic(file: File) {
        useCase.saveToDownloads(
            file = file,
            displayName = pdfReaderBundle.title,
            onReadyFile = {
                _showMessageEvent.setValueIfDiff(StringInner.createStringRes(R.string.documents_reader_save_success))
            },
            onError = {
                CrashlyticsUtils.sendThrowableNonFatal(Throwable(it))
                _showMessageEvent.setValueIfDiff(StringInner.createStringRes(R.string.documents_reader_save_error))
            }
        )
    }
}
