package app.ui.binding;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.Map;

import app.cars.items.CarPhotoViewModel;

/**
 * Builds and starts a player for the item's fallbackUrl whenever the item or that url changes.
 */
public class PlayerCardBinding extends PlayerViewBinding {
  @NonNull
  public final CardView cardView;

  public PlayerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has two slots: 0 is the card root and 1 is the player view passed to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private PlayerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single fallbackUrl slot used by updateRegistration.
    super(bindingComponent, root, 1
      , (PlayerView) bindings[1]
      );
    this.playerView.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. With 0x1 (fallbackUrl changed) and 0x2 (item replaced) it
        // forms the 0x7 mask.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (35 == variableId) {
        this.mItem = (CarPhotoViewModel) variable;
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemFallbackUrl((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemFallbackUrl(ObservableField<String> ItemFallbackUrl, int fieldId) {
    // Only a whole-object change marks the binding dirty. Any other property id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so changes made during binding trigger
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CarPhotoViewModel item = mItem;
    String itemFallbackUrlGet = null;
    ObservableField<String> itemFallbackUrl = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (item != null) {
            // read item.fallbackUrl
            itemFallbackUrl = item.fallbackUrl;
        }
        // Re-targets slot 0 at the current fallbackUrl observable. A null item or field only
        // removes the old listener.
        updateRegistration(0, itemFallbackUrl);


        if (itemFallbackUrl != null) {
            // read item.fallbackUrl.get()
            itemFallbackUrlGet = itemFallbackUrl.get();
        }
    }
    // A null or empty url skips everything below, so playerView gets no new player.
    if ((dirtyFlags & 0x7L) != 0) {
      FrameLayout playerView = this.playerView;
      // builds a player for the url, prepares it and starts playback
      if (!TextUtils.isEmpty(itemFallbackUrlGet)) {
        Context context = playerView.getContext();
        SparseArray<Long> initialEstimates = new SparseArray<Long>();
        h.i.b.b.j1.f_2 clock = h.i.b.b.j1.f_2.a;
        h.i.b.b.i1.l_2 bandwidthMeter = new h.i.b.b.i1.l_2(null, initialEstimates, 2000, clock, false);
        h.i.b.b.g1.a.d trackSelectionFactory = new h.i.b.b.g1.a.d(bandwidthMeter);
        h.i.b.b.g1.c trackSelector = new h.i.b.b.g1.c(trackSelectionFactory);
        h.i.b.b.z renderersFactory = new h.i.b.b.z(context);
        h.i.b.b.x loadControl = new h.i.b.b.x();
        int sdkInt = h.i.b.b.j1.a0.a_4;
        Looper looper = Looper.myLooper();
        // The player runs on the calling thread's looper, or on the main looper when that thread
        // has none.
        Looper playerLooper = looper == null ? Looper.getMainLooper() : looper;
        h.i.b.b.x0.a analyticsCollector = new h.i.b.b.x0.a(clock);
        Map bitrateEstimates = h.i.b.b.i1.l_2.n;
        h.i.b.b.i1.l_2 sharedBandwidthMeter;
        // sharedBandwidthMeter is created at most once per process, under the class lock, and
        // every later player reuses it.
        synchronized (h.i.b.b.i1.l_2.class) {
          if (h.i.b.b.i1.l_2.s == null) {
            h.i.b.b.i1.l_2.a builder = new h.i.b.b.i1.l_2.a(context);
            h.i.b.b.i1.l_2.s = new h.i.b.b.i1.l_2(builder.a, builder.b, builder.c, builder.d, builder.e);
          }
          sharedBandwidthMeter = h.i.b.b.i1.l_2.s;
        }
        h.i.b.b.t0 player = new h.i.b.b.t0(context, renderersFactory, trackSelector, loadControl, null,
            sharedBandwidthMeter, analyticsCollector, clock, playerLooper);
        String versionName = "?";
        try {
          String packageName = context.getPackageName();
          versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
          // the "?" placeholder stays in the user agent
        }
        // For example, with versionName 1.2 on Android 11 this gives "SampleApp/1.2 (Linux;Android
        // 11) ExoPlayerLib/2.11.8".
        String userAgent = new StringBuilder().append("SampleApp").append("/").append(versionName)
            .append(" (Linux;Android ").append(Build.VERSION.RELEASE).append(") ").append("ExoPlayerLib/2.11.8")
            .toString();
        h.i.b.b.i1.n_2 dataSourceFactory = new h.i.b.b.i1.n_2(context, userAgent);
        h.i.b.b.i1.q_2 loadErrorPolicy = new h.i.b.b.i1.q_2();
        Uri uri = Uri.parse(itemFallbackUrlGet);
        h.i.b.b.b1.f_2 extractorsFactory = new h.i.b.b.b1.f_2();
        h.i.b.b.e1.l_2 mediaSource = new h.i.b.b.e1.p_2(uri, dataSourceFactory, extractorsFactory, loadErrorPolicy,
            null, 1048576, null, null);
        player.S();
        h.i.b.b.e1.s previousSource = player.y;
        if (previousSource != null) {
          previousSource.c(player.m);
          h.i.b.b.x0.a collector = player.m;
          ArrayList<h.i.b.b.x0.a.a_2> periodInfos = collector.j.a;
          for (h.i.b.b.x0.a.a_2 periodInfo : new ArrayList<>(periodInfos)) {
            collector.A(periodInfo.c, periodInfo.a);
          }
        }
        player.y = mediaSource;
        mediaSource.i(player.d, player.m);
        boolean playWhenReady = player.f();
        player.n.a();
        player.R(playWhenReady, playWhenReady ? 1 : -1);
        h.i.b.b.b0 playerImpl = player.c;
        playerImpl.u_2 = 0;
        playerImpl.v = 0;
        playerImpl.w = 0L;
        h.i.b.b.e1.s.a periodId = playerImpl.t.e(playerImpl.n, playerImpl.a_4, playerImpl.i);
        h.i.b.b.u0 initialTimeline = h.i.b.b.u0.a_4;
        h.i.b.b.e1.c0 initialTrackGroups = h.i.b.b.e1.c0.j;
        h.i.b.b.g1.k_2 trackSelectorResult = playerImpl.b;
        h.i.b.b.j0 playbackInfo = new h.i.b.b.j0(initialTimeline, periodId, 0L, -9223372036854775807L, 2, null,
            false, initialTrackGroups, trackSelectorResult, periodId, 0L, 0L, 0L);
        playerImpl.p = true;
        playerImpl.o++;
        playerImpl.f.m.a.obtainMessage(0, 1, 1, mediaSource).sendToTarget();
        playerImpl.P(playbackInfo, false, 4, 1, false);
        player.o(true);
      }
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
