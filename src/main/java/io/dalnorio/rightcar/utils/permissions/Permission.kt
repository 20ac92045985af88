/*
 * Wraps a launcher that takes an array of strings in an inline value class.
 */
package io.dalnorio.rightcar.utils.permissions

import androidx.activity.result.ActivityResultLauncher

@JvmInline
value class Permission(val launcher: ActivityResultLauncher<Array<String>>)
