package com.qualerel.bachfapp.presentation.main

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualerel.bachfapp.AppLauncher
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.application.LemonPharma
import com.qualerel.bachfapp.persistence.cache.tutorial.TutorialCache

/** Launches the program past onboarding and waits on the main looper for what the stand-in answers. */
object ShopUi {
    fun launchMain(): MainActivity {
        AppLauncher.createProviders()
        TutorialCache(ApplicationProvider.getApplicationContext<LemonPharma>()).setRxTutorialSeen(true).blockingAwait()
        return AppLauncher.launch() as MainActivity
    }

    fun <T> until(what: () -> T?): T {
        repeat(200) { what()?.let { return it }; Thread.sleep(25); AppLauncher.idle() }
        return what() ?: throw AssertionError("timed out")
    }

    fun screen(activity: MainActivity): Fragment = AppLauncher.screen(activity)!!

    /** The data binding of the screen's (or a row's) view. */
    fun <T : ViewDataBinding> binding(screen: Fragment): T = binding(screen.requireView())

    fun <T : ViewDataBinding> binding(view: View): T = DataBindingUtil.bind(view)!!

    /** The cart lines stored in the app's database: product handle to count. */
    fun cart(): List<Pair<String, Int>> = ApplicationProvider.getApplicationContext<LemonPharma>().getDatabasePath("Remedies.db")
        .let { SQLiteDatabase.openDatabase(it.path, null, SQLiteDatabase.OPEN_READONLY) }
        .use { db -> db.rawQuery("SELECT product_handle, count FROM cart ORDER BY product_handle", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to c.getInt(1) else null }.toList() } }

    /** The texts shown in the view and its children, joined by " | ". */
    fun text(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).map { text(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" | ")
        else -> ""
    }

    /** Picks a bottom navigation tab as a tap would. */
    fun tab(activity: MainActivity, id: Int): Fragment {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
        AppLauncher.idle()
        return screen(activity)
    }

    /** The list's rows laid out, once it has at least [count]. */
    fun rows(list: RecyclerView, count: Int = 1): List<View> = until {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size >= count }
    }
}
