/*
 * Shows one thread's media parts in a ViewPager2, starting at a chosen part, with the conversation
 * title and the date of the current page's message in the toolbar. onCreate only reads the extras
 * and starts ConversationLoader on the background scope. The static helpers take the activity as
 * an argument and give that loader, and the other callbacks, access to the binding, the
 * conversation and the parts. initObservers reads the parts on a worker thread and posts them to
 * loadedParts. onPartsLoaded then refills the list the pager adapter was built over and turns to
 * the requested part. Each page change starts MediaPartLoader for the new position, and onDestroy
 * releases the adapter's players.
 */
package sms.app.messages.app.message.box.message.me.presenter.gallery.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;


import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.files.SaveMediaToDownloadsCoroutineKt;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;
import sms.app.messages.app.message.box.message.me.mediagallery.ActivityCallback;
import sms.app.messages.app.message.box.message.me.mediagallery.ConversationLoader;
import sms.app.messages.app.message.box.message.me.mediagallery.FunctionObserver;
import sms.app.messages.app.message.box.message.me.mediagallery.MediaActivityBase;
import sms.app.messages.app.message.box.message.me.mediagallery.MediaPartLoader;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel;
import sms.app.messages.app.message.box.message.me.preview.MediaPagerAdapter;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewPagerBinding;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

/**
 * Full-screen viewer of the pictures and videos of one conversation, one part per page. Opened
 * with the extras "threadId" and "partId" (the part shown first). The toolbar shows the
 * conversation's title and the date of the message the page belongs to.
 */
public final class MMSMediaActivity extends MediaActivityBase {
    public static final int INIT_FLAG = 0;

    // Set by ActivityComponentImpl.injectMMSMediaActivity.
    public SmsRepository smsRepository;
    public GalleryViewModel galleryViewModel;
    public DateFormatter deliveryHelper;
    public PermissionChecker permissionChecker;

    /** The repository and date formatter under the names the gallery's coroutines read. */
    public SmsRepository conversationRepository;
    public DateFormatter dateFormatter;

    private ViewPagerBinding binding;
    private Conversation conversation;
    private long threadId;
    private long partId;
    /**
     * The pager adapter is built over this same list object, so onPartsLoaded changes it in place
     * and then notifies the adapter. Assigning a new list would leave the adapter showing the old
     * one.
     */
    private final ArrayList<MmsPart> parts = new ArrayList<>();
    /**
     * Filled from the worker thread in initObservers through postValue and observed on the main
     * thread, so the parts list is only changed there.
     */
    private final MutableLiveData<List<MmsPart>> loadedParts = new MutableLiveData<>();
    private final MediaPagerAdapter pagerAdapter = new MediaPagerAdapter(this, parts);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both ids default to 0 when the extra is missing. With partId 0, no part matches in
        // onPartsLoaded unless one has id 0, and the pager stays on its first page.
        threadId = getIntent().getLongExtra("threadId", 0L);
        partId = getIntent().getLongExtra("partId", 0L);
        // Loads the conversation; its title updater then sets up the pager, toolbar and observers.
        BuildersKt.launch(AppScopes.getBackground(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ConversationLoader(this, null));
    }

    @Override
    public void onDestroy() {
        // The adapter's players are released before the activity is torn down, so no page keeps
        // playing after the screen closes.
        pagerAdapter.releasePlayers();
        super.onDestroy();
    }

    /**
     * These helpers return or set the private fields unchanged, so a caller sees the live binding
     * and parts list, not copies.
     */
    public static ViewPagerBinding getBinding(MMSMediaActivity activity) {
        return activity.binding;
    }

    public static Conversation getConversation(MMSMediaActivity activity) {
        return activity.conversation;
    }

    public static void setConversation(MMSMediaActivity activity, Conversation conversation) {
        activity.conversation = conversation;
    }

