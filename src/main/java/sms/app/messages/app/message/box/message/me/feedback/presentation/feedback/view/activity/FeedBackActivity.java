package sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.apis.ApiViewmodel;
import sms.app.messages.app.message.box.message.base_module.model.FeedbackCategoryData;
import sms.app.messages.app.message.box.message.base_module.model.FeedbackCategoryResponse;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.feedbacklist.FeedbackTypeAdapter;
import sms.app.messages.app.message.box.message.me.feedbackscreen.FeedbackAction;
import sms.app.messages.app.message.box.message.me.feedbackscreen.FeedbackCategoriesUpdater;
import sms.app.messages.app.message.box.message.me.feedbackscreen.FeedbackClickListener;
import sms.app.messages.app.message.box.message.me.feedbackscreen.FeedbackResultCallback;
import sms.app.messages.app.message.box.message.me.feedbackscreen.SecondaryFeedbackCollectorKt;
import sms.app.messages.app.message.box.message.me.layoutbinding.SettingsLayoutBinding;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

/**
 * Help and feedback: the user picks a category (loaded from the server, or passed in the
 * "defaultData" extra when that fails), writes a text, may add screenshots, and sends it.
 */
public final class FeedBackActivity extends MessageBaseActivity {
    public static final int CLASS_INIT = 0;
    public static final int INIT_MARKER = 0;

    public ApiViewmodel apiViewModel;
    public AppPreference notifier;

    private SettingsLayoutBinding binding;
    private FeedbackTypeAdapter adapter;
    private ArrayList categoryList = new ArrayList();
    private final ArrayList<String> selectedImagePaths = new ArrayList<>();
    private final ArrayList<String> compressedImagePaths = new ArrayList<>();
    private String subCategory = "";
    private boolean includeBackup = false;
    private ActivityResultLauncher<String> mediaPicker;

    @Override
    public void inject() {
        ((ActivityComponentImpl) generatedComponent()).injectFeedBackActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPicker = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), uris -> onMediaPicked(this, uris));
        adapter = new FeedbackTypeAdapter(categoryList, new FeedbackResultCallback(this, 0));
        binding.firstList.setLayoutManager(new LinearLayoutManager(this));
        binding.firstList.setAdapter(adapter);
        binding.iconView.setOnClickListener(new FeedbackClickListener(this, 0));
        binding.thirdTextView.setOnClickListener(new FeedbackClickListener(this, 3));
        binding.secondTextView.setOnClickListener(v -> onViewClicked(this, v));
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> includeBackup = checked);
        // The categories arrive through the view model's category state.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SecondaryFeedbackCollectorKt.collectSecondaryFeedback(this, continuation));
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
        activity.apiViewModel.refreshTokenIfNeeded(activity, new FeedbackAction(activity, 1), new FeedbackResultCallback(activity, 2));
        return Unit.INSTANCE;
    }

    /** The send button, once the token is ready: sends the text unless it is empty. */
    public static Unit onSecondaryAction(FeedBackActivity activity) {
        CharSequence text = activity.binding.inputField.getText();
        if (text == null || text.toString().trim().isEmpty()) {
            ToastUtils.showToast(activity, activity.getString(R.string.feedback_empty_text));
            return Unit.INSTANCE;
        }
        return submitFeedback(activity, text.toString().trim(), null);
    }

    /** A category row was tapped (true when the selection moved): the sub-category is reset. */
    public static Unit onBooleanResult(FeedBackActivity activity, Boolean changed) {
        if (changed != null && changed && activity.adapter != null) {
            onIntegerResult(activity, activity.adapter.getSelectFeedback());
        }
        return Unit.INSTANCE;
    }

    /** A category was picked: it is marked, and the sub-category hint shows when it has some. */
    public static Unit onIntegerResult(FeedBackActivity activity, Integer position) {
        if (activity.adapter == null || position == null || position < 0 || position >= activity.categoryList.size()) {
            return Unit.INSTANCE;
        }
        activity.adapter.setSelectFeedback(position);
        activity.adapter.notifyDataSetChanged();
        activity.subCategory = "";
        List subCategories = ((FeedbackCategoryData) activity.categoryList.get(position)).getSubCategories();
        int visibility = subCategories == null || subCategories.isEmpty() ? View.GONE : View.VISIBLE;
        activity.binding.hintView.setVisibility(visibility);
        activity.binding.summaryView.setVisibility(visibility);
        return Unit.INSTANCE;
    }

    /** The add-screenshot button: picks images. */
    public static Unit onViewClicked(FeedBackActivity activity, View view) {
        activity.mediaPicker.launch("image/*");
        return Unit.INSTANCE;
    }

    /** A screenshot's remove button: the view's tag is the image path. */
    public static Unit onSecondaryViewClicked(FeedBackActivity activity, View view) {
        Object path = view.getTag();
        if (path != null) {
            activity.selectedImagePaths.remove(path.toString());
        }
        return Unit.INSTANCE;
    }

    /** A sub-category was chosen in its dialog: its name is kept and shown. */
    public static Unit onFeedbackInput(FeedBackActivity activity, String category, String subCategory) {
        activity.subCategory = subCategory;
        activity.binding.summaryView.setText(subCategory);
        return Unit.INSTANCE;
    }

    public static void onMediaPicked(FeedBackActivity activity, List uris) {
        if (uris == null) {
            return;
        }
        for (Object uri : uris) {
            activity.selectedImagePaths.add(((Uri) uri).toString());
        }
    }

    /** Sends the feedback: category, sub-category, text and attachments, with the API token. */
    public static Unit submitFeedback(FeedBackActivity activity, String text, File backup) {
        JsonObject json = new JsonObject();
        int selected = activity.adapter != null ? activity.adapter.getSelectFeedback() : 0;
        if (selected >= 0 && selected < activity.categoryList.size()) {
            FeedbackCategoryData category = (FeedbackCategoryData) activity.categoryList.get(selected);
            json.addProperty("categoryId", category.getId());
            json.addProperty("category", category.getName());
        }
        json.addProperty("subCategory", activity.subCategory);
        json.addProperty("message", text);
        JsonArray images = new JsonArray();
        for (String path : activity.compressedImagePaths.isEmpty() ? activity.selectedImagePaths : activity.compressedImagePaths) {
            images.add(path);
        }
        json.add("images", images);
        if (backup != null && activity.includeBackup) {
            json.addProperty("backupFile", backup.getPath());
        }
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        activity.apiViewModel.sendFeedback(activity, activity.getPreferences().getString("encApiToken", ""), json);
        return Unit.INSTANCE;
    }
}
