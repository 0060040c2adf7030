/*
 * Loads the settings once, in the constructor, into O_2 holders that the app observes; both
 * switches default to true when unset. clearBuilt empties the holder and the stored set together.
 */
package settings;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import R1.O_2;

import java.util.LinkedHashSet;
import java.util.Set;

// The grown-ups' settings and the atoms built so far, kept in SharedPreferences and offered as
// state flows.
public final class LabSettings {
    public final SharedPreferences preferences;
    // Sounds and vibration ("effects").
    public final O_2 effectsEnabled;
    // The narrator ("narrator").
    public final O_2 narratorEnabled;
    // Atomic numbers built in Atom Builder ("built", as decimal strings).
    public final O_2 builtElements;

    public LabSettings(Application app) {
        this.preferences = app.getSharedPreferences("lab_settings", Context.MODE_PRIVATE);
        this.effectsEnabled = new O_2(preferences.getBoolean("effects", true));
        this.narratorEnabled = new O_2(preferences.getBoolean("narrator", true));
        Set<Integer> numbers = new LinkedHashSet<>();
        // Each stored string becomes an Integer, and duplicates collapse; a string that is not a
        // decimal number makes Integer.valueOf throw, which stops the constructor.
        for (String number : preferences.getStringSet("built", new LinkedHashSet<>())) {
            numbers.add(Integer.valueOf(number));
        }
        this.builtElements = new O_2(numbers);
    }

    public final void clearBuilt() {
        // The holder is emptied before the preferences, and apply() writes in the background, so
        // observers see the empty set before the file changes.
        builtElements.j(null, new LinkedHashSet<Integer>());
        preferences.edit().remove("built").apply();
    }
}
