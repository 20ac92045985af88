/*
 * Builds the app's HTTP stack for Dagger: one Gson, two qualified interceptors, one OkHttpClient
 * and five Retrofit API services that all share that client, Gson and base URL. Every request
 * first passes through the token interceptor, which stamps version, language and device headers,
 * adds the stored auth token and a UCID, then reads the whole response body to decide whether to
 * open the update screen or the server error screen. The logging and Chucker interceptors are
 * added after it only when a build flag is on, so they see the headers it added. The private
 * helpers at the bottom launch both screens from the injected Context.
 */
package io.dalnorio.rightcar.di.commonmodules

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.constants.NetworkErrors
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.api.BookingApi
import io.dalnorio.rightcar.data.repositories.remote.api.CommonApi
import io.dalnorio.rightcar.data.repositories.remote.api.CourierApi
import io.dalnorio.rightcar.data.repositories.remote.api.DynamicApi
import io.dalnorio.rightcar.data.repositories.remote.api.SharingApi
import io.dalnorio.rightcar.di.scopes.BuildConfigScope
import io.dalnorio.rightcar.di.scopes.ChuckInterceptor
import io.dalnorio.rightcar.di.scopes.TokenInterceptor
import io.dalnorio.rightcar.domain.models.error.ErrorData
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity
import io.dalnorio.rightcar.presentation.activities.update.UpdateAppActivity
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.DeviceInfoUtils
import java.text.DateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("unused")
@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .setDateFormat(DateFormat.LONG)
        .create()

    @Provides
    @TokenInterceptor
    @Singleton
    fun provideTokenInterceptor(
        userPreferences: UserPreferences,
        gson: Gson,
        context: Context
    ): Interceptor {
        // Runs on OkHttp's calling thread for every request made through the shared client.
        return Interceptor { chain ->
            val originalRequest = chain.request()
            // Header names come from string resources, so renaming a header means changing the
            // resource, not this code.
            val authHeader = context.getString(R.string.header_with_auth_for_request_name)
            val ucidHeader = context.getString(R.string.header_with_ucid_for_request_name)

            // header() replaces any value the caller already set for these names, while the auth
            // and UCID headers below are appended with addHeader.
            val withVersionInfo = originalRequest
                .newBuilder()
                .header(
                    context.getString(R.string.header_with_version_name_for_request_name),
                    context.getString(
                        R.string.header_with_version_name_for_request_pattern_value,
                        BuildConfigUtils.versionName
                    )
                )
                .header(
                    context.getString(R.string.header_with_language_for_request_name),
                    Locale.getDefault().language
                )
                .header(
                    context.getString(R.string.header_with_device_model_info_for_request_name),
                    DeviceInfoUtils.getDeviceInfoModelShortWithOS()
                )
                .header(
                    context.getString(R.string.header_with_device_model_os_for_request_name),
                    DeviceInfoUtils.getDeviceInfoOSVersion()
                )

            // the stored token is only added when the request has no auth header of its own
            originalRequest.header(authHeader)?.let {
            } ?: runBlocking {
                // runBlocking holds the network thread until the token flow emits its first value;
                // a blank token means no auth header is sent.
                val auth = userPreferences.authToken.first()
                if (auth.isNotBlank()) {
                    withVersionInfo.addHeader(authHeader, auth)
                }
            }

            // The UCID is read or generated synchronously on every request; a blank result leaves
            // the header off.
            val ucid = runBlocking {
                userPreferences.getOrGenerateUCID()
            }
            if (ucid.isNotBlank())
                withVersionInfo.addHeader(ucidHeader, ucid)

            // perform the updated request
            return@Interceptor try {
                val response = chain.proceed(withVersionInfo.build())
                // Reading the body consumes its stream, so the bytes are kept and wrapped in a
                // fresh body that replaces the original at the end; a missing body becomes an
                // empty array.
                val bufferBodyBytes = response.body?.bytes() ?: byteArrayOf()
                val responseBody: ResponseBody =
                    bufferBodyBytes.toResponseBody(response.body?.contentType())
                // Decoded with the platform default charset, which is UTF-8 on Android.
                val stringResponse = String(bufferBodyBytes)
                val errorCodes = listOf(NetworkErrors.ERROR_SERVICE_UNAVAILABLE, NetworkErrors.ERROR_BAD_GATEWAY)
                try {
                    if (stringResponse.isNotBlank()) {
                        // Every non-blank body is parsed as ErrorData, including successful ones;
                        // a body that is not valid JSON throws here and is handled by the catch
                        // below.
                        val errorDara = gson.fromJson(stringResponse, ErrorData::class.java)
                        // Three triggers for the update screen: the HTTP status, an entry in the
                        // body's errorCodes list, or the body's status string equal to the same
                        // constant's text.
                        if (response.code == NetworkErrors.ERROR_INVALIDATE_VERSION_CODE || errorDara?.errorCodes?.contains(NetworkErrors.ERROR_INVALIDATE_VERSION_CODE) == true ||
                            errorDara?.status == NetworkErrors.ERROR_INVALIDATE_VERSION_CODE.toString()
                        ) {
                            // Only the first server message is passed on, and null when the list
                            // is missing or empty.
                            val errorMessage = errorDara?.errorMessages?.firstOrNull()
                            startUpdateActivity(context, errorMessage)
                        }
                        // A separate if, not an else, so one response can open both screens; the
                        // body's code is matched as a number and its status as the text of each
                        // code.
                        if (errorCodes.contains(response.code) || errorDara?.code in errorCodes ||
                            errorDara?.status in errorCodes.map { it.toString() }
                        ) {
                            startServerTechnicErrorActivity(context)
                        }
                    } else {
                        // With an empty body only the HTTP status decides, and the when opens at
                        // most one screen, the update screen first.
                        when {
                            response.code == NetworkErrors.ERROR_INVALIDATE_VERSION_CODE -> {
                                startUpdateActivity(context)
                            }
                            errorCodes.contains(response.code) -> {
                                startServerTechnicErrorActivity(context)
                            }
                            else -> Unit
                        }
                    }
                } catch (e: Exception) {
                    // Same status-only check as for an empty body, used when the body could not be
                    // parsed, followed by a non-fatal crash report.
                    when {
                        response.code == NetworkErrors.ERROR_INVALIDATE_VERSION_CODE -> {
                            startUpdateActivity(context)
                        }
                        errorCodes.contains(response.code) -> {
                            startServerTechnicErrorActivity(context)
                        }
                        else -> Unit
                    }
                    CrashlyticsUtils.sendThrowableNonFatal(e)
                }
                // Every path that does not throw returns the response with the rebuilt body, so
                // callers still receive it after a screen is launched.
                response.newBuilder().body(responseBody).build()
            } catch (e: Exception) {
                // Failures from proceed, such as network errors, are reported and then rethrown so
                // the caller still sees them.
                CrashlyticsUtils.sendThrowableNonFatal(e)
                throw e
            }
        }
    }

    @Provides
    @ChuckInterceptor
    @Singleton
    fun provideChuckerInterceptor(context: Context): Interceptor {
        // Captured calls stay for one week and show a notification.
        val collector = ChuckerCollector(
            context = context,
            showNotification = true,
            retentionPeriod = RetentionManager.Period.ONE_WEEK
        )

        // Stored bodies are capped at 250000 bytes, and the two listed header names are masked in
        // the captured data.
        return ChuckerInterceptor.Builder(context)
            .collector(collector)
            .maxContentLength(250000)
            .redactHeaders("Auth-Token", "Bearer")
            .alwaysReadResponseBody(true)
            .build()
    }

    @Provides
    @Singleton
    fun getOkHttpClient(
        @TokenInterceptor tokenInterceptor: Interceptor,
        @ChuckInterceptor chuckInterceptor: Interceptor
    ): OkHttpClient {
        // Interceptors run in the order added, so the token interceptor always runs first.
        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.addInterceptor(tokenInterceptor)

        // Connect, read and write each time out after 60 seconds.
        okHttpClient.connectTimeout(60, TimeUnit.SECONDS)
        okHttpClient.readTimeout(60, TimeUnit.SECONDS)
        okHttpClient.writeTimeout(60, TimeUnit.SECONDS)

        // Both the body logger and Chucker are added only when this flag is set.
        if (BuildConfigUtils.isChuckLogsEnabled) {
            okHttpClient.addInterceptor(HttpLoggingInterceptor().apply {
                redactHeader("Auth-Token")
                redactHeader("Bearer")
                // BODY level logs full request and response bodies.
                level = HttpLoggingInterceptor.Level.BODY
            })
            okHttpClient.addInterceptor(chuckInterceptor)
        }

        return okHttpClient.build()
    }

    /**
     * Each API gets its own Retrofit instance, but all share the singleton client, so they share
     * its connection pool and interceptors.
     */
    @Provides
    @Singleton
    fun provideDynamicApiService(
        client: OkHttpClient,
        gson: Gson,
        @BuildConfigScope baseUrl: String
    ): DynamicApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(DynamicApi::class.java)

    /**
     * Built the same way as the other services, against the same base URL.
     */
    @Provides
    @Singleton
    fun provideCourierApiService(
        client: OkHttpClient,
        gson: Gson,
        @BuildConfigScope baseUrl: String
    ): CourierApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(CourierApi::class.java)

    /**
     * Built the same way as the other services, against the same base URL.
     */
    @Provides
    @Singleton
    fun provideSharingApiService(
        client: OkHttpClient,
        gson: Gson,
        @BuildConfigScope baseUrl: String
    ): SharingApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(SharingApi::class.java)

    /**
     * Built the same way as the other services, against the same base URL.
     */
    @Provides
    @Singleton
    fun provideBookingApiService(
        client: OkHttpClient,
        gson: Gson,
        @BuildConfigScope baseUrl: String
    ): BookingApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(BookingApi::class.java)

    /**
     * Built the same way as the other services, against the same base URL.
     */
    @Provides
    @Singleton
    fun provideCommonApiService(
        client: OkHttpClient,
        gson: Gson,
        @BuildConfigScope baseUrl: String
    ): CommonApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(CommonApi::class.java)

    /**
     * errorData carries the first server message to the update screen, or null when there is none.
     */
    private fun startUpdateActivity(context: Context, errorData: String? = null) {
        context.startActivity(UpdateAppActivity.getUpdateActivity(context, errorData))
    }

    /**
     * Called from the interceptor on the network thread, using the injected Context.
     */
    private fun startServerTechnicErrorActivity(
        context: Context
    ) {
        context.startActivity(ServerTechnicErrorActivity.getServerTechnicErrorActivity(context))
    }
}
