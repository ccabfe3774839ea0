package app.branches;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.telriria.ui.profile.branches.BranchesFragment;

/**
 * Opens the sheet of the branch whose marker was tapped.
 */
public final class BranchesFragmentInjector implements GoogleMap.OnMarkerClickListener {

    public final BranchesFragment fragment;

    public BranchesFragmentInjector(BranchesFragment fragment) {
        this.fragment = fragment;
    }

    /** A branch's marker shows its sheet; any other marker keeps the map's default handling. */
    @Override
    public boolean onMarkerClick(Marker marker) {
        BranchesViewModel viewModel = fragment.viewModel;
        return viewModel != null && viewModel.onMarkerSelected(marker.getTitle());
    }
}
