// Stand-in for zhpan BannerViewPager (com.github.zhpanvip:bannerviewpager, not on Maven Central).
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/** A horizontal pager of banner pages, filled through a BaseBannerAdapter. */
public class BannerViewPager<T> extends RelativeLayout {

    /** Told which page was tapped. */
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.pageClickListener = pageClickListener;
        }
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        if (callback != null) {
            viewPager.registerOnPageChangeCallback(callback);
        }
        return this;
    }

    /** Space in pixels between neighbouring pages. */
    public BannerViewPager<T> setPageMargin(int margin) {
        viewPager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    /** Width in pixels of the neighbouring pages left visible on each side. */
    public BannerViewPager<T> setRevealWidth(int width) {
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        pages.setPadding(width, 0, width, 0);
        pages.setClipToPadding(width == 0);
        return this;
    }

    /** Shows the given items, one page each, through the adapter set before. */
    public void create(List<? extends T> items) {
        // Only the items are handed over here: no looping, auto-play or indicator is set up,
        // unlike the library's BannerViewPager, which by default loops and turns its pages on its
        // own.
        adapter.setItems(items);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }
}
