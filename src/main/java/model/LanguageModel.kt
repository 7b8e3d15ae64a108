package model

/** One language of the language picker: display name, native name, ISO code, chosen flag. */
data class LanguageModel(
    val name: String,
    val name2: String,
    val code: String
) {
    var isSelected: Boolean = false
}
