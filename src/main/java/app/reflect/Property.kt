/*
 * Base for reflected properties, adding const and lateinit flags and an accessor type.
 */
package app.reflect

interface Property<out V> : CallableMember<V> {
  val isConst: Boolean
  val isLateinit: Boolean

  interface PropertyAccessor<out R> : ReflectFunction<R>
}
