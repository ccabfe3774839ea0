/*
 * Data binding adapters let layout XML attributes set up views: visibility, search field
 * listeners, RecyclerView adapters and layout managers, Glide image loading, spinners, tabs, web
 * pages and YouTube playback. The generated binding code calls each @BindingAdapter function
 * whenever a bound expression for its attributes changes, passing the view as receiver or first
 * parameter. The RecyclerView helpers share one pattern: fixed size, nested scrolling off and a
 * chosen layout manager. bindAdapterOrientation dispatches to bindAdapter, bindHorizontalAdapter
 * or bindGridAdapter. Each image helper builds the same spinning progress placeholder and optional
 * rounded-corner transform before handing a source to Glide.
 */
@file:JvmName("BindingAdaptersKt")

package app.ui.binding2

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telriria.R
import app.filter.IndexListener
import app.filter.Marker
import app.filter.Orientation
import app.filter.PositionListener
import app.filter.SelectListener
import app.filter.ValueListener
import app.ui.adapter.BrandsAdapter
import app.ui.adapter.ColoredDropDownAdapter
import app.ui.adapter.ItemAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.io.ByteArrayOutputStream

/**
 * INVISIBLE keeps the view's space in the layout. setVisibleIf instead uses GONE, which collapses
 * it.
 */
@BindingAdapter("invisibleIf")
fun View.setInvisibleIf(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * The false case uses GONE, so the view also stops taking space. See setInvisibleIf for the
 * variant that keeps the space.
 */
@BindingAdapter("visibleIf")
fun View.setVisibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * With requireAll = false, the binding may set any subset of the three attributes. Missing ones
 * arrive as null, which is why every parameter is nullable.
 */
@BindingAdapter(
    "preformSearch", "searchItemSelect", "searchTextListener",
    requireAll = false
)
fun AutoCompleteTextView.bindSearchView(
    onSearch: SelectListener?, onSelectItem: AdapterView.OnItemClickListener?, onTextValue: ValueListener?
) {
    // The editor action listener is installed on every call, even when onSearch is null.
    // SearchEditorListener receives the null as it is.
    setOnEditorActionListener(SearchEditorListener(this, onSearch))
    // An item click listener already on the view is kept. The bound one is installed only when
    // none is set.
    onSelectItem?.run { if (onItemClickListener == null) onItemClickListener = this }

    onTextValue?.run {
        // Widens the drop-down to the full screen width in pixels. This happens only when a text
        // listener is bound.
        dropDownWidth = context.resources.displayMetrics.widthPixels
        // The handler uses the looper of the calling thread. It passes message 100 to
        // SearchHandlerCallback, built with this view and the text listener.
        val handler = Handler(SearchHandlerCallback(100, this@bindSearchView, this))

        // debounce: the callback runs 500 ms after the last text change
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Removing the pending message 100 before posting a new one turns a burst of
                // keystrokes into a single callback. For example, changes at 0, 200 and 400 ms
                // fire once, at 900 ms.
                handler.removeMessages(100)
                handler.sendEmptyMessageDelayed(100, 500)
            }
        })
    }
}

/**
 * Swipe-to-refresh is enabled only while the first item is fully visible, so a pull in the middle
 * of the list scrolls instead of refreshing.
 */
@BindingAdapter("recyclerSwipe")
fun RecyclerView.bindRecyclerSwipe(swipeRefresh: SwipeRefreshLayout) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // With any other kind of layout manager, the refresh layout's enabled state is left as
            // it was. GridLayoutManager extends LinearLayoutManager, so grids also pass this
            // check.
            if (recyclerView.layoutManager is LinearLayoutManager) {
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                swipeRefresh.isEnabled = linearLayoutManager?.findFirstCompletelyVisibleItemPosition() == 0
            }
        }
    })
}

/**
 * Uses a vertical LinearLayoutManager. setHasFixedSize(true) tells RecyclerView that adapter
 * content changes do not alter its own size. Turning off nested scrolling stops it from
 * dispatching nested scroll events to a scrolling parent.
 */
@BindingAdapter("adapter")
fun RecyclerView.bindAdapter(adapter: ItemAdapter<*>?) {
    this.adapter = adapter
    setHasFixedSize(true)
    isNestedScrollingEnabled = false
    layoutManager = LinearLayoutManager(context)
}

/**
 * Vertical, null and any other orientation go to bindAdapter. Horizontal goes to
 * bindHorizontalAdapter with -1, meaning no scroll target. Grid goes to bindGridAdapter as a
 * vertical grid.
 */
