package app.common.listener;

/**
 * A parameterless action: toolbar icons, retry buttons and menu entries run it.
 */
public interface ActionListener {
    void perform();
}
