/*
 * Lists the states an Item can be in; a new Item starts at SHELF.
 */
package animation;

public enum ItemState {
    SHELF,
    HELD,
    FALLING,
    WATER,
    RETURNING
}
