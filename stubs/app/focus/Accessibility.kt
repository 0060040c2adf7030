// Stand-in for Compose UI's accessibility delegate (AndroidComposeViewAccessibilityDelegateCompat): a
// virtual view for each node of the host's tree that has semantics, with its bounds, text, content
// description, click action and, through the app's PageScrollActions and SetProgressActions, the page
// and set-progress actions of the nodes that have them. Actions run the nodes' semantics actions.
package app.focus

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import h0.LayoutNode
import semantics.ActionKeys
import semantics.LabeledAction

class AccessibilityProvider(private val view: FocusableView) : AccessibilityNodeProvider() {
    private fun semanticsNodes(): List<LayoutNode> {
        val found = ArrayList<LayoutNode>()
        fun visit(node: LayoutNode) {
            if (node.semantics().isNotEmpty()) found.add(node)
            node.children.forEach { visit(it) }
        }
        visit(view.root)
        return found
    }

    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? {
        // Ids here are indexes into a flat, depth-first list of unmerged nodes with semantics, all
        // children of the host. Compose instead uses semantics node ids and a nested, merged tree.
        val nodes = semanticsNodes()
        if (virtualViewId == View.NO_ID) {
            return AccessibilityNodeInfo(view).also { info ->
                view.onInitializeAccessibilityNodeInfo(info)
                nodes.indices.forEach { info.addChild(view, it) }
            }
        }
        val node = nodes.getOrNull(virtualViewId) ?: return null
        val props = node.semantics()
        val info = AccessibilityNodeInfo(view, virtualViewId)
        info.setParent(view)
        info.packageName = view.context.packageName
        info.className = "android.view.View"
        val b = node.boundsInRoot()
        val location = IntArray(2).also { view.getLocationOnScreen(it) }
        @Suppress("DEPRECATION")
        info.setBoundsInParent(Rect(b[0], b[1], b[2], b[3]))
        info.setBoundsInScreen(Rect(b[0] + location[0], b[1] + location[1], b[2] + location[0], b[3] + location[1]))
        info.text = props["Text"] as String?
        info.contentDescription = (props["ContentDescription"] as List<*>?)?.joinToString(", ")
        info.isEnabled = !props.containsKey("Disabled")
        // This is always true here, while Compose reports a transparent or InvisibleToUser node as
        // not visible.
        info.isVisibleToUser = true
        if (props["OnClick"] != null) {
            info.isClickable = true
            info.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, props["OnClickLabel"] as String?))
        }
        val item = semantics.SemanticsItem(virtualViewId, node)
        val wrapper = accessibility.NodeInfoWrapper(info)
        PageScrollActions.addPageScrollActions(wrapper, item)
        SetProgressActions.addSetProgressAction(wrapper, item)
        return info
    }

    @Suppress("UNCHECKED_CAST")
    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        val node = semanticsNodes().getOrNull(virtualViewId) ?: return false
        val config = semantics.SemanticsItem(virtualViewId, node).config
        if (!UiChecks.isEnabled(semantics.SemanticsItem(virtualViewId, node))) return false
        fun labeled(key: semantics.PropertyKey) = config[key] as LabeledAction?
        return when (action) {
            // This is true whenever an OnClick exists, while Compose returns the action's own
            // result.
            AccessibilityNodeInfo.ACTION_CLICK -> (config.map["OnClick"] as (() -> Unit)?)?.invoke() != null
            android.R.id.accessibilityActionPageUp -> (labeled(ActionKeys.pageUp)?.action as (() -> Boolean)?)?.invoke() == true
            android.R.id.accessibilityActionPageDown -> (labeled(ActionKeys.pageDown)?.action as (() -> Boolean)?)?.invoke() == true
            android.R.id.accessibilityActionPageLeft -> (labeled(ActionKeys.pageLeft)?.action as (() -> Boolean)?)?.invoke() == true
            android.R.id.accessibilityActionPageRight -> (labeled(ActionKeys.pageRight)?.action as (() -> Boolean)?)?.invoke() == true
            // A bundle without the progress key gives 0f here, while Compose returns false in that
            // case.
            android.R.id.accessibilityActionSetProgress -> (labeled(ActionKeys.setProgress)?.action as ((Float) -> Boolean)?)
                ?.invoke(arguments?.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE) ?: return false) == true
            else -> false
        }
    }
}
