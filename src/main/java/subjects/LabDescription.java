/*
 * Holds one fixed description string that accessibility services read for part of the lab.
 */
package subjects;

// A text that describes part of the lab to accessibility services.
public final class LabDescription {
    public final String description;

    public LabDescription(String description) {
        this.description = description;
    }
}
