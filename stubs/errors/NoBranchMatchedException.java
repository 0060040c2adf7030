// Stand-in for kotlin.NoWhenBranchMatchedException under a readable made-up name.
package errors;

/**
 * Only a no-argument constructor here; Kotlin's class also takes a message or a cause.
 */
public final class NoBranchMatchedException extends RuntimeException {
}
