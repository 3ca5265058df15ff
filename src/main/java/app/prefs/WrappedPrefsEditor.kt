/*
 * Delegates every SharedPreferences.Editor call to a wrapped editor. The class is open, so a
 * subclass can override single operations and inherit plain forwarding for the rest.
 */
package app.prefs

import android.content.SharedPreferences

open class WrappedPrefsEditor
(
    private val wrapped: SharedPreferences.Editor
) :
    SharedPreferences.Editor {

    override fun apply() {
        wrapped.apply()
    }

    override fun clear(): SharedPreferences.Editor {
        wrapped.clear()
        // Returning this rather than the wrapped editor's result keeps a chain such as putInt(k,
        // 1).apply() on this wrapper and any subclass overrides.
        return this
    }

    // commit passes back the wrapped editor's result, true when the write succeeded.
    override fun commit(): Boolean {
        return wrapped.commit()
    }

    override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor {
        wrapped.putBoolean(key, value)
        return this
    }

    override fun putFloat(key: String?, value: Float): SharedPreferences.Editor {
        wrapped.putFloat(key, value)
        return this
    }

    override fun putInt(key: String?, value: Int): SharedPreferences.Editor {
        wrapped.putInt(key, value)
        return this
    }

    override fun putLong(key: String?, value: Long): SharedPreferences.Editor {
        wrapped.putLong(key, value)
        return this
    }

    override fun putString(key: String?, value: String?): SharedPreferences.Editor {
        wrapped.putString(key, value)
        return this
    }

    override fun remove(key: String?): SharedPreferences.Editor {
        wrapped.remove(key)
        return this
    }

    override fun putStringSet(key: String?, values: Set<String>?): SharedPreferences.Editor {
        wrapped.putStringSet(key, values)
        return this
    }
}
