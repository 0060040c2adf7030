package settings;

import android.app.Application;
import android.content.SharedPreferences;

import R1.O_2;

import java.util.LinkedHashSet;
import java.util.Set;

// The grown-ups' settings and the atoms built so far, kept in SharedPreferences and offered as
// state flows.
public final class SettingsStore {
    public final SharedPreferences preferences;
    // Sounds and vibration ("effects").
    public final O_2 soundEnabled;
    // The narrator ("narrator").
    public final O_2 speechEnabled;
    // Atomic numbers built in Atom Builder ("built", as decimal strings).
    public final O_2 built;

    public SettingsStore(Application app) {
        this.preferences = app.getSharedPreferences("lab_settings", 0);
        this.soundEnabled = new O_2(preferences.getBoolean("effects", true));
        this.speechEnabled = new O_2(preferences.getBoolean("narrator", true));
        Set<Integer> numbers = new LinkedHashSet<>();
        for (String number : preferences.getStringSet("built", new LinkedHashSet<>())) {
            numbers.add(Integer.valueOf(number));
        }
        this.built = new O_2(numbers);
    }

    public final void setNarrator(boolean on) {
        speechEnabled.j(null, on);
        preferences.edit().putBoolean("narrator", on).apply();
    }

    public final void setEffects(boolean on) {
        soundEnabled.j(null, on);
        preferences.edit().putBoolean("effects", on).apply();
    }

    public final void clearBuilt() {
        built.j(null, new LinkedHashSet<Integer>());
        preferences.edit().remove("built").apply();
    }
}
