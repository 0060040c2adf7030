package animation;

// A progress that an arc shows, from 0 to 1.
public interface ArcProgress {
    Object value();
}
