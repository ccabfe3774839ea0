package app.branches;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.telriria.ui.profile.branches.BranchesFragment;

/**
 * Only holds the fragment it was built for and adds no behaviour.
 */
public final class BranchesFragmentInjector implements GoogleMap.OnMarkerClickListener {

    public final BranchesFragment fragment;

    public BranchesFragmentInjector(BranchesFragment fragment) {
        this.fragment = fragment;
    }

    /** Leaves the click to the map's default handling. */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
