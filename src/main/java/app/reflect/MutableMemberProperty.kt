/*
 * Adds a setter that takes both the receiver and the new value.
 */
package app.reflect

interface MutableMemberProperty<T, V> : MemberProperty<T, V>, Property<V> {
  val setter: MemberSetter<T, V>
  interface MemberSetter<T, V> : UnitFunction<V>, Function2<T, V, Unit>
}
