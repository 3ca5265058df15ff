/*
 * Exposes the language string from the domain language manager through one application-scoped
 * accessor, with no caching or conversion.
 */
package app.language

import viewmodel.BaseViewModel
import co.jalratec.limbo.dagger.scope.ApplicationScope
import com.qualerel.bachfapp.domain.manager.LanguageDomainManager

@ApplicationScope
class LanguageProvider(private val languageManager: LanguageDomainManager) :
  BaseViewModel() {

  fun getLanguage(): String = languageManager.getLanguageOrDefault()
}
