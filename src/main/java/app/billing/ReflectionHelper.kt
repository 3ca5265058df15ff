package app.billing

import android.content.Context
import app.fensatix.FensaTix
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * A helper used for reflection. It catches the potential exceptions and returns null instead of
 * throwing them.
 */
object ReflectionHelper {

  /**
   * This function finds the class based on the string name received, if fails returns null
   * instead of throwing expections.
   *
   * @param className the string name of the class
   * @return the class if found or null
   */
  @JvmStatic
  fun findClass(className: String): Class<out Any>? {
    // Once FensaTix has shielded this class, every helper here returns null without attempting
    // the lookup.
    if (FensaTix.isShielded(ReflectionHelper::class.java)) {
      return null
    }
    try {
      var targetClazz: Class<out Any>? = null
      try {
        // A missing class gives null silently. Other throwables, such as errors while initializing
        // the class, are reported to FensaTix and also give null.
        targetClazz = Class.forName(className)
      } catch (cfe: ClassNotFoundException) {
        // do nothing
      }
      return targetClazz
    } catch (t: Throwable) {
      FensaTix.shieldThrowable(t, ReflectionHelper::class.java)
    }
    return null
  }

  /**
   * This function loads the class with the context's class loader and handles all the potential
   * exceptions.
   *
   * @param context the context which provides the class loader
   * @param className the string name of the class
   * @return the class if found or null
   */
  @JvmStatic
  fun loadClassWithContext(context: Context, className: String): Class<out Any>? {
    if (FensaTix.isShielded(ReflectionHelper::class.java)) {
      return null
    }
    try {
      var targetClazz: Class<out Any>? = null
      try {
        // This goes through the context's class loader instead of Class.forName, and a missing
        // class still gives null.
        targetClazz = context.classLoader.loadClass(className)
      } catch (cfe: ClassNotFoundException) {
        // do nothing
      }
      return targetClazz
    } catch (t: Throwable) {
      FensaTix.shieldThrowable(t, ReflectionHelper::class.java)
    }
    return null
  }

  /**
   * This function return a class declared method based on the class, the method name and the
   * array of the parameter classes.
   *
   * @param clazz the class to get the method from
   * @param methodName the method name
   * @param parameterTypes an array of the parameter classes
   * @return the method if found or null
   */
  @JvmStatic
  fun getDeclaredMethodSafe(
      clazz: Class<out Any>,
      methodName: String,
      vararg parameterTypes: Class<out Any>?
  ): Method? {
    if (FensaTix.isShielded(ReflectionHelper::class.java)) {
      return null
    }
    try {
      var method: Method? = null
      try {
        // Finds only methods declared on clazz itself, of any visibility. Inherited methods are
        // not found.
        method = clazz.getDeclaredMethod(methodName, *parameterTypes)
      } catch (nsme: NoSuchMethodException) {
        // do nothing
      }
      return method
    } catch (t: Throwable) {
      FensaTix.shieldThrowable(t, ReflectionHelper::class.java)
    }
    return null
  }

  /**
   * This function return a class public method based on the class, the method name and the
   * array of the parameter classes.
   *
   * @param clazz the class to get the method from
   * @param methodName the method name
   * @param parameterTypes an array of the parameter classes
   * @return the method if found or null
   */
  @JvmStatic
  fun getMethodSafe(
      clazz: Class<out Any>,
      methodName: String,
      vararg parameterTypes: Class<out Any>?
  ): Method? {
    if (FensaTix.isShielded(ReflectionHelper::class.java)) {
      return null
    }
    try {
      var method: Method? = null
      try {
        // Finds only public methods, including inherited ones. Non-public methods give null.
        method = clazz.getMethod(methodName, *parameterTypes)
      } catch (nsme: NoSuchMethodException) {
        // do nothing
      }
      return method
    } catch (t: Throwable) {
      FensaTix.shieldThrowable(t, ReflectionHelper::class.java)
    }
    return null
  }

  /**
   * This function invokes a method with given instance and parameter values. Note that if it's a
   * static method, you can pass null as the instance. This function handles all the potential
   * exceptions when invoking the method; if the invocation fails, the returned value will be null.
   *
   * @param clazz the class that contains the method
   * @param method the method information
   * @param instance the instance that will be invoked with (null if it's a static method)
   * @param args parameters to be passed into the method
   * @return the return value from the method or null if the invoking fails.
   */
  @JvmStatic
  fun invokeSafe(
      clazz: Class<out Any>,
      method: Method,
      instance: Any?,
      vararg args: Any?
  ): Any? {
    if (FensaTix.isShielded(ReflectionHelper::class.java)) {
      return null
    }
    try {
      // An instance that is not a clazz fails the cast. That is reported to FensaTix and gives
      // null. A null instance is passed through for static methods.
      val validInstance = if (instance != null) clazz.cast(instance) else instance
      try {
        // Null is also returned for void methods and methods returning null, so callers cannot
        // tell those from a failure. Exceptions thrown by the target itself arrive as
        // InvocationTargetException and are dropped without a report.
        return method.invoke(validInstance, *args)
      } catch (ex: IllegalAccessException) {
        // do nothing
      } catch (ex: InvocationTargetException) {
        // do nothing
      }
    } catch (t: Throwable) {
      FensaTix.shieldThrowable(t, ReflectionHelper::class.java)
    }
    return null
  }
}
