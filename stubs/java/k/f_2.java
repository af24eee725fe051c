package k;

/** Stand-in for a cascading menu's entry (AppCompat internal): b is its menu. */
public class f_2 {
    public m_2 b;
}
