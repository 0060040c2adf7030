// Stand-ins for AndroidX core's AccessibilityNodeInfoCompat (NodeInfoWrapper) and its
// AccessibilityActionCompat (ActionWrapper) under made-up names, over the framework classes.
package accessibility

import android.view.accessibility.AccessibilityNodeInfo

class ActionWrapper(id: Int, label: CharSequence?) {
    @JvmField
    val action = AccessibilityNodeInfo.AccessibilityAction(id, label)
}

class NodeInfoWrapper(@JvmField val info: AccessibilityNodeInfo) {
    fun addAction(action: ActionWrapper) = info.addAction(action.action)
}
