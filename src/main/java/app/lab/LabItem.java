/*
 * LabTab.of compares items by identity, so only the instance a tab made itself finds that tab.
 */
package app.lab;

// Something the child has picked in the lab, with the name the narrator says for it.
public final class LabItem {
    public final String spokenName;

    public LabItem(String spokenName) {
        this.spokenName = spokenName;
    }
}
