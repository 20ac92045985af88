/*
 * Builds a TrustManagerFactory whose trust store holds only the certificates read from the raw
 * resources named in certNames. Each resource is read as text, stripped of its PEM header and
 * footer and newlines, Base64-decoded, parsed as X.509 and stored under its resource name in a new
 * in-memory KeyStore.
 */
package io.dalnorio.rightcar.utils.security

import android.app.Activity
import android.util.Base64
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import javax.net.ssl.TrustManagerFactory

class TrustManagerUtils(val context: Activity) {

    companion object {
        private const val ROOT_CERTIFICATE = "russian_trusted_root_ca"
        private const val SUB_CERTIFICATE = "russian_trusted_sub_ca"

        /**
         * Order matters: initTrustStore stores the certificate parsed from pems[index] under
         * certNames[index], so both lists stay aligned.
         */
        private val certNames = listOf(
            ROOT_CERTIFICATE,
            SUB_CERTIFICATE,
        )
    }

    fun initTrustStore(): TrustManagerFactory {
        val cf = CertificateFactory.getInstance("X.509")
        val pems = certNames.map { certName -> readPemCert(certName) }
        // load(null, null) creates an empty keystore; setCertificateEntry throws on a keystore
        // that was never loaded.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }

        pems.forEachIndexed { index, buffer ->
            val certificate: Certificate = buffer.use {
                cf.generateCertificate(it)
            }
            keyStore.setCertificateEntry(certNames[index], certificate)
        }

        return TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore) }
    }

    private fun readPemCert(certName: String): InputStream =
        getPemAsString(certName).trimIndent().fromPem()

    /**
     * The raw resource id is looked up by name at runtime; an unknown name gives id 0, and
     * openRawResource then throws Resources.NotFoundException.
     */
    private fun getPemAsString(certName: String) = context.resources.openRawResource(
        context.resources.getIdentifier(certName, "raw", context.packageName)
    ).readBytes().toString(StandardCharsets.ISO_8859_1)

    private fun String.fromPem(): InputStream = pemKeyContent().fromBase64String()

    private fun String.fromBase64String(): InputStream =
        Base64.decode(this, Base64.NO_WRAP).inputStream()

    private fun String.pemKeyContent(): String =
        replace("\\s+", "")
            .replace("\n", "")
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .replace("-----BEGIN CERTIFICATE-----", "")
            .replace("-----END CERTIFICATE-----", "")
}
