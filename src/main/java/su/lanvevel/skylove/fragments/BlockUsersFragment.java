/*
 * Shows a page with two switchable grids: the users this account has blocked and the users in its
 * favorites, each loaded from the server. The switch tab_switch picks which grid's
 * SwipeRefreshLayout is visible and saves its position in preferences. It also calls setToolbar,
 * which repaints the host HomeActivity's toolbar title and right button whenever the activity
 * reports screen position 2. In the favorites grid a long press starts a selection held in
 * selectedIds, which the toolbar button can then delete after a confirmation. Otherwise the
 * toolbar button opens a menu that slides in a bottom panel for a mass message, which is priced by
 * one request, confirmed, and then sent by a second request. EventBus events keep the blocked list
 * in step with blocks and unblocks made elsewhere; registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package su.lanvevel.skylove.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.PointsActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.activities.UserActivity;
import su.lanvevel.skylove.activities.VipActivity;
import su.lanvevel.skylove.adapters.BlockUsersAdapter;
import su.lanvevel.skylove.adapters.FavoriteUsersAdapter;
import su.lanvevel.skylove.dialogs.BuyVipToEnableCustomAlertDialog;
import su.lanvevel.skylove.dialogs.ListDialogFavoritesMenu;
import su.lanvevel.skylove.dialogs.MassMessagingNewDialogFragment;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.events.BlockedUserEvent;
import su.lanvevel.skylove.events.UnblockedUserEvent;
import su.lanvevel.skylove.managers.SimpleRequestInterface;
import su.lanvevel.skylove.models.newmodels.AppBlockedUser;
import su.lanvevel.skylove.models.newmodels.AppFavoriteUser;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.directs.MessageContentType;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.OutgoingMessageContent;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.OutgoingMessageText;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendingCostRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendingCostResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendingRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.PhotoCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.BanInfo;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.FavoritesListResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileBanUsersResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileFavoritesResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFavoriteDeleteRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ResponseKt;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.UserFromFavorites;
import su.lanvevel.skylove.tools.AppExt;

/**
 * The blocked-users adapter reports back through updateBlockUsers, because this fragment registers
 * itself as its callback listener when the view is built.
 */
public class BlockUsersFragment extends Fragment implements BlockUsersAdapter.OnCallbackListener {
	private RecyclerView home_block_users_recycler;
	private RecyclerView home_favorite_users_recycler;
	private BlockUsersAdapter mAdapterBlocked;
	private FavoriteUsersAdapter mAdapterFavorites;
	private SwipeRefreshLayout mRefresh;
	private TextView home_favorite_users_none_yet_text;
	private SwipeRefreshLayout home_favorite_users_refresh;
	private TextView list_blocked_users_is_empty;
	/**
	 * Checked means the blocked tab is shown and unchecked means the favorites tab is shown; most
	 * methods below branch on this state.
	 */
	public SwitchCompat tab_switch;
	private View bottom_chat_panel_container;
	private View blocked_count_blocked_text_container;
	private TextView blocked_count_blocked;
	private TextView blocked_count_blocked_numbers;
	private View blocked_count_favorites_text_container;
	private TextView blocked_count_favorites;
	private TextView blocked_count_favorites_numbers;
	private EmojiEditText mass_message_edit_text_field;
	private ImageButton mass_message_btn_send;
	private ImageView mass_message_emoticons;
	private EmojiPopup emojiPopup;
	/**
	 * True while the emoji popup is closed and the button shows the emoticon icon; each click of
	 * that button flips it.
	 */
	private boolean showEmojiIcon = true;
	/**
	 * One dialog is built per view and reused: its texts and positive listener are set again right
	 * before each show.
	 */
	private TwoButtonsMessageCustomAlertDialog deleteConfirmation;
	/**
	 * Both lists are handed to their adapters by reference, so the loaders refill them in place
	 * instead of replacing them.
	 */
	private List<AppBlockedUser> blocked = new ArrayList<>();
	private List<AppFavoriteUser> favorites = new ArrayList<>();
	/**
	 * User ids of the favorites chosen for deletion. A non-empty list means the favorites grid is
	 * in selection mode. Each successful reload of either list clears it.
	 */
	private List<String> selectedIds = new ArrayList<>();
	private final Api api = new Api();
	/**
	 * Chosen from the toolbar menu and passed to both the cost request and the send request, so
	 * the quoted price and the actual send use the same setting.
	 */
	boolean sendMassMessageToNewFavorites = false;
	/**
	 * Limits the new-feature dialog to once per fragment instance, even though setToolbar checks
	 * for it on every call.
	 */
	boolean newFeatureMassMessageDialog_has_shown = false;
	/**
	 * Set from the latest favorites response; it picks which menu array the toolbar button opens.
	 */
	boolean has_new_favorites = false;

	public void newInstance(int page) {
		BlockUsersFragment fragment = new BlockUsersFragment();
		Bundle args = new Bundle();
		args.putInt("num", page);
		fragment.setArguments(args);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The subscriber methods receive events from here until onDestroy, not only while the view
		// is on screen.
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_home_block_users, container, false);

		// The empty texts are placeholders; the toolbar delete action fills in the real strings
		// before the dialog is shown.
		deleteConfirmation = new TwoButtonsMessageCustomAlertDialog(getActivity(), true, true, "", "", "", "");

		home_favorite_users_none_yet_text = rootView.findViewById(R.id.home_favorite_users_none_yet_text);
		list_blocked_users_is_empty = rootView.findViewById(R.id.list_blocked_users_is_empty);

