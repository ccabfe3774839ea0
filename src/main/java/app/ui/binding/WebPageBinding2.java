/*
 * Base for a page layout binding that holds one WebView and exposes page content as its bindable
 * variable, for a subclass to bind.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import orders.provider.PageContent;

public abstract class WebPageBinding2 extends ViewDataBinding {

    @Bindable
    public PageContent pageContent;
    @NonNull
    public final WebView webView;


    public WebPageBinding2(Object binding, View parent, int subtitle, WebView webView) {
        super(binding, parent, subtitle);
        this.webView = webView;
    }

}
