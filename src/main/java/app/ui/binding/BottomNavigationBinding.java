/*
 * Binds a layout holding a ConstraintLayout root, a BottomNavigationView and a FrameLayout
 * container, and hands those views to ContainerNavBinding without binding any data to them. The
 * constructor finds the views, clears the root's tag and calls invalidateAll. After that,
 * executeBindings only clears the dirty state. The variable with id 35 is accepted so callers can
 * set it, but nothing reads it.
 */
package app.ui.binding;


import com.telriria.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.navigation.SimpleViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBinding extends ContainerNavBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Index 0 of the mapped array is the root, so the two id-mapped views take slots 1 and 2,
        // matching the casts in the private constructor.
        viewIdMap.put(R.id.navigation_view, 1);
        viewIdMap.put(R.id.nav_host_container, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 0x2, the only bit this
     * binding ever sets.
     */
    public long dirtyFlags = -1L;

    public BottomNavigationBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 3, null, viewIdMap));
    }

    private BottomNavigationBinding(DataBindingComponent DataBindingComponent, View view, Object[] objects) {
        super(DataBindingComponent, view, 0,
                (FrameLayout) objects[2], (BottomNavigationView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        boolean variableSet = true;
        if (35 == id) {
            // The view model is accepted but not bound to any view.
            SimpleViewModel viewModel = (SimpleViewModel) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