		// Both empty-state labels start hidden and are revealed only after a load returns zero
		// items (or, for blocked users, by updateBlockUsers).
		home_favorite_users_none_yet_text.setVisibility(View.GONE);
		list_blocked_users_is_empty.setVisibility(View.GONE);

		blocked_count_blocked_text_container = rootView.findViewById(R.id.blocked_count_blocked_text_container);
		// Tapping a counter label only flips the switch; the switch listener then does the loading
		// and the repainting.
		blocked_count_blocked_text_container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tab_switch.setChecked(true);
			}
		});
		blocked_count_blocked = rootView.findViewById(R.id.blocked_count_blocked);
		blocked_count_blocked_numbers = rootView.findViewById(R.id.blocked_count_blocked_numbers);
		blocked_count_favorites_text_container = rootView.findViewById(R.id.blocked_count_favorites_text_container);
		blocked_count_favorites_text_container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tab_switch.setChecked(false);
			}
		});
		blocked_count_favorites = rootView.findViewById(R.id.blocked_count_favorites);
		blocked_count_favorites_numbers = rootView.findViewById(R.id.blocked_count_favorites_numbers);
		bottom_chat_panel_container = rootView.findViewById(R.id.bottom_chat_panel_container);
		// The mass-message panel stays hidden until setToMassMessageMode's animation ends.
		bottom_chat_panel_container.setVisibility(View.GONE);

		mass_message_edit_text_field = bottom_chat_panel_container.findViewById(R.id.mass_message_edit_text_field);

		mass_message_edit_text_field.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			// Every edit re-evaluates the send button, so clearing the field disables it again.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				final int TEXT_LENGTH = s.length();

				setBtnSendTransparencyAtTextLength(TEXT_LENGTH);
			}
		});
		// Enter inserts a line break instead of sending
		mass_message_edit_text_field.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only key-down is handled, and returning true consumes it so the default handling
				// does not also act on the key. The newline is always appended at the end of the
				// text, whatever the cursor position, and the cursor then moves to the end: "Hi"
				// becomes "Hi\n" with the cursor at 3.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
						mass_message_edit_text_field.setText(mass_message_edit_text_field.getText().toString() + "\n");
						mass_message_edit_text_field.setSelection(mass_message_edit_text_field.getText().length());

						return true;
					}
				}

				return false;
			}
		});
		mass_message_edit_text_field.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Java binds && tighter than ||, so the key test reads as (key-down and Enter)
				// alongside the three IME actions. All of them route through the send button's
				// click handler, so its empty-text check applies here too.
				if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
					mass_message_btn_send.callOnClick();
					return true;
				}

				return false;
			}
		});

		// The send button is assigned only now; the watchers above do not use it until the user
		// types.
		mass_message_btn_send = bottom_chat_panel_container.findViewById(R.id.mass_message_btn_send);
		mass_message_btn_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view_) {
				final String message_text = mass_message_edit_text_field.getText().toString();

				// The test is on raw length, so text made only of spaces or newlines (length at
				// least 1) still goes on to pricing.
				if (message_text.length() > 0) {
					getMassMessagePriceAndProceed(message_text);
				} else {
					// getString needs the fragment to be attached and throws otherwise; the catch
					// keeps that from crashing the click.
					try {
						App.makeToastText(getContext(), getString(R.string.mass_message_please_enter_message_text), Toast.LENGTH_LONG);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});


		// Runs once on the initial text, because the TextWatcher fires only on later changes; an
		// empty field starts with the button disabled and dimmed.
		int TEXT_LENGTH = mass_message_edit_text_field.getText().length();
		setBtnSendTransparencyAtTextLength(TEXT_LENGTH);

		emojiPopup = EmojiPopup.Builder.fromRootView(rootView)
				.build(mass_message_edit_text_field);
		mass_message_emoticons = bottom_chat_panel_container.findViewById(R.id.mass_message_emoticons);
		mass_message_emoticons.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view_) {
				InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

				// The first branch opens the popup and switches the icon to a keyboard; the second
				// closes it and restores the emoticon icon. The soft input is requested in both
				// branches.
				if (showEmojiIcon) {
					emojiPopup.toggle();
					imm.showSoftInput(mass_message_edit_text_field, 1);
					mass_message_emoticons.setImageResource(R.mipmap.ic_keyboard);
					showEmojiIcon = false;
				} else {
					emojiPopup.dismiss();
					if (imm != null) imm.showSoftInput(mass_message_edit_text_field, 1);
					mass_message_emoticons.setImageResource(R.mipmap.ic_emoticons);
					showEmojiIcon = true;
				}
			}
		});

		mRefresh = rootView.findViewById(R.id.home_block_users_refresh);
		mRefresh.setColorSchemeResources(R.color.colorAccent);
		// The swipe gesture is disabled, so the blocked list reloads from tab changes, resume and
		// updateBlockUsers. The spinner runs from the start until the first load finishes.
		mRefresh.setEnabled(false);
		mRefresh.setRefreshing(true);
		mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getBlockedUsers();
			}
		});

		home_favorite_users_refresh = rootView.findViewById(R.id.home_favorite_users_refresh);
		home_favorite_users_refresh.setColorSchemeResources(R.color.colorAccent);
		// Same as the blocked list: the gesture is off and the spinner is driven by
		// getFavoriteUsers and deleteFavoriteUsers.
		home_favorite_users_refresh.setEnabled(false);
		home_favorite_users_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getFavoriteUsers();
			}
		});

		// Half the screen width in pixels becomes extra bottom padding on both grids; on a 1080 px
		// wide screen that is 540 px, which lets the last row scroll that far above the bottom
		// edge.
		int paddingPx = (int) (getResources().getDisplayMetrics().widthPixels * 0.5f);

		home_block_users_recycler = rootView.findViewById(R.id.home_block_users_recycler);
		home_block_users_recycler.setPadding(0, 0, 0, paddingPx);
		home_block_users_recycler.setHasFixedSize(true);
		// The column count is one more than the search_count integer resource; a value of 3 gives
		// 4 columns.
		GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.search_count) + 1);
		home_block_users_recycler.setLayoutManager(mLayoutManager);
		mAdapterBlocked = new BlockUsersAdapter(Glide.with(this), getContext(), blocked);
		home_block_users_recycler.setAdapter(mAdapterBlocked);
		mAdapterBlocked.setOnCallbackListener(this);

		home_favorite_users_recycler = rootView.findViewById(R.id.home_favorite_users_recycler);
		home_favorite_users_recycler.setPadding(0, 0, 0, paddingPx);
		home_favorite_users_recycler.setHasFixedSize(true);
		GridLayoutManager mLayoutManager1 = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.search_count) + 1);
		home_favorite_users_recycler.setLayoutManager(mLayoutManager1);

		mAdapterFavorites = new FavoriteUsersAdapter(Glide.with(this), getContext(), favorites, new FavoriteUsersAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// With nothing selected, a tap opens that user's profile; once any id is selected,
				// taps toggle selection instead.
				if (selectedIds.size() == 0) {
					try {
						startActivity(new Intent(getContext(), UserActivity.class).putExtra("user_id", favorites.get(position).getUserId()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					try {
						boolean contains = selectedIds.contains(favorites.get(position).getUserId());

						// Deselecting restores the cell's normal frame, which depends on VIP
						// status, and hides the overlay. Removing the last id calls setToolbar,
						// which puts back the normal toolbar button and so leaves selection mode.
						if (contains) {
							((FrameLayout) view.findViewById(R.id.frame)).setForeground(ContextCompat.getDrawable(getContext(), favorites.get(position).getVip() ? R.drawable.frame_vip_shadow : R.drawable.frame_default_shadow));
							((FrameLayout) view.findViewById(R.id.frame_container)).setForeground(null);
							view.findViewById(R.id.delete_overlay_container).setVisibility(View.GONE);
							view.findViewById(R.id.new_text).setVisibility(View.GONE);

							selectedIds.remove(favorites.get(position).getUserId());

							if (selectedIds.size() == 0) setToolbar();
						} else {
							// In selection mode, tapping an unselected cell reuses the long-press
							// path so both ways of selecting behave the same.
							mAdapterFavorites.getOnLongItemClickListener().onLongItemClick(view, position);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}, new FavoriteUsersAdapter.OnLongItemClickListener() {
			@Override
			public void onLongItemClick(View view, int position) {
				// Adds the id once (the contains check prevents duplicates), marks the cell as
				// selected, and replaces the host toolbar's right button with a
				// remove-from-favorites action. The action stays in place until setToolbar runs
				// again.
				try {
					if (!selectedIds.contains(favorites.get(position).getUserId())) {
						selectedIds.add(favorites.get(position).getUserId());
					}

					((FrameLayout) view.findViewById(R.id.frame)).setForeground(ContextCompat.getDrawable(getContext(), R.drawable.frame_selected_medium));
					((FrameLayout) view.findViewById(R.id.frame_container)).setForeground(getResources().getDrawable(R.drawable.circular_fade));
					view.findViewById(R.id.delete_overlay_container).setVisibility(View.VISIBLE);
					view.findViewById(R.id.new_text).setVisibility(View.GONE);

					((HomeActivity) getActivity()).mToolbarBtnRight.setBackgroundResource(R.drawable.toolbar_btn_right);
					((HomeActivity) getActivity()).mToolbarBtnRight.setImageResource(R.drawable.toolbar_ic_remove_favorites);
					((HomeActivity) getActivity()).mToolbarBtnRight.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view_) {
							// The isShowing guard stops repeated taps from showing the shared
							// dialog over itself.
							if (!deleteConfirmation.isShowing()) {
								deleteConfirmation.setTexts(getString(R.string.dialog_delete_users_from_favorites_confirmation), getString(R.string.dialog_remove_from_favorites_title), getString(R.string.dialog_global_btn_no), getString(R.string.global_yes));
								deleteConfirmation.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
									@Override
									public void onClick() {
										// setToolbar restores the normal button first. selectedIds
										// still holds the chosen ids at this point, because
										// deleteFavoriteUsers reads them; they are cleared only by
										// the reload that follows a successful delete.
										setToolbar();

										deleteFavoriteUsers();
									}
								});

								deleteConfirmation.show();
							}

							// Runs 300 ms after each tap, whether or not the dialog was shown, and
							// resets the button's background drawable.
							view_.postDelayed(new Runnable() {
								@Override
								public void run() {
									((HomeActivity) getActivity()).mToolbarBtnRight.setBackgroundResource(R.drawable.toolbar_btn_right);
								}
							}, 300);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		home_favorite_users_recycler.setAdapter(mAdapterFavorites);


		tab_switch = rootView.findViewById(R.id.tab_switch);

		tab_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checked (blocked tab) turns the blocked labels white and dims the favorites
				// labels; unchecked does the reverse.
				blocked_count_blocked.setTextColor(Color.parseColor(isChecked ? "#FFFFFF" : "#A7CBD4"));
				blocked_count_blocked_numbers.setTextColor(Color.parseColor(isChecked ? "#FFFFFF" : "#A7CBD4"));
				blocked_count_favorites.setTextColor(Color.parseColor(isChecked ? "#A7CBD4" : "#FFFFFF"));
				blocked_count_favorites_numbers.setTextColor(Color.parseColor(isChecked ? "#A7CBD4" : "#FFFFFF"));

				mRefresh.setVisibility(isChecked ? View.VISIBLE : View.GONE);
				home_favorite_users_refresh.setVisibility(isChecked ? View.GONE : View.VISIBLE);

				setToolbar();

				// Saved here so that the next view creation can restore the same tab.
				App.getPreferences().edit().putBoolean("lastFavoriteBlockedSwitchPosition", isChecked).apply();

				// Each switch reloads the newly shown list and turns on its spinner first, so the
				// stale contents are visibly being refreshed.
				if (isChecked) {
					mRefresh.setRefreshing(true);
					getBlockedUsers();
				} else {
					home_favorite_users_refresh.setRefreshing(true);
					getFavoriteUsers();
				}

				try {
					// The colours change only when the host reports screen position 2, the same
					// check setToolbar uses. A missing or different activity is caught and logged.
					if (((HomeActivity) requireActivity()).getScreenPositionNumber() == 2) {
						((HomeActivity) requireActivity()).mToolbarTitle.setTextColor(ContextCompat.getColor(getContext(), isChecked ? R.color.toolbar_title_blocked : R.color.toolbar_title_favorite_users));
						((HomeActivity) requireActivity()).mTabsShadow.setBackgroundResource(isChecked ? R.drawable.tabs_shadow : R.drawable.tabs_shadow_notifications);
						((HomeActivity) requireActivity()).mAppBarLayout.setBackgroundColor(ContextCompat.getColor(getContext(), isChecked ? R.color.toolbar_blocked : R.color.toolbar_background));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Switching tabs always closes the mass-message panel if it is open.
				if (bottom_chat_panel_container.getVisibility() == View.VISIBLE) setToNormalMode();
			}
		});

		// CompoundButton calls the listener only when the state actually changes. If the stored
		// value matches the switch's current state, no load happens here; onResume loads the
		// current tab in every case.
		tab_switch.setChecked(App.getPreferences().getBoolean("lastFavoriteBlockedSwitchPosition", false));

		return rootView;
	}

	/**
	 * Above zero characters the button is enabled at full opacity (255). At zero it is disabled
	 * and drawn at alpha 110 out of 255, for both the icon and the background.
	 */
	private void setBtnSendTransparencyAtTextLength(int length) {
		if (length > 0) {
			mass_message_btn_send.setEnabled(true);
			mass_message_btn_send.setClickable(true);
			mass_message_btn_send.setImageAlpha(255);
			mass_message_btn_send.getBackground().setAlpha(255);
		} else {
			mass_message_btn_send.setEnabled(false);
			mass_message_btn_send.setClickable(false);
			mass_message_btn_send.setImageAlpha(110);
			mass_message_btn_send.getBackground().setAlpha(110);
		}
	}

	/**
	 * First step of a mass message: asks the server what the send will cost, using the same flag
	 * the send will use. Only an HTTP 200 response with ErrorCode.OK and non-null data leads to
	 * the confirmation dialog. Any other response ends here without a message; only a transport
	 * failure shows a toast.
	 */
	public void getMassMessagePriceAndProceed(final String message_text) {
		api.getChat().postChatSendingCost(new PostChatSendingCostRequest(sendMassMessageToNewFavorites)).enqueue(new Callback<PostChatSendingCostResponse>() {
			@Override
			public void onResponse(Call<PostChatSendingCostResponse> call, Response<PostChatSendingCostResponse> response) {
				AppExt.runOnUIThread(() -> {
					if (response.code() == 200) {
						if (response.body() != null && response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
							// The cost is put into the dialog text through String.format, so the
							// string resource must hold a matching integer placeholder.
							final int COST = response.body().getData().getCost();
							TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog(BlockUsersFragment.this.getActivity(), true, true, String.format(getString(R.string.mass_message_confirmation_dialog_text), COST), getString(R.string.dialog_global_btn_cancel), getString(R.string.mass_message_send), getString(R.string.confirmation_required));

							dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
								@Override
								public void onClick() {
									sendMassMessage(message_text);
								}
							});

							dialog.show();
						}
					}
				});
			}

			@Override
			public void onFailure(Call<PostChatSendingCostResponse> call, Throwable t) {
				AppExt.runOnUIThread(() -> Toast.makeText(BlockUsersFragment.this.requireContext(), R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show());
			}
		});
	}

	public void sendMassMessage(String message_text) {
		// The text travels as an OutgoingMessageContent of type NOT_CONTENT that wraps an
		// OutgoingMessageText; the recipients depend on sendMassMessageToNewFavorites.
		api.getChat().postChatSending(new PostChatSendingRequest(sendMassMessageToNewFavorites, new OutgoingMessageContent(MessageContentType.NOT_CONTENT, new OutgoingMessageText(message_text)))).enqueue(new Callback<EmptyResponse>() {
			@Override
			public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
				AppExt.runOnUIThread(() -> {
					if (response.code() == 200) {
						if (response.body() != null) {
							// OK closes the panel and confirms the send. PROFILE_POINTS_NOT_ENOUGH
							// offers a path to PointsActivity. Any other error code, and any
							// non-200 response, produces no UI.
							if (response.body().getError() == ErrorCode.OK) {
								setToNormalMode();

								new OneButtonMessageCustomAlertDialog(BlockUsersFragment.this.getActivity(), getString(R.string.mass_message_message_successfully_sent)).show();
							} else if (response.body().getError() == ErrorCode.PROFILE_POINTS_NOT_ENOUGH) {
								TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog(BlockUsersFragment.this.getActivity(), true, false, getString(R.string.global_error_not_enough_funds), getString(R.string.dialog_global_btn_cancel), getString(R.string.dialog_global_buy_points), getString(R.string.dialog_custom_double_points_promo_not_enough_points_text));

								dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
									@Override
									public void onClick() {
										Intent intent = new Intent(getContext(), PointsActivity.class);
										startActivity(intent);
									}
								});

								dialog.show();
							}
						}
					}
				});
			}

			@Override
			public void onFailure(Call<EmptyResponse> call, Throwable t) {
				AppExt.runOnUIThread(() -> Toast.makeText(BlockUsersFragment.this.requireContext(), R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show());
			}
		});
	}

	/**
	 * Does nothing unless the host is at screen position 2. Otherwise it sets the toolbar title,
	 * the right button's visibility, icon and background, and a fresh click listener for the
	 * current tab. Other code calls it to undo temporary button states such as selection mode.
	 */
	public void setToolbar() {
		if (((HomeActivity) getActivity()).getScreenPositionNumber() == 2) {
			if (tab_switch.isChecked()) {
				// The smaller title size applies only when the is_sw600dp_or_more resource is
				// below 1; otherwise the size is left unchanged.
				if (getResources().getInteger(R.integer.is_sw600dp_or_more) < 1) ((HomeActivity) getActivity()).mToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.activity_main_toolbar_title_small_text_size));

				((HomeActivity) getActivity()).mToolbarTitle.setText(getString(R.string.activity_blocked_users_title));
				((HomeActivity) getActivity()).mToolbarBtnRight.setVisibility(View.INVISIBLE);
			} else {
				// The favorites title uses the normal size, again only below the sw600dp
				// threshold.
				if (getResources().getInteger(R.integer.is_sw600dp_or_more) < 1) ((HomeActivity) getActivity()).mToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.activity_main_toolbar_title_text_size));

				((HomeActivity) getActivity()).mToolbarTitle.setText(getString(R.string.activity_blocked_users_favorites_title));

				// The right button is only visible on the favorites tab, and only when at least
				// one favorite is loaded.
				if (favorites.size() < 1) {
					((HomeActivity) getActivity()).mToolbarBtnRight.setVisibility(View.INVISIBLE);
				} else {
					((HomeActivity) getActivity()).mToolbarBtnRight.setVisibility(View.VISIBLE);
				}
			}

			// With favorites present, the favorites icon becomes the mass-message action, and the
			// new-feature dialog check runs on every such call.
			if (favorites.size() < 1) {
				((HomeActivity) getActivity()).mToolbarBtnRight.setImageResource(tab_switch.isChecked() ? R.drawable.toolbar_ic_block : R.drawable.toolbar_ic_favorites);
			} else {
				((HomeActivity) getActivity()).mToolbarBtnRight.setImageResource(tab_switch.isChecked() ? R.drawable.toolbar_ic_block : R.drawable.toolbar_ic_mass_message);
				calculateDateForNewFeatureMassMessageDialog();
			}

			((HomeActivity) getActivity()).mToolbarBtnRight.setBackgroundResource(R.drawable.toolbar_btn_right);
			((HomeActivity) getActivity()).mToolbarBtnRight.setOnClickListener(new View.OnClickListener() {
				// The listener acts only on the favorites tab. With the panel hidden and favorites
				// present, it opens the menu. With the panel open, the same button works as a
				// close and returns to normal mode.
				public void onClick(View view_) {
					if (!tab_switch.isChecked()) {
						if ((bottom_chat_panel_container.getVisibility() == View.GONE) && (favorites.size() > 0)) {
							// The menu array depends on has_new_favorites. Position 0 clears the
							// new-favorites flag and opens the panel. Position 1 sets the flag,
							// but only for a VIP account.
							ListDialogFavoritesMenu listDialogMenu = new ListDialogFavoritesMenu(getContext(), !has_new_favorites ? R.array.favorites_list_menu_without_new : R.array.favorites_list_menu_with_new, new ListDialogFavoritesMenu.OnItemClickListener() {
								@Override
								public void onClick(int position) {
									switch (position) {
										case 0:
											sendMassMessageToNewFavorites = false;
											setToMassMessageMode();
											break;
										case 1:
											try {
												if (((HomeActivity) BlockUsersFragment.this.requireActivity()).getAmICurrentlyVip()) {
													sendMassMessageToNewFavorites = true;
													setToMassMessageMode();
												} else {
													// For a non-VIP account, the trial counter request
													// is sent first. The VIP dialog then appears whether
													// the request succeeds or fails.
													incrementTrialVipCounter(new SimpleRequestInterface() {
														@Override
														public void onSuccess() {
															AppExt.runOnUIThread(() -> showVipRequiredDialog(getString(R.string.dialog_to_use_mass_msg_new_favs_need_vip)));
														}

														@Override
														public void onError() {
															AppExt.runOnUIThread(() -> showVipRequiredDialog(getString(R.string.dialog_to_use_mass_msg_new_favs_need_vip)));
														}
													});
												}
											} catch (Exception e) {
												e.printStackTrace();
											}
											break;
									}
								}
							});

							listDialogMenu.show();
						} else {
							setToNormalMode();
						}
					}
				}
			});
		}
	}

	/**
	 * The dialog dismisses itself before starting VipActivity, so it is not left open behind the
	 * new activity.
	 */
	public void showVipRequiredDialog(String message) {
		final BuyVipToEnableCustomAlertDialog buyVipToEnableCustomAlertDialog = new BuyVipToEnableCustomAlertDialog(getActivity());
		buyVipToEnableCustomAlertDialog.setPositiveButtonListener(new BuyVipToEnableCustomAlertDialog.PositiveButtonListener() {
			@Override
			public void onClick() {
				buyVipToEnableCustomAlertDialog.dismiss();

				Intent intent = new Intent(getContext(), VipActivity.class);
				startActivity(intent);
			}
		});

		buyVipToEnableCustomAlertDialog.setMessageText(message);
		buyVipToEnableCustomAlertDialog.show();
	}

	/**
	 * onSuccess runs for any HTTP response, error statuses included; onError runs only when the
	 * request itself fails.
	 */
	public void incrementTrialVipCounter(final SimpleRequestInterface simpleRequestInterface) {
		api.getProfile().updateTrialVipCounter().enqueue(new Callback<EmptyResponse>() {
			@Override
			public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response_counter) {
				simpleRequestInterface.onSuccess();
			}

			@Override
			public void onFailure(Call<EmptyResponse> call, Throwable t) {
				simpleRequestInterface.onError();
			}
		});
	}

	/**
	 * Shows the dialog at most once per instance, only on the favorites tab at screen position 2,
	 * and only while the showNewFeatureMassMessageDialog preference is true (its default). The gap
	 * is measured in whole days by integer division by 86,400,000 ms. Shown 2.5 days ago gives 2
	 * and shows it again; 1.9 days gives 1 and skips it. A stored 0 means it was never shown, so
	 * it shows.
	 */
	public void calculateDateForNewFeatureMassMessageDialog() {
		if (!newFeatureMassMessageDialog_has_shown && !tab_switch.isChecked() && (((HomeActivity) getActivity()).getScreenPositionNumber() == 2) && App.getPreferences().getBoolean("showNewFeatureMassMessageDialog", true)) {
			long lastNewFeatureMassMessageDialogDate = App.getPreferences().getLong("lastNewFeatureMassMessageDialogDate", 0);
			long nowDate = Calendar.getInstance().getTimeInMillis();
			long diff = (nowDate - lastNewFeatureMassMessageDialogDate) / (1000 * 60 * 60 * 24);

			if (diff >= 2 && lastNewFeatureMassMessageDialogDate != 0) {
				showNewFeatureMassMessageDialog();
			} else if (lastNewFeatureMassMessageDialogDate == 0) {
				showNewFeatureMassMessageDialog();
			}
		}
	}

	/**
	 * The timestamp used by the two-day rule is written on dismiss, not on show.
	 */
	public void showNewFeatureMassMessageDialog() {
		try {
			MassMessagingNewDialogFragment newFragment = new MassMessagingNewDialogFragment();

			newFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					App.getPreferences().edit().putLong("lastNewFeatureMassMessageDialogDate", Calendar.getInstance().getTimeInMillis()).apply();
				}
			});

			// The dialog's positive button clicks the toolbar button, which opens the same
			// mass-message menu a user would reach by hand.
			newFragment.setButtonPositiveClickListener(view -> ((HomeActivity) requireActivity()).mToolbarBtnRight.callOnClick());

			newFragment.show(getParentFragmentManager());

			// The flag is set only after show returns; if show throws, it stays false and a later
			// setToolbar call may try again.
			newFeatureMassMessageDialog_has_shown = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reverses setToMassMessageMode: setToolbar restores the toolbar button, the tabs come back
	 * unless the host is at position 0, the panel hides, the keyboard closes and the emoticon icon
	 * is reset.
	 */
	public void setToNormalMode() {
		setToolbar();

		System.out.println("showing tabs in here BF350");

		final int POSITION = ((HomeActivity) getActivity()).getScreenPositionNumber();

		if (POSITION != 0) {
			((HomeActivity) getActivity()).showTabs();
			((HomeActivity) getActivity()).mTabsShadow.setVisibility(View.VISIBLE);
		}

		bottom_chat_panel_container.setVisibility(View.GONE);

		hideKeyboard();

		mass_message_emoticons.setImageResource(R.mipmap.ic_emoticons);
	}

	/**
	 * Any failure here, such as a detached fragment with no context or view, is caught and logged,
	 * so callers can call it at any time.
	 */
	public void hideKeyboard() {
		try {
			InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setToMassMessageMode() {
		((HomeActivity) getActivity()).mToolbarBtnRight.setBackgroundResource(R.drawable.toolbar_btn_right_inverted);
		((HomeActivity) getActivity()).mToolbarBtnRight.setImageResource(R.mipmap.ic_close);

		// Moves the host's bottomsheet_container down by 100% of its own height over 200 ms; the X
		// offsets stay 0.
		TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
		animation.setDuration(200);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Once the slide ends, the tabs are hidden and the panel shown, but only if the
				// host is still at position 2, so leaving the page during the 200 ms skips the
				// change.
				if (((HomeActivity) getActivity()).getScreenPositionNumber() == 2) {
					((HomeActivity) getActivity()).hideTabs();
					((HomeActivity) getActivity()).mTabsShadow.setVisibility(View.INVISIBLE);

					bottom_chat_panel_container.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		((HomeActivity) getActivity()).bottomsheet_container.startAnimation(animation);
	}

	@Override
	public void onResume() {
		super.onResume();

		try {
			// Intent extras (read under the exact keys shown) can force a tab once. They are
			// removed afterwards, so later resumes fall back to the switch's current state.
			boolean openBlockedUsers = getActivity().getIntent().getBooleanExtra("openBLockedUsers", false);
			boolean openFavoriteUsers = getActivity().getIntent().getBooleanExtra("openFavoriteUsers", false);

			if (openBlockedUsers || openFavoriteUsers) {
				// The load is still requested explicitly below, because setChecked runs the
				// listener only when the state changes.
				tab_switch.setChecked(openBlockedUsers);

				if (tab_switch.isChecked()) {
					mRefresh.setRefreshing(true);
					getBlockedUsers();
				} else {
					home_favorite_users_refresh.setRefreshing(true);
					getFavoriteUsers();
				}

				getActivity().getIntent().removeExtra("openBLockedUsers");
				getActivity().getIntent().removeExtra("openFavoriteUsers");
			} else {
				if (tab_switch.isChecked()) {
					mRefresh.setRefreshing(true);
					getBlockedUsers();
				} else {
					home_favorite_users_refresh.setRefreshing(true);
					getFavoriteUsers();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		setToolbar();

		try {
			// Repeats the colour logic of the switch listener for the current state, since the
			// listener does not run on resume.
			if (((HomeActivity) requireActivity()).getScreenPositionNumber() == 2) {
				((HomeActivity) requireActivity()).mToolbarTitle.setTextColor(ContextCompat.getColor(getContext(), tab_switch.isChecked() ? R.color.toolbar_title_blocked : R.color.toolbar_title_favorite_users));
				((HomeActivity) requireActivity()).mTabsShadow.setBackgroundResource(tab_switch.isChecked() ? R.drawable.tabs_shadow : R.drawable.tabs_shadow_notifications);
				((HomeActivity) requireActivity()).mAppBarLayout.setBackgroundColor(ContextCompat.getColor(getContext(), tab_switch.isChecked() ? R.color.toolbar_blocked : R.color.toolbar_background));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Both branches call setToNormalMode, so every resume leaves mass-message mode.
		if ((bottom_chat_panel_container.getVisibility() == View.VISIBLE) && !tab_switch.isChecked()) {
			setToNormalMode();
		} else {
			setToNormalMode();
		}
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * MAIN runs this on the UI thread, so the list and the adapter are changed there together.
	 * A user already in the list by id is not added again.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onBlockedUserEvent(BlockedUserEvent event) {
		boolean contains = false;

		for (AppBlockedUser user: blocked) {
			if (user.getUserId().equals(event.user.getUserId())) {
				contains = true;
				break;
			}
		}

		if (!contains) {
			// Builds a blocked entry from the event, in the same constructor order getBlockedUsers
			// uses: a fixed 0,0,300,300 avatar crop, an unban delay of 0 with its flag false, an
			// empty reason and reason code 0. The host's count is kept equal to the list size.
			blocked.add(new AppBlockedUser(event.date, event.user.getUserId(), event.user.getName(), event.user.getAge(), new ImageWithCrop(event.user.getAvatar(), new PhotoCrop(0, 0,300, 300)), 0, false, event.user.getSex(), "", 0));

			((HomeActivity) requireActivity()).count = blocked.size();
			mAdapterBlocked.notifyDataSetChanged();
		}
	}

	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onUnblockedUserEvent(UnblockedUserEvent event) {
		// POSTING delivers on the poster's thread, so the list and the adapter are changed on the
		// UI thread here. Only the first entry with a matching id is removed before the loop
		// stops.
		requireActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < blocked.size(); i++) {
					if (blocked.get(i).getUserId().equals(event.user_id)) {
						blocked.remove(i);
						((HomeActivity) requireActivity()).count = blocked.size();
						mAdapterBlocked.notifyDataSetChanged();
						break;
					}
				}
			}
		});
	}

	/**
	 * Sends every id in selectedIds. On HTTP 200 with ErrorCode.OK it reloads favorites, which
	 * also clears the selection. Any other outcome only stops the spinner and leaves the selection
	 * as it was.
	 */
	private void deleteFavoriteUsers() {
		home_favorite_users_refresh.setRefreshing(true);

		Map<String, String> params = new HashMap<>();

		for (int i = 0; i < selectedIds.size(); i++) {
			params.put("users[" + i + "]", selectedIds.get(i));
		}

		api.getProfile().postProfileFavoriteDelete(new PostProfileFavoriteDeleteRequest(selectedIds)).enqueue(new Callback<EmptyResponse>() {
			@Override
			public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
				if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK) {
					AppExt.runOnUIThread(() -> BlockUsersFragment.this.getFavoriteUsers());
				} else {
					AppExt.runOnUIThread(() -> home_favorite_users_refresh.setRefreshing(false));
				}
			}

			@Override
			public void onFailure(Call<EmptyResponse> call, Throwable t) {
				AppExt.runOnUIThread(() -> home_favorite_users_refresh.setRefreshing(false));
			}
		});
	}

	/**
	 * Reloads the favorites list. A null data list counts as empty, which shows the none-yet label
	 * and a count of 0.
	 */
	private void getFavoriteUsers() {
		home_favorite_users_refresh.setRefreshing(true);

		api.getProfile().getProfileFavorites().enqueue(new Callback<GetProfileFavoritesResponse>() {
			@Override
			public void onResponse(@NonNull Call<GetProfileFavoritesResponse> call, @NonNull Response<GetProfileFavoritesResponse> response) {
				if (response.isSuccessful()) {
					home_favorite_users_refresh.setRefreshing(false);

					if (response.body() != null && response.body().getError() == ErrorCode.OK) {
						AppExt.runOnUIThread(() -> {
							List<FavoritesListResponse> users = response.body().getData() != null ? response.body().getData() : new ArrayList<FavoritesListResponse>();
							List<AppFavoriteUser> favoriteUsers = new ArrayList<>(users.size());

							for (FavoritesListResponse serverResponse : users) {
								final UserFromFavorites user = serverResponse.getUser();
								// The mutual flag is true only when both is_liked and is_liked_me
								// are true. The VIP flag comes from the user's vip object.
								favoriteUsers.add(new AppFavoriteUser(serverResponse.getDate(), user.getId(), user.getName(), user.getAge(), user.getDistance(), user.is_liked(), user.is_liked() && user.is_liked_me(), user.getOnline(), user.getVip().getEnabled(), user.getAvatar(), user.getGender()));

							}

							has_new_favorites = ResponseKt.hasNewFavorites(users);

							// Sorts newest first by comparing o2 to o1: dates 100 and 200 come out
							// as 200, then 100.
							Collections.sort(favoriteUsers, (o1, o2) -> Float.compare(o2.getDate(), o1.getDate()));

							// Skips the update if the fragment is no longer attached. The list is
							// cleared and refilled in place because the adapter holds this same
							// list object.
							if (getActivity() != null) {
								selectedIds.clear();
								BlockUsersFragment.this.favorites.clear();
								BlockUsersFragment.this.favorites.addAll(favoriteUsers);

								blocked_count_favorites_numbers.setText("" + BlockUsersFragment.this.favorites.size());

								home_favorite_users_none_yet_text.setVisibility((BlockUsersFragment.this.favorites.size() == 0) ? View.VISIBLE : View.GONE);

								// setToolbar runs after the refill because the right button's
								// visibility and icon depend on the new favorites count.
								setToolbar();

								mAdapterFavorites.notifyDataSetChanged();
							}
						});
					}
				} else {
					AppExt.runOnUIThread(() -> home_favorite_users_refresh.setRefreshing(false));
				}
			}

			@Override
			public void onFailure(@NonNull Call<GetProfileFavoritesResponse> call, @NonNull Throwable t) {
				AppExt.runOnUIThread(() -> home_favorite_users_refresh.setRefreshing(false));
			}
		});
	}

	/**
	 * Reloads the blocked list; the spinner stops on every outcome, both inside the response
	 * handler and on failure.
	 */
	private void getBlockedUsers() {
		mRefresh.setRefreshing(true);

		api.getProfile().getProfileBanUsers().enqueue(new Callback<GetProfileBanUsersResponse>() {
			@Override
			public void onResponse(@NonNull Call<GetProfileBanUsersResponse> call, @NonNull Response<GetProfileBanUsersResponse> response) {
				AppExt.runOnUIThread(() -> {
					mRefresh.setRefreshing(false);

					if (response.isSuccessful() && response.body() != null && response.body().getError() == ErrorCode.OK) {
						List<BanInfo> users = response.body().getData() != null ? response.body().getData() : new ArrayList<BanInfo>();
						List<AppBlockedUser> blockedUsers = new ArrayList<>(users.size());

						for (BanInfo serverResponse : users) {
							// A positive unban delay sets the entry's flag alongside the delay
							// itself. A null reason text becomes "" and the reason code is passed
							// through unchanged.
							blockedUsers.add(new AppBlockedUser(serverResponse.getDate(), serverResponse.getUser().getId(), serverResponse.getUser().getName(), serverResponse.getUser().getAge(), serverResponse.getUser().getAvatar(), serverResponse.getUnban_delay(), serverResponse.getUnban_delay() > 0, serverResponse.getUser().getGender(), (serverResponse.getReason_text() != null) ? serverResponse.getReason_text() : "", serverResponse.getReason_code()));
						}

						// Same newest-first ordering as the favorites list.
						Collections.sort(blockedUsers, (o1, o2) -> Float.compare(o2.getDate(), o1.getDate()));

						if (getActivity() != null) {
							selectedIds.clear();
							BlockUsersFragment.this.blocked.clear();
							BlockUsersFragment.this.blocked.addAll(blockedUsers);

							((HomeActivity) getActivity()).count = BlockUsersFragment.this.blocked.size();

							// The counter label, the host's count and the empty label are all set
							// from the refilled list, so they agree after each load.
							blocked_count_blocked_numbers.setText("" + BlockUsersFragment.this.blocked.size());

							list_blocked_users_is_empty.setVisibility((BlockUsersFragment.this.blocked.size() == 0) ? View.VISIBLE : View.GONE);

							mAdapterBlocked.notifyDataSetChanged();
						}
					}
				});
			}

			@Override
			public void onFailure(@NonNull Call<GetProfileBanUsersResponse> call, @NonNull Throwable t) {
				AppExt.runOnUIThread(() -> mRefresh.setRefreshing(false));
			}
		});
	}

	@Override
	public void updateBlockUsers(Boolean haveBlocked) {
		// The label shows right away from the adapter's flag, then getBlockedUsers sets it again
		// from the reloaded result.
		list_blocked_users_is_empty.setVisibility((haveBlocked ? View.GONE : View.VISIBLE));
		getBlockedUsers();
	}
}
