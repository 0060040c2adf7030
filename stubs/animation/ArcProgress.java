// Stand-in for androidx.compose.animation.core.Animatable's value under a readable made-up name: the
// progress an arc shows, from 0 to 1. The Animatable stand-in l.d_2 implements it.
package animation;

public interface ArcProgress {
    Object value();
}
