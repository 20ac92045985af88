/*
 * Fetches resources at URLs supplied at call time through @Url, returning either parsed document
 * data or the raw response body.
 */
package io.dalnorio.rightcar.data.repositories.remote.api

import io.dalnorio.rightcar.data.dto.common.documents.DocumentResponse

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

interface DynamicApi {
    @GET
    suspend fun getDocumentInfo(@Url url: String): DocumentResponse

    @GET
    suspend fun loadFilePdf(@Url url: String): ResponseBody
}
