package app.reflect

interface TypeName<T : Any> : Classifier, ReflectElement {

  fun getSimpleName(): String

  fun getQualifiedName(): String

  fun isInstance(value: Any?): Boolean
}
