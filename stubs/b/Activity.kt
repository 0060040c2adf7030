// Stand-ins for androidx.activity under minified names: l_2 ComponentActivity (a plain Activity that
// keeps a ViewModelStore across configuration changes and clears it when finally destroyed, and
// hands Back to its callbacks), k_2 the viewModels() producers
// (kind 5 store, 4 factory, 6 creation extras), E_2 SystemBarStyle, m_2.a the default scrim, and
// n_2..q_2 the EdgeToEdge implementations by API level (b setUp, a display-cutout mode).
package b

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModelFactory
import androidx.lifecycle.ViewModelStore

open class l_2 : Activity(), U_2, androidx.lifecycle.LifecycleOwner {
    // The store outlives a configuration change: the recreated activity takes it from the old one.
    private val store by lazy { lastNonConfigurationInstance as ViewModelStore? ?: ViewModelStore() }

    override fun getViewModelStore(): ViewModelStore = store

    @Deprecated("Deprecated in Java")
    override fun onRetainNonConfigurationInstance(): Any = store

    open val defaultViewModelProviderFactory: ViewModelFactory get() = ViewModelFactory(application)

    // The OnBackPressedDispatcher: Back goes to the callback added last (an open sheet closes), or
    // with none finishes the activity.
    val onBackPressedCallbacks = ArrayList<E1.a_2>()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The last callback added always gets Back, unlike androidx's dispatcher, which skips
        // disabled callbacks and finishes the activity when none is enabled.
        val callback = onBackPressedCallbacks.lastOrNull()
        if (callback != null) callback.a() else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) store.clear()
        lifecycle.handleLifecycleEvent(androidx.lifecycle.LifecycleEvent.ON_DESTROY)
    }

    // The lifecycle, as the activity moves through it.
    override val lifecycle = androidx.lifecycle.LifecycleRegistry()

    override fun onStart() {
        super.onStart()
        lifecycle.handleLifecycleEvent(androidx.lifecycle.LifecycleEvent.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycle.handleLifecycleEvent(androidx.lifecycle.LifecycleEvent.ON_RESUME)
    }

    override fun onPause() {
        lifecycle.handleLifecycleEvent(androidx.lifecycle.LifecycleEvent.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycle.handleLifecycleEvent(androidx.lifecycle.LifecycleEvent.ON_STOP)
        super.onStop()
    }

    // The activity-result registry. A result comes back as an ActivityResult to the
    // callback registered for its request code; one that finds no callback (the activity was
    // recreated meanwhile) is kept, across a saved state too, until its key is registered again.
    private val resultCallbacks = HashMap<Int, (ActivityResult) -> Unit>()
    private var pendingResults = android.os.Bundle()
    private var nextRequestCode = 0x10000

    /** registerForActivityResult(StartActivityForResult, callback): the launcher starts an intent. */
    fun registerForActivityResult(callback: (ActivityResult) -> Unit): (android.content.Intent) -> Unit {
        // Codes count up from 0x10000 again in each activity instance, in call order. A result
        // kept across recreation therefore reaches the right callback only if the new instance
        // registers in the same order. androidx instead ties each code to a saved key.
        val requestCode = nextRequestCode++
        resultCallbacks[requestCode] = callback
        // This stub hands a kept result over during registration, unlike androidx, which delivers
        // it only once the lifecycle reaches STARTED.
        pendingResults.getParcelable(requestCode.toString(), ActivityResult::class.java)?.let {
            pendingResults.remove(requestCode.toString())
            callback(it)
        }
        return { intent -> startActivityForResult(intent, requestCode) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        if (requestCode < 0x10000) return super.onActivityResult(requestCode, resultCode, data)
        val result = ActivityResult(data, resultCode)
        resultCallbacks[requestCode]?.invoke(result) ?: pendingResults.putParcelable(requestCode.toString(), result)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModelStore() // taken now: the old activity's store is handed on only until onResume
        lifecycle.handleLifecycleEvent(androidx.lifecycle.LifecycleEvent.ON_CREATE)
        savedInstanceState?.getBundle("androidx.activity.result")?.let { it.classLoader = ActivityResult::class.java.classLoader; pendingResults = it }
    }

    override fun onSaveInstanceState(outState: android.os.Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle("androidx.activity.result", pendingResults)
    }
}

/** The producers of MainActivity's view-model lazy. */
class k_2(private val activity: l_2, private val kind: Int) : E1.a_2 {
    /**
     * Kind 6 gives null here, not the activity's default creation extras as in androidx.
     */
    override fun a(): Any? = when (kind) {
        5 -> activity.getViewModelStore()
        4 -> activity.defaultViewModelProviderFactory
        else -> null
    }
}

/** SystemBarStyle; the no-argument form is the dark style on a transparent scrim. */
class E_2 @JvmOverloads constructor(@JvmField val lightScrim: Int = Color.TRANSPARENT, @JvmField val darkScrim: Int = Color.TRANSPARENT, @JvmField val darkIcons: Boolean = false)

object m_2 {
    @JvmField
    val a = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

open class n_2 {
    /** setUp: content drawn behind the bars, bar colours from the styles. */
    open fun b(statusBarStyle: E_2, navigationBarStyle: E_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        // This stub leaves icon appearance alone below q_2; androidx's edge-to-edge code also sets
        // light status-bar icons from API 23 and light navigation icons from API 26 when a bar is
        // not dark.
        @Suppress("DEPRECATION")
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        @Suppress("DEPRECATION")
        window.statusBarColor = if (statusBarIsDark) statusBarStyle.darkScrim else statusBarStyle.lightScrim
        @Suppress("DEPRECATION")
        window.navigationBarColor = if (navigationBarIsDark) navigationBarStyle.darkScrim else navigationBarStyle.lightScrim
    }

    /** adjustLayoutInDisplayCutoutMode */
    open fun a(window: Window) {}
}

open class o_2 : n_2() {
    override fun a(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

open class p_2 : o_2() {
    override fun b(statusBarStyle: E_2, navigationBarStyle: E_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}

open class q_2 : p_2() {
    override fun b(statusBarStyle: E_2, navigationBarStyle: E_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
        window.setDecorFitsSystemWindows(false)
        @Suppress("DEPRECATION")
        window.statusBarColor = if (statusBarIsDark) statusBarStyle.darkScrim else statusBarStyle.lightScrim
        @Suppress("DEPRECATION")
        window.navigationBarColor = if (navigationBarIsDark) navigationBarStyle.darkScrim else navigationBarStyle.lightScrim
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
        // Dark bars: light icons.
        val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        window.insetsController?.setSystemBarsAppearance(
            (if (statusBarIsDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) or
                (if (navigationBarIsDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS), light)
    }

    override fun a(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
