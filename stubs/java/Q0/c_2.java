package Q0;

/** Stand-in for the change event MultiActionCallback's kind 7 passes on; nothing in the app builds that kind. */
public final class c_2 {
}
