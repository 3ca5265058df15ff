/*
 * Declares the shared shape of reflected callable members: invocation by positional arguments or
 * by a map, plus name, parameters, return type and modifier flags.
 */
package app.reflect

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KVisibility

interface CallableMember<out R : Any?> : KAnnotatedElement {

  fun call(vararg args: Any?): R

  fun callBy(args: Map<Any, Any?>): R

  val name: String

  val parameters: List<Any>

  val returnType: ReflectType

  val typeParameters: List<Any>

  val visibility: KVisibility

  val isAbstract: Boolean

  val isFinal: Boolean

  val isOpen: Boolean

  val isSuspend: Boolean
}
