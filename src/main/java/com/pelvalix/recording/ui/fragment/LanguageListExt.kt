package com.pelvalix.recording.ui.fragment

import app.items.LanguageItem
import app.savedfiles.LanguageAdapter

/** The adapter's rows as the language list; setting another list replaces the rows. */
@Suppress("UNCHECKED_CAST")
internal var LanguageAdapter.languageList: List<LanguageItem>
    get() = items as List<LanguageItem>
    set(value) {
        val rows = items as MutableList<Any?>
        if (value !== rows) {
            rows.clear()
            rows.addAll(value)
        }
    }
