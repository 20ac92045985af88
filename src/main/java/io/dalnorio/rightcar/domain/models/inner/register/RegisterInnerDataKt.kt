@file:JvmName("RegisterInnerDataKt")

package io.dalnorio.rightcar.domain.models.inner.register

/*\
|*| Метод проверки является ли поле полем с регионом
\*/
fun String?.isRegisterRegionField(): Boolean? {
    // Case-insensitive match; a null receiver yields null rather than false.
    return this?.contains("[region]", true)
}