    public static List<MmsPart> getParts(MMSMediaActivity activity) {
        return activity.parts;
    }

    public static long getThreadId(MMSMediaActivity activity) {
        return activity.threadId;
    }

    public static void setToolbarTitle(MMSMediaActivity activity, String title) {
        activity.binding.firstTab.setText(title);
    }

    public static void initToolbar(MMSMediaActivity activity) {
        activity.binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        activity.binding.toolbar.setNavigationOnClickListener(view -> activity.finish());
        activity.binding.toolbar.inflateMenu(R.menu.media_menu);
        // The clicked item is not checked, so every entry of media_menu saves the current part.
        activity.binding.toolbar.setOnMenuItemClickListener(item -> {
            saveShownPart(activity);
            return true;
        });
    }

    /** Saves the shown picture or video to Downloads (the toolbar's save item). */
    public static void saveShownPart(MMSMediaActivity activity) {
        int position = activity.binding.pager.getCurrentItem();
        // Before the parts arrive the list is empty, so even page 0 fails this check and the tap
        // does nothing.
        if (position < 0 || position >= activity.parts.size()) {
            return;
        }
        // The part is picked here on the main thread, before the coroutine starts, so a later
        // refill of parts cannot change which file is saved.
        MmsPart part = activity.parts.get(position);
        BuildersKt.launch(AppScopes.getBackground(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SaveMediaToDownloadsCoroutineKt.saveMediaToDownloads(activity.galleryViewModel, part.getId(), part.getMessageId(), file -> {
                    Toast.makeText(activity, R.string.media_saved, Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }, continuation));
    }

    /** Each page change looks up the date of the page's message for the subtitle. */
    public static void initPager(MMSMediaActivity activity) {
        ViewPager2 pager = activity.binding.pager;
        pager.setAdapter(activity.pagerAdapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Every selection starts its own coroutine, so quick swipes can have several date
                // lookups running at once.
                BuildersKt.launch(AppScopes.getBackground(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new MediaPartLoader(position, activity, null));
            }
        });
    }

    /** Collects the image and video parts of the thread (the repository's media parts, newest first). */
    public static void initObservers(MMSMediaActivity activity) {
        // The activity is the lifecycle owner, so the posted list is delivered only while the
        // screen is started and the observer is removed when it is destroyed.
        activity.loadedParts.observe(activity, new FunctionObserver(new ActivityCallback(activity, 2)));
        long threadId = activity.threadId;
        // conversationRepository must be set before this runs, or the worker thread fails on its
        // first call.
        SmsRepository repository = activity.conversationRepository;
        new Thread(() -> {
            ArrayList<MmsPart> media = new ArrayList<>();
            // The repository returns a raw list, and each element is cast to MmsPart. An element
            // of another type throws, which ends the thread without posting anything.
            ArrayList parts = repository.getMessagesForThread(threadId);
            // A null result is posted as an empty list, so the observer always gets a value.
            if (parts != null) {
                for (Object part : parts) {
                    media.add((MmsPart) part);
                }
            }
            // postValue is needed off the main thread. If two posts happen before the main thread
            // runs, only the later list is delivered.
            activity.loadedParts.postValue(media);
        }).start();
    }

    /** Shows the parts and turns to the one the screen was opened for. */
    public static Object onPartsLoaded(MMSMediaActivity activity, List parts) {
        activity.parts.clear();
        activity.parts.addAll((List<MmsPart>) parts);
        activity.pagerAdapter.notifyDataSetChanged();
        // A linear search in which the first part whose id equals partId wins. With no match the
        // current page stays, and false turns the page without animation.
        for (int i = 0; i < activity.parts.size(); i++) {
            if (activity.parts.get(i).getId() == activity.partId) {
                activity.binding.pager.setCurrentItem(i, false);
                break;
            }
        }
        // Returns Unit so the method can serve as the result of a Kotlin function type.
        return Unit.INSTANCE;
    }
}
