package dialogs;

/** What a game's confirmation sheet does once the user agrees. */
public interface ConfirmCallback {
    void cancelRequest();
}
