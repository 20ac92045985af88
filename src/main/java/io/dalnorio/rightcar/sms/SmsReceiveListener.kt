/*
 * Callback for SMS Retriever results: the received message text, or a timeout.
 */
package io.dalnorio.rightcar.sms

interface SmsReceiveListener {
    fun timeOut()
    fun receiveSms(message: String?)
}
