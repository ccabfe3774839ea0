/*
 * Click listener that ignores the clicked view and forwards every click to the fragment it was
 * built with, which opens the brand selector.
 */
package advertise.list;

import android.view.View;

import com.telriria.ui.profile.advertise.list.AdvertiseListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertiseClickListener implements View.OnClickListener {
    public AdvertiseClickListener(AdvertiseListFragment fragment) {
        this.fragment = fragment;
    }

    public final AdvertiseListFragment fragment;

    @Override
    public final void onClick(View view) {

        AdvertiseListFragment fragment = this.fragment;
        int DEFAULT_VALUE = AdvertiseListFragment.DEFAULT_VALUE;
        // Throws at once if the stored fragment is null, before any call is made on it.
        Intrinsics.checkNotNullParameter(fragment, "this$0");//NON-NLS
        fragment.openBrandSelector();
    }
}
