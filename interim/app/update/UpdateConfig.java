// Interim, until the update area lands UpdateConfig: the type ResetAction kind 1 casts to.
package app.update;
public final class UpdateConfig {
}