@BindingAdapter(
    "adapter", "viewOrientation", "spanCount",
    requireAll = false
)
fun RecyclerView?.bindAdapterOrientation(
    adapter: ItemAdapter<*>?, viewOrientation: Orientation?,
    spanCount: Int?
) {

    // Returns only when both values are null. A null orientation with an adapter falls to the else
    // branch and becomes a vertical list.
    if (viewOrientation == null && adapter == null) return

    when (viewOrientation) {
        Orientation.ORIENTATION_VERTICAL -> this!!.bindAdapter(adapter)
        Orientation.ORIENTATION_HORIZONTAL -> this!!.bindHorizontalAdapter(adapter, null, -1)
        // A missing span count or -1 means two columns. For example, spanCount 3 gives three
        // columns, and null gives 2.
        Orientation.ORIENTATION_GRID -> this!!.bindGridAdapter(adapter, if (spanCount == null || spanCount == -1) 2 else spanCount, false)
        else -> this!!.bindAdapter(adapter)
    }
}

/**
 * Same as bindAdapter, except that the caller chooses the fixed-size flag and the adapter must be
 * non-null.
 */
@BindingAdapter("adapter", "fixedSize")
fun RecyclerView.bindFixedSizeAdapter(adapter: ItemAdapter<*>, fixedSize: Boolean) {
    this.adapter = adapter
    setHasFixedSize(fixedSize)
    isNestedScrollingEnabled = false
    layoutManager = LinearLayoutManager(context)
}

/**
 * Unlike bindAdapterOrientation, orientation here must be non-null. The grid branch requires
 * spanCount, because spanCount!! throws when it is absent.
 */
@BindingAdapter(
    "PagingAdapter", "PagingOrientation", "spanCount",
    requireAll = false
)
fun RecyclerView.bindPagingAdapter(
    adapter: BrandsAdapter<*>, orientation: Orientation,
    spanCount: Int?
) {
    when (orientation) {
        Orientation.ORIENTATION_VERTICAL -> {
            this.adapter = adapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
        }
        Orientation.ORIENTATION_HORIZONTAL -> {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter

        }
        Orientation.ORIENTATION_GRID -> {
            this.adapter = adapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, spanCount!!)
        }
        else -> {}
    }
}

/**
 * horizontalGrid picks the grid direction. false fills rows of spanCount columns that scroll
 * vertically, and true fills spanCount rows that scroll sideways. When the attribute is omitted,
 * data binding passes false.
 */
@BindingAdapter(
    "gridAdapter", "spanCount", "horizontalGrid",
    requireAll = false
)
fun RecyclerView.bindGridAdapter(
    adapter: ItemAdapter<*>?, spanCount: Int,
    horizontalGrid: Boolean
) {
    this.adapter = adapter
    setHasFixedSize(true)
    isNestedScrollingEnabled = false
    if (horizontalGrid) layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.HORIZONTAL, false)
    else layoutManager = GridLayoutManager(context, spanCount)
}

/**
 * In this horizontal grid for BrandsAdapter, spanCount is the number of rows, and the layout
 * manager is set before the adapter.
 */
@BindingAdapter("horizentalGridAdapter", "pagingSpanCount")
fun RecyclerView.bindHorizontalGridAdapter(adapter: BrandsAdapter<*>?, spanCount: Int) {
    layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.HORIZONTAL, false)
    this.adapter = adapter
    setHasFixedSize(true)
    isNestedScrollingEnabled = false
}

/**
 * binding method for horizontal RecyclerView
 * @param adapter ItemAdapter
 * @param marker Marker, not used
 * @param smoothScrollPosition position to scroll to, -1 for no scroll
 */
@BindingAdapter(
    "horizontal_adapter", "ScrollChangeListener",
    "smoothScrollPosition",
    requireAll = false
)
fun RecyclerView.bindHorizontalAdapter(
    adapter: ItemAdapter<*>?, marker: Marker?,
    smoothScrollPosition: Int
) {
    setHasFixedSize(true)
    isNestedScrollingEnabled = false
    this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    this.adapter = adapter
    // -1 is the no-scroll value, and bindAdapterOrientation passes it. If the attribute is omitted
    // under requireAll = false, the value is 0, which scrolls to the first item.
    if (smoothScrollPosition != -1) smoothScrollToPosition(smoothScrollPosition)
}


@BindingAdapter(
    "imagePath", "isUri", "imageBitmap", "roundRadius",
    requireAll = false
)
/**
 * Every branch uses the same options: a green spinning placeholder, a gray color on error and,
 * when roundRadius is nonzero, a center crop followed by rounded corners of that many pixels.
 */
