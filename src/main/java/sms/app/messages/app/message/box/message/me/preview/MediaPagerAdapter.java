/*
 * Turns a list of MMS parts into full-page views, choosing a video page when the part's type
 * starts with "video/" and an image page otherwise. The page views are built in code rather than
 * inflated. Binding is handed to a coroutine on the app's background scope along with the part,
 * this adapter and the holder. The static getters expose the activity and the players list outside
 * the class. Players in the list stay alive until releasePlayers is called.
 */
package sms.app.messages.app.message.box.message.me.preview;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;
import sms.app.messages.app.message.box.message.me.viewbinding.GestureImagePairBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.PlayerViewBinding;

/**
 * The media pager's pages: one per MMS part, a zoomable picture for images and a player for
 * videos. Each bind looks up the part's type off the main thread (LoadPartTypeAction), then
 * BindMediaAction loads the picture or builds the player.
 */
public final class MediaPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_IMAGE = 0;
    private static final int VIEW_TYPE_VIDEO = 1;

    private final Activity activity;
    private final List<MmsPart> parts;
    /**
     * Within this class, only releasePlayers releases these players.
     */
    private final ArrayList<ExoPlayer> players = new ArrayList<>();

    public MediaPagerAdapter(Activity activity, List<MmsPart> parts) {
        this.activity = activity;
        this.parts = parts;
    }

    public static Activity getActivity(MediaPagerAdapter adapter) {
        return adapter.activity;
    }

    public static ArrayList<ExoPlayer> getPlayers(MediaPagerAdapter adapter) {
        return adapter.players;
    }

    /** Releases every player the pages built. */
    public void releasePlayers() {
        for (ExoPlayer player : players) {
            player.release();
        }
        // Cleared after release, so a second call does not release the same players again and the
        // list keeps no released players.
        players.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type not starting with "video/", such as "image/png", gets the image page.
        return parts.get(position).getType().startsWith("video/") ? VIEW_TYPE_VIDEO : VIEW_TYPE_IMAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Pages are sized to fill the parent on both axes.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (viewType == VIEW_TYPE_VIDEO) {
            PlayerView playerView = new PlayerView(parent.getContext());
            playerView.setLayoutParams(params);
            return new VideoViewHolder(new PlayerViewBinding(playerView, playerView));
        }
        GestureImageView imageView = new GestureImageView(parent.getContext());
        imageView.setLayoutParams(params);
        return new ImageViewHolder(new GestureImagePairBinding(imageView, imageView));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Bind returns at once. The part at this position is read now and passed in, so the page's
        // content is filled in later by the coroutine.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadPartTypeAction(parts.get(position), this, holder, null));
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }
}
