/*
 * Dagger bindings for Stetho, each built from the Context. The default inspector modules and
 * dumper plugins go to a new InitializerBuilder, which enables the WebKit inspector and dumpapp
 * and then builds the Initializer.
 */
package di.stetho

import android.content.Context
import com.facebook.stetho.DumperPluginsProvider
import com.facebook.stetho.InspectorModulesProvider
import com.facebook.stetho.Stetho
import dagger.Module
import dagger.Provides

@Module
class StethoModule {

    @Provides
    fun dumperPlugins(context: Context): DumperPluginsProvider = Stetho.defaultDumperPluginsProvider(context)

    @Provides
    fun inspectorModules(context: Context): InspectorModulesProvider = Stetho.defaultInspectorModulesProvider(context)

    @Provides
    fun initializerBuilder(context: Context): Stetho.InitializerBuilder = Stetho.newInitializerBuilder(context)

    /**
     * Building does not start Stetho; that happens only once the Initializer is passed to
     * Stetho.initialize.
     */
    @Provides
    fun initializer(
        inspectorModules: InspectorModulesProvider,
        dumperPlugins: DumperPluginsProvider,
        builder: Stetho.InitializerBuilder
    ): Stetho.Initializer = builder
        .enableWebKitInspector(inspectorModules)
        .enableDumpapp(dumperPlugins)
        .build()
}
