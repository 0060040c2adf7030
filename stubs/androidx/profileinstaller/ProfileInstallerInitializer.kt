// Stand-in for androidx.profileinstaller's ProfileInstallerInitializer: after the first frame
// (FrameCallbackAdapter) and a delay of 5 to 6 seconds, the app's InitTask writes the profile on a
// background thread.
package androidx.profileinstaller

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.util.Random

class ProfileInstallerInitializer : androidx.startup.Initializer {
    override fun create(context: Context): Any {
        if (Build.VERSION.SDK_INT < 24) return Unit
        val appContext = context.applicationContext
        Choreographer.getInstance().postFrameCallback(asset.FrameCallbackAdapter { installAfterDelay(appContext) })
        return Unit
    }

    fun installAfterDelay(context: Context) {
        val handler = if (Build.VERSION.SDK_INT >= 28) Handler.createAsync(Looper.getMainLooper()) else Handler(Looper.getMainLooper())
        val extra = Random().nextInt(Math.max(DELAY_MS / 5, 1))
        handler.postDelayed(asset.InitTask(context, 0), (DELAY_MS + extra).toLong())
    }

    companion object {
        const val DELAY_MS = 5000
    }
}
