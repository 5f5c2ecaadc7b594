/*
 * Runs the feedback screen. onCreate wires the views and then calls onPrimaryAction, which shows
 * the progress bar and asks the view model to refresh the API token. Categories come back through
 * a collector coroutine and showCategories, and they fill categoryList, which the adapter
 * displays. Picking a category, a sub-category or screenshots, and ticking the backup box, all
 * update fields of this activity. The send path reads those fields: it compresses the screenshots
 * and then calls submitFeedback. The public static access methods let the helper callback classes
 * reach this private state. Because those helpers dereference binding and adapter, they assume
 * onCreate has already run.
 */
package sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel;
import sms.app.messages.app.message.box.message.base_module.model.FeedbackCategoryData;
import sms.app.messages.app.message.box.message.base_module.model.FeedbackCategoryResponse;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.callbacks9.CallActionFunction;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.dialog.BulletDialog;
import sms.app.messages.app.message.box.message.me.feedbacklist.FeedbackTypeAdapter;
import sms.app.messages.app.message.box.message.me.feedbackscreen.CompressAttachmentsCoroutineKt;
import sms.app.messages.app.message.box.message.me.feedbackscreen.FeedbackAction;
import sms.app.messages.app.message.box.message.me.feedbackscreen.FeedbackCategoriesUpdater;
import sms.app.messages.app.message.box.message.me.feedbackscreen.FeedbackClickListener;
import sms.app.messages.app.message.box.message.me.feedbackscreen.FeedbackResultCallback;
import sms.app.messages.app.message.box.message.me.feedbackscreen.SecondaryFeedbackCollectorKt;
import sms.app.messages.app.message.box.message.me.layoutbinding.SettingsLayoutBinding;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.token.SendMessagesCoroutine;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

/**
 * Help and feedback: the user picks a category (loaded from the server, or passed in the
 * "defaultData" extra when that fails), writes a text, may add screenshots, and sends it.
 */
public final class FeedBackActivity extends MessageBaseActivity {
    public static final int CLASS_INIT = 0;
    public static final int INIT_MARKER = 0;

    /**
     * This view model is used for the token refresh in onPrimaryAction. The upload coroutine in
     * submitFeedback runs in the view model's scope, not in the activity's lifecycle scope.
     */
    public ApiViewmodel apiViewModel;
    /**
     * This field is read only in inject, where it becomes the base activity's appPrefs.
     */
    public AppPreference notifier;

    /**
     * The binding is null until onCreate, and onPrimaryAction and submitFeedback use it without
     * checking.
     */
    private SettingsLayoutBinding binding;
    /**
     * The adapter is null before onCreate. The selection helpers check for null and fall back to
     * position 0.
     */
    private FeedbackTypeAdapter adapter;
    /**
     * The list holds FeedbackCategoryData items. accessSetCategoryList can replace this reference,
     * and the index checks in onIntegerResult, openSubCategories and submitFeedback then use the
     * new list.
     */
    private ArrayList categoryList = new ArrayList();
    /**
     * Holds the cache copies made by onMediaPicked, in the order they were picked.
     * onSecondaryViewClicked removes entries from it.
     */
    private final ArrayList<String> selectedImagePaths = new ArrayList<>();
    /**
     * As soon as this list holds any path, submitFeedback uploads it instead of
     * selectedImagePaths.
     */
    private final ArrayList<String> compressedImagePaths = new ArrayList<>();
    /**
     * Holds the chosen sub-category id, where "" means none. It is cleared on every category pick
     * and is always sent, even when empty.
     */
    private String subCategory = "";
    /**
     * Set by the checkbox. A backup part is built only when this is true and submitFeedback also
     * receives a backup file.
     */
    private boolean includeBackup = false;
    private ActivityResultLauncher<String> mediaPicker;
    /**
     * Guards inject so the component injects this activity only once, even if inject is called
     * again.
     */
    private boolean injected = false;

