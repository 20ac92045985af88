/*
 * Declares an empty object with no members.
 */
package io.dalnorio.rightcar.utils.data_generator

object DataGenerator
