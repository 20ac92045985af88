/*
 * Lets Glide's annotation processor generate the app API; no options change.
 */
package io.dalnorio.rightcar.di.commonmodules

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
