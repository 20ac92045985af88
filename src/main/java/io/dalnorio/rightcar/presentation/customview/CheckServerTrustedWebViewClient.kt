/*
 * Lets a WebView continue past an SSL error only when the server certificate passes the given
 * trust managers. onReceivedSslError extracts an X509Certificate from the error through
 * toX509Certificate, which depends on the API level. isServerTrusted then offers that certificate
 * to each X509 trust manager. Any missing piece leads to the default handling.
 */
package io.dalnorio.rightcar.presentation.customview

import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.ByteArrayInputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import timber.log.Timber

/**
 * WebViewClient that gives a page whose certificate the system rejects a second chance: the
 * server certificate is checked against the trust managers of [trustManagerFactory] (the CAs the
 * app ships, see TrustManagerUtils). The load goes on only if one of them trusts it; otherwise it
 * is cancelled, as the default client does.
 */
open class CheckServerTrustedWebViewClient(
    private val trustManagerFactory: TrustManagerFactory
) : WebViewClient() {

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Null when there is no error or certificate, or when the pre-API-29 conversion fails.
        val certificate = error?.certificate?.toX509Certificate()

        // A host-name mismatch is never overridden, because the trust managers judge only the
        // certificate and not the host it was issued for.
        if (error != null && !error.hasError(SslError.SSL_IDMISMATCH) &&
            certificate != null && isServerTrusted(certificate)
        ) {
            // Continues the load despite the system error.
            handler?.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Returns true at the first trust manager that accepts. With no X509TrustManager in the
     * factory the list is empty, and any gives false.
     */
    private fun isServerTrusted(certificate: X509Certificate): Boolean {
        val trustManagers = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>()
        return trustManagers.any { trustManager ->
            try {
                // The certificate is passed as a one-element chain, with its key algorithm (for
                // example "RSA") as the auth type. The manager throws if it rejects it.
                trustManager.checkServerTrusted(arrayOf(certificate), certificate.publicKey.algorithm)
                true
            } catch (e: CertificateException) {
                Timber.e(e)
                false
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
                false
            }
        }
    }

    /**
     * SslCertificate hands out its X.509 form directly only from API 29; before that it is read
     * from the bundle saveState writes.
     */
    private fun SslCertificate.toX509Certificate(): X509Certificate? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return x509Certificate
        }
        // Without the saved bytes there is nothing to decode, and the caller treats null as
        // untrusted.
        val bytes = SslCertificate.saveState(this)?.getByteArray(KEY_X509_CERTIFICATE) ?: return null
        return try {
            CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(bytes)) as? X509Certificate
        } catch (e: CertificateException) {
            Timber.e(e)
            null
        }
    }

    companion object {
        /** Key under which SslCertificate.saveState stores the encoded certificate. */
        private const val KEY_X509_CERTIFICATE = "x509-certificate"
    }
}