fun ImageView?.bindImagePath(imagePath: String?, isUri: Boolean, imageBitmap: Bitmap?, roundRadius: Int) {
    // Precedence is bitmap, then URI, then plain URL. A null path in the URL branch loads nothing.
    when {
        // A null receiver makes this branch do nothing. The bitmap is wrapped in a BitmapDrawable
        // so Glide applies the same options as for loaded images.
        imageBitmap != null -> this?.run {
            var requestOptions = RequestOptions()
            val circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 50f
            circularProgressDrawable.setColorSchemeColors(context.resources.getColor(R.color.semi_green))
            circularProgressDrawable.start()
            requestOptions.placeholder(circularProgressDrawable)
            requestOptions.error(R.color.placeholder_gray)

            // For example, roundRadius 16 crops to fill the view and then rounds each corner by 16
            // pixels. With roundRadius 0, no transform is added.
            if (roundRadius != 0) requestOptions =
                requestOptions.transform(CenterCrop(), RoundedCorners(roundRadius))

            Glide.with(context).asDrawable().load(BitmapDrawable(context.resources, imageBitmap))
                .apply(requestOptions)
                .into(this)
        }
        // Reached only when there is no bitmap. imagePath is parsed as a Uri and handed to Glide.
        isUri -> {
            val imageView = this!!
            val uri = Uri.parse(imagePath)
            val context = imageView.context
            var requestOptions = RequestOptions()
            val circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 50f
            circularProgressDrawable.setColorSchemeColors(context.resources.getColor(R.color.semi_green))
            circularProgressDrawable.start()
            requestOptions.placeholder(circularProgressDrawable)
            requestOptions.error(R.color.placeholder_gray)

            if (roundRadius != 0) requestOptions =
                requestOptions.transform(CenterCrop(), RoundedCorners(roundRadius))

            Glide.with(context).asDrawable().load(uri)
                .apply(requestOptions)
                .into(imageView)
        }
        else -> this?.bindImageUrlWithPlaceholder(imagePath ?: "", roundRadius, 0)
    }
}

@BindingAdapter(
    "tintColor", "tintResourceColor",
    requireAll = false
)
/**
 * tintResourceColor, an already resolved color int, wins over the color string. With neither
 * value, the tint is cleared. A string that Color.parseColor rejects falls back to the black_20
 * color resource.
 */
fun ImageView?.bindTintColor(color: String?, tintColor: Int?) {
    if (TextUtils.isEmpty(color) && tintColor == null) {
        ImageViewCompat.setImageTintList(this!!, null)
        return
    }
    val colorTint: Int = when (tintColor) {
        null -> {
            try {
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                ContextCompat.getColor(this!!.context, R.color.black_20)
            }
        }

        else -> tintColor
    }
    ImageViewCompat.setImageTintList(this!!, ColorStateList.valueOf(colorTint))
}

/**
 * A null or empty url returns before touching the view, so any earlier image stays. Unlike
 * bindImagePath, rounding is applied without a center crop, and the error image is black_20.
 */
@BindingAdapter("imageUrl", "roundedRadius", requireAll = false)
fun ImageView.bindImageUrl(url: String?, roundedRadius: Int) {
    if (TextUtils.isEmpty(url)) return
    var requestOptions = RequestOptions()
    val circularProgressDrawable = CircularProgressDrawable(context)
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 50f
    circularProgressDrawable.setColorSchemeColors(context.resources.getColor(R.color.semi_green))
    circularProgressDrawable.start()

    requestOptions.placeholder(circularProgressDrawable)
    requestOptions.error(R.color.black_20)

    if (roundedRadius != 0) requestOptions =
        requestOptions.transform(RoundedCorners(roundedRadius))

    Glide.with(context).asDrawable().load(url)
        .apply(requestOptions)
        .into(this)
}

/**
 * The width, in pixels, is written into the existing layout params. Reassigning them makes the
 * view request a new layout, so layoutParams must already be set.
 */
@BindingAdapter("width")
fun View.setWidth(width: Int) {
    val param = layoutParams
    param.width = width
    layoutParams = param
}

/**
 * Like bindImageUrl, but it center-crops before rounding and can take an extra placeholder
 * resource.
 */
@BindingAdapter("imageUrl",
    "roundRadius",
    "placeHolderImage",
    requireAll = false)
