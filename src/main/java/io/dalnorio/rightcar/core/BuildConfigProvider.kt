/*
 * Declares read-only build settings such as the debug flag, base URL and application id.
 */
package io.dalnorio.rightcar.core

interface BuildConfigProvider {
    val isDebug: Boolean
    val withChuckLogs: Boolean
    val baseUrl: String
    val versionName: String
    val applicationId: String
}
