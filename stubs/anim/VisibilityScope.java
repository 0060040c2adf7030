// Stand-in for AnimatedVisibilityScope under a readable made-up name: the type k.x_2 (the minified
// name) extends, as ScreenLambda casts the scope.
package anim;

public interface VisibilityScope {
}
