/*
 * Holds a fixed table of the first 36 elements, with lookups by atomic number on it. getElement
 * turns an atomic number into a zero-based position in elements, and getElementColor builds on
 * that lookup, choosing a constant colour when no entry exists. distributeElectrons does not use
 * the table: it fills the capacities in electronShells in order and returns how many electrons
 * land in each shell. The public electronShells array is read on every call, so changing it
 * changes every later distribution.
 */
package app.atom.draw;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class ElementTable {
    /**
     * Entries run in ascending atomic number from 1 to 36 with no gaps. getElement depends on this
     * because it finds an element by position (atomic number minus one) rather than by searching,
     * so inserting, removing or reordering an entry would make lookups return the wrong element.
     */
    public static final List<Element> elements = CollectionsKt.listOf(new Element[]{
            new Element(1, "H", "Hydrogen", 4294243572L, ElementCategory.HYDROGEN, 1, 1, new K1.d_2(0, 1, 1), ElementIcon.BALLOON, 4294937189L),
            new Element(2, "He", "Helium", 4288539634L, ElementCategory.NOBLE_GAS, 1, 18, new K1.d_2(1, 2, 1), ElementIcon.BALLOON, 4294959344L),
            new Element(3, "Li", "Lithium", 4291136247L, ElementCategory.ALKALI, 2, 1, new K1.d_2(3, 4, 1), ElementIcon.WATER, 4294914128L),
            new Element(4, "Be", "Beryllium", 4290308202L, ElementCategory.ALKALINE_EARTH, 2, 2, new K1.d_2(5, 5, 1), ElementIcon.CONDUCT, 4294959206L),
            new Element(5, "B", "Boron", 4294293664L, ElementCategory.METALLOID, 2, 13, new K1.d_2(5, 6, 1), ElementIcon.FLAME, 4282179694L),
            new Element(6, "C", "Carbon", 4283058773L, ElementCategory.NONMETAL, 2, 14, new K1.d_2(6, 7, 1), ElementIcon.CARBON, 4290768895L),
            new Element(7, "N", "Nitrogen", 4283395071L, ElementCategory.NONMETAL, 2, 15, new K1.d_2(7, 8, 1), ElementIcon.AIR, 4283395071L),
            new Element(8, "O", "Oxygen", 4294921549L, ElementCategory.NONMETAL, 2, 16, new K1.d_2(8, 10, 1), ElementIcon.AIR, 4294921549L),
            new Element(9, "F", "Fluorine", 4290114188L, ElementCategory.HALOGEN, 2, 17, new K1.d_2(10, 10, 1), ElementIcon.GAS, 4294244272L),
            new Element(10, "Ne", "Neon", 4294943595L, ElementCategory.NOBLE_GAS, 2, 18, new K1.d_2(10, 12, 1), ElementIcon.GLOW, 4294924846L),
            new Element(11, "Na", "Sodium", 4289096703L, ElementCategory.ALKALI, 3, 1, new K1.d_2(12, 12, 1), ElementIcon.WATER, 4294951450L),
            new Element(12, "Mg", "Magnesium", 4286570623L, ElementCategory.ALKALINE_EARTH, 3, 2, new K1.d_2(12, 14, 1), ElementIcon.FLAME, 4294967295L),
            new Element(13, "Al", "Aluminium", 4291412943L, ElementCategory.POST_TRANSITION, 3, 13, new K1.d_2(14, 14, 1), ElementIcon.CONDUCT, 4294959206L),
            new Element(14, "Si", "Silicon", 4293443706L, ElementCategory.METALLOID, 3, 14, new K1.d_2(14, 16, 1), ElementIcon.CONDUCT, 4294959206L),
            new Element(15, "P", "Phosphorus", 4294941230L, ElementCategory.NONMETAL, 3, 15, new K1.d_2(16, 16, 1), ElementIcon.FLAME, 4294964144L),
            new Element(16, "S", "Sulfur", 4294959437L, ElementCategory.NONMETAL, 3, 16, new K1.d_2(16, 18, 1), ElementIcon.FLAME, 4283399167L),
            new Element(17, "Cl", "Chlorine", 4284473439L, ElementCategory.HALOGEN, 3, 17, new K1.d_2(18, 20, 1), ElementIcon.GAS, 4291359322L),
            new Element(18, "Ar", "Argon", 4286568166L, ElementCategory.NOBLE_GAS, 3, 18, new K1.d_2(18, 22, 1), ElementIcon.GLOW, 4290809087L),
            new Element(19, "K", "Potassium", 4288306406L, ElementCategory.ALKALI, 4, 1, new K1.d_2(20, 22, 1), ElementIcon.WATER, 4292254719L),
            new Element(20, "Ca", "Calcium", 4285257323L, ElementCategory.ALKALINE_EARTH, 4, 2, new K1.d_2(20, 28, 1), ElementIcon.FLAME, 4294928957L),
            new Element(21, "Sc", "Scandium", 4292467161L, ElementCategory.TRANSITION, 4, 3, new K1.d_2(24, 24, 1), ElementIcon.CONDUCT, 4294959206L),
            new Element(22, "Ti", "Titanium", 4290757319L, ElementCategory.TRANSITION, 4, 4, new K1.d_2(24, 28, 1), ElementIcon.CONDUCT, 4294959206L),
            new Element(23, "V", "Vanadium", 4289111723L, ElementCategory.TRANSITION, 4, 5, new K1.d_2(28, 28, 1), ElementIcon.CONDUCT, 4294959206L),
            new Element(24, "Cr", "Chromium", 4287273415L, ElementCategory.TRANSITION, 4, 6, new K1.d_2(26, 30, 1), ElementIcon.CONDUCT, 4294959206L),
            new Element(25, "Mn", "Manganese", 4288445127L, ElementCategory.TRANSITION, 4, 7, new K1.d_2(30, 30, 1), ElementIcon.CONDUCT, 4294959206L),
            new Element(26, "Fe", "Iron", 4292898879L, ElementCategory.TRANSITION, 4, 8, new K1.d_2(28, 32, 1), ElementIcon.MAGNET, 4292898879L),
            new Element(27, "Co", "Cobalt", 4286221055L, ElementCategory.TRANSITION, 4, 9, new K1.d_2(32, 32, 1), ElementIcon.MAGNET, 4286221055L),
            new Element(28, "Ni", "Nickel", 4285517962L, ElementCategory.TRANSITION, 4, 10, new K1.d_2(30, 36, 1), ElementIcon.MAGNET, 4285517962L),
            new Element(29, "Cu", "Copper", 4293429578L, ElementCategory.TRANSITION, 4, 11, new K1.d_2(34, 36, 1), ElementIcon.CONDUCT, 4294959206L),
            new Element(30, "Zn", "Zinc", 4288653513L, ElementCategory.TRANSITION, 4, 12, new K1.d_2(34, 40, 1), ElementIcon.CONDUCT, 4294959206L),
            new Element(31, "Ga", "Gallium", 4290957785L, ElementCategory.POST_TRANSITION, 4, 13, new K1.d_2(38, 40, 1), ElementIcon.MELT, 4290957785L),
            new Element(32, "Ge", "Germanium", 4287604390L, ElementCategory.METALLOID, 4, 14, new K1.d_2(38, 44, 1), ElementIcon.CONDUCT, 4294959206L),
            new Element(33, "As", "Arsenic", 4290609379L, ElementCategory.METALLOID, 4, 15, new K1.d_2(42, 42, 1), ElementIcon.CONDUCT, 4294959206L),
            new Element(34, "Se", "Selenium", 4294946862L, ElementCategory.NONMETAL, 4, 16, new K1.d_2(40, 48, 1), ElementIcon.CONDUCT, 4294959206L),
            new Element(35, "Br", "Bromine", 4290068522L, ElementCategory.HALOGEN, 4, 17, new K1.d_2(44, 46, 1), ElementIcon.LIQUID, 4288555546L),
            new Element(36, "Kr", "Krypton", 4284266705L, ElementCategory.NOBLE_GAS, 4, 18, new K1.d_2(42, 50, 1), ElementIcon.GLOW, 4293588223L)
    });

    /**
     * Capacities of successive shells, used front to back by distributeElectrons. Their sum, 26,
     * is the most electrons that method can place; any beyond that appear in no entry of the
     * returned list.
     */
    public static final int[] electronShells = {2, 8, 8, 8};

    /**
     * Maps atomic number n to index n - 1, so 1 gives the first entry and 36 the last. Kotlin's
     * getOrNull returns null instead of throwing for an index outside the list, so 0, negatives
     * and numbers above 36 all yield null.
     */
    public static Element getElement(int atomicNumber) {
        return (Element) CollectionsKt.getOrNull(elements, atomicNumber - 1);
    }

    /**
     * Callers get a colour for any input: a known element's argb value goes through S.o_2.c, and a
     * null from getElement selects the constant S.t_2.c instead.
     */
    public static long getElementColor(int atomicNumber) {
        Element element = getElement(atomicNumber);
        return element != null ? S.o_2.c(element.argb) : S.t_2.c;
    }

    /** Distribute electrons across shells based on atomic number */
    public static ArrayList<Integer> distributeElectrons(int atomicNumber) {
        ArrayList<Integer> orbitals = new ArrayList<>();
        // Negative input is clamped to zero, so the loop adds nothing and an empty list comes
        // back; zero gives the same empty list.
        int remainingElectrons = atomicNumber < 0 ? 0 : atomicNumber;
        
        // Trace for 11: the first shell takes 2 (9 left), the second 8 (1 left), the third 1 (0
        // left), and the loop stops before the fourth, giving [2, 8, 1].
        for (int orbitalCapacity : electronShells) {
            // Stopping as soon as nothing remains keeps trailing zero entries out of the list, so
            // its size is the number of occupied shells.
            if (remainingElectrons <= 0) break;
            int electronsInOrbital = Math.min(orbitalCapacity, remainingElectrons);
            orbitals.add(electronsInOrbital);
            remainingElectrons -= electronsInOrbital;
        }
        
        // For 36 the four shells take 2, 8, 8 and 8, so the result is [2, 8, 8, 8] and the other
        // 10 electrons are not counted in any entry.
        return orbitals;
    }
}
