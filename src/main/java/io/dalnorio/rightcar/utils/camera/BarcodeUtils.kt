package io.dalnorio.rightcar.utils.camera
