package androidx.databinding.library.baseAdapters;

/**
 * Stand-in for the BR the data-binding compiler generates for the adapters library; the bindings
 * that import it read only _all, the id of "every property".
 */
public class BR {
  public static final int _all = 0;
}
