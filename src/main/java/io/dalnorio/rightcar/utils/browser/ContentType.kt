/*
 * Pairs each content kind with its lowercase string tag, "html" or "json".
 */
package io.dalnorio.rightcar.utils.browser

enum class ContentType(val type: String) {
    HTML(
        "html"
    ),
    JSON(
        "json"
    )
}