fun ImageView.bindImageUrlWithPlaceholder(url: String, roundRadius: Int, placeHolderImage: Int?) {
    if (TextUtils.isEmpty(url)) return

    var requestOptions = RequestOptions()
    val circularProgressDrawable = CircularProgressDrawable(context)
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 50f
    circularProgressDrawable.setColorSchemeColors(context.resources.getColor(R.color.semi_green))
    circularProgressDrawable.start()
    requestOptions.placeholder(circularProgressDrawable)
    requestOptions.error(R.color.black_20)

    if (roundRadius != 0) requestOptions =
        requestOptions.transform(CenterCrop(), RoundedCorners(roundRadius))

    // The non-null branch sets placeHolderImage on the request first and then applies
    // requestOptions, which also carries the progress placeholder.
    when (placeHolderImage) {
        null ->
            Glide.with(context).asDrawable().load(url)
                .apply(requestOptions)
                .into(this)
        else -> Glide.with(context).asDrawable().load(url)
            .placeholder(placeHolderImage).apply(requestOptions)
            .into(this)
    }

}

@BindingAdapter("imageUrl",
    "roundRadius",
    "imageURI",
    "imageBitmap",
    "placeHolderImage",
    requireAll = false)
/**
 * Picks one source in this order: a nonempty imageURI, then a nonempty imageUrl when there is no
 * bitmap, then the bitmap. With none of these, nothing is loaded and the view is left unchanged.
 */
fun ImageView.bindImageSources(imageUrl: String?,
                               roundRadius: Int,
                               imageURI: String?,
                               imageBitmap: Bitmap?,
                               placeHolderImage: Int) {

    var requestOptions = RequestOptions()
    val circularProgressDrawable = CircularProgressDrawable(context)
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 50f
    circularProgressDrawable.setColorSchemeColors(context.resources.getColor(R.color.semi_green))
    circularProgressDrawable.start()
    requestOptions.placeholder(circularProgressDrawable)

    // placeHolderImage acts only as a switch. Any positive value selects image_not_load_bg, while
    // 0 or a negative value selects the gray color. The passed id itself is only compared.
    val placeHolderLoadingDrawable = when {
        placeHolderImage > 0 -> R.drawable.image_not_load_bg
        else -> R.color.placeholder_gray
    }

    requestOptions.error(placeHolderLoadingDrawable)

    if (roundRadius != 0) requestOptions =
        requestOptions.transform(CenterCrop(), RoundedCorners(roundRadius))

    when {
        imageURI != null && imageURI.isNotEmpty() -> {
            Glide.with(context).asDrawable().load(imageURI)
                .placeholder(placeHolderLoadingDrawable)
                .apply(requestOptions)
                .into(this)
        }

        // The bitmap check lets a bitmap override a URL. For example, if both imageUrl and
        // imageBitmap are set, the third branch loads the bitmap.
        imageUrl != null && imageUrl.isNotEmpty() && imageBitmap == null -> {
            Glide.with(context).asDrawable().load(imageUrl)
                .placeholder(placeHolderLoadingDrawable)
                .apply(requestOptions)
                .into(this)
        }
        imageBitmap != null -> {
            // The bitmap is encoded to PNG bytes, where the quality value 100 has no effect on the
            // lossless format. Glide then decodes those bytes with the same options as the other
            // sources.
            val stream = ByteArrayOutputStream()
            imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            Glide.with(context).asDrawable().load(stream.toByteArray())
                .placeholder(placeHolderLoadingDrawable)
                .error(placeHolderLoadingDrawable)
                .apply(requestOptions)
                .into(this)
        }
    }
}

/**
 * Both attributes are required. Binding isRefreshing to false stops an indicator that is running.
 */
@BindingAdapter("refreshListener", "isRefreshing")
fun SwipeRefreshLayout.bindRefresh(listener: SwipeRefreshLayout.OnRefreshListener?, isRefreshing: Boolean) {
    setOnRefreshListener(listener)
    setRefreshing(isRefreshing)
}

/**
 * Each call replaces the adapter with a new ColoredDropDownAdapter over items. A selection index
 * applies only when it is not -1 and is below items.size; for example, index 3 with three items is
 * ignored. spinnerDisabled turns off both enabled and clickable.
 */
@BindingAdapter("spinnerItems", "enableFirstItem", "spinnerSelectedItem", "spinnerDisabled", requireAll = false)
fun Spinner.bindSpinnerItems(
    items: ObservableArrayList<String>,
    enableFirstItem: Boolean,
    spinnerSelectedItem: Int,
    spinnerDisabled: Boolean
) {
    val itemAdapter = ColoredDropDownAdapter(context, R.layout.spinner_item, items, enableFirstItem)
    itemAdapter.setDropDownViewResource(R.layout.drop_down_item)
    this.adapter = itemAdapter
    if (spinnerSelectedItem != -1)
        if (spinnerSelectedItem < items.size && items.size > 0)
            setSelection(spinnerSelectedItem)

    isEnabled = !spinnerDisabled
    isClickable = !spinnerDisabled
}

