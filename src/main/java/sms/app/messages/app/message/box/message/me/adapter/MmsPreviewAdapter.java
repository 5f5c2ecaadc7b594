/*
 * Shows the parts of one MMS message as rows in a RecyclerView, either as an image or video
 * thumbnail or as a file row with an icon, a name and a size. onCreateViewHolder inflates the row
 * and builds an AttachmentItemBinding, and onBindViewHolder picks the layout from the part's MIME
 * type. For file rows it copies the part from the MMS content provider into the app's files
 * folder, so the size can be shown and the file can be opened later through a FileProvider URI.
 * Click handling depends on shared selection state: while any message is selected, clicks go to
 * the long-click callbacks, and otherwise they open or preview the part. Callers hand in new data
 * through setMessageData and must refresh the adapter themselves.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.dialogs.DialogCancelListener;
import sms.app.messages.app.message.box.message.me.viewbinding.AttachmentItemBinding;
import sms.app.messages.app.message.box.message.me.blocking.ConversationLongClickListener;


/**
 * Row adapter for the parts of a single message, using MessageRowViewHolder rows that wrap an
 * AttachmentItemBinding.
 */
public final class MmsPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private Message message;
    /**
     * Ids of the selected messages, shared with the caller; membership decides the selected tint
     * and colors on every bind.
     */
    private final ArrayList<Long> messagesIdSelectionList;
    /**
     * Shared list of selected messages; when it is not empty, plain clicks act as selection
     * gestures instead of opening parts.
     */
    private final ArrayList<Message> selectedMessage;
    /**
     * Called with the part on a plain thumbnail click while nothing is selected.
     */
    private final Function1<MmsPart, Unit> onMessagePartClick;
    /**
     * Called for file rows with the part, the row binding and true, for long clicks and for clicks
     * made during selection.
     */
    private final Function3<MmsPart, AttachmentItemBinding, Boolean, Unit> onMessagePartLongClick;
    /**
     * Called for thumbnail rows with the part, the thumbnail view and true, for long clicks and
     * for clicks made during selection.
     */
    private final Function3<MmsPart, AppCompatImageView, Boolean, Unit> onMmsPartLongClick;
    /**
     * Parts shown as rows, one row per element; starts empty, so getItemCount is 0 until
     * setMessageData runs.
     */
    private ArrayList<MmsPart> imagesPartList;

    public MmsPreviewAdapter(Activity activity, ArrayList messagesIdSelectionList, ArrayList selectedMessage, LambdaDispatcher onMessagePartClick, ActionInvoker3 onMessagePartLongClick, ActionInvoker3 onMmsPartLongClick) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(messagesIdSelectionList, "messagesIdSelectionList");
        Intrinsics.checkNotNullParameter(selectedMessage, "selectedMessage");
        this.activity = activity;
        this.messagesIdSelectionList = messagesIdSelectionList;
        this.selectedMessage = selectedMessage;
        this.onMessagePartClick = onMessagePartClick;
        this.onMessagePartLongClick = onMessagePartLongClick;
        this.onMmsPartLongClick = onMmsPartLongClick;
        this.imagesPartList = new ArrayList();
    }

    /**
     * Static accessor that gives code outside the class the adapter's activity.
     */
    public static final Activity getActivity(MmsPreviewAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Long-click handler for a thumbnail row that passes the thumbnail view, so the callback can
     * work with the image that was pressed.
     */
    public static void notifyThumbnailLongClick(MmsPreviewAdapter adapter, MmsPart part, AttachmentItemBinding binding) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(part, "$imgPartsData");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Function3<MmsPart, AppCompatImageView, Boolean, Unit> function3 = adapter.onMmsPartLongClick;
        ShapeableImageView shapeableImageView = binding.thumbnail;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivThumbnail");
        function3.invoke(part, shapeableImageView, true);
    }

    /**
     * Click handler for a file row. Selection mode wins over opening, then the copied file must
     * exist before anything is launched.
     */
    public static void openAttachment(MmsPreviewAdapter adapter, MmsPart part, MessageRowViewHolder holder, String attachmentPath, String extension) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(part, "$imgPartsData");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(attachmentPath, "$attachmentPath");
        Intrinsics.checkNotNullParameter(extension, "$extension");
        // While messages are selected, a click toggles selection just as a long click does, and
        // the file is not opened.
        if (!adapter.selectedMessage.isEmpty()) {
            adapter.onMessagePartLongClick.invoke(part, holder.getBinding(), true);
            return;
        }
        // A missing file means the copy made in onBindViewHolder has not produced the file, so the
        // user is told it is still processing.
        if (new File(attachmentPath).exists()) {
            try {
                // Parts stored as "binary/octet-stream" are mapped to ".apk" in onBindViewHolder;
                // they are offered for saving through a dialog and never launched.
                if (Intrinsics.areEqual(extension, ".apk")) {
                    adapter.showSaveDialog(attachmentPath, part);
                    return;
                }
                Activity activity = adapter.activity;
                // The authority is the package name plus ".provider" and must match the
                // FileProvider declared in the manifest, or getUriForFile throws and the catch
                // below shows the unsupported-file toast.
                Uri uriForFile = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(attachmentPath));
                Intent intent = new Intent("android.intent.action.VIEW");
                // HTML parts are sent as "text/html" so that a browser can handle them; every
                // other type reuses the part's own MIME type.
                if (Intrinsics.areEqual(extension, ".html")) {
                    intent.setDataAndType(uriForFile, "text/html");
                } else {
                    intent.setDataAndType(uriForFile, part.getType());
                }
                // The receiving app needs the read grant to read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                adapter.activity.startActivity(intent);
                return;
            } catch (Exception unused) {
                Activity activity2 = adapter.activity;
                String string = activity2.getResources().getString(R.string.file_not_supported);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtils.showToast(activity2, string);
                return;
            }
        }
        Activity activity3 = adapter.activity;
        String string2 = activity3.getResources().getString(R.string.file_is_processing);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        ToastUtils.showToast(activity3, string2);
    }

    /**
     * Plain click on a thumbnail: it previews the part when nothing is selected, and otherwise it
     * toggles selection through the thumbnail long-click callback.
     */
    public static void onThumbnailClick(MmsPreviewAdapter adapter, MmsPart part, AttachmentItemBinding binding) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(part, "$imgPartsData");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        if (adapter.selectedMessage.isEmpty()) {
            adapter.onMessagePartClick.invoke(part);
            return;
        }
        Function3<MmsPart, AppCompatImageView, Boolean, Unit> function3 = adapter.onMmsPartLongClick;
        ShapeableImageView shapeableImageView = binding.thumbnail;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivThumbnail");
        function3.invoke(part, shapeableImageView, true);
    }

    /**
     * Long click on a file row always goes to the part long-click callback, whether or not
     * selection mode is active.
     */
    public static void onAttachmentLongClick(MmsPreviewAdapter adapter, MmsPart part, MessageRowViewHolder holder) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(part, "$imgPartsData");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        adapter.onMessagePartLongClick.invoke(part, holder.getBinding(), true);
    }

    /**
     * Asks before saving an attachment to downloads; the positive button hands the path and part
     * to DialogClickListener, which does the save, and the negative button only dismisses.
     */
    public final void showSaveDialog(String attachmentPath, MmsPart part) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.FontMyOptionDialogTheme);
        builder.setMessage(this.activity.getString(R.string.save_attachment_to_download));
        builder.setPositiveButton(this.activity.getString(R.string.button_save), new DialogClickListener(this, attachmentPath, part));
        builder.setNegativeButton(this.activity.getString(R.string.button_cancel), new DialogCancelListener(2));
        builder.create().show();
    }

    /**
     * Colors a file row for its selection state: a selected tint with white text when the message
     * id is in the selection list, and the normal background with black title and subtitle colors
     * otherwise.
     */
    public final void updateSelectionState(AttachmentItemBinding binding, long messageId) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        boolean isMessageIdSelected = isMessageIdSelected(messageId);
        MessagesTextView messagesTextView = binding.subtitleText;
        MessagesTextView messagesTextView2 = binding.titleText;
        LinearLayoutCompat linearLayoutCompat = binding.container;
        if (isMessageIdSelected) {
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "attachmentLayout");
            ViewUtils.setBackgroundTint(ContextCompat.getColor(this.activity, R.color.message_body_selected), linearLayoutCompat);
            messagesTextView2.setTextColor(ContextCompat.getColor(this.activity, R.color.onlyWhiteColor));
            messagesTextView.setTextColor(ContextCompat.getColor(this.activity, R.color.onlyWhiteColor));
            return;
        }
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "attachmentLayout");
        ViewUtils.setBackgroundTint(ContextCompat.getColor(this.activity, R.color.messageDummyOut), linearLayoutCompat);
        messagesTextView2.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
        messagesTextView.setTextColor(ContextCompat.getColor(this.activity, R.color.contactSubtitle));
    }

    /**
     * Replaces the parts list without notifying the RecyclerView, so callers must call a notify
     * method afterwards for the rows to change.
     */
    public final void setMessageData(Message message, ArrayList imagesPartList) {
        this.message = message;
        this.imagesPartList = imagesPartList;
    }

    /**
     * Linear search over the shared id list, with the id boxed to Long so that equals matches the
     * stored elements.
     */
    public final boolean isMessageIdSelected(long messageId) {
        return this.messagesIdSelectionList.contains(Long.valueOf(messageId));
    }

    @Override
    public final int getItemCount() {
        // One row per part, so an empty list shows nothing.
        return this.imagesPartList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MessageRowViewHolder holder = (MessageRowViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        MmsPart imagePart = (MmsPart) this.imagesPartList.get(i);
        Intrinsics.checkNotNullExpressionValue(imagePart, "get(...)");
        MmsPart part = imagePart;
        AttachmentItemBinding binding = holder.getBinding();
        // Default extension for types that none of the checks below match.
        String extension = ".text";
        // The checks are case-sensitive substring matches, so "image/jpeg" and "video/mp4" both
        // take the thumbnail branch.
        if (StringsKt.contains(part.getType(), "video", false) || StringsKt.contains(part.getType(), "image", false)) {
            // Thumbnails show selection with a color filter over the image, not the background
            // tint used for file rows.
            if (isMessageIdSelected(part.getMessageId())) {
                binding.thumbnail.setColorFilter(ContextCompat.getColor(this.activity, R.color.mms_body_selected));
            } else {
                // Clearing the filter matters because holders are recycled, and a row that was
                // once selected would otherwise keep its tint.
                binding.thumbnail.setColorFilter(null);
            }
            AppCompatImageView appCompatImageView = binding.badge;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "video");
            String type = part.getType();
            int gone = View.GONE;
            // The badge shows only for types that start with "video/". Otherwise it is set to GONE.
            ViewUtils.setVisibility(appCompatImageView, type != null && type.startsWith("video/"), View.GONE);
            RelativeLayout relativeLayout = binding.imageViewLay;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "imageViewLay");
            // Thumbnail rows hide the file layout, and file rows below
            // do the reverse.
            relativeLayout.setVisibility(View.VISIBLE);
            LinearLayoutCompat linearLayoutCompat = binding.container;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "attachmentLayout");
            linearLayoutCompat.setVisibility(View.GONE);
            ShapeableImageView shapeableImageView = binding.thumbnail;
            Context context = shapeableImageView.getContext();
            // Glide loads the part's URI with a center crop into the thumbnail and handles
            // decoding and caching off the main thread.
            RequestBuilder load = Glide.with(shapeableImageView).load(part.getUri());
            CenterCrop transformation = new CenterCrop();
            load.getClass();
            ((RequestBuilder) load.transform(transformation)).into(shapeableImageView);
            // Listeners are set again on every bind so that they hold the current part and not the
            // part from a recycled row.
            binding.getRootView().setOnClickListener(new ClickDispatcher(this, 1, part, binding));
            binding.getRootView().setOnLongClickListener(new ConversationLongClickListener(this, part, binding, 2));
            return;
        }
        // vCard parts get an empty row because both the file layout and the thumbnail layout are
        // hidden, and no listeners are set on this bind.
        if (StringsKt.contains(part.getType(), "text/x-vCard", false)) {
            LinearLayoutCompat linearLayoutCompat2 = binding.container;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "attachmentLayout");
            linearLayoutCompat2.setVisibility(View.GONE);
            RelativeLayout relativeLayout2 = binding.imageViewLay;
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "imageViewLay");
            relativeLayout2.setVisibility(View.GONE);
            return;
        }
        // File rows are colored by selection here, while the thumbnail branch above uses a color
        // filter instead.
        updateSelectionState(holder.getBinding(), part.getMessageId());
        RelativeLayout relativeLayout3 = binding.imageViewLay;
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "imageViewLay");
        relativeLayout3.setVisibility(View.GONE);
        LinearLayoutCompat linearLayoutCompat3 = binding.container;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "attachmentLayout");
        linearLayoutCompat3.setVisibility(View.VISIBLE);
        // Maps the MIME type to the file extension used in the local copy's name, and that
        // extension later steers openAttachment. For example, "application/pdf" gives ".pdf".
        if (StringsKt.contains(part.getType(), "application/text", false)) {
            extension = ".text";
        } else if (StringsKt.contains(part.getType(), "application/pdf", false)) {
            extension = ".pdf";
        } else if (StringsKt.contains(part.getType(), "application/msword", false) || StringsKt.contains(part.getType(), "application/vnd.openxmlformats-officedocument.wordprocessingml.document", false)) {
            extension = ".doc";
        } else if (StringsKt.contains(part.getType(), "application/vnd.ms-powerpoint", false) || StringsKt.contains(part.getType(), "application/vnd.openxmlformats-officedocument.presentationml.presentation", false)) {
            extension = ".ppt";
        } else if (StringsKt.contains(part.getType(), "application/vnd.ms-excel", false) || StringsKt.contains(part.getType(), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", false)) {
            extension = ".xls";
        } else if (Intrinsics.areEqual(part.getType(), "binary/octet-stream")) {
            extension = ".apk";
        } else if (Intrinsics.areEqual(part.getType(), "application/html")) {
            extension = ".html";
        }
        String fileExtension = extension;
        // Picks the row icon by the same type checks, falling back to the text icon for unmatched
        // types.
        if (StringsKt.contains(part.getType(), "application/text", false)) {
            binding.icon.setImageResource(R.drawable.ic_attachment_text);
        } else if (StringsKt.contains(part.getType(), "application/pdf", false)) {
            binding.icon.setImageResource(R.drawable.ic_attachment_pdf);
        } else if (StringsKt.contains(part.getType(), "application/msword", false) || StringsKt.contains(part.getType(), "application/vnd.openxmlformats-officedocument.wordprocessingml.document", false)) {
            binding.icon.setImageResource(R.drawable.ic_attachment_doc);
        } else if (StringsKt.contains(part.getType(), "application/vnd.ms-powerpoint", false) || StringsKt.contains(part.getType(), "application/vnd.openxmlformats-officedocument.presentationml.presentation", false)) {
            binding.icon.setImageResource(R.drawable.ic_attachment_ppt);
        } else if (StringsKt.contains(part.getType(), "application/vnd.ms-excel", false) || StringsKt.contains(part.getType(), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", false)) {
            binding.icon.setImageResource(R.drawable.ic_attachment_xlc);
        } else if (Intrinsics.areEqual(part.getType(), "binary/octet-stream")) {
            binding.icon.setImageResource(R.drawable.ic_attachment_apk);
        } else if (StringsKt.contains(part.getType(), "application/html", false)) {
            binding.icon.setImageResource(R.drawable.ic_attachment_html);
        } else {
            binding.icon.setImageResource(R.drawable.ic_attachment_text);
        }
        // Local copy path. For example, a part with id 42 and type "application/pdf" is stored at
        // filesDir + "/Documents/o_42.pdf".
        String attachmentPath = this.activity.getFilesDir() + "/Documents/o_" + part.getId() + fileExtension;
        // The copy runs only when the file is absent, so only the first bind of each part does the
        // I/O and later binds reuse the file.
        if (!new File(attachmentPath).exists()) {
            File parentFile = new File(attachmentPath).getParentFile();
            Boolean parentExists = parentFile != null ? Boolean.valueOf(parentFile.exists()) : null;
            // The path always contains a slash, so the parent is non-null; the check throws only
            // if that ever changes.
            Intrinsics.checkNotNull(parentExists);
            if (!parentExists.booleanValue()) {
                File parentFile2 = new File(attachmentPath).getParentFile();
                if (parentFile2 != null) {
                    // Creates the Documents folder, because FileOutputStream cannot create missing
                    // directories.
                    parentFile2.mkdirs();
                }
            }
            if (!new File(attachmentPath).exists()) {
                String imageUrl = String.valueOf(part.getId());
                try {
                    // Reads the part's bytes through the system MMS content provider, addressed by
                    // the part id.
                    Uri parse = Uri.parse("content://mms/part/" + imageUrl);
                    InputStream openInputStream = null;
                    FileOutputStream fileOutputStream = null;
                    // Copy the MMS part from the content provider into the local documents folder
                    try {
                        openInputStream = this.activity.getContentResolver().openInputStream(parse);
                        fileOutputStream = new FileOutputStream(attachmentPath);
                        // Copies in 1 KB chunks until read returns zero or less, which marks the
                        // end of the stream.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            Intrinsics.checkNotNull(openInputStream);
                            int read = openInputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                        Log.d("Data", "getMmsImage: " + ioException.getMessage());
                    } finally {
                        // Closes both streams on every path, output first; a failure while closing
                        // is only printed.
                        try {
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                            if (openInputStream != null) {
                                openInputStream.close();
                            }
                        } catch (IOException closeException) {
                            closeException.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        String clickExtension = fileExtension;
        // The size label is set only when the file exists; otherwise the subtitle keeps whatever
        // text the recycled row held.
        if (new File(attachmentPath).exists()) {
            // Integer division gives whole units: 900 bytes shows "900 B", 1500 bytes gives sizeKb
            // 1 and shows "1 KB", and 2,000,000 bytes gives sizeKb 1953, which is over 1024, so
            // sizeMb 1 and "1 MB".
            int parseInt = Integer.parseInt(String.valueOf(new File(attachmentPath).length()));
            int sizeKb = parseInt / 1024;
            int sizeMb = sizeKb / 1024;
            if (parseInt <= 1024) {
                TextView textView = binding.subtitleText;
                textView.setText(new DecimalFormat("##.##").format(Integer.valueOf(parseInt)) + " B");
            } else if (sizeKb <= 1024) {
                TextView textView2 = binding.subtitleText;
                textView2.setText(new DecimalFormat("##.##").format(Integer.valueOf(sizeKb)) + " KB");
            } else {
                TextView textView3 = binding.subtitleText;
                textView3.setText(new DecimalFormat("##.##").format(Integer.valueOf(sizeMb)) + " MB");
            }
        }
        // File rows get listeners that carry the holder, and the click listener also carries the
        // path and extension that openAttachment needs.
        binding.getRootView().setOnLongClickListener(new ConversationLongClickListener(this, part, holder, 3));
        binding.getRootView().setOnClickListener(new PartClickListener(this, part, holder, attachmentPath, clickExtension));
        // The title shows the part's own name, not the local file name.
        binding.titleText.setText(part.getName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mms_preview_list_item, parent, false);
        // missingId is updated before each lookup, so when a lookup fails the exception below
        // names the first view the layout lacks.
        int missingId = R.id.attachmentIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.attachmentIcon);
        if (appCompatImageView != null) {
            missingId = R.id.attachmentLayout;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.attachmentLayout);
            if (linearLayoutCompat != null) {
                missingId = R.id.attachmentName;
                MessagesTextView messagesTextView = (MessagesTextView) ViewBindings.findChildViewById(inflate, R.id.attachmentName);
                if (messagesTextView != null) {
                    missingId = R.id.attachmentSize;
                    MessagesTextView messagesTextView2 = (MessagesTextView) ViewBindings.findChildViewById(inflate, R.id.attachmentSize);
                    if (messagesTextView2 != null) {
                        missingId = R.id.imageViewLay;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.imageViewLay);
                        if (relativeLayout != null) {
                            missingId = R.id.iv_thumbnail;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.iv_thumbnail);
                            if (shapeableImageView != null) {
                                missingId = R.id.video;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.video);
                                if (appCompatImageView2 != null) {
                                    // Every child was found, so the binding is built with the
                                    // inflated FrameLayout as its root.
                                    return new MessageRowViewHolder(new AttachmentItemBinding((FrameLayout) inflate, appCompatImageView, linearLayoutCompat, messagesTextView, messagesTextView2, relativeLayout, shapeableImageView, appCompatImageView2));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; throws with the resource name so a mismatch
        // between the layout and the binding fails fast.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
