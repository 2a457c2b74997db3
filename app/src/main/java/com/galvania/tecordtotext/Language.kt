package com.galvania.tecordtotext

/** A translation language: its label and its code in the translation API. */
enum class Language(val language: String, val abbreviation: String) {
    Chinese("中文", "zh"),
    English("英文", "en"),
}
