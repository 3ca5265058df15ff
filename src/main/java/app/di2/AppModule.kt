/*
 * A Dagger module that provides an application-scoped Context, taken from the LemonPharma base
 * context, and a NotificationManager looked up from that Context.
 */
package app.di2

import android.app.NotificationManager
import android.content.Context
import co.jalratec.limbo.dagger.scope.ApplicationScope
import com.qualerel.bachfapp.application.LemonPharma
import dagger.Module
import dagger.Provides

@Module
class AppModule {

    @Provides
    @ApplicationScope
    fun provideContext(application: LemonPharma): Context = application.baseContext

    @Provides
    @ApplicationScope
    fun provideNotificationManager(context: Context): NotificationManager = context.getSystemService(NotificationManager::class.java)
}
