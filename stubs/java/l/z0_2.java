package l;

/** A popup's dismiss listener (AppCompat internal name). */
public interface z0_2 {
    void onDismiss();
}