/**
 * Each selected position is forwarded to the IndexListener. A null listener returns early and
 * leaves any existing listener in place.
 */
@BindingAdapter("onEntrySelected")
fun Spinner.bindSpinnerListener(listener: IndexListener?) {
    if (listener == null) return
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            listener.onIndex(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

@BindingAdapter("tabAdapter", "currentPos",
    requireAll = false)
/**
 * Up to three titles give fixed tabs, and four or more make the bar scrollable. Tabs are rebuilt
 * only when fewer than two exist, so a later list change does not replace existing tabs.
 * currentPos -1 keeps the selection, and an index without a tab is ignored because getTabAt
 * returns null.
 */
fun bindTabs(tabLayout: TabLayout, list: List<String>, currentPos: Int) {
    tabLayout.tabMode = if (list.size <= 3) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
    if (tabLayout.tabCount < 2) {
        tabLayout.removeAllTabs()
        list.forEach {
            val tabItem: TabLayout.Tab = tabLayout.newTab().setText(it)
            tabLayout.addTab(tabItem)
        }
    }
    when (currentPos) {
        -1 -> {}
        else -> {
            val position = tabLayout.getTabAt(currentPos)
            position?.select()
        }
    }
}

@BindingAdapter("tabListener")
fun bindTabListener(tabLayout: TabLayout, listener: PositionListener) {
    // lastPosition starts at 0, so selecting the first tab is not forwarded until another tab has
    // been chosen. Only changes of position reach listener.onPosition.
    var lastPosition = 0
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabSelected(selectedTab: TabLayout.Tab?) {
            if (selectedTab == null) return
            if (selectedTab.position != lastPosition) {
                lastPosition = selectedTab.position
                listener.onPosition(selectedTab.position)
            }
        }
    })
}

@BindingAdapter("webUrl")
fun WebView.bindWebUrl(fileName: String) {
    if (TextUtils.isEmpty(fileName)) return
    // Values starting with http are loaded as given. Anything else is treated as a file name under
    // the app's assets folder; for example, about.html becomes the asset path for that file.
    val url = when (fileName.startsWith("http")) {
        true -> ""
        else -> "file:///android_asset/"
    }

    loadUrl("$url$fileName")
}

/**
 * Both width and height must be bound. The values are pixels written into the current layout
 * params, which are then reassigned so the view lays out again.
 */
@BindingAdapter("width", "height", requireAll = true)
fun View.setSize(width: Int, height: Int) {
    val param = layoutParams
    param.width = width
    param.height = height
    layoutParams = param
}

@BindingAdapter("videoUrl", "play")
fun YouTubePlayerView.bindVideoUrl(url: String?, play: Boolean) {

    // Nothing is set up unless url is nonempty and play is true. The video id is worked out only
    // once the player reports that it is ready.
    if (TextUtils.isEmpty(url) || !play) return

    val player = object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            // Strips the embed or watch prefix to leave the id. The next step drops everything
            // from the first ampersand on, so a watch link ending in abc&t=30 yields abc.
            val yt: String = when {
                url!!.contains("embed") -> url.replace("https://www.youtube.com/embed/", "")
                else -> url.replace("https://www.youtube.com/watch?v=", "")
            }

            val videoId: String = when {
                yt.contains("&") -> yt.substring(0, yt.indexOf("&"))
                else -> yt
            }

            // The video loads only if the view's lifecycle owner is at least STARTED when the
            // player becomes ready. With no owner, or an owner below STARTED, nothing plays, and
            // nothing here tries again.
            val lifecycleOwner = ViewTreeLifecycleOwner.get(this@bindVideoUrl)
            if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true)
                youTubePlayer.loadVideo(videoId, 0f)
        }
    }
    addYouTubePlayerListener(player)

    // Both full-screen callbacks are empty, so entering or leaving full screen triggers nothing
    // beyond the player's own handling.
    val fullScreenListener: YouTubePlayerFullScreenListener = object :
        YouTubePlayerFullScreenListener {
        override fun onYouTubePlayerEnterFullScreen() {}

        override fun onYouTubePlayerExitFullScreen() {}
    }
    addFullScreenListener(fullScreenListener)
}
