/*
 * Drives the navigation drawer list, where each NavigationItemModel becomes either a title row
 * (model type 1) or a menu row (any other type). onCreateViewHolder inflates the matching layout
 * and builds its binding by hand. onBindViewHolder then colours the row from the stored
 * "themeMode" preference, falling back to the system mode, and shows a count badge or arrow and a
 * red dot on the settings entry. Binding reads three pieces of mutable state: two message counts,
 * each changed through a setter that redraws every row, and selectedItemPosition, which only
 * selectItem moves after forwarding the click to the callback.
 */
package sms.app.messages.app.message.box.message.me.categories;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.caller.ViewUtils;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.helpers2.ViewInflater;
import sms.app.messages.app.message.box.message.me.adapter2.CategoryClickListener;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.viewbinding.ContactRowBinding4;
import sms.app.messages.app.message.box.message.me.viewbinding.LanguageIdBinding;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.callbacks6.HomeActivityInvoker;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.presenter.home.model.NavigationItemModel;

public final class NavigationMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Equals the value getItemViewType returns for every entry whose model type is not 1.
	 */
	private static final int VIEW_TYPE_MENU = 0;
	private static final int VIEW_TYPE_TITLE = 1;
	private final Context context;
	private final ArrayList<NavigationItemModel> items;
	/**
	 * Badge number for menu rows with arrow type 0 and a message type other than 1; it is shown
	 * only when above zero.
	 */
	private int messageSize;
	private PermissionChecker permissionManager;
	/**
	 * Badge number for menu rows with arrow type 0 and message type 1; it is shown only when above
	 * zero.
	 */
	private int archiveMessageSize;
	private final AppPreference appPreference;
	/**
	 * Receives (clicked, position) from selectItem before any highlight change, for every
	 * position.
	 */
	private final Function2<Boolean, Integer, Unit> onItemClick;
	/**
	 * Starts at 0, so the first entry is drawn highlighted until selectItem moves it.
	 */
	private int selectedItemPosition;

	/**
	 * The items list is stored as given, so later changes to it appear only after a notify call on
	 * this adapter. The callback argument is kept as a Function2, so HomeActivityInvoker must
	 * implement that interface.
	 */
	public NavigationMenuAdapter(final Context context, final ArrayList<NavigationItemModel> items, int messageSize, final PermissionChecker permissionManager, final int archiveMessageSize, final AppPreference appPreference, final HomeActivityInvoker onItemClick) {
		super();
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(items, "items");
		this.context = context;
		this.items = items;
		this.messageSize = messageSize;
		this.permissionManager = permissionManager;
		this.archiveMessageSize = archiveMessageSize;
		this.appPreference = appPreference;
		this.onItemClick = onItemClick;
	}

	/**
	 * Rebinds every row, because any menu row with message type 1 may show this count.
	 */
	public final void setArchiveMessageSize(int archiveMessageSize) {
		this.archiveMessageSize = archiveMessageSize;
		this.notifyDataSetChanged();
	}

	/**
	 * Rebinds every row, because every menu row with arrow type 0 and a message type other than 1
	 * may show this count.
	 */
	public final void setMessageSize(int messageSize) {
		this.messageSize = messageSize;
		this.notifyDataSetChanged();
	}

	public final void selectItem(int position, boolean clicked) {
		this.onItemClick.invoke(clicked, position);
		// Only the first two entries keep a selected highlight
		if(position == 0 || position == 1) {
			// Both the old and the new rows are refreshed so the old one loses its highlight; e.g.
			// with 0 selected, selectItem(1, true) rebinds rows 0 and 1. For position 2 or higher
			// only the callback runs and the highlight stays where it was.
			int previousPosition = this.selectedItemPosition;
			this.selectedItemPosition = position;
			this.notifyItemChanged(previousPosition);
			this.notifyItemChanged(this.selectedItemPosition);
		}
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final int getItemViewType(int position) {
		Object item = this.items.get(position);
		Intrinsics.checkNotNullExpressionValue(item, "get(...)");
		// Only model type 1 maps to the title view type; types 0, 2 or any other value map to 0,
		// the menu layout.
		return ((NavigationItemModel)item).getType() != 1 ? 0 : 1;
	}

	/**
	 * The holder is cast by the model's type, which relies on getItemViewType and
	 * onCreateViewHolder using the same mapping; a mismatch would raise ClassCastException.
	 */
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		int redDotVisibility;
		Intrinsics.checkNotNullParameter(holder, "holder");
		Object item = this.items.get(position);
		Intrinsics.checkNotNullExpressionValue(item, "get(...)");
		NavigationItemModel model = (NavigationItemModel)item;
		if(model.getType() == 1) {
			LanguageIdBinding binding = ((NavigationTitleViewHolder)holder).getBinding();
			// Theme mode 1 is light, 2 is dark, anything else follows the system setting
			switch(this.appPreference.getInt(0, "themeMode")) {
				case 1: {
					ConstraintLayout layout = binding.layout;
					Intrinsics.checkNotNullExpressionValue(layout, "cnlOther");
					ViewUtils.setBackgroundColorResource(R.color.app_background_light, layout);
					break;
				}
				case 2: {
					ConstraintLayout layout = binding.layout;
					Intrinsics.checkNotNullExpressionValue(layout, "cnlOther");
					ViewUtils.setBackgroundColorResource(R.color.app_background_dark, layout);
					break;
				}
				// With no stored choice of 1 or 2, ToastUtils.getThemeMode decides, and any result
				// other than 2 gives the light background.
				default: {
					switch(ToastUtils.getThemeMode(this.context)) {
						case 1: {
							ConstraintLayout layout = binding.layout;
							Intrinsics.checkNotNullExpressionValue(layout, "cnlOther");
							ViewUtils.setBackgroundColorResource(R.color.app_background_light, layout);
							break;
						}
						case 2: {
							ConstraintLayout layout = binding.layout;
							Intrinsics.checkNotNullExpressionValue(layout, "cnlOther");
							ViewUtils.setBackgroundColorResource(R.color.app_background_dark, layout);
							break;
						}
						default: {
							ConstraintLayout layout = binding.layout;
							Intrinsics.checkNotNullExpressionValue(layout, "cnlOther");
							ViewUtils.setBackgroundColorResource(R.color.app_background_light, layout);
						}
					}
				}
			}
			MessagesTextView titleView = binding.textView;
			// The title row always shows the more_option string; the model's own title is not used
			// here.
			String title = titleView.getContext().getString(R.string.more_option);
			titleView.setText(title);
			Typeface typeface = new AppSettings(this.context).getFont();
			MessagesTextView otherMenuTitle = binding.textView;
			// Swaps in the font family from AppSettings while keeping the view's current style.
			otherMenuTitle.setTypeface(typeface, otherMenuTitle.getTypeface().getStyle());
			Intrinsics.checkNotNullExpressionValue(otherMenuTitle, "tvNavOtherMenuTitle");
			ViewUtils.setTextColorResource(otherMenuTitle, R.color.drawer_title);
		}
		else {
			// The font is read once per bind and reused for the title and the count badge below.
			Typeface typeface = new AppSettings(this.context).getFont();
			ContactRowBinding4 binding = ((BindingViewHolder)holder).getBinding();
			// Only type 0 rows show the top divider; other menu rows hide it with INVISIBLE, which
			// keeps its space in the layout.
			if(model.getType() == 0) {
				View divider = binding.dividerTop;
				Intrinsics.checkNotNullExpressionValue(divider, "dividerEnd");
				divider.setVisibility(View.VISIBLE);
			}
			else {
				View divider = binding.dividerTop;
				Intrinsics.checkNotNullExpressionValue(divider, "dividerEnd");
				divider.setVisibility(View.INVISIBLE);
			}
			// The selected row gets the btn_copy_bg colour on icon and title and the
			// drawer_select_back background whatever the theme.
			if(this.selectedItemPosition == position) {
				AppCompatImageView icon = binding.iconSecond;
				Intrinsics.checkNotNullExpressionValue(icon, "ivNavMenuIcon");
				ViewUtils.setTintColor(icon, ContextCompat.getColor(this.context, R.color.btn_copy_bg));
				binding.labelSecondary.setTypeface(null, Typeface.BOLD);
				MessagesTextView title = binding.labelSecondary;
				Intrinsics.checkNotNullExpressionValue(title, "tvNavMenuTitle");
				ViewUtils.setTextColorResource(title, R.color.btn_copy_bg);
				ConstraintLayout root = binding.getRootLayout();
				Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
				ViewUtils.setBackgroundColorResource(R.color.drawer_select_back, root);
			}
			else {
				// Unselected rows must reset every colour, because a recycled holder may still
				// carry the highlight from a previously selected row; the theme is resolved the
				// same way as for the title row.
				switch(this.appPreference.getInt(0, "themeMode")) {
					case 1: {
						AppCompatImageView icon = binding.iconSecond;
						Intrinsics.checkNotNullExpressionValue(icon, "ivNavMenuIcon");
						ViewUtils.setTintColor(icon, ContextCompat.getColor(this.context, R.color.black_color_light));
						MessagesTextView title = binding.labelSecondary;
						Intrinsics.checkNotNullExpressionValue(title, "tvNavMenuTitle");
						ViewUtils.setTextColorResource(title, R.color.black_color_light);
						ConstraintLayout root = binding.getRootLayout();
						Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
						ViewUtils.setBackgroundColorResource(R.color.app_background_light, root);
						break;
					}
					case 2: {
						AppCompatImageView icon = binding.iconSecond;
						Intrinsics.checkNotNullExpressionValue(icon, "ivNavMenuIcon");
						ViewUtils.setTintColor(icon, ContextCompat.getColor(this.context, R.color.black_color_dark));
						MessagesTextView title = binding.labelSecondary;
						Intrinsics.checkNotNullExpressionValue(title, "tvNavMenuTitle");
						ViewUtils.setTextColorResource(title, R.color.black_color_dark);
						ConstraintLayout root = binding.getRootLayout();
						Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
						ViewUtils.setBackgroundColorResource(R.color.app_background_dark, root);
						break;
					}
					default: {
						switch(ToastUtils.getThemeMode(this.context)) {
							case 1: {
								AppCompatImageView icon = binding.iconSecond;
								Intrinsics.checkNotNullExpressionValue(icon, "ivNavMenuIcon");
								ViewUtils.setTintColor(icon, ContextCompat.getColor(this.context, R.color.black_color_light));
								MessagesTextView title = binding.labelSecondary;
								Intrinsics.checkNotNullExpressionValue(title, "tvNavMenuTitle");
								ViewUtils.setTextColorResource(title, R.color.black_color_light);
								ConstraintLayout root = binding.getRootLayout();
								Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
								ViewUtils.setBackgroundColorResource(R.color.app_background_light, root);
								break;
							}
							case 2: {
								AppCompatImageView icon = binding.iconSecond;
								Intrinsics.checkNotNullExpressionValue(icon, "ivNavMenuIcon");
								ViewUtils.setTintColor(icon, ContextCompat.getColor(this.context, R.color.black_color_dark));
								MessagesTextView title = binding.labelSecondary;
								Intrinsics.checkNotNullExpressionValue(title, "tvNavMenuTitle");
								ViewUtils.setTextColorResource(title, R.color.black_color_dark);
								ConstraintLayout root = binding.getRootLayout();
								Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
								ViewUtils.setBackgroundColorResource(R.color.app_background_dark, root);
								break;
							}
							default: {
								AppCompatImageView icon = binding.iconSecond;
								Intrinsics.checkNotNullExpressionValue(icon, "ivNavMenuIcon");
								ViewUtils.setTintColor(icon, ContextCompat.getColor(this.context, R.color.black_color_light));
								MessagesTextView title = binding.labelSecondary;
								Intrinsics.checkNotNullExpressionValue(title, "tvNavMenuTitle");
								ViewUtils.setTextColorResource(title, R.color.black_color_light);
								ConstraintLayout root = binding.getRootLayout();
								Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
								ViewUtils.setBackgroundColorResource(R.color.app_background_light, root);
							}
						}
					}
				}
			}
			binding.labelSecondary.setText(model.getTitle());
			binding.labelSecondary.setTypeface(typeface, Typeface.NORMAL);
			binding.iconSecond.setImageResource(model.getMenuIcon());
			// The red dot applies only to the entry whose title equals the nav_menu_item_setting
			// string, so the match follows the localized title text.
			View redDot = binding.spacer;
			Intrinsics.checkNotNullExpressionValue(redDot, "settingRedDot");
			// The settings entry shows a red dot while any required permission is still missing
			if(Intrinsics.areEqual(model.getTitle(), this.context.getResources().getString(R.string.nav_menu_item_setting)) && (!((AndroidPermissions)this.permissionManager).hasCallPhonePermission() || !Settings.canDrawOverlays(this.context) || !((AndroidPermissions)this.permissionManager).hasPhoneStatePermission())) {
				redDotVisibility = View.VISIBLE;
			}
			else {
				redDotVisibility = View.GONE;
			}
			redDot.setVisibility(redDotVisibility);
			// Only isVip value 2 shows the free icon; every other value hides it.
			if(model.isVip() == 2) {
				View freeIcon = binding.iconThird;
				Intrinsics.checkNotNullExpressionValue(freeIcon, "ivNavMenuItemFree");
				freeIcon.setVisibility(View.VISIBLE);
			}
			else {
				View freeIcon = binding.iconThird;
				Intrinsics.checkNotNullExpressionValue(freeIcon, "ivNavMenuItemFree");
				freeIcon.setVisibility(View.GONE);
			}
			// Arrow type 1, or any value other than 0 and 2, shows the arrow and hides the count;
			// 2 hides both; only 0 falls through to the message counts.
			int arrowType = model.isArrowType();
			MessagesTextView count = binding.labelPrimary;
			AppCompatImageView arrow = binding.iconFirst;
			if(arrowType != 0) {
				if(arrowType == 1) {
					Intrinsics.checkNotNullExpressionValue(count, "tvNavMenuMessagesCount");
					count.setVisibility(View.GONE);
					Intrinsics.checkNotNullExpressionValue(arrow, "ivNavMenuArrow");
					arrow.setVisibility(View.VISIBLE);
				}
				else if(arrowType == 2) {
					Intrinsics.checkNotNullExpressionValue(count, "tvNavMenuMessagesCount");
					count.setVisibility(View.GONE);
					Intrinsics.checkNotNullExpressionValue(arrow, "ivNavMenuArrow");
					arrow.setVisibility(View.GONE);
				}
				else {
					Intrinsics.checkNotNullExpressionValue(count, "tvNavMenuMessagesCount");
					count.setVisibility(View.GONE);
					Intrinsics.checkNotNullExpressionValue(arrow, "ivNavMenuArrow");
					arrow.setVisibility(View.VISIBLE);
				}
			}
			else if(model.isMessageType() == 1) {
				if(this.archiveMessageSize > 0) {
					Intrinsics.checkNotNullExpressionValue(count, "tvNavMenuMessagesCount");
					count.setVisibility(View.VISIBLE);
					Intrinsics.checkNotNullExpressionValue(arrow, "ivNavMenuArrow");
					arrow.setVisibility(View.GONE);
					count.setText(String.valueOf(this.archiveMessageSize));
				}
				else {
					Intrinsics.checkNotNullExpressionValue(count, "tvNavMenuMessagesCount");
					count.setVisibility(View.GONE);
					Intrinsics.checkNotNullExpressionValue(arrow, "ivNavMenuArrow");
					arrow.setVisibility(View.GONE);
				}
			}
			else if(this.messageSize > 0) {
				Intrinsics.checkNotNullExpressionValue(count, "tvNavMenuMessagesCount");
				count.setVisibility(View.VISIBLE);
				Intrinsics.checkNotNullExpressionValue(arrow, "ivNavMenuArrow");
				arrow.setVisibility(View.GONE);
				count.setText(String.valueOf(this.messageSize));
			}
			else {
				Intrinsics.checkNotNullExpressionValue(count, "tvNavMenuMessagesCount");
				count.setVisibility(View.GONE);
				Intrinsics.checkNotNullExpressionValue(arrow, "ivNavMenuArrow");
				arrow.setVisibility(View.GONE);
			}
			// Unlike the blocks above, this one reads only the stored preference with no system
			// fallback, so any value other than 2, including the system setting, gets the light
			// badge, divider and arrow colours.
			switch(this.appPreference.getInt(0, "themeMode")) {
				case 1: {
					Intrinsics.checkNotNullExpressionValue(count, "tvNavMenuMessagesCount");
					ViewUtils.setBackgroundResource(R.drawable.nav_menu_item_bg_round, count);
					Intrinsics.checkNotNullExpressionValue(count, "tvNavMenuMessagesCount");
					ViewUtils.setTextColorResource(count, R.color.text_theme_color);
					// Reapplies the AppSettings font after restyling while keeping the badge's
					// current style.
					count.setTypeface(typeface, count.getTypeface().getStyle());
					View divider = binding.dividerTop;
					Intrinsics.checkNotNullExpressionValue(divider, "dividerEnd");
					ViewUtils.setBackgroundColorResource(R.color.drawer_divider_back, divider);
					Intrinsics.checkNotNullExpressionValue(arrow, "ivNavMenuArrow");
					ViewUtils.setTintColor(arrow, ContextCompat.getColor(this.context, R.color.black_color));
					break;
				}
				case 2: {
					Intrinsics.checkNotNullExpressionValue(count, "tvNavMenuMessagesCount");
					ViewUtils.setBackgroundColor(ContextCompat.getColor(this.context, R.color.drawer_message_back_dark), count);
					Intrinsics.checkNotNullExpressionValue(count, "tvNavMenuMessagesCount");
					ViewUtils.setTextColorResource(count, R.color.black_color_dark);
					count.setTypeface(typeface, count.getTypeface().getStyle());
					View divider = binding.dividerTop;
					Intrinsics.checkNotNullExpressionValue(divider, "dividerEnd");
					ViewUtils.setBackgroundColorResource(R.color.drawer_divider_back_dark, divider);
					Intrinsics.checkNotNullExpressionValue(arrow, "ivNavMenuArrow");
					ViewUtils.setTintColor(arrow, ContextCompat.getColor(this.context, R.color.black_color_dark));
					break;
				}
				default: {
					Intrinsics.checkNotNullExpressionValue(count, "tvNavMenuMessagesCount");
					ViewUtils.setBackgroundResource(R.drawable.nav_menu_item_bg_round, count);
					Intrinsics.checkNotNullExpressionValue(count, "tvNavMenuMessagesCount");
					ViewUtils.setTextColorResource(count, R.color.text_theme_color);
					count.setTypeface(typeface, count.getTypeface().getStyle());
					View divider = binding.dividerTop;
					Intrinsics.checkNotNullExpressionValue(divider, "dividerEnd");
					ViewUtils.setBackgroundColorResource(R.color.drawer_divider_back, divider);
					Intrinsics.checkNotNullExpressionValue(arrow, "ivNavMenuArrow");
					ViewUtils.setTintColor(arrow, ContextCompat.getColor(this.context, R.color.black_color));
				}
			}
			// The listener captures the position at bind time, so it stays correct only while rows
			// are rebound after the list changes.
			binding.getRootLayout().setOnClickListener(new CategoryClickListener(position, 4, this));
		}
	}

	/**
	 * Builds the binding by looking up each required child id; an unknown viewType throws "Not
	 * Supported layout", and a missing child throws a NullPointerException naming that id.
	 */
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		try {
			Intrinsics.checkNotNullParameter(parent, "parent");
			if(viewType != 0) {
				if(viewType != 1) {
					throw new Exception("Not Supported layout");
				}
				View view = ViewInflater.inflate(parent, R.layout.nav_drawer_other_title, parent, false);
				// The layout's root must be a ConstraintLayout, otherwise this cast fails.
				ConstraintLayout layout = (ConstraintLayout) view;
				MessagesTextView title = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tv_nav_other_menu_title);
				if(title == null) {
					String resourceName = view.getResources().getResourceName(R.id.tv_nav_other_menu_title);
					throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
				}
				// The root is passed for both of the first two constructor arguments.
				LanguageIdBinding binding = new LanguageIdBinding(layout, layout, title);
				return new NavigationTitleViewHolder(binding);
			}
			View view = ViewInflater.inflate(parent, R.layout.nav_drawer_menu, parent, false);
			// Tracks the view id being looked up so a missing one can be reported
			int missingId = R.id.divider_end;
			View dividerEnd = ViewBindings.findChildViewById(view, R.id.divider_end);
			if(dividerEnd != null) {
				missingId = R.id.divider_start;
				View dividerStart = ViewBindings.findChildViewById(view, R.id.divider_start);
				if(dividerStart != null) {
					missingId = R.id.iv_nav_menu_arrow;
					AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_nav_menu_arrow);
					if(arrow != null) {
						missingId = R.id.iv_nav_menu_icon;
						AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_nav_menu_icon);
						if(icon != null) {
							missingId = R.id.iv_nav_menu_item_free;
							AppCompatImageView freeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_nav_menu_item_free);
							if(freeIcon != null) {
								missingId = R.id.setting_red_dot;
								View redDot = ViewBindings.findChildViewById(view, R.id.setting_red_dot);
								if(redDot != null) {
									ConstraintLayout layout = (ConstraintLayout) view;
									missingId = R.id.tv_nav_menu_messages_count;
									MessagesTextView count = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tv_nav_menu_messages_count);
									if(count != null) {
										missingId = R.id.tv_nav_menu_title;
										MessagesTextView title = (MessagesTextView) ViewBindings.findChildViewById(view, R.id.tv_nav_menu_title);
										if(title != null) {
											// The argument order must match the ContactRowBinding4
											// constructor, as several arguments share the types
											// View, AppCompatImageView and MessagesTextView.
											ContactRowBinding4 binding = new ContactRowBinding4(layout, dividerEnd, dividerStart, arrow, icon, freeIcon, redDot, count, title);
											return new BindingViewHolder(binding);
										}
									}
								}
							}
						}
					}
				}
			}
			// missingId holds the last id looked up, which is the first one not found; e.g. if
			// iv_nav_menu_icon is absent, its resource name is reported.
			String resourceName = view.getResources().getResourceName(missingId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates as is; the
		// RuntimeException return type only lets callers write throw sneakyThrow(...) so the
		// compiler sees the path end.
		throw (T) thrown;
	}
}
