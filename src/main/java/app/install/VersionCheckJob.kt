/*
 * Fetches the latest UpdateInfo through VersionFetcher inside y_2.x(E_2.b) and compares its
 * versionCode with that of the installed package. The result is written to state once:
 * UpdateAvailable, UpToDate, or the UpdateCheckFailed default when the fetch returns null.
 */
package app.install

import O1.E_2
import kotlinx.coroutines.CoroutineScope
import O1.y_2
import android.content.pm.PackageManager
import android.os.Build
import app.update.VersionFetcher
import app.update.UpdateConfig
import app.update.UpdateInfo
import z.X_2

class VersionCheckJob(private val config: UpdateConfig, private val state: X_2<Any?>, completion: v1.d_2?) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope) {
        var v: Any = UpdateCheckFailed
        val native = y_2.x(E_2.b) { VersionFetcher().fetch() } as UpdateInfo?
        if (native != null) {
            val context = config.context
            var code = 0L
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // longVersionCode exists from API 28; older releases only expose the int
                // versionCode.
                code = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
            } catch (e: PackageManager.NameNotFoundException) {
                // The installed version then counts as 0.
            }
            // Only a strictly greater code counts, so remote 42 against installed 42 gives
            // UpToDate, while 43 gives UpdateAvailable.
            v = if (native.versionCode > code) UpdateAvailable(native) else UpToDate
        }
        state.value = v
    }
}
