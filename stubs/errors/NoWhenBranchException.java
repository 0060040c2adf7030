// The readable name that the app's code gives to kotlin.NoWhenBranchMatchedException.
package errors;

public final class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
}
