/*
 * Packs several unrelated two-argument callbacks into one class: the mode chosen at construction
 * selects a branch of i, and each branch casts the captured first and second values and both call
 * arguments to the types it needs. Modes 0, 2, 4 and 5 take a z.p_2 composer plus an int flag and
 * either call composer.N() or emit content through further callbacks. Mode 3 creates a new
 * instance in mode 2 to hand a scope to nested content. Mode 1 handles a pointer change and the
 * default branch handles two numbers. A mode paired with captured values that don't match its
 * casts fails with ClassCastException when i runs.
 */
package ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.F_2;
import ui.W_2;
import ui.s_2;
import w.K0_2;
import w.P0_2;

import z.i0_2;

public final class ContentLambda extends kotlin.jvm.internal.Lambda<Object> implements E1.e_2 {

    /**
     * Selects the branch of i. Being final, it fixes one branch for the lifetime of the instance.
     */
    public final int mode;

    /**
     * Captured values whose types depend on mode; in mode 1, for example, first is a c0.b_2 and
     * second an n.H_2.
     */
    public final Object first;
    public final Object second;

    public ContentLambda(Object first, int mode, Object second) {
        // The arity passed to the Kotlin Lambda base is 2, matching the two arguments i takes.
        super(2);
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                z.p_2 composer = (z.p_2) obj;
                // When the low two bits of the flag equal 2 and composer.y() returns true, the
                // branch calls composer.N() and emits nothing else; modes 2, 4 and 5 open with the
                // same test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.N();
                } else {
                    Boolean value = (Boolean) ((s_2) first).f.getValue();
                    boolean active = value;
                    // The key 207 groups the content for reuse, with the active flag as its data.
                    composer.startReusableGroup(207, value);
                    // The result of composer.h(active) is kept for the inactive branch, which
                    // passes it to deactivateToEndGroup.
                    boolean changed = composer.h(active);
                    composer.S(-869707859);
                    if (active) {
                        ((E1.e_2) second).i(composer, 0);
                    } else {
                        composer.deactivateToEndGroup(changed);
                    }
                    // q(false) and endReusableGroup run whichever branch was taken, after the
                    // S(-869707859) call made before the branch.
                    composer.q(false);
                    composer.endReusableGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                long offset = ((R.c_2) obj2).a;
                c0.c_2.k((c0.b_2) first, change);
                // The offset is sent only when A is non-null; with a null A the change still goes
                // to c0.c_2.k above, but the offset is dropped.
                Q1.r_2 channel = ((n.H_2) second).A;
                if (channel != null) {
                    channel.y(new n.r_2(offset));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                z.p_2 composer = (z.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.N();
                } else {
                    ((E1.f_2) first).g((p.r_2) second, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                W_2 scope = (W_2) obj;
                long constraints = ((A0.a_2) obj2).a_3;
                p.r_2 boxScope = new p.r_2(constraints, scope);
                // second is wrapped in a fresh mode 2 instance whose second is boxScope, so when
                // that instance runs it calls second.g with the scope built from these
                // constraints. second must be an H.c_2 for the cast to succeed.
                ContentLambda content = new ContentLambda((H.c_2) (E1.f_2) second, 2, boxScope);
                List list = scope.R(new H.c_2(-1945019079, true, content));
                // The list from scope.R goes with the same scope and constraints to first.f. Its
                // result is what i returns here, where the other branches return Unit.
                return ((F_2) first).f(scope, list, constraints);
            }
            case 4: {
                z.p_2 composer = (z.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.N();
                } else {
                    L.l_2 modifier = androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.layout.c_2.a(androidx.compose.material3.ButtonDefaults.c,
                            androidx.compose.material3.ButtonDefaults.d), (p.H_2) first);
                    p.N_2 measurePolicy = p.L_2.a(p.i_2.c, L.a_2.r, composer, 54);
                    int keyHash = composer.P;
                    i0_2 localMap = composer.n();
                    L.l_2 materialized = L.n_2.d(modifier, composer);
                    h0.n_2 nodeFactory = h0.i_2.b;
                    // If composer.a_3 is not a z.e_2, z.d_2.H() is called and the branch ends by
                    // throwing, before any node is created.
                    if (!(composer.a_3 instanceof z.e_2)) {
                        z.d_2.H();
                        throw null;
                    }
                    composer.V();
                    // When composer.O is true a node is created from nodeFactory; otherwise e0()
                    // is called instead.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    z.d_2.S(h0.i_2.e, measurePolicy, composer);
                    z.d_2.S(h0.i_2.d, localMap, composer);
                    h0.h_2 setKeyHash = h0.i_2.f;
                    // keyHash is written only when O is true or the value from I() differs from
                    // it, so an unchanged hash is not written again.
                    if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                        Q1.a_2.j(keyHash, composer, keyHash, setKeyHash);
                    }
                    z.d_2.S(h0.i_2.c, materialized, composer);
                    p.O_2 rowScope = p.O_2.a_3;
                    ((E1.f_2) second).g(rowScope, composer, 6);
                    // The row content runs only after the measure policy, local map, key hash and
                    // modifier have been set, and q(true) follows it.
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                z.p_2 composer = (z.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.N();
                } else {
                    P0_2 drawerState = (P0_2) first;
                    // second must be an H.c_2 for this cast; it is passed to K0_2.a together with
                    // drawerState.j.
                    K0_2.a(drawerState.j, (H.c_2) (E1.e_2) second, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Any mode outside 0 to 5 lands here and treats both arguments as numbers. x is stored
            // both in state and in second.element.
            default: {
                float x = ((Number) obj).floatValue();
                float y = ((Number) obj2).floatValue();
                // first must be an x.m_2 and second a Ref.FloatRef; y goes only to state.j.
                x.p_2 state = ((x.m_2) first).a;
                state.i_3.i(x);
                state.j.i(y);
                ((kotlin.jvm.internal.Ref.FloatRef) second).element = x;
                return Unit.INSTANCE;
            }
        }
    }
}
