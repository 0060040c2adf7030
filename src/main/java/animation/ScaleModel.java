/*
 * Holds the selected Item, a target weight, a placed set, a splashes list and a trail value.
 */
package animation;

import java.util.ArrayList;
import java.util.HashSet;

public final class ScaleModel {
    public Item selected;
    public float targetWeight;
    public final HashSet placed = new HashSet<>();
    public final ArrayList splashes = new ArrayList<>();
    public final I1.f_2 trail = a.a_2.f(3);
}
