/*
 * Reflected functions are callable members that are also Kotlin functions, with extra modifier
 * flags.
 */
package app.reflect

interface ReflectFunction<out R : Any?> : CallableMember<R>, Function<R> {
  val isExternal: Boolean
  val isInfix: Boolean
  val isInline: Boolean
  val isOperator: Boolean
  override val isSuspend: Boolean
}
