/*
 * Coroutine body that puts one MMS part's media into a pager view holder, using the mime type that
 * LoadPartTypeAction resolved. Image holders get a Glide load of the part URI: an animated GIF
 * only for the exact type "image/gif", and a drawable otherwise. Video holders get a new
 * ExoPlayer, which is added to the adapter's player list and given a progressive media source on
 * the same URI. Other holder types are left untouched. The body has no suspension point, so each
 * run finishes in one call.
 */
package sms.app.messages.app.message.box.message.me.preview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.login.StringHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import sms.app.messages.app.message.box.message.me.helpers.ToastHelper;

public final class BindMediaAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecyclerView.ViewHolder $viewHolder;
    public final String $mimeType;
    public final MediaPagerAdapter host;
    public final MmsPart $part;

    public BindMediaAction(RecyclerView.ViewHolder viewHolder, String mimeType, MediaPagerAdapter host, MmsPart part, Continuation completion) {
        super(2, completion);
        this.$viewHolder = viewHolder;
        this.$mimeType = mimeType;
        this.host = host;
        this.$part = part;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The coroutine machinery calls this with the real completion; it copies the captured
        // values into a fresh instance, so each start has its own state.
        return new BindMediaAction( $viewHolder,  $mimeType, host, $part, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Direct call path: builds a fresh instance for the scope and runs its body at once, with
        // Unit as the resumed result.
        return ((BindMediaAction) create((CoroutineScope)value,
                (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure($result);
        RecyclerView.ViewHolder holder;
        if (this.$viewHolder instanceof ImageViewHolder) {
            // The comparison is null-safe. A null mime type, as for an unknown content type, takes
            // the drawable branch, and so does any other type such as "image/png".
            if (Intrinsics.areEqual(this.$mimeType,"image/gif")) {
                // No load is started once the activity is destroyed, because Glide does not accept
                // loads tied to a destroyed activity.
                if (!MediaPagerAdapter.getActivity(host).isDestroyed()) {
                    holder = this.$viewHolder;
                    Context imageContext = ((ImageViewHolder)holder).getBinding()
                            .imageView.getContext();
                    Glide.with(imageContext)
                            .asGif()
                            .load(this.$part.getUri())
                            .into(((ImageViewHolder)this.$viewHolder).getBinding().imageView);
                }
            } else if (!MediaPagerAdapter.getActivity(host).isDestroyed()) {
                holder = this.$viewHolder;
                Context imageContext = ((ImageViewHolder)holder).getBinding()
                        .imageView.getContext();
                Glide.with(imageContext)
                        .asDrawable()
                        .load(this.$part.getUri())
                        .into(((ImageViewHolder)this.$viewHolder).getBinding().imageView);
            }
        } else if (this.$viewHolder instanceof VideoViewHolder) {
            DefaultRenderersFactory contextHolder = new DefaultRenderersFactory(MediaPagerAdapter.getActivity(host));
            Activity activity = MediaPagerAdapter.getActivity(host);
            ExoPlayer.Builder builder = new ExoPlayer.Builder(activity, contextHolder);
            // build() marks the builder built, so later changes to the builder are refused.
            ExoPlayer player = builder.build();

            ((VideoViewHolder) this.$viewHolder).getBinding().playerView.setPlayer(player);
            // The adapter keeps a reference to each player created here.
            MediaPagerAdapter.getPlayers(host).add(player);
            Activity dataSourceContext = MediaPagerAdapter.getActivity(host);
            Context context = MediaPagerAdapter.getActivity(this.host);
            // Stays "?" when the package lookup below fails.
            String packageVersion = "?";

            try {
                String packageName = context.getPackageName();
                // Flag 0 asks for no optional package details; only versionName is read.
                packageVersion = context.getPackageManager()
                        .getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // Keep "?" as the version when the package is not found
            }

            // User agent for the data source, built from the package version,
            // Build.VERSION.RELEASE and a fixed player-library suffix.
            String userAgent = StringHelpers.appendToString(ToastHelper.concat("messages/", packageVersion, " (Linux;Android "), Build.VERSION.RELEASE,
                    ") ExoPlayerLib/2.19.1");
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(dataSourceContext, userAgent);
            ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
            Uri partUri =  $part.getUri();
            MediaItem.Builder itemBuilder = new MediaItem.Builder();
            itemBuilder.setUri(partUri);
            // Wraps the part URI in a MediaItem and gives the player a progressive source for it,
            // read through the data source factory above.
            player.setMediaSource(mediaSourceFactory.createMediaSource(itemBuilder.build()));
        }

        // Returned on every path, including holders of other types.
        return Unit.INSTANCE;
    }
}
