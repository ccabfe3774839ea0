/*
 * Abstract data binding base that keeps a loading button and a recycler view, along with a
 * bindable CompareViewModel. The constructor passes the shared arguments up and stores both views
 * under new names.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telriria.ui.base.buttons.LoadingButton;

import app.compare.list.CompareViewModel;

public abstract class LoadMoreBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton itemButton;

    @NonNull
    public final RecyclerView itemList;

    @Bindable
    public CompareViewModel sectionItem;

    public LoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingButton loadMoreButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemButton = loadMoreButton;
        this.itemList = recyclerView;
    }
}
