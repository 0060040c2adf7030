// Stand-ins for androidx.profileinstaller pieces under the made-up names the app's asset/* files use:
// Metadata (the Runnable::run executor), Chunk (DexProfileData) and SdkTable (the ProfileVersion bytes,
// the default diagnostics and writeProfile). writeProfile works with the app's AssetLoader
// (DeviceProfileWriter): a device whose ART version has no profile version, a profile file that can't
// be written or an app without dexopt/baseline.prof ends with that result; a profile already in the
// device's version is written. Transcoding from another version is not part of this stand-in.
package asset

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor

class Metadata : Executor {
    override fun execute(command: Runnable) = command.run()
}

class Chunk

object SdkTable {
    @JvmField val bytesApi26 = byteArrayOf(48, 48, 53, 0)
    @JvmField val bytesApi27 = byteArrayOf(48, 48, 57, 0)
    @JvmField val bytesApi28 = byteArrayOf(48, 49, 48, 0)
    @JvmField val bytesApi31 = byteArrayOf(48, 49, 53, 0)

    @JvmField
    val defaultOptions = config.LoadOptions()

    /** ProfileInstaller.writeProfile(context, executor, diagnostics, forceWriteProfile) */
    @JvmStatic
    fun load(context: Context, executor: Metadata, diagnostics: config.LoadOptions, forceWriteProfile: Boolean) {
        val appContext = context.applicationContext
        val packageName = appContext.packageName
        val packageInfo = try {
            appContext.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return diagnostics.onResult(7, e)
        }
        val written = File(appContext.filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
        if (!forceWriteProfile && written.exists() && written.readText() == packageInfo.lastUpdateTime.toString()) {
            return diagnostics.onResult(2, null)
        }
        val curProfile = File(File("/data/misc/profiles/cur/0", packageName), "primary.prof")
        val loader = AssetLoader(appContext.assets, executor, diagnostics, File(appContext.applicationInfo.sourceDir).name, curProfile)
        val desired = loader.sdkBytes ?: return loader.postResult(3, Build.VERSION.SDK_INT)
        if (!curProfile.canWrite()) return loader.postResult(4, null)
        loader.ready = true
        val profile = try {
            loader.openStream(appContext.assets, "dexopt/baseline.prof")?.use { it.readBytes() }
        } catch (e: IOException) {
            return loader.postResult(6, e)
        } ?: return loader.postResult(6, null)
        loader.data = profile
        // Only a profile whose bytes 4 to 7 equal the device's version bytes is copied unchanged.
        // A file shorter than 8 bytes also ends with result 5.
        if (profile.size < 8 || !profile.copyOfRange(4, 8).contentEquals(desired)) return loader.postResult(5, null)
        try {
            curProfile.writeBytes(profile)
        } catch (e: IOException) {
            return loader.postResult(7, e)
        }
        written.writeText(packageInfo.lastUpdateTime.toString())
        loader.postResult(1, null)
    }
}
