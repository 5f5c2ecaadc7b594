package sms.app.messages.app.message.box.message.me.preview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.recyclerview.widget.OooO00o;

import com.bumptech.glide.Glide;
import com.facebook.login.OooOOOO;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.StateChecks;
import sms.app.messages.app.message.box.message.me.datasource.DataSourceFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.player.Builder;
import sms.app.messages.app.message.box.message.me.player.FactorySupplier;
import sms.app.messages.app.message.box.message.me.player.MediaItemBuilder;
import sms.app.messages.app.message.box.message.me.player.PlayerImpl;
import sms.app.messages.app.message.box.message.me.renderer.ContextHolder;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.source.MediaSourceFactory;
import sms.app.messages.app.message.box.message.me.text.ToastHelper;

/**
 * Coroutine body that binds one MMS part to its page: images through Glide, videos through a new
 * player.
 */
public final class BindMediaAction extends SuspendLambda implements Function2 {
    public final OooO00o $viewHolder;
    public final String $mimeType;
    public final MediaPagerAdapter host;
    public final MmsPart $part;

    public BindMediaAction(OooO00o viewHolder, String mimeType, MediaPagerAdapter host, MmsPart part, Continuation completion) {
        super(2, completion);
        this.$viewHolder = viewHolder;
        this.$mimeType = mimeType;
        this.host = host;
        this.$part = part;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BindMediaAction( $viewHolder,  $mimeType, host, $part, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((BindMediaAction) create((CoroutineScope)value,
                (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Never returned: this body does not suspend, so it always completes with Unit.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        OooO00o holder;
        // Holders of any other type are left untouched.
        if (this.$viewHolder instanceof ImageViewHolder) {
            // GIFs use a separate Glide request from other images; both are skipped once the
            // activity is destroyed, because Glide cannot start a load for a destroyed activity.
            if (Intrinsics.areEqual(this.$mimeType,"image/gif")) {
                if (!MediaPagerAdapter.getActivity(host).isDestroyed()) {
                    holder = this.$viewHolder;
                    Context imageContext = ((ImageViewHolder)holder).getBinding()
                            .imageView.getContext();
                    Glide.with(imageContext)
                            .eyd3OXAZgV()
                            .OoooOoo(this.$part.getUri())
                            .OoooOOo(((ImageViewHolder)this.$viewHolder).getBinding().imageView);
                }
            } else if (!MediaPagerAdapter.getActivity(host).isDestroyed()) {
                holder = this.$viewHolder;
                Context imageContext = ((ImageViewHolder)holder).getBinding()
                        .imageView.getContext();
                Glide.with(imageContext)
                        .Wja3o2vx62()
                        .OoooOoo(this.$part.getUri())
                        .OoooOOo(((ImageViewHolder)this.$viewHolder).getBinding().imageView);
            }
        } else if (this.$viewHolder instanceof VideoViewHolder) {
            // Videos are not guarded by isDestroyed, so a player is built even if the activity has
            // gone.
            ContextHolder contextHolder = new ContextHolder(MediaPagerAdapter.getActivity(host));
            Activity activity = MediaPagerAdapter.getActivity(host);
            Builder builder = new Builder(activity);
            // Each setter checks the builder has not been built yet; marking it built before
            // constructing the player stops later changes to the builder.
            StateChecks.checkState(!builder.built);
            builder.progressListener = new FactorySupplier(contextHolder, 0);
            StateChecks.checkState(!builder.built);
            builder.built = true;
            PlayerImpl player = new PlayerImpl(builder);

            ((VideoViewHolder) this.$viewHolder).getBinding().playerView.setPlayer(player);
            // Kept in the adapter's list so the adapter can reach every player it created.
            MediaPagerAdapter.getPlayers(host).add(player);
            Activity dataSourceContext = MediaPagerAdapter.getActivity(host);
            Context context = MediaPagerAdapter.getActivity(this.host);
            String packageVersion = "?";

            try {
                String packageName = context.getPackageName();
                // versionName may be null, and then the user agent contains "null".
                packageVersion = context.getPackageManager()
                        .getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // Keep "?" as the version when the package is not found
            }

            // User agent such as "messages/1.2 (Linux;Android 13) ExoPlayerLib/2.19.1" for version
            // 1.2 on Android 13.
            String userAgent = OooOOOO.OooO0oO(ToastHelper.concat("messages/", packageVersion, " (Linux;Android "), Build.VERSION.RELEASE,
                    ") ExoPlayerLib/2.19.1");
            DataSourceFactory dataSourceFactory = new DataSourceFactory(dataSourceContext, userAgent);
            MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(dataSourceFactory);
            Uri partUri =  $part.getUri();
            MediaItemBuilder itemBuilder = new MediaItemBuilder();
            itemBuilder.setUri(partUri);
            player.setMediaSource(mediaSourceFactory.createMediaSource(itemBuilder.build()));
        }

        return Unit.INSTANCE;
    }
}
