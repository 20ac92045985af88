package io.dalnorio.rightcar.presentation.customview
