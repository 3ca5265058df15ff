/*
 * Describes a class-like classifier by its simple and qualified names, plus a check of whether a
 * value is an instance.
 */
package app.reflect

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClassifier

interface TypeName<T : Any> : KClassifier, KAnnotatedElement {

  fun getSimpleName(): String

  fun getQualifiedName(): String

  fun isInstance(value: Any?): Boolean
}
