package app.reflect

import app.rx.facade.Invokable

interface ReflectFunction<out R : Any?> : CallableMember<R>, Invokable<R> {
  val isExternal: Boolean
  val isInfix: Boolean
  val isInline: Boolean
  val isOperator: Boolean
  override val isSuspend: Boolean
}
