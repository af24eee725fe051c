package Y5;

/** Stand-in for the kotlinx.coroutines channel MultiActionCallback's kind 7 sends a change to; nothing in the app builds that kind. */
public interface u_2 {
}
