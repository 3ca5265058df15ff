package app.reflect

interface CallableMember<out R : Any?> : ReflectElement {

  fun call(vararg args: Any?): R

  fun callBy(args: Map<Any, Any?>): R

  val name: String

  val parameters: List<Any>

  val returnType: ReflectType

  val typeParameters: List<Any>

  val visibility: Visibility

  val isAbstract: Boolean

  val isFinal: Boolean

  val isOpen: Boolean

  val isSuspend: Boolean
}
