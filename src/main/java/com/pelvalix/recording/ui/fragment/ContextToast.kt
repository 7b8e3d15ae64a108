package com.pelvalix.recording.ui.fragment

import android.content.Context
import android.widget.Toast

/** Short toast with the given text. */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
