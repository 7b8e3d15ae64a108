package com.pelvalix.recording.utils

import android.content.Context

/** Kotlin call form of [VideoUtils.isPackageInstalled]. */
fun Context.isPackageInstalled(packageName: String): Boolean = VideoUtils.isPackageInstalled(this, packageName)
