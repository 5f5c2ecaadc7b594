/*
 * Adapter change observer with two modes chosen by the constructor. In mode 0 it wraps a
 * ProgressPresenter, and every data change, including each range callback, becomes refresh(true).
 * In mode 1 it wraps an MMSMediaActivity: the first onChanged after the media adapter has items
 * finds the selected part's position, starts a MediaPartLoader on the background scope, moves the
 * pager there and unregisters itself. In mode 1 the range callbacks do nothing, except the payload
 * variant, which goes to the base class.
 */
package sms.app.messages.app.message.box.message.me.callbacks11;

import androidx.recyclerview.widget.RecyclerView;
import java.util.Iterator;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.adapter.AdapterChangeObserver;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewPagerBinding;
import sms.app.messages.app.message.box.message.me.mediagallery.MediaPartLoader;
import sms.app.messages.app.message.box.message.me.media.MediaAdapter;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class GalleryAdapterObserver extends AdapterChangeObserver {
    /**
     * 0 means the target is a ProgressPresenter and 1 means it is an MMSMediaActivity; onChanged
     * casts target according to this value.
     */
    public final int kind;

    public final Object target;

    public GalleryAdapterObserver(MMSMediaActivity context) {
        this.kind = 1;
        this.target = context;
    }

    public GalleryAdapterObserver(ProgressPresenter progressPresenter) {
        this.kind = 0;
        this.target = progressPresenter;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ProgressPresenter progressPresenter = (ProgressPresenter) this.target;
                progressPresenter.refresh(true);
                return;
            default:
                MMSMediaActivity mMSMediaActivity = (MMSMediaActivity) this.target;
                List mediaParts = MMSMediaActivity.getMediaParts(mMSMediaActivity);
                MediaAdapter mediaAdapter = MMSMediaActivity.getMediaAdapter(mMSMediaActivity);
                // A null adapter gives a null count, and checkNotNull then throws, so this branch
                // requires the activity's adapter to exist.
                Integer valueOf = mediaAdapter != null ? Integer.valueOf(mediaAdapter.getItemCount()) : null;
                Intrinsics.checkNotNull(valueOf);
                // With zero items the parts list is dropped and the method returns while the
                // observer is still registered, so a later change can retry.
                if (valueOf.intValue() <= 0) {
                    mediaParts = null;
                }
                if (mediaParts != null) {
                    Iterator it = mediaParts.iterator();
                    int i = 0;
                    // Linear search for the selected part id: with part ids 5, 9, 12 and selected
                    // id 9, i ends at 1; if the id is absent, i becomes -1.
                    while (true) {
                        if (it.hasNext()) {
                            if (((MmsPart) it.next()).getId() == MMSMediaActivity.getSelectedPartId(mMSMediaActivity)) {
                                break;
                            } else {
                                i++;
                            }
                        } else {
                            i = -1;
                            break;
                        }
                    }
                    // The loader receives the found index, which may be -1, together with the
                    // activity.
                    BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaPartLoader(i, mMSMediaActivity, null));
                    ViewPagerBinding binding = MMSMediaActivity.getBinding(mMSMediaActivity);
                    // A binding that was never set throws an uninitialized-property exception
                    // instead of being dereferenced.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Jumps the pager to the found position without a smooth scroll.
                    binding.pager.setCurrentItem(i, false);
                    RecyclerView.Adapter adapter = MMSMediaActivity.getMediaAdapter(mMSMediaActivity);
                    if (adapter != null) {
                        // Unregistering makes the positioning run once per registration.
                        adapter.unregisterAdapterDataObserver(this);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        // Only mode 0 reacts; the switch has no branch for mode 1, so the range notification is
        // ignored there.
        switch (this.kind) {
            case 0:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        switch (this.kind) {
            case 0:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        switch (this.kind) {
            case 0:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        switch (this.kind) {
            case 0:
                onChanged();
                return;
            default:
                // For mode 1, payload-carrying change notifications are passed to the base class.
                super.onItemRangeChanged(i, i2, obj);
                return;
        }
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                onChanged();
                return;
        }
    }
}
