package W5;

/** Stand-in for a kotlinx.coroutines Job that MultiActionCallback's kind 7 cancels (e); nothing in the app builds that kind. */
public interface B_2 {
    void e(Object cause);
}
