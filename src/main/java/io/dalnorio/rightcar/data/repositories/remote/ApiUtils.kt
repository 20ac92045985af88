/*
 * Resolves media and document URLs from the backend into absolute text URLs, and checks whether a
 * URL points at the backend or the billing service. A relative path is joined to the protocol and
 * host of the v1 API URL through a string resource pattern. The result is then rendered with a
 * Context.
 */
package io.dalnorio.rightcar.data.repositories.remote

import android.content.Context

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.StringInner

import java.net.URL

object ApiUtils {

    fun getFullUrlForRemoteMedia(remoteUrl: String): StringInner? {
        return if (remoteUrl.isBlank()) {
            null
        } else if (remoteUrl.startsWith("http")) {
            StringInner.createSimpleText(remoteUrl)
        } else {
            val listOfArgs = arrayOf("", "")
            val urlInfo = URL(getFullUrlV1())
            listOfArgs[0] = urlInfo.protocol
            listOfArgs[1] = urlInfo.host + remoteUrl

            StringInner.createPatternStringRes(
                patternId = R.string.uri_pattern,
                args = listOfArgs.toList()
            )
        }
    }

    fun getFullDocumentPath(context: Context, documentPath: String): String? =
        getFullUrlForRemoteMedia(documentPath)?.getReadyText(context)

    /**
     * A null imageUrl counts as blank and gives null.
     */
    fun getFullImagePath(context: Context, imageUrl: String?): String? =
        getFullUrlForRemoteMedia(imageUrl.orEmpty())?.getReadyText(context)

    /**
     * Returns true only for a non-blank URL that starts with the base URL or the billing prefix.
     */
    fun isUrlNeedOverloadForAddBankCards(url: String?): Boolean {
        return !url.isNullOrBlank() && (
            url.startsWith(getBaseUrl()) ||
            url.startsWith("https://service.example/billing/")
        )
    }

}
