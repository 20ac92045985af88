/*
 * Runs one HTTP request over an HttpsURLConnection and returns the outcome as a Response; failures
 * are returned, not thrown. execute opens the connection through the factory and rejects anything
 * that is not HTTPS. It then applies headers and client settings through configureConnection and
 * writes the body for POST. Next it reads the status, headers, body and error stream, each capped
 * at the client's maxResponseSize. Once the HTTPS check passes, the connection is disconnected on
 * both success and failure.
 */
package io.appmetrica.analytics.network.impl

import io.appmetrica.analytics.network.internal.Call
import io.appmetrica.analytics.network.internal.NetworkClient
import io.appmetrica.analytics.network.internal.Request
import io.appmetrica.analytics.network.internal.Response
import java.net.URLConnection
import javax.net.ssl.HttpsURLConnection

internal class UrlConnectionCall(
    private val client: NetworkClient,
    private val request: Request,
    private val connectionFactory: UrlConnectionFactory
) : Call {

    constructor(client: NetworkClient, request: Request) : this(client, request, UrlConnectionFactory())

    private fun configureConnection(connection: HttpsURLConnection) {
        request.headers.forEach { (key, value) ->
            connection.addRequestProperty(key, value)
        }
        // Client settings that are null leave the connection's own defaults in place.
        client.readTimeout?.let { connection.readTimeout = it }
        client.connectTimeout?.let { connection.connectTimeout = it }
        client.useCaches?.let { connection.useCaches = it }
        client.instanceFollowRedirects?.let { connection.instanceFollowRedirects = it }
        connection.requestMethod = request.method
        client.sslSocketFactory?.let { connection.sslSocketFactory = it }
    }

    override fun execute(): Response {
        val connection: URLConnection
        try {
            connection = connectionFactory.openConnection(request.url)
        } catch (error: Throwable) {
            return Response(error)
        }
        if (connection !is HttpsURLConnection) {
            return Response(IllegalArgumentException("Connection created for ${request.url} does not represent https connection"))
        }
        var responseCode = 0
        var isSuccessful = false
        var headers: Map<String, List<String>>? = null
        var error: Throwable? = null
        var responseData = ByteArray(0)
        var errorData = ByteArray(0)
        try {
            configureConnection(connection)

            // Only POST sends a body, and doOutput must be set before outputStream is requested.
            if (request.method == "POST") {
                connection.doOutput = true
                connection.outputStream?.use {
                    it.write(request.body)
                    it.flush()
                }
            }

            responseCode = connection.responseCode
            headers = connection.headerFields
            // isSuccessful means the exchange completed, not that the status was 2xx. A 404 that
            // is read without error still gives true along with its code.
            responseData = StreamUtils.read(client.maxResponseSize, InputStreamSupplier(connection))
            errorData = StreamUtils.read(client.maxResponseSize, ErrorStreamSupplier(connection))
            isSuccessful = true
        } catch (e: Throwable) {
            error = e
        }
        // Errors from disconnect are dropped so they cannot replace the result or an earlier
        // error.
        try {
            connection.disconnect()
        } catch (ignored: Throwable) {
        }

        return Response(isSuccessful, responseCode, responseData, errorData, headers, error)
    }

}
