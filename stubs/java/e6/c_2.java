package e6;

/** Stand-in for a kotlinx.coroutines mutex that MultiActionCallback's kind 18 unlocks (g); nothing in the app builds that kind. */
public interface c_2 {
    void g(Object owner);
}
