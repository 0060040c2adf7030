package modifierlocal;

/**
 * Reads values for {@link ModifierLocalScope} keys.
 */
public interface ModifierLocalReader {
    /**
     * Returns the value for key.
     */
    public Object read(ModifierLocalScope key);
}
