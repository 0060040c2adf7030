/*
 * A node type that carries two mutable rotary callbacks, onPreEvent and onEvent, for whatever
 * dispatches rotary events to it.
 */
package androidx.compose.ui.input.rotary;

import E1.c_2;

import L.k_2;

import h0.l_2;

// Node holding the callbacks for rotary scroll events.
public final class RotaryInputNode extends k_2 implements l_2 {
    /**
     * Both callbacks are mutable and are set after construction.
     */
    public c_2 onEvent;
    public c_2 onPreEvent;
}
