// Stand-in for foundation's clickable composed factory under its minified name: (enabled,
// onClickLabel, role, onClick) made into a clickable modifier with the role in its semantics.
package m

import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.semantics

class v_2(val enabled: Boolean, val onClickLabel: String?, val role: androidx.compose.ui.semantics.Role?, val onClick: E1.a_2) : E1.f_2 {
    override fun g(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifier = (p1 as L.l_2).clickable(enabled, onClickLabel) { onClick.a() }
        return if (role == null) modifier else modifier.semantics(E1.c_2 { (it as n0.h_2).properties["Role"] = role.value; Unit })
    }

    override fun equals(other: Any?) = other is v_2 && other.enabled == enabled && other.onClickLabel == onClickLabel &&
        other.role == role && other.onClick == onClick
    override fun hashCode() = onClick.hashCode()
}
