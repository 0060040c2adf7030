/*
 * Downloads an update APK and asks the system to install it, then writes the outcome to state.
 * y_2.x runs ApkDownloader under E_2.b with a GlassScene tied to the request and state, and a null
 * file means DownloadFailed. Otherwise the file becomes a content URI the way FileProvider builds
 * one: its canonical path is matched to the configured root with the longest path, and the rest of
 * the path is encoded under that root's name. The URI is then opened with an ACTION_VIEW intent.
 * state is written last, so any exception thrown on the way leaves it unchanged.
 */
package app.install

import G0.b_2
import O1.E_2
import kotlinx.coroutines.CoroutineScope
import O1.y_2
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import animation.GlassScene
import app.update.ApkDownloader
import app.update.UpdateConfig
import app.update.UpdateInfo
import java.io.File
import java.io.IOException
import z.X_2

class InstallApkJob(private val config: UpdateConfig, private val request: UpdateInfo, private val state: X_2<Any?>, completion: v1.d_2?) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope) {
        var v: Any
        val file = y_2.x(E_2.b) { ApkDownloader(config, request, GlassScene(request, 3, state)).download() } as File?
        if (file == null) { v = DownloadFailed }
        else {
            val context = config.context
            // The authority is packageName + ".fileprovider"; config.a supplies the URI authority
            // below, and config.b maps root names to directories.
            val config = FileProvider.c(context, context.packageName + ".fileprovider", 0)
            val canonicalPath: String
            try {
                canonicalPath = file.canonicalPath
            } catch (e: IOException) {
                throw IllegalArgumentException("Failed to resolve canonical path for " + file)
            }
            // Pick the configured root with the longest path that contains the file.
            var bestRoot: Map.Entry<String, File>? = null
            for (entry in config.b.entries) {
                if (b_2.a(canonicalPath, entry.value.path)) {
                    if (bestRoot == null || entry.value.path.length > bestRoot.value.path.length) bestRoot = entry
                }
            }
            if (bestRoot == null) throw IllegalArgumentException("Failed to find configured root that contains " + canonicalPath)
            var path = bestRoot.value.path
            // This strips the root and its separator, so root /data/files with path
            // /data/files/up/a.apk gives up/a.apk; a root that ends in / needs no extra character
            // skipped.
            var substring = if (path.endsWith("/")) canonicalPath.substring(path.length) else canonicalPath.substring(path.length + 1)
            // The root name and the relative path are encoded separately, keeping / in the path,
            // so root name "updates" gives updates/up/a.apk.
            var str = Uri.encode(bestRoot.key) + "/" + Uri.encode(substring, "/")
            val build = Uri.Builder().scheme("content").authority(config.a).encodedPath(str).build()
            val intent = Intent("android.intent.action.VIEW")
            intent.setDataAndType(build, "application/vnd.android.package-archive")
            // NEW_TASK is needed when starting from a context that is not an activity, and
            // GRANT_READ lets the installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
            v = UpdateAvailable(request)
        }
        state.value = v
    }
}
