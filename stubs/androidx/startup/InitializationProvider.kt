// Stand-in for androidx.startup: the InitializationProvider that the platform creates when the app's
// process starts; like AppInitializer it runs each Initializer named in its meta-data (value
// "androidx.startup").
package androidx.startup

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

interface Initializer {
    fun create(context: Context): Any
}

class InitializationProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // A missing context gives false here, where androidx.startup throws a StartupException.
        val context = context ?: return false
        val info = context.packageManager.getProviderInfo(ComponentName(context, javaClass), PackageManager.GET_META_DATA)
        val metaData = info.metaData ?: return true
        // Unlike AppInitializer, no dependencies() run first, and a class named twice is not run
        // only once.
        for (name in metaData.keySet()) {
            if (metaData.getString(name) == "androidx.startup") {
                (Class.forName(name).getDeclaredConstructor().newInstance() as Initializer).create(context)
            }
        }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) = throw IllegalStateException("Not allowed.")
    override fun getType(uri: Uri) = throw IllegalStateException("Not allowed.")
    override fun insert(uri: Uri, values: ContentValues?) = throw IllegalStateException("Not allowed.")
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = throw IllegalStateException("Not allowed.")
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = throw IllegalStateException("Not allowed.")
}
