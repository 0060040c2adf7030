package app.install

import O1.E_2
import O1.x_2
import O1.y_2
import android.content.pm.PackageManager
import android.os.Build
import app.update.GetStateJob
import app.update.UpdateConfig
import app.update.UpdateInfo
import z.X_2

class VersionCheckJob(private val config: UpdateConfig, private val state: X_2<Any?>) {
    suspend operator fun invoke(scope: x_2) {
        var v: Any = NoUpdateInfo
        val native = y_2.x(E_2.b, GetStateJob(2, null)) as UpdateInfo?
        if (native != null) {
            val context = config.context
            var code = 0L
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                code = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
            } catch (e: PackageManager.NameNotFoundException) {
                // The installed version then counts as 0.
            }
            v = if (native.versionCode > code) UpdateReady(native) else UpToDate
        }
        state.value = v
    }
}
