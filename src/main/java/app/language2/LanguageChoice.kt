package app.language2

/**
 * Three-way choice: a named language string, the default, or nothing specified.
 */
sealed class LanguageChoice {
    data class LanguageSelected(val language: String) : LanguageChoice()
    object Default : LanguageChoice()
    object Unspecified : LanguageChoice()
}