    public FeedBackActivity() {
        // The listener runs once the activity's context becomes available, which happens during
        // onCreate.
        addOnContextAvailableListener(new ActivityCallback(this, 4));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) generatedComponent()).injectFeedBackActivity(this);
            // The graph hands this screen its settings store as notifier; the base reads appPrefs.
            setAppPrefs(notifier);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The picker has to be registered before the activity starts, which is why it is
        // registered here. Cancelling the picker yields an empty list, so the loop in
        // onMediaPicked adds nothing.
        mediaPicker = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), uris -> onMediaPicked(this, uris));
        // The adapter is built over the current categoryList instance, and its selection callback
        // is the only path to onBooleanResult shown here.
        adapter = new FeedbackTypeAdapter(categoryList, new FeedbackResultCallback(this, 0));
        binding.firstList.setLayoutManager(new LinearLayoutManager(this));
        binding.firstList.setAdapter(adapter);
        binding.iconView.setOnClickListener(new FeedbackClickListener(this, 0));
        binding.thirdTextView.setOnClickListener(new FeedbackClickListener(this, 3));
        binding.secondTextView.setOnClickListener(v -> onViewClicked(this, v));
        // The checkbox only writes includeBackup; nothing is read from it until the feedback is
        // sent.
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> includeBackup = checked);
        binding.summaryView.setOnClickListener(v -> openSubCategories(this));
        // The categories arrive through the view model's category state.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SecondaryFeedbackCollectorKt.collectSecondaryFeedback(this, continuation));
        // Loading starts at once, so the progress bar is visible as soon as the screen first
        // appears.
        onPrimaryAction(this);
    }

    public final ApiViewmodel getApiViewModel() {
        return apiViewModel;
    }

    public final ApiViewmodel feedbackViewModel() {
        return apiViewModel;
    }

    /** Shows the categories of the response (on the main thread). */
    public final void showCategories(FeedbackCategoryResponse response) {
        // The main scope lets callers hand over the response from any thread, because
        // FeedbackCategoriesUpdater touches views.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackCategoriesUpdater(this, response, null));
    }

    public static SettingsLayoutBinding getBinding(FeedBackActivity activity) {
        return activity.binding;
    }

    public static SettingsLayoutBinding accessBinding(FeedBackActivity activity) {
        return activity.binding;
    }

    public static FeedbackTypeAdapter accessAdapter(FeedBackActivity activity) {
        return activity.adapter;
    }

    public static ArrayList accessCategoryList(FeedBackActivity activity) {
        return activity.categoryList;
    }

    public static void accessSetCategoryList(FeedBackActivity activity, ArrayList list) {
        activity.categoryList = list;
    }

    public static ArrayList<String> selectedImagePaths(FeedBackActivity activity) {
        return activity.selectedImagePaths;
    }

    public static ArrayList<String> compressedImagePaths(FeedBackActivity activity) {
        return activity.compressedImagePaths;
    }

    /** Loads the categories once the API token is ready; on failure the intent's defaults are used. */
    public static Unit onPrimaryAction(FeedBackActivity activity) {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        // Two callbacks are passed: the first for when the token is ready, and the second for the
        // failure case.
        activity.apiViewModel.refreshTokenIfNeeded(activity, new FeedbackAction(activity, 1), new FeedbackResultCallback(activity, 2));
        return Unit.INSTANCE;
    }

    /** The send button, once the token is ready: sends the text unless it is empty. */
    public static Unit onSecondaryAction(FeedBackActivity activity) {
        CharSequence text = activity.binding.inputField.getText();
        // Whitespace-only input such as "   " trims to empty, so only the toast shows and nothing
        // is compressed or sent.
        if (text == null || text.toString().trim().isEmpty()) {
            ToastUtils.showToast(activity, activity.getString(R.string.feedback_empty_text));
            return Unit.INSTANCE;
        }
        // The screenshots are compressed first; the feedback goes once that is done.
        String message = text.toString().trim();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CompressAttachmentsCoroutineKt.compressAttachments(activity, () -> submitFeedback(activity, message, null), continuation));
        return Unit.INSTANCE;
    }

    /** A category row was tapped (true when the selection moved): the sub-category is reset. */
    public static Unit onBooleanResult(FeedBackActivity activity, Boolean changed) {
        // A null or false result is ignored. The selection is read back from the adapter rather
        // than passed in.
        if (changed != null && changed && activity.adapter != null) {
            onIntegerResult(activity, activity.adapter.getSelectFeedback());
        }
        return Unit.INSTANCE;
    }

    /** A category was picked: it is marked, and the sub-category hint shows when it has some. */
    public static Unit onIntegerResult(FeedBackActivity activity, Integer position) {
        // An index outside the list, for example 3 in a three-item list, is dropped before it can
        // reach the adapter.
        if (activity.adapter == null || position == null || position < 0 || position >= activity.categoryList.size()) {
            return Unit.INSTANCE;
        }
        activity.adapter.setSelectFeedback(position);
        // Rebinding every row clears the mark on the previously selected row.
        activity.adapter.notifyDataSetChanged();
        // Clearing the sub-category stops an id from the earlier category being sent with the new
        // one.
        activity.subCategory = "";
        List subCategories = ((FeedbackCategoryData) activity.categoryList.get(position)).getSubCategories();
        // The hint and the sub-category row show only for a category that has at least one
        // sub-category; a null or empty list hides both.
        int visibility = subCategories == null || subCategories.isEmpty() ? View.GONE : View.VISIBLE;
        activity.binding.hintView.setVisibility(visibility);
        activity.binding.summaryView.setVisibility(visibility);
        return Unit.INSTANCE;
    }

    /** The add-screenshot button: picks images. */
    public static Unit onViewClicked(FeedBackActivity activity, View view) {
        // The MIME filter limits the picker to images, and the user may choose more than one.
        activity.mediaPicker.launch("image/*");
        return Unit.INSTANCE;
    }

    /** A screenshot's remove button: the view's tag is the image path. */
    public static Unit onSecondaryViewClicked(FeedBackActivity activity, View view) {
        Object path = view.getTag();
        if (path != null) {
            // Removal matches by string equality. A path that is not in the list leaves the list
            // unchanged.
            activity.selectedImagePaths.remove(path.toString());
        }
        return Unit.INSTANCE;
    }

    /** A sub-category was chosen in its dialog (its name and id): the id is kept, the name shown. */
    public static Unit onFeedbackInput(FeedBackActivity activity, String name, String id) {
        activity.subCategory = id;
        activity.binding.summaryView.setText(name);
        return Unit.INSTANCE;
    }

    public static void onMediaPicked(FeedBackActivity activity, List uris) {
        if (uris == null) {
            return;
        }
        // Each picked image is copied into the cache, so that the compressor and the upload read a file.
        File dir = new File(activity.getCacheDir(), "feedback");
        // mkdirs returns false when the folder already exists, and that result is ignored.
        dir.mkdirs();
        for (Object uri : uris) {
            // Names take the form T_n.jpg, where T is the current time in milliseconds and n is
            // the count of copies already kept. Two images copied within the same millisecond
            // still get different names, because n grows after each successful copy.
            File copy = new File(dir, System.currentTimeMillis() + "_" + activity.selectedImagePaths.size() + ".jpg");
            // Both streams are closed even when the copy fails. A failed image adds no path, so it
            // is not uploaded.
            try (InputStream in = activity.getContentResolver().openInputStream((Uri) uri); OutputStream out = new FileOutputStream(copy)) {
                in.transferTo(out);
                activity.selectedImagePaths.add(copy.getAbsolutePath());
            } catch (IOException e) {
                // Each failed image shows its own toast, and the loop goes on with the rest.
                ToastUtils.showToast(activity, activity.getString(R.string.lib_feedback_something_went_wrong));
            }
        }
    }

    /** The sub-category row: the selected category's sub-categories open in their dialog. */
    public static void openSubCategories(FeedBackActivity activity) {
        // If no adapter exists, the first category is assumed; an empty list then skips the
        // dialog.
        int selected = activity.adapter != null ? activity.adapter.getSelectFeedback() : 0;
        if (selected >= 0 && selected < activity.categoryList.size()) {
            // The dialog gets the whole selected category, from which it lists that category's
            // sub-categories.
            new BulletDialog(activity, (FeedbackCategoryData) activity.categoryList.get(selected), new CallActionFunction(activity, 3)).show();
        }
    }

    /**
     * Sends the feedback (category, sub-category, text, screenshots and the backup when chosen) as
     * a multipart request with the API token; the result arrives in the feedback state.
     */
    public static Unit submitFeedback(FeedBackActivity activity, String text, File backup) {
        HashMap<String, RequestBody> params = new HashMap<>();
        MediaType plain = MediaType.parse("text/plain");
        int selected = activity.adapter != null ? activity.adapter.getSelectFeedback() : 0;
        // If the selection is out of range, for example when the list is empty, the request goes
        // without categoryId and category parts.
        if (selected >= 0 && selected < activity.categoryList.size()) {
            FeedbackCategoryData category = (FeedbackCategoryData) activity.categoryList.get(selected);
            params.put("categoryId", RequestBody.create(String.valueOf(category.getId()), plain));
            params.put("category", RequestBody.create(String.valueOf(category.getName()), plain));
        }
        params.put("subCategory", RequestBody.create(activity.subCategory, plain));
        params.put("message", RequestBody.create(text, plain));
        // When any screenshot has been compressed, only the compressed list is sent; otherwise the
        // raw cache copies are uploaded.
        ArrayList<String> paths = activity.compressedImagePaths.isEmpty() ? activity.selectedImagePaths : activity.compressedImagePaths;
        ArrayList<MultipartBody.Part> images = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            // Every screenshot goes under the same "images" field name, each with its own file
            // name.
            images.add(MultipartBody.Part.createFormData("images", file.getName(), RequestBody.create(file, MediaType.parse("image/*"))));
        }
        MultipartBody.Part backupPart = backup != null && activity.includeBackup
                ? MultipartBody.Part.createFormData("backupFile", backup.getName(), RequestBody.create(backup, MediaType.parse("application/octet-stream")))
                : null;
        // The progress bar stays visible until the send result is handled.
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        // A missing token or locale is sent as an empty string, not left out.
        String token = activity.getPreferences().getString("encApiToken", "");
        String language = activity.getPreferences().getString("localeCountryCode", "");
        // The view model's scope keeps the upload running even if the activity's lifecycle scope
        // is cancelled. The activity is still passed in, so the result can reach it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(activity.apiViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendMessagesCoroutine(activity.apiViewModel, token, language, params, paths, images, backupPart, activity, null));
        return Unit.INSTANCE;
    }
}
