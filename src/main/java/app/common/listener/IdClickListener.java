package app.common.listener;

/**
 * Receives clicks inside list items: the item's adapter position and the id of the clicked view.
 * Implementers name the two ints in either order; the adapters pass (position, viewId).
 */
public interface IdClickListener {
    void onIdClick(int position, int id);
}
