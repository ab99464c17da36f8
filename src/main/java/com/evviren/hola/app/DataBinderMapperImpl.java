/*
 * Turns a layout resource id plus its inflated root view into the matching binding object for 142
 * data-bound layouts, and answers two reverse lookups. The single-view getDataBinder maps the id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 142 and switches on it. It builds
 * the binding only when the root view's tag is exactly "layout/<name>_0"; an unknown id gives
 * null, and a null or mismatched tag throws. getLayoutId maps those same tag strings back to ids
 * through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. The tables
 * are static and filled once, the nested two on first use.
 */
package com.evviren.hola.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.databinding.ActivityAgeVerificationFailedBindingImpl;
import com.evviren.hola.app.databinding.ActivityAppSettingsBindingImpl;
import com.evviren.hola.app.databinding.ActivityAudioCallBindingImpl;
import com.evviren.hola.app.databinding.ActivityAuthenticationBindingImpl;
import com.evviren.hola.app.databinding.ActivityAvailabilityBindingImpl;
import com.evviren.hola.app.databinding.ActivityBannedBindingImpl;
import com.evviren.hola.app.databinding.ActivityBlockedUsersBindingImpl;
import com.evviren.hola.app.databinding.ActivityCallPermissionsBindingImpl;
import com.evviren.hola.app.databinding.ActivityChallengeListBindingImpl;
import com.evviren.hola.app.databinding.ActivityConversationChatBindingImpl;
import com.evviren.hola.app.databinding.ActivityCreditHistoryBindingImpl;
import com.evviren.hola.app.databinding.ActivityFollowListBindingImpl;
import com.evviren.hola.app.databinding.ActivityGameHolderBindingImpl;
import com.evviren.hola.app.databinding.ActivityGiftAboutBindingImpl;
import com.evviren.hola.app.databinding.ActivityGiftsBindingImpl;
import com.evviren.hola.app.databinding.ActivityInAppNotificationBindingImpl;
import com.evviren.hola.app.databinding.ActivityKonfettiBindingImpl;
import com.evviren.hola.app.databinding.ActivityMainBindingImpl;
import com.evviren.hola.app.databinding.ActivityMediaUploadBindingImpl;
import com.evviren.hola.app.databinding.ActivityNativeAdBindingImpl;
import com.evviren.hola.app.databinding.ActivityPhotoViewBindingImpl;
import com.evviren.hola.app.databinding.ActivityPreCallBindingImpl;
import com.evviren.hola.app.databinding.ActivityPricingBindingImpl;
import com.evviren.hola.app.databinding.ActivityPrivacyBindingImpl;
import com.evviren.hola.app.databinding.ActivityProfileEditBindingImpl;
import com.evviren.hola.app.databinding.ActivityProfilePhotoSliderBindingImpl;
import com.evviren.hola.app.databinding.ActivityProfileViewsBindingImpl;
import com.evviren.hola.app.databinding.ActivityRandomCallBindingImpl;
import com.evviren.hola.app.databinding.ActivitySplashBindingImpl;
import com.evviren.hola.app.databinding.ActivityStoreBindingImpl;
import com.evviren.hola.app.databinding.ActivityStoryHistoryBindingImpl;
import com.evviren.hola.app.databinding.ActivityStoryPlayerBindingImpl;
import com.evviren.hola.app.databinding.ActivityStoryUploadBindingImpl;
import com.evviren.hola.app.databinding.ActivityVideoCallBindingImpl;
import com.evviren.hola.app.databinding.ActivityViolationsBindingImpl;
import com.evviren.hola.app.databinding.ActivityWebViewBindingImpl;
import com.evviren.hola.app.databinding.BottomSheetAfterReportPhotoStoryBindingImpl;
import com.evviren.hola.app.databinding.BottomSheetLocationSelectorBindingImpl;
import com.evviren.hola.app.databinding.BottomSheetRemoveSuspensionBindingImpl;
import com.evviren.hola.app.databinding.BottomSheetViolationsBindingImpl;
import com.evviren.hola.app.databinding.ChatIncomingGameItemBindingImpl;
import com.evviren.hola.app.databinding.ChatIncomingGiftItemBindingImpl;
import com.evviren.hola.app.databinding.ChatIncomingTextMessageBindingImpl;
import com.evviren.hola.app.databinding.ChatItemAcceptedCallPermissionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemCallInfoBindingImpl;
import com.evviren.hola.app.databinding.ChatItemDateBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingAudioBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingCallBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingCallEnableNotificationBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingCallInsufficientCreditsBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingCallPermissionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingEmojiBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingGifBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingPhotoBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingReactionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingStoryQuestionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingStoryReactionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingTimeBindingImpl;
import com.evviren.hola.app.databinding.ChatItemIncomingVideoBindingImpl;
import com.evviren.hola.app.databinding.ChatItemLoadMoreMessageBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingAudioBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingCallBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingCallEnableNotificationBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingCallPermissionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingEmojiBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingGifBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingPhotoBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingReactionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingStoryQuestionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingStoryReactionBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingTimeBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingVideoBindingImpl;
import com.evviren.hola.app.databinding.ChatItemOutgoingVideoInProgressBindingImpl;
import com.evviren.hola.app.databinding.ChatItemReadReceiptTooltipBindingImpl;
import com.evviren.hola.app.databinding.ChatItemRejectedCallPermissionBindingImpl;
import com.evviren.hola.app.databinding.ChatOutgoingGameItemBindingImpl;
import com.evviren.hola.app.databinding.ChatOutgoingGiftItemBindingImpl;
import com.evviren.hola.app.databinding.ChatOutgoingTextMessageBindingImpl;
import com.evviren.hola.app.databinding.ChatUnsupportedMessageBindingImpl;
import com.evviren.hola.app.databinding.CountriesDialogFragmentBindingImpl;
import com.evviren.hola.app.databinding.DialogContinueConversationBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentAgeVerificationBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentAppReviewBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentBottomsheetAddToStoryBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentContactUsBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentGoogleServiceWarningBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentInstagramPopupBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentLocationPermissionInfoBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentLocationSettingsRequestBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentSubPromotionBindingImpl;
import com.evviren.hola.app.databinding.DialogFragmentSubPromotionyBindingImpl;
import com.evviren.hola.app.databinding.DialogGameReportBottomSheetBindingImpl;
import com.evviren.hola.app.databinding.DialogReportGameBindingImpl;
import com.evviren.hola.app.databinding.FragmentAppSettingsBindingImpl;
import com.evviren.hola.app.databinding.FragmentBrowseBindingImpl;
import com.evviren.hola.app.databinding.FragmentCallProfileBindingImpl;
import com.evviren.hola.app.databinding.FragmentCallSearchBindingImpl;
import com.evviren.hola.app.databinding.FragmentCallsBindingImpl;
import com.evviren.hola.app.databinding.FragmentChallengeBindingImpl;
import com.evviren.hola.app.databinding.FragmentChatBindingImpl;
import com.evviren.hola.app.databinding.FragmentChatGamesBindingImpl;
import com.evviren.hola.app.databinding.FragmentChatGiftsBindingImpl;
import com.evviren.hola.app.databinding.FragmentChatPlaceholderBindingImpl;
import com.evviren.hola.app.databinding.FragmentConversationsBindingImpl;
import com.evviren.hola.app.databinding.FragmentDiscoverBindingImpl;
import com.evviren.hola.app.databinding.FragmentDiscoverMainBindingImpl;
import com.evviren.hola.app.databinding.FragmentGameHolderBindingImpl;
import com.evviren.hola.app.databinding.FragmentGamesBindingImpl;
import com.evviren.hola.app.databinding.FragmentLiveBindingImpl;
import com.evviren.hola.app.databinding.FragmentMatchAndPlayBindingImpl;
import com.evviren.hola.app.databinding.FragmentMissedMatchBindingImpl;
import com.evviren.hola.app.databinding.FragmentMultiStoryPlayerBindingImpl;
import com.evviren.hola.app.databinding.FragmentNewDiscoverBindingImpl;
import com.evviren.hola.app.databinding.FragmentProfileBindingImpl;
import com.evviren.hola.app.databinding.FragmentQuestionElementRespondBindingImpl;
import com.evviren.hola.app.databinding.FragmentReactionsBindingImpl;
import com.evviren.hola.app.databinding.FragmentReactionsListingBindingImpl;
import com.evviren.hola.app.databinding.FragmentReadReceiptDialogBindingImpl;
import com.evviren.hola.app.databinding.FragmentRecentGamesBindingImpl;
import com.evviren.hola.app.databinding.FragmentRecentsBindingImpl;
import com.evviren.hola.app.databinding.FragmentRemixBindingImpl;
import com.evviren.hola.app.databinding.FragmentSettingsPromoBindingImpl;
import com.evviren.hola.app.databinding.FragmentStartCallBindingImpl;
import com.evviren.hola.app.databinding.FragmentStoryPlayerBindingImpl;
import com.evviren.hola.app.databinding.FragmentStoryViewsBindingImpl;
import com.evviren.hola.app.databinding.FragmentTermsAndConditionsDialogBindingImpl;
import com.evviren.hola.app.databinding.FragmentTranslationsBindingImpl;
import com.evviren.hola.app.databinding.FragmentTrendingBindingImpl;
import com.evviren.hola.app.databinding.GameSelectionItemBindingImpl;
import com.evviren.hola.app.databinding.GiftRequestingSelectionItemBindingImpl;
import com.evviren.hola.app.databinding.GiftSelectionItemBindingImpl;
import com.evviren.hola.app.databinding.ItemChatGamesBindingImpl;
import com.evviren.hola.app.databinding.ItemChatGiftPlaceholderBindingImpl;
import com.evviren.hola.app.databinding.ItemChatGiftsBindingImpl;
import com.evviren.hola.app.databinding.ItemNearbyPlaceBindingImpl;
import com.evviren.hola.app.databinding.ItemNotificationBindingImpl;
import com.evviren.hola.app.databinding.ItemTranslationOptionsBindingImpl;
import com.evviren.hola.app.databinding.ItemViolationsBindingImpl;
import com.evviren.hola.app.databinding.LayoutInappNoNotificationsBindingImpl;
import com.evviren.hola.app.databinding.PendingTransferBottomSheetBindingImpl;
import com.evviren.hola.app.databinding.SubscriptionsDialogFragmentBindingImpl;
import com.evviren.hola.app.databinding.WarningBaseDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides its five lookup methods. The class holds no
 * instance state, so every instance answers from the same static tables and any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". The constants run without gaps
   * from 1 to 142 in alphabetical order of the layout names. A new layout needs a value no other
   * constant uses, since two equal case labels in one switch do not compile.
   */
  private static final int LAYOUT_ACTIVITYAGEVERIFICATIONFAILED = 1;

  /**
   * These values are only compared for equality in the switch and never used as array positions,
   * so their order carries no meaning beyond keeping the list easy to scan and extend.
   */
  private static final int LAYOUT_ACTIVITYAPPSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYAUDIOCALL = 3;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 4;

  private static final int LAYOUT_ACTIVITYAVAILABILITY = 5;

  private static final int LAYOUT_ACTIVITYBANNED = 6;

  private static final int LAYOUT_ACTIVITYBLOCKEDUSERS = 7;

  private static final int LAYOUT_ACTIVITYCALLPERMISSIONS = 8;

  private static final int LAYOUT_ACTIVITYCHALLENGELIST = 9;

  /**
   * Worked chain for this index: R.layout.activity_conversation_chat is stored against 10 in
   * INTERNAL_LAYOUT_ID_LOOKUP, the switch selects case LAYOUT_ACTIVITYCONVERSATIONCHAT, and a
   * correctly tagged view comes back wrapped in ActivityConversationChatBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYCONVERSATIONCHAT = 10;

  private static final int LAYOUT_ACTIVITYCREDITHISTORY = 11;

  private static final int LAYOUT_ACTIVITYFOLLOWLIST = 12;

  private static final int LAYOUT_ACTIVITYGAMEHOLDER = 13;

  private static final int LAYOUT_ACTIVITYGIFTABOUT = 14;

  private static final int LAYOUT_ACTIVITYGIFTS = 15;

  private static final int LAYOUT_ACTIVITYINAPPNOTIFICATION = 16;

  private static final int LAYOUT_ACTIVITYKONFETTI = 17;

  /**
   * Worked example: R.layout.activity_main is stored against 18, so getDataBinder reads 18, passes
   * the greater-than-zero test and lands in this layout's case, where the tag must read
   * "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMEDIAUPLOAD = 19;

  private static final int LAYOUT_ACTIVITYNATIVEAD = 20;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 21;

  private static final int LAYOUT_ACTIVITYPRECALL = 22;

  private static final int LAYOUT_ACTIVITYPRICING = 23;

  private static final int LAYOUT_ACTIVITYPRIVACY = 24;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 25;

  private static final int LAYOUT_ACTIVITYPROFILEPHOTOSLIDER = 26;

  private static final int LAYOUT_ACTIVITYPROFILEVIEWS = 27;

  private static final int LAYOUT_ACTIVITYRANDOMCALL = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYSTORE = 30;

  private static final int LAYOUT_ACTIVITYSTORYHISTORY = 31;

  private static final int LAYOUT_ACTIVITYSTORYPLAYER = 32;

  private static final int LAYOUT_ACTIVITYSTORYUPLOAD = 33;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 34;

  private static final int LAYOUT_ACTIVITYVIOLATIONS = 35;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 36;

  /**
   * Indices 37 to 40 cover the four bottom_sheet_ layouts. Like all the local indices they are
   * private and never returned, so callers only ever deal in R.layout ids and tag strings.
   */
  private static final int LAYOUT_BOTTOMSHEETAFTERREPORTPHOTOSTORY = 37;

  private static final int LAYOUT_BOTTOMSHEETLOCATIONSELECTOR = 38;

  private static final int LAYOUT_BOTTOMSHEETREMOVESUSPENSION = 39;

  private static final int LAYOUT_BOTTOMSHEETVIOLATIONS = 40;

  /**
   * From here up to 79 the indices cover the chat_ layouts, the largest block. Incoming and
   * outgoing variants of one kind of message each get their own index and their own case.
   */
  private static final int LAYOUT_CHATINCOMINGGAMEITEM = 41;

  private static final int LAYOUT_CHATINCOMINGGIFTITEM = 42;

  private static final int LAYOUT_CHATINCOMINGTEXTMESSAGE = 43;

  private static final int LAYOUT_CHATITEMACCEPTEDCALLPERMISSION = 44;

  private static final int LAYOUT_CHATITEMCALLINFO = 45;

  private static final int LAYOUT_CHATITEMDATE = 46;

  private static final int LAYOUT_CHATITEMINCOMINGAUDIO = 47;

  private static final int LAYOUT_CHATITEMINCOMINGCALL = 48;

  private static final int LAYOUT_CHATITEMINCOMINGCALLENABLENOTIFICATION = 49;

  /**
   * Only the incoming side has an insufficient-credits layout in this list. The outgoing block
   * that follows therefore has no entry between its call-enable-notification and call-permission
   * indices.
   */
  private static final int LAYOUT_CHATITEMINCOMINGCALLINSUFFICIENTCREDITS = 50;

  private static final int LAYOUT_CHATITEMINCOMINGCALLPERMISSION = 51;

  private static final int LAYOUT_CHATITEMINCOMINGEMOJI = 52;

  private static final int LAYOUT_CHATITEMINCOMINGGIF = 53;

  private static final int LAYOUT_CHATITEMINCOMINGPHOTO = 54;

  private static final int LAYOUT_CHATITEMINCOMINGREACTION = 55;

  private static final int LAYOUT_CHATITEMINCOMINGSTORYQUESTION = 56;

  private static final int LAYOUT_CHATITEMINCOMINGSTORYREACTION = 57;

  private static final int LAYOUT_CHATITEMINCOMINGTIME = 58;

  private static final int LAYOUT_CHATITEMINCOMINGVIDEO = 59;

  /**
   * The load-more layout sorts between the incoming and outgoing blocks because "load" falls
   * alphabetically between "incoming" and "outgoing", which is why index 60 splits the two.
   */
  private static final int LAYOUT_CHATITEMLOADMOREMESSAGE = 60;

  private static final int LAYOUT_CHATITEMOUTGOINGAUDIO = 61;

  private static final int LAYOUT_CHATITEMOUTGOINGCALL = 62;

  private static final int LAYOUT_CHATITEMOUTGOINGCALLENABLENOTIFICATION = 63;

  private static final int LAYOUT_CHATITEMOUTGOINGCALLPERMISSION = 64;

  private static final int LAYOUT_CHATITEMOUTGOINGEMOJI = 65;

  private static final int LAYOUT_CHATITEMOUTGOINGGIF = 66;

  private static final int LAYOUT_CHATITEMOUTGOINGPHOTO = 67;

  private static final int LAYOUT_CHATITEMOUTGOINGREACTION = 68;

  private static final int LAYOUT_CHATITEMOUTGOINGSTORYQUESTION = 69;

  private static final int LAYOUT_CHATITEMOUTGOINGSTORYREACTION = 70;

  private static final int LAYOUT_CHATITEMOUTGOINGTIME = 71;

  private static final int LAYOUT_CHATITEMOUTGOINGVIDEO = 72;

  /**
   * CHATITEMOUTGOINGVIDEO at 72 and this constant at 73 are separate layouts with separate tag
   * strings; a view tagged for one is rejected by the other's case.
   */
  private static final int LAYOUT_CHATITEMOUTGOINGVIDEOINPROGRESS = 73;

  private static final int LAYOUT_CHATITEMREADRECEIPTTOOLTIP = 74;

  private static final int LAYOUT_CHATITEMREJECTEDCALLPERMISSION = 75;

  private static final int LAYOUT_CHATOUTGOINGGAMEITEM = 76;

  private static final int LAYOUT_CHATOUTGOINGGIFTITEM = 77;

  private static final int LAYOUT_CHATOUTGOINGTEXTMESSAGE = 78;

  /**
   * Index 79 closes the chat_ block; the countries dialog that follows starts the next group at
   * 80.
   */
  private static final int LAYOUT_CHATUNSUPPORTEDMESSAGE = 79;

  /**
   * Indices 80 to 93 hold the dialog layouts. countries_dialog_fragment sorts first because only
   * the leading letters of the name decide the order, and "countries" precedes "dialog".
   */
  private static final int LAYOUT_COUNTRIESDIALOGFRAGMENT = 80;

  private static final int LAYOUT_DIALOGCONTINUECONVERSATION = 81;

  private static final int LAYOUT_DIALOGFRAGMENTAGEVERIFICATION = 82;

  private static final int LAYOUT_DIALOGFRAGMENTAPPREVIEW = 83;

  private static final int LAYOUT_DIALOGFRAGMENTBOTTOMSHEETADDTOSTORY = 84;

  private static final int LAYOUT_DIALOGFRAGMENTCONTACTUS = 85;

  private static final int LAYOUT_DIALOGFRAGMENTGOOGLESERVICEWARNING = 86;

  private static final int LAYOUT_DIALOGFRAGMENTINSTAGRAMPOPUP = 87;

  private static final int LAYOUT_DIALOGFRAGMENTLOCATIONPERMISSIONINFO = 88;

  private static final int LAYOUT_DIALOGFRAGMENTLOCATIONSETTINGSREQUEST = 89;

  private static final int LAYOUT_DIALOGFRAGMENTSUBPROMOTION = 90;

  /**
   * SUBPROMOTIONY (91) and SUBPROMOTION (90) differ by one letter in both constant and tag. A view
   * tagged "layout/dialog_fragment_sub_promotion_0" but passed with the resource id that maps to
   * 91 reaches the 91 case and is rejected there.
   */
  private static final int LAYOUT_DIALOGFRAGMENTSUBPROMOTIONY = 91;

  private static final int LAYOUT_DIALOGGAMEREPORTBOTTOMSHEET = 92;

  private static final int LAYOUT_DIALOGREPORTGAME = 93;

  /**
   * Indices 94 to 128 hold the fragment_ layouts, in the same alphabetical order as the puts and
   * the cases further down.
   */
  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 94;

  private static final int LAYOUT_FRAGMENTBROWSE = 95;

  private static final int LAYOUT_FRAGMENTCALLPROFILE = 96;

  private static final int LAYOUT_FRAGMENTCALLSEARCH = 97;

  private static final int LAYOUT_FRAGMENTCALLS = 98;

  private static final int LAYOUT_FRAGMENTCHALLENGE = 99;

  private static final int LAYOUT_FRAGMENTCHAT = 100;

  private static final int LAYOUT_FRAGMENTCHATGAMES = 101;

  private static final int LAYOUT_FRAGMENTCHATGIFTS = 102;

  private static final int LAYOUT_FRAGMENTCHATPLACEHOLDER = 103;

  private static final int LAYOUT_FRAGMENTCONVERSATIONS = 104;

  private static final int LAYOUT_FRAGMENTDISCOVER = 105;

  private static final int LAYOUT_FRAGMENTDISCOVERMAIN = 106;

  private static final int LAYOUT_FRAGMENTGAMEHOLDER = 107;

  private static final int LAYOUT_FRAGMENTGAMES = 108;

  private static final int LAYOUT_FRAGMENTLIVE = 109;

  private static final int LAYOUT_FRAGMENTMATCHANDPLAY = 110;

  private static final int LAYOUT_FRAGMENTMISSEDMATCH = 111;

  private static final int LAYOUT_FRAGMENTMULTISTORYPLAYER = 112;

  private static final int LAYOUT_FRAGMENTNEWDISCOVER = 113;

  private static final int LAYOUT_FRAGMENTPROFILE = 114;

  private static final int LAYOUT_FRAGMENTQUESTIONELEMENTRESPOND = 115;

  private static final int LAYOUT_FRAGMENTREACTIONS = 116;

  private static final int LAYOUT_FRAGMENTREACTIONSLISTING = 117;

  private static final int LAYOUT_FRAGMENTREADRECEIPTDIALOG = 118;

  private static final int LAYOUT_FRAGMENTRECENTGAMES = 119;

  private static final int LAYOUT_FRAGMENTRECENTS = 120;

  private static final int LAYOUT_FRAGMENTREMIX = 121;

  private static final int LAYOUT_FRAGMENTSETTINGSPROMO = 122;

  private static final int LAYOUT_FRAGMENTSTARTCALL = 123;

  private static final int LAYOUT_FRAGMENTSTORYPLAYER = 124;

  private static final int LAYOUT_FRAGMENTSTORYVIEWS = 125;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONSDIALOG = 126;

  private static final int LAYOUT_FRAGMENTTRANSLATIONS = 127;

  private static final int LAYOUT_FRAGMENTTRENDING = 128;

  /**
   * Indices 129 to 142 hold the selection items, item_ rows and the remaining single layouts that
   * sort after fragment_.
   */
  private static final int LAYOUT_GAMESELECTIONITEM = 129;

  private static final int LAYOUT_GIFTREQUESTINGSELECTIONITEM = 130;

  private static final int LAYOUT_GIFTSELECTIONITEM = 131;

  private static final int LAYOUT_ITEMCHATGAMES = 132;

  private static final int LAYOUT_ITEMCHATGIFTPLACEHOLDER = 133;

  private static final int LAYOUT_ITEMCHATGIFTS = 134;

  private static final int LAYOUT_ITEMNEARBYPLACE = 135;

  private static final int LAYOUT_ITEMNOTIFICATION = 136;

  private static final int LAYOUT_ITEMTRANSLATIONOPTIONS = 137;

  private static final int LAYOUT_ITEMVIOLATIONS = 138;

  /**
   * The layout at 139 keeps its own "layout_" prefix, so its tag becomes
   * "layout/layout_inapp_no_notifications_0" with the word appearing twice.
   */
  private static final int LAYOUT_LAYOUTINAPPNONOTIFICATIONS = 139;

  private static final int LAYOUT_PENDINGTRANSFERBOTTOMSHEET = 140;

  private static final int LAYOUT_SUBSCRIPTIONSDIALOGFRAGMENT = 141;

  /**
   * 142 is the highest index and also the initial capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. When a layout is added, raising those capacities keeps both tables
   * from growing while they are filled.
   */
  private static final int LAYOUT_WARNINGBASEDIALOGFRAGMENT = 142;

  /**
   * Maps each R.layout id to its local index. With an initial capacity of 142 and exactly 142
   * puts, the array is filled below without reallocating. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so each get costs about eight comparisons, since 2 to the 7th is
   * 128 and 2 to the 8th is 256.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can run. Each line
    // pairs a build-time resource constant from R with the local index of the same name. Insertion
    // order does not affect lookups, because SparseIntArray places each key in sorted position;
    // putting the same key twice would keep only the later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_age_verification_failed, LAYOUT_ACTIVITYAGEVERIFICATIONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_settings, LAYOUT_ACTIVITYAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_call, LAYOUT_ACTIVITYAUDIOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_availability, LAYOUT_ACTIVITYAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banned, LAYOUT_ACTIVITYBANNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_users, LAYOUT_ACTIVITYBLOCKEDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_permissions, LAYOUT_ACTIVITYCALLPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_list, LAYOUT_ACTIVITYCHALLENGELIST);
    // The keys are R.layout fields, so renaming or deleting a layout file removes the field and
    // breaks this line when compiling, rather than leaving a stale entry that fails at run time.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_chat, LAYOUT_ACTIVITYCONVERSATIONCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_history, LAYOUT_ACTIVITYCREDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_list, LAYOUT_ACTIVITYFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_holder, LAYOUT_ACTIVITYGAMEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_about, LAYOUT_ACTIVITYGIFTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gifts, LAYOUT_ACTIVITYGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_app_notification, LAYOUT_ACTIVITYINAPPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_konfetti, LAYOUT_ACTIVITYKONFETTI);
    // Trace: getDataBinder(component, view, R.layout.activity_main) reads 18 from this entry, and
    // the switch then requires the view's tag to equal "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_upload, LAYOUT_ACTIVITYMEDIAUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_native_ad, LAYOUT_ACTIVITYNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_call, LAYOUT_ACTIVITYPRECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pricing, LAYOUT_ACTIVITYPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_photo_slider, LAYOUT_ACTIVITYPROFILEPHOTOSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_views, LAYOUT_ACTIVITYPROFILEVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_random_call, LAYOUT_ACTIVITYRANDOMCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_history, LAYOUT_ACTIVITYSTORYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_player, LAYOUT_ACTIVITYSTORYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_upload, LAYOUT_ACTIVITYSTORYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violations, LAYOUT_ACTIVITYVIOLATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // A layout missing from this block is invisible to getDataBinder: the lookup yields 0 and the
    // method returns null even when a case for that layout exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_after_report_photo_story, LAYOUT_BOTTOMSHEETAFTERREPORTPHOTOSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_location_selector, LAYOUT_BOTTOMSHEETLOCATIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_remove_suspension, LAYOUT_BOTTOMSHEETREMOVESUSPENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_violations, LAYOUT_BOTTOMSHEETVIOLATIONS);
    // Adding a layout touches four places that must agree: a LAYOUT_ constant, a put here, a case
    // in the single-view getDataBinder, and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_incoming_game_item, LAYOUT_CHATINCOMINGGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_incoming_gift_item, LAYOUT_CHATINCOMINGGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_incoming_text_message, LAYOUT_CHATINCOMINGTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_accepted_call_permission, LAYOUT_CHATITEMACCEPTEDCALLPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_call_info, LAYOUT_CHATITEMCALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_date, LAYOUT_CHATITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_incoming_audio, LAYOUT_CHATITEMINCOMINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_incoming_call, LAYOUT_CHATITEMINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_incoming_call_enable_notification, LAYOUT_CHATITEMINCOMINGCALLENABLENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_incoming_call_insufficient_credits, LAYOUT_CHATITEMINCOMINGCALLINSUFFICIENTCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_incoming_call_permission, LAYOUT_CHATITEMINCOMINGCALLPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_incoming_emoji, LAYOUT_CHATITEMINCOMINGEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_incoming_gif, LAYOUT_CHATITEMINCOMINGGIF);
    // Each put stores a primitive int value, so unlike the HashMap in InnerLayoutIdLookup there is
    // no boxing and no null to guard against when reading it back.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_incoming_photo, LAYOUT_CHATITEMINCOMINGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_incoming_reaction, LAYOUT_CHATITEMINCOMINGREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_incoming_story_question, LAYOUT_CHATITEMINCOMINGSTORYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_incoming_story_reaction, LAYOUT_CHATITEMINCOMINGSTORYREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_incoming_time, LAYOUT_CHATITEMINCOMINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_incoming_video, LAYOUT_CHATITEMINCOMINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_load_more_message, LAYOUT_CHATITEMLOADMOREMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_outgoing_audio, LAYOUT_CHATITEMOUTGOINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_outgoing_call, LAYOUT_CHATITEMOUTGOINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_outgoing_call_enable_notification, LAYOUT_CHATITEMOUTGOINGCALLENABLENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_outgoing_call_permission, LAYOUT_CHATITEMOUTGOINGCALLPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_outgoing_emoji, LAYOUT_CHATITEMOUTGOINGEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_outgoing_gif, LAYOUT_CHATITEMOUTGOINGGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_outgoing_photo, LAYOUT_CHATITEMOUTGOINGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_outgoing_reaction, LAYOUT_CHATITEMOUTGOINGREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_outgoing_story_question, LAYOUT_CHATITEMOUTGOINGSTORYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_outgoing_story_reaction, LAYOUT_CHATITEMOUTGOINGSTORYREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_outgoing_time, LAYOUT_CHATITEMOUTGOINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_outgoing_video, LAYOUT_CHATITEMOUTGOINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_outgoing_video_in_progress, LAYOUT_CHATITEMOUTGOINGVIDEOINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_read_receipt_tooltip, LAYOUT_CHATITEMREADRECEIPTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_rejected_call_permission, LAYOUT_CHATITEMREJECTEDCALLPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_outgoing_game_item, LAYOUT_CHATOUTGOINGGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_outgoing_gift_item, LAYOUT_CHATOUTGOINGGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_outgoing_text_message, LAYOUT_CHATOUTGOINGTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_unsupported_message, LAYOUT_CHATUNSUPPORTEDMESSAGE);
    // The puts follow the order of the constants, which makes a skipped layout easy to spot by
    // eye; correctness does not depend on that order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.countries_dialog_fragment, LAYOUT_COUNTRIESDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_continue_conversation, LAYOUT_DIALOGCONTINUECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_age_verification, LAYOUT_DIALOGFRAGMENTAGEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_app_review, LAYOUT_DIALOGFRAGMENTAPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_bottomsheet_add_to_story, LAYOUT_DIALOGFRAGMENTBOTTOMSHEETADDTOSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_contact_us, LAYOUT_DIALOGFRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_google_service_warning, LAYOUT_DIALOGFRAGMENTGOOGLESERVICEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_instagram_popup, LAYOUT_DIALOGFRAGMENTINSTAGRAMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_location_permission_info, LAYOUT_DIALOGFRAGMENTLOCATIONPERMISSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_location_settings_request, LAYOUT_DIALOGFRAGMENTLOCATIONSETTINGSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_sub_promotion, LAYOUT_DIALOGFRAGMENTSUBPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_sub_promotiony, LAYOUT_DIALOGFRAGMENTSUBPROMOTIONY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_report_bottom_sheet, LAYOUT_DIALOGGAMEREPORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_game, LAYOUT_DIALOGREPORTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_profile, LAYOUT_FRAGMENTCALLPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_search, LAYOUT_FRAGMENTCALLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calls, LAYOUT_FRAGMENTCALLS);
    // Resource ids from R can differ from build to build, while the local index stored alongside
    // stays fixed, so nothing in this class compares against a literal id number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge, LAYOUT_FRAGMENTCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_games, LAYOUT_FRAGMENTCHATGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_gifts, LAYOUT_FRAGMENTCHATGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_placeholder, LAYOUT_FRAGMENTCHATPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversations, LAYOUT_FRAGMENTCONVERSATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_main, LAYOUT_FRAGMENTDISCOVERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_holder, LAYOUT_FRAGMENTGAMEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_and_play, LAYOUT_FRAGMENTMATCHANDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_missed_match, LAYOUT_FRAGMENTMISSEDMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_story_player, LAYOUT_FRAGMENTMULTISTORYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_discover, LAYOUT_FRAGMENTNEWDISCOVER);
    // Two different ids must never share one local index, or both layouts would reach the same
    // case and one of them would always fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_element_respond, LAYOUT_FRAGMENTQUESTIONELEMENTRESPOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reactions, LAYOUT_FRAGMENTREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reactions_listing, LAYOUT_FRAGMENTREACTIONSLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_receipt_dialog, LAYOUT_FRAGMENTREADRECEIPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_games, LAYOUT_FRAGMENTRECENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recents, LAYOUT_FRAGMENTRECENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remix, LAYOUT_FRAGMENTREMIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_promo, LAYOUT_FRAGMENTSETTINGSPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_call, LAYOUT_FRAGMENTSTARTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_player, LAYOUT_FRAGMENTSTORYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_views, LAYOUT_FRAGMENTSTORYVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_conditions_dialog, LAYOUT_FRAGMENTTERMSANDCONDITIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translations, LAYOUT_FRAGMENTTRANSLATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trending, LAYOUT_FRAGMENTTRENDING);
    // Entries from here to the end of the block map the list-item and remaining layouts to 129
    // through 142.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_selection_item, LAYOUT_GAMESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_requesting_selection_item, LAYOUT_GIFTREQUESTINGSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_selection_item, LAYOUT_GIFTSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_games, LAYOUT_ITEMCHATGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_gift_placeholder, LAYOUT_ITEMCHATGIFTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_gifts, LAYOUT_ITEMCHATGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_place, LAYOUT_ITEMNEARBYPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translation_options, LAYOUT_ITEMTRANSLATIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_violations, LAYOUT_ITEMVIOLATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inapp_no_notifications, LAYOUT_LAYOUTINAPPNONOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_transfer_bottom_sheet, LAYOUT_PENDINGTRANSFERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscriptions_dialog_fragment, LAYOUT_SUBSCRIPTIONSDIALOGFRAGMENT);
    // Last put; after it the array holds 142 pairs, one per constant, matching the capacity given
    // when it was created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_base_dialog_fragment, LAYOUT_WARNINGBASEDIALOGFRAGMENT);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is translated to a
   * local index; an unknown id returns null without touching the view. For a known id the view
   * must carry a non-null tag equal to "layout/<name>_0" for that layout, and the matching binding
   * class is then built from the given component and view. Any other tag throws
   * IllegalArgumentException, so a caller never receives a binding whose class disagrees with the
   * layout the view was tagged with.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, which is why no local index is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id that is not one of the 142 stored layouts skips the whole block and reaches the null
    // return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views from layouts outside this table are
      // never inspected.
      final Object tag = view.getTag();
      // A null tag is reported before the switch, so each case can compare and concatenate a tag
      // known to be non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to one literal, return a new binding on a
      // match, otherwise throw. No case falls through to the next, since each ends in return or
      // throw, and no default is needed because the lookup only yields 1 to 142.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGEVERIFICATIONFAILED: {
          // equals is called on the literal rather than on tag, so a tag of another type, such as
          // an Integer, simply compares unequal and leads to the throw below instead of a cast
          // failure.
          if ("layout/activity_age_verification_failed_0".equals(tag)) {
            return new ActivityAgeVerificationFailedBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, which calls its
          // toString, so a tag of 42 ends the message with "Received: 42".
          throw new IllegalArgumentException("The tag for activity_age_verification_failed is invalid. Received: " + tag);
        }
        // Only a String with the same characters matches; a StringBuilder holding
        // "layout/activity_app_settings_0" fails, because String.equals accepts only another
        // String.
        case  LAYOUT_ACTIVITYAPPSETTINGS: {
          if ("layout/activity_app_settings_0".equals(tag)) {
            return new ActivityAppSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOCALL: {
          if ("layout/activity_audio_call_0".equals(tag)) {
            return new ActivityAudioCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVAILABILITY: {
          if ("layout/activity_availability_0".equals(tag)) {
            return new ActivityAvailabilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_availability is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANNED: {
          if ("layout/activity_banned_0".equals(tag)) {
            return new ActivityBannedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banned is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOCKEDUSERS: {
          if ("layout/activity_blocked_users_0".equals(tag)) {
            return new ActivityBlockedUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blocked_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLPERMISSIONS: {
          if ("layout/activity_call_permissions_0".equals(tag)) {
            return new ActivityCallPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGELIST: {
          if ("layout/activity_challenge_list_0".equals(tag)) {
            return new ActivityChallengeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_challenge_list is invalid. Received: " + tag);
        }
        // The case is chosen from layoutId alone and the tag only confirms it, so passing the
        // wrong resource id for a correctly tagged view shows up as this case's exception.
        case  LAYOUT_ACTIVITYCONVERSATIONCHAT: {
          if ("layout/activity_conversation_chat_0".equals(tag)) {
            return new ActivityConversationChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITHISTORY: {
          if ("layout/activity_credit_history_0".equals(tag)) {
            return new ActivityCreditHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWLIST: {
          if ("layout/activity_follow_list_0".equals(tag)) {
            return new ActivityFollowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEHOLDER: {
          if ("layout/activity_game_holder_0".equals(tag)) {
            return new ActivityGameHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTABOUT: {
          if ("layout/activity_gift_about_0".equals(tag)) {
            return new ActivityGiftAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTS: {
          if ("layout/activity_gifts_0".equals(tag)) {
            return new ActivityGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINAPPNOTIFICATION: {
          if ("layout/activity_in_app_notification_0".equals(tag)) {
            return new ActivityInAppNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_app_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKONFETTI: {
          if ("layout/activity_konfetti_0".equals(tag)) {
            return new ActivityKonfettiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_konfetti is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout/activity_main_0" yields an ActivityMainBindingImpl, while
        // a view tagged "layout/activity_splash_0" passed with R.layout.activity_main throws here
        // rather than being bound as the splash layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIAUPLOAD: {
          if ("layout/activity_media_upload_0".equals(tag)) {
            return new ActivityMediaUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATIVEAD: {
          if ("layout/activity_native_ad_0".equals(tag)) {
            return new ActivityNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          if ("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        // Whitespace counts in the comparison: a tag of " layout/activity_pre_call_0" with a
        // leading space is unequal and reaches the throw.
        case  LAYOUT_ACTIVITYPRECALL: {
          if ("layout/activity_pre_call_0".equals(tag)) {
            return new ActivityPreCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRICING: {
          if ("layout/activity_pricing_0".equals(tag)) {
            return new ActivityPricingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pricing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEPHOTOSLIDER: {
          if ("layout/activity_profile_photo_slider_0".equals(tag)) {
            return new ActivityProfilePhotoSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_photo_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEVIEWS: {
          if ("layout/activity_profile_views_0".equals(tag)) {
            return new ActivityProfileViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_views is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANDOMCALL: {
          if ("layout/activity_random_call_0".equals(tag)) {
            return new ActivityRandomCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_random_call is invalid. Received: " + tag);
        }
        // The binding class built always comes from the case, never from the tag; the tag can only
        // veto the choice made by the resource id.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORE: {
          if ("layout/activity_store_0".equals(tag)) {
            return new ActivityStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORYHISTORY: {
          if ("layout/activity_story_history_0".equals(tag)) {
            return new ActivityStoryHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_history is invalid. Received: " + tag);
        }
        // activity_story_player (32) and fragment_story_player (124) are unrelated cases; the
        // leading part of each file name keeps their tags apart.
        case  LAYOUT_ACTIVITYSTORYPLAYER: {
          if ("layout/activity_story_player_0".equals(tag)) {
            return new ActivityStoryPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORYUPLOAD: {
          if ("layout/activity_story_upload_0".equals(tag)) {
            return new ActivityStoryUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCALL: {
          if ("layout/activity_video_call_0".equals(tag)) {
            return new ActivityVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIOLATIONS: {
          if ("layout/activity_violations_0".equals(tag)) {
            return new ActivityViolationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_violations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // The component argument is forwarded to the constructor exactly as received, without a
        // null check in this method.
        case  LAYOUT_BOTTOMSHEETAFTERREPORTPHOTOSTORY: {
          if ("layout/bottom_sheet_after_report_photo_story_0".equals(tag)) {
            return new BottomSheetAfterReportPhotoStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_after_report_photo_story is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLOCATIONSELECTOR: {
          if ("layout/bottom_sheet_location_selector_0".equals(tag)) {
            return new BottomSheetLocationSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_location_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREMOVESUSPENSION: {
          if ("layout/bottom_sheet_remove_suspension_0".equals(tag)) {
            return new BottomSheetRemoveSuspensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_remove_suspension is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIOLATIONS: {
          if ("layout/bottom_sheet_violations_0".equals(tag)) {
            return new BottomSheetViolationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_violations is invalid. Received: " + tag);
        }
        // Each inflated chat row passes through this switch separately; nothing is cached, so the
        // same view bound twice goes through the tag check twice.
        case  LAYOUT_CHATINCOMINGGAMEITEM: {
          if ("layout/chat_incoming_game_item_0".equals(tag)) {
            return new ChatIncomingGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_incoming_game_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATINCOMINGGIFTITEM: {
          if ("layout/chat_incoming_gift_item_0".equals(tag)) {
            return new ChatIncomingGiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_incoming_gift_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATINCOMINGTEXTMESSAGE: {
          if ("layout/chat_incoming_text_message_0".equals(tag)) {
            return new ChatIncomingTextMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_incoming_text_message is invalid. Received: " + tag);
        }
        // The accepted and rejected call-permission items sit far apart, at 44 and 75, because
        // their names diverge at the word right after "chat_item_".
        case  LAYOUT_CHATITEMACCEPTEDCALLPERMISSION: {
          if ("layout/chat_item_accepted_call_permission_0".equals(tag)) {
            return new ChatItemAcceptedCallPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_accepted_call_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMCALLINFO: {
          if ("layout/chat_item_call_info_0".equals(tag)) {
            return new ChatItemCallInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_call_info is invalid. Received: " + tag);
        }
        // The whole tag is compared, not a prefix: "layout/chat_item_date" without the "_0" suffix
        // is rejected here.
        case  LAYOUT_CHATITEMDATE: {
          if ("layout/chat_item_date_0".equals(tag)) {
            return new ChatItemDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_date is invalid. Received: " + tag);
        }
        // Incoming and outgoing audio rows are distinct cases; a view tagged for outgoing audio
        // but passed with the incoming audio resource id throws rather than being bound with the
        // incoming class.
        case  LAYOUT_CHATITEMINCOMINGAUDIO: {
          if ("layout/chat_item_incoming_audio_0".equals(tag)) {
            return new ChatItemIncomingAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMINCOMINGCALL: {
          if ("layout/chat_item_incoming_call_0".equals(tag)) {
            return new ChatItemIncomingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_call is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMINCOMINGCALLENABLENOTIFICATION: {
          if ("layout/chat_item_incoming_call_enable_notification_0".equals(tag)) {
            return new ChatItemIncomingCallEnableNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_call_enable_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMINCOMINGCALLINSUFFICIENTCREDITS: {
          if ("layout/chat_item_incoming_call_insufficient_credits_0".equals(tag)) {
            return new ChatItemIncomingCallInsufficientCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_call_insufficient_credits is invalid. Received: " + tag);
        }
        // The tag for the plain incoming call layout, "layout/chat_item_incoming_call_0", does not
        // satisfy this case even though the names share a prefix, since equals compares complete
        // strings.
        case  LAYOUT_CHATITEMINCOMINGCALLPERMISSION: {
          if ("layout/chat_item_incoming_call_permission_0".equals(tag)) {
            return new ChatItemIncomingCallPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_call_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMINCOMINGEMOJI: {
          if ("layout/chat_item_incoming_emoji_0".equals(tag)) {
            return new ChatItemIncomingEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMINCOMINGGIF: {
          if ("layout/chat_item_incoming_gif_0".equals(tag)) {
            return new ChatItemIncomingGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMINCOMINGPHOTO: {
          if ("layout/chat_item_incoming_photo_0".equals(tag)) {
            return new ChatItemIncomingPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMINCOMINGREACTION: {
          if ("layout/chat_item_incoming_reaction_0".equals(tag)) {
            return new ChatItemIncomingReactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_reaction is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMINCOMINGSTORYQUESTION: {
          if ("layout/chat_item_incoming_story_question_0".equals(tag)) {
            return new ChatItemIncomingStoryQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_story_question is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMINCOMINGSTORYREACTION: {
          if ("layout/chat_item_incoming_story_reaction_0".equals(tag)) {
            return new ChatItemIncomingStoryReactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_story_reaction is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMINCOMINGTIME: {
          if ("layout/chat_item_incoming_time_0".equals(tag)) {
            return new ChatItemIncomingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_time is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMINCOMINGVIDEO: {
          if ("layout/chat_item_incoming_video_0".equals(tag)) {
            return new ChatItemIncomingVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_video is invalid. Received: " + tag);
        }
        // Each successful case allocates a fresh binding, so two calls for the same view return
        // two distinct objects.
        case  LAYOUT_CHATITEMLOADMOREMESSAGE: {
          if ("layout/chat_item_load_more_message_0".equals(tag)) {
            return new ChatItemLoadMoreMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_load_more_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMOUTGOINGAUDIO: {
          if ("layout/chat_item_outgoing_audio_0".equals(tag)) {
            return new ChatItemOutgoingAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMOUTGOINGCALL: {
          if ("layout/chat_item_outgoing_call_0".equals(tag)) {
            return new ChatItemOutgoingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_call is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMOUTGOINGCALLENABLENOTIFICATION: {
          if ("layout/chat_item_outgoing_call_enable_notification_0".equals(tag)) {
            return new ChatItemOutgoingCallEnableNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_call_enable_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMOUTGOINGCALLPERMISSION: {
          if ("layout/chat_item_outgoing_call_permission_0".equals(tag)) {
            return new ChatItemOutgoingCallPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_call_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMOUTGOINGEMOJI: {
          if ("layout/chat_item_outgoing_emoji_0".equals(tag)) {
            return new ChatItemOutgoingEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMOUTGOINGGIF: {
          if ("layout/chat_item_outgoing_gif_0".equals(tag)) {
            return new ChatItemOutgoingGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMOUTGOINGPHOTO: {
          if ("layout/chat_item_outgoing_photo_0".equals(tag)) {
            return new ChatItemOutgoingPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMOUTGOINGREACTION: {
          if ("layout/chat_item_outgoing_reaction_0".equals(tag)) {
            return new ChatItemOutgoingReactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_reaction is invalid. Received: " + tag);
        }
        // The story-question rows at 56 and 69 mirror each other across the incoming and outgoing
        // blocks, 13 indices apart.
        case  LAYOUT_CHATITEMOUTGOINGSTORYQUESTION: {
          if ("layout/chat_item_outgoing_story_question_0".equals(tag)) {
            return new ChatItemOutgoingStoryQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_story_question is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMOUTGOINGSTORYREACTION: {
          if ("layout/chat_item_outgoing_story_reaction_0".equals(tag)) {
            return new ChatItemOutgoingStoryReactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_story_reaction is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMOUTGOINGTIME: {
          if ("layout/chat_item_outgoing_time_0".equals(tag)) {
            return new ChatItemOutgoingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_time is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMOUTGOINGVIDEO: {
          if ("layout/chat_item_outgoing_video_0".equals(tag)) {
            return new ChatItemOutgoingVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_video is invalid. Received: " + tag);
        }
        // "layout/chat_item_outgoing_video_0" belongs to the case above; this case accepts only
        // the tag that carries "_in_progress" before the suffix.
        case  LAYOUT_CHATITEMOUTGOINGVIDEOINPROGRESS: {
          if ("layout/chat_item_outgoing_video_in_progress_0".equals(tag)) {
            return new ChatItemOutgoingVideoInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_video_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMREADRECEIPTTOOLTIP: {
          if ("layout/chat_item_read_receipt_tooltip_0".equals(tag)) {
            return new ChatItemReadReceiptTooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_read_receipt_tooltip is invalid. Received: " + tag);
        }
        // A thrown IllegalArgumentException leaves no binding behind for the view; the method has
        // no partial result to undo.
        case  LAYOUT_CHATITEMREJECTEDCALLPERMISSION: {
          if ("layout/chat_item_rejected_call_permission_0".equals(tag)) {
            return new ChatItemRejectedCallPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_rejected_call_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATOUTGOINGGAMEITEM: {
          if ("layout/chat_outgoing_game_item_0".equals(tag)) {
            return new ChatOutgoingGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_outgoing_game_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATOUTGOINGGIFTITEM: {
          if ("layout/chat_outgoing_gift_item_0".equals(tag)) {
            return new ChatOutgoingGiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_outgoing_gift_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATOUTGOINGTEXTMESSAGE: {
          if ("layout/chat_outgoing_text_message_0".equals(tag)) {
            return new ChatOutgoingTextMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_outgoing_text_message is invalid. Received: " + tag);
        }
        // An unsupported-message row still needs its own tagged layout and case; there is no
        // catch-all case for unknown message rows.
        case  LAYOUT_CHATUNSUPPORTEDMESSAGE: {
          if ("layout/chat_unsupported_message_0".equals(tag)) {
            return new ChatUnsupportedMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_unsupported_message is invalid. Received: " + tag);
        }
        // The tag is the layout's file name wrapped in "layout/" and "_0", not the constant's
        // name, so countries_dialog_fragment becomes "layout/countries_dialog_fragment_0".
        case  LAYOUT_COUNTRIESDIALOGFRAGMENT: {
          if ("layout/countries_dialog_fragment_0".equals(tag)) {
            return new CountriesDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for countries_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTINUECONVERSATION: {
          if ("layout/dialog_continue_conversation_0".equals(tag)) {
            return new DialogContinueConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_continue_conversation is invalid. Received: " + tag);
        }
        // dialog_fragment_age_verification (82) and activity_age_verification_failed (1) are
        // separate bindings whose indices are unrelated despite the shared words.
        case  LAYOUT_DIALOGFRAGMENTAGEVERIFICATION: {
          if ("layout/dialog_fragment_age_verification_0".equals(tag)) {
            return new DialogFragmentAgeVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_age_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTAPPREVIEW: {
          if ("layout/dialog_fragment_app_review_0".equals(tag)) {
            return new DialogFragmentAppReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_app_review is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTBOTTOMSHEETADDTOSTORY: {
          if ("layout/dialog_fragment_bottomsheet_add_to_story_0".equals(tag)) {
            return new DialogFragmentBottomsheetAddToStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_bottomsheet_add_to_story is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCONTACTUS: {
          if ("layout/dialog_fragment_contact_us_0".equals(tag)) {
            return new DialogFragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTGOOGLESERVICEWARNING: {
          if ("layout/dialog_fragment_google_service_warning_0".equals(tag)) {
            return new DialogFragmentGoogleServiceWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_google_service_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTINSTAGRAMPOPUP: {
          if ("layout/dialog_fragment_instagram_popup_0".equals(tag)) {
            return new DialogFragmentInstagramPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_instagram_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLOCATIONPERMISSIONINFO: {
          if ("layout/dialog_fragment_location_permission_info_0".equals(tag)) {
            return new DialogFragmentLocationPermissionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_location_permission_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLOCATIONSETTINGSREQUEST: {
          if ("layout/dialog_fragment_location_settings_request_0".equals(tag)) {
            return new DialogFragmentLocationSettingsRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_location_settings_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSUBPROMOTION: {
          if ("layout/dialog_fragment_sub_promotion_0".equals(tag)) {
            return new DialogFragmentSubPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_sub_promotion is invalid. Received: " + tag);
        }
        // This case and the one above differ only in the trailing letter of both the binding class
        // and the expected tag, so each accepts exactly one of the two strings.
        case  LAYOUT_DIALOGFRAGMENTSUBPROMOTIONY: {
          if ("layout/dialog_fragment_sub_promotiony_0".equals(tag)) {
            return new DialogFragmentSubPromotionyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_sub_promotiony is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEREPORTBOTTOMSHEET: {
          if ("layout/dialog_game_report_bottom_sheet_0".equals(tag)) {
            return new DialogGameReportBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_report_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTGAME: {
          if ("layout/dialog_report_game_0".equals(tag)) {
            return new DialogReportGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_game is invalid. Received: " + tag);
        }
        // fragment_app_settings at 94 and activity_app_settings at 2 are different layouts with
        // different tags and different binding classes.
        case  LAYOUT_FRAGMENTAPPSETTINGS: {
          if ("layout/fragment_app_settings_0".equals(tag)) {
            return new FragmentAppSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSE: {
          if ("layout/fragment_browse_0".equals(tag)) {
            return new FragmentBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLPROFILE: {
          if ("layout/fragment_call_profile_0".equals(tag)) {
            return new FragmentCallProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLSEARCH: {
          if ("layout/fragment_call_search_0".equals(tag)) {
            return new FragmentCallSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLS: {
          if ("layout/fragment_calls_0".equals(tag)) {
            return new FragmentCallsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGE: {
          if ("layout/fragment_challenge_0".equals(tag)) {
            return new FragmentChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
        }
        // fragment_chat, fragment_chat_games, fragment_chat_gifts and fragment_chat_placeholder
        // take 100 to 103; each tag places "_0" right after its own name, so none of them matches
        // another's case.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATGAMES: {
          if ("layout/fragment_chat_games_0".equals(tag)) {
            return new FragmentChatGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATGIFTS: {
          if ("layout/fragment_chat_gifts_0".equals(tag)) {
            return new FragmentChatGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATPLACEHOLDER: {
          if ("layout/fragment_chat_placeholder_0".equals(tag)) {
            return new FragmentChatPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONS: {
          if ("layout/fragment_conversations_0".equals(tag)) {
            return new FragmentConversationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERMAIN: {
          if ("layout/fragment_discover_main_0".equals(tag)) {
            return new FragmentDiscoverMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEHOLDER: {
          if ("layout/fragment_game_holder_0".equals(tag)) {
            return new FragmentGameHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMES: {
          if ("layout/fragment_games_0".equals(tag)) {
            return new FragmentGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHANDPLAY: {
          if ("layout/fragment_match_and_play_0".equals(tag)) {
            return new FragmentMatchAndPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_and_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISSEDMATCH: {
          if ("layout/fragment_missed_match_0".equals(tag)) {
            return new FragmentMissedMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_missed_match is invalid. Received: " + tag);
        }
        // The multi-story player (112) and the single story player (124) are separate cases even
        // though one name contains the other's words.
        case  LAYOUT_FRAGMENTMULTISTORYPLAYER: {
          if ("layout/fragment_multi_story_player_0".equals(tag)) {
            return new FragmentMultiStoryPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_story_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWDISCOVER: {
          if ("layout/fragment_new_discover_0".equals(tag)) {
            return new FragmentNewDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONELEMENTRESPOND: {
          if ("layout/fragment_question_element_respond_0".equals(tag)) {
            return new FragmentQuestionElementRespondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_element_respond is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREACTIONS: {
          if ("layout/fragment_reactions_0".equals(tag)) {
            return new FragmentReactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREACTIONSLISTING: {
          if ("layout/fragment_reactions_listing_0".equals(tag)) {
            return new FragmentReactionsListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reactions_listing is invalid. Received: " + tag);
        }
        // Exceptions from any case are unchecked, so they propagate to whoever asked for the
        // binding unless caught there.
        case  LAYOUT_FRAGMENTREADRECEIPTDIALOG: {
          if ("layout/fragment_read_receipt_dialog_0".equals(tag)) {
            return new FragmentReadReceiptDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_receipt_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTGAMES: {
          if ("layout/fragment_recent_games_0".equals(tag)) {
            return new FragmentRecentGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTS: {
          if ("layout/fragment_recents_0".equals(tag)) {
            return new FragmentRecentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMIX: {
          if ("layout/fragment_remix_0".equals(tag)) {
            return new FragmentRemixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remix is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSPROMO: {
          if ("layout/fragment_settings_promo_0".equals(tag)) {
            return new FragmentSettingsPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTCALL: {
          if ("layout/fragment_start_call_0".equals(tag)) {
            return new FragmentStartCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYPLAYER: {
          if ("layout/fragment_story_player_0".equals(tag)) {
            return new FragmentStoryPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYVIEWS: {
          if ("layout/fragment_story_views_0".equals(tag)) {
            return new FragmentStoryViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_views is invalid. Received: " + tag);
        }
        // Long layout names need no special handling; the case compares the full literal, however
        // long.
        case  LAYOUT_FRAGMENTTERMSANDCONDITIONSDIALOG: {
          if ("layout/fragment_terms_and_conditions_dialog_0".equals(tag)) {
            return new FragmentTermsAndConditionsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_conditions_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATIONS: {
          if ("layout/fragment_translations_0".equals(tag)) {
            return new FragmentTranslationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRENDING: {
          if ("layout/fragment_trending_0".equals(tag)) {
            return new FragmentTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMESELECTIONITEM: {
          if ("layout/game_selection_item_0".equals(tag)) {
            return new GameSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTREQUESTINGSELECTIONITEM: {
          if ("layout/gift_requesting_selection_item_0".equals(tag)) {
            return new GiftRequestingSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_requesting_selection_item is invalid. Received: " + tag);
        }
        // gift_selection_item (131) and gift_requesting_selection_item (130) sort with the longer
        // name first because "r" precedes "s".
        case  LAYOUT_GIFTSELECTIONITEM: {
          if ("layout/gift_selection_item_0".equals(tag)) {
            return new GiftSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATGAMES: {
          if ("layout/item_chat_games_0".equals(tag)) {
            return new ItemChatGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_games is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATGIFTPLACEHOLDER: {
          if ("layout/item_chat_gift_placeholder_0".equals(tag)) {
            return new ItemChatGiftPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_gift_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATGIFTS: {
          if ("layout/item_chat_gifts_0".equals(tag)) {
            return new ItemChatGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYPLACE: {
          if ("layout/item_nearby_place_0".equals(tag)) {
            return new ItemNearbyPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_place is invalid. Received: " + tag);
        }
        // item_notification here and activity_in_app_notification at 16 are unrelated cases
        // despite the shared word.
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSLATIONOPTIONS: {
          if ("layout/item_translation_options_0".equals(tag)) {
            return new ItemTranslationOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_translation_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIOLATIONS: {
          if ("layout/item_violations_0".equals(tag)) {
            return new ItemViolationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_violations is invalid. Received: " + tag);
        }
        // The file name's own "layout_" prefix stays inside the tag, giving
        // "layout/layout_inapp_no_notifications_0".
        case  LAYOUT_LAYOUTINAPPNONOTIFICATIONS: {
          if ("layout/layout_inapp_no_notifications_0".equals(tag)) {
            return new LayoutInappNoNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inapp_no_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_PENDINGTRANSFERBOTTOMSHEET: {
          if ("layout/pending_transfer_bottom_sheet_0".equals(tag)) {
            return new PendingTransferBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pending_transfer_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONSDIALOGFRAGMENT: {
          if ("layout/subscriptions_dialog_fragment_0".equals(tag)) {
            return new SubscriptionsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscriptions_dialog_fragment is invalid. Received: " + tag);
        }
        // Last case. A local index outside 1 to 142 cannot reach the switch, because the lookup
        // table holds only those values.
        case  LAYOUT_WARNINGBASEDIALOGFRAGMENT: {
          if ("layout/warning_base_dialog_fragment_0".equals(tag)) {
            return new WarningBaseDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warning_base_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP; each known id either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * Handles layouts whose root is several views. A null or empty array gives null. For a known id
   * only views[0] is checked, and a null tag there throws. No switch follows, so this method
   * returns null for every input that does not throw, and none of the 142 layouts gets a binding
   * through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The array checks come first, so views[0] below cannot fail for lack of an element.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view method, with 0 meaning an id it does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; tags on later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, answering 0 for any tag not in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key, but answering null here avoids a lookup and, on a first
    // call, avoids initialising InnerLayoutIdLookup at all.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initialises InnerLayoutIdLookup, filling its 142 entries; Java
    // runs that static block once, even when several threads make the first call at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the check. For example
    // "layout/unknown_0" gives 0, while "layout/activity_main_0" gives R.layout.activity_main.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a variable index, or null for an index not in InnerBrLookup; 6
   * gives "viewModel", while 7 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and the value is returned unchanged. The
    // first call here initialises InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers this one depends on: one mapper from the data binding base adapters
   * library. A new list and a new mapper are created on each call, so a caller changing the list
   * does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the simple name DataBinderMapperImpl would
    // refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the index-to-name table in a nested class, so the table is built when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven indices, 0 to 6, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Index 0 maps to "_all"; the remaining names take 1 to 6 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemInAppNotification");
      sKeys.put(2, "itemNearbyPlace");
      sKeys.put(3, "itemViolation");
      sKeys.put(4, "profileViewModel");
      sKeys.put(5, "translationOptionHolder");
      // 6 is the highest index, so convertBrIdToString(7), or any negative index, returns null.
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Maps each tag string that the single-view getDataBinder accepts to its R.layout id. As a
   * nested class it is filled only on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 142 makes HashMap use a 256-slot table, whose resize threshold at the
     * default 0.75 load factor is 192, so the 142 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

    static {
      // These keys use the same "layout/" + name + "_0" form as the case literals in
      // getDataBinder. A key spelled differently from its case would resolve here but be rejected
      // there.
      sKeys.put("layout/activity_age_verification_failed_0", R.layout.activity_age_verification_failed);
      sKeys.put("layout/activity_app_settings_0", R.layout.activity_app_settings);
      sKeys.put("layout/activity_audio_call_0", R.layout.activity_audio_call);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_availability_0", R.layout.activity_availability);
      sKeys.put("layout/activity_banned_0", R.layout.activity_banned);
      sKeys.put("layout/activity_blocked_users_0", R.layout.activity_blocked_users);
      sKeys.put("layout/activity_call_permissions_0", R.layout.activity_call_permissions);
      sKeys.put("layout/activity_challenge_list_0", R.layout.activity_challenge_list);
      // getLayoutId("layout/activity_conversation_chat_0") returns the id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 10, linking this table to the switch.
      sKeys.put("layout/activity_conversation_chat_0", R.layout.activity_conversation_chat);
      sKeys.put("layout/activity_credit_history_0", R.layout.activity_credit_history);
      sKeys.put("layout/activity_follow_list_0", R.layout.activity_follow_list);
      sKeys.put("layout/activity_game_holder_0", R.layout.activity_game_holder);
      sKeys.put("layout/activity_gift_about_0", R.layout.activity_gift_about);
      sKeys.put("layout/activity_gifts_0", R.layout.activity_gifts);
      sKeys.put("layout/activity_in_app_notification_0", R.layout.activity_in_app_notification);
      sKeys.put("layout/activity_konfetti_0", R.layout.activity_konfetti);
      // Example round trip: getLayoutId("layout/activity_main_0") returns R.layout.activity_main,
      // which getDataBinder maps to 18 and binds when the view carries the same tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_upload_0", R.layout.activity_media_upload);
      sKeys.put("layout/activity_native_ad_0", R.layout.activity_native_ad);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/activity_pre_call_0", R.layout.activity_pre_call);
      sKeys.put("layout/activity_pricing_0", R.layout.activity_pricing);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      sKeys.put("layout/activity_profile_photo_slider_0", R.layout.activity_profile_photo_slider);
      sKeys.put("layout/activity_profile_views_0", R.layout.activity_profile_views);
      sKeys.put("layout/activity_random_call_0", R.layout.activity_random_call);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_store_0", R.layout.activity_store);
      sKeys.put("layout/activity_story_history_0", R.layout.activity_story_history);
      sKeys.put("layout/activity_story_player_0", R.layout.activity_story_player);
      sKeys.put("layout/activity_story_upload_0", R.layout.activity_story_upload);
      sKeys.put("layout/activity_video_call_0", R.layout.activity_video_call);
      sKeys.put("layout/activity_violations_0", R.layout.activity_violations);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      // Matching is exact: a tag in a different letter case, or one without the "_0" suffix, makes
      // getLayoutId return 0.
      sKeys.put("layout/bottom_sheet_after_report_photo_story_0", R.layout.bottom_sheet_after_report_photo_story);
      sKeys.put("layout/bottom_sheet_location_selector_0", R.layout.bottom_sheet_location_selector);
      sKeys.put("layout/bottom_sheet_remove_suspension_0", R.layout.bottom_sheet_remove_suspension);
      sKeys.put("layout/bottom_sheet_violations_0", R.layout.bottom_sheet_violations);
      sKeys.put("layout/chat_incoming_game_item_0", R.layout.chat_incoming_game_item);
      sKeys.put("layout/chat_incoming_gift_item_0", R.layout.chat_incoming_gift_item);
      sKeys.put("layout/chat_incoming_text_message_0", R.layout.chat_incoming_text_message);
      sKeys.put("layout/chat_item_accepted_call_permission_0", R.layout.chat_item_accepted_call_permission);
      sKeys.put("layout/chat_item_call_info_0", R.layout.chat_item_call_info);
      sKeys.put("layout/chat_item_date_0", R.layout.chat_item_date);
      sKeys.put("layout/chat_item_incoming_audio_0", R.layout.chat_item_incoming_audio);
      // Keys are distinct strings, so the incoming-call entry here and the longer incoming-call
      // keys below never overwrite one another; a repeated key would keep only the later id.
      sKeys.put("layout/chat_item_incoming_call_0", R.layout.chat_item_incoming_call);
      sKeys.put("layout/chat_item_incoming_call_enable_notification_0", R.layout.chat_item_incoming_call_enable_notification);
      sKeys.put("layout/chat_item_incoming_call_insufficient_credits_0", R.layout.chat_item_incoming_call_insufficient_credits);
      sKeys.put("layout/chat_item_incoming_call_permission_0", R.layout.chat_item_incoming_call_permission);
      sKeys.put("layout/chat_item_incoming_emoji_0", R.layout.chat_item_incoming_emoji);
      sKeys.put("layout/chat_item_incoming_gif_0", R.layout.chat_item_incoming_gif);
      sKeys.put("layout/chat_item_incoming_photo_0", R.layout.chat_item_incoming_photo);
      sKeys.put("layout/chat_item_incoming_reaction_0", R.layout.chat_item_incoming_reaction);
      sKeys.put("layout/chat_item_incoming_story_question_0", R.layout.chat_item_incoming_story_question);
      sKeys.put("layout/chat_item_incoming_story_reaction_0", R.layout.chat_item_incoming_story_reaction);
      sKeys.put("layout/chat_item_incoming_time_0", R.layout.chat_item_incoming_time);
      sKeys.put("layout/chat_item_incoming_video_0", R.layout.chat_item_incoming_video);
      sKeys.put("layout/chat_item_load_more_message_0", R.layout.chat_item_load_more_message);
      sKeys.put("layout/chat_item_outgoing_audio_0", R.layout.chat_item_outgoing_audio);
      sKeys.put("layout/chat_item_outgoing_call_0", R.layout.chat_item_outgoing_call);
      sKeys.put("layout/chat_item_outgoing_call_enable_notification_0", R.layout.chat_item_outgoing_call_enable_notification);
      sKeys.put("layout/chat_item_outgoing_call_permission_0", R.layout.chat_item_outgoing_call_permission);
      sKeys.put("layout/chat_item_outgoing_emoji_0", R.layout.chat_item_outgoing_emoji);
      sKeys.put("layout/chat_item_outgoing_gif_0", R.layout.chat_item_outgoing_gif);
      sKeys.put("layout/chat_item_outgoing_photo_0", R.layout.chat_item_outgoing_photo);
      // Values are boxed Integers created from the int resource ids; getLayoutId unboxes them on
      // the way out.
      sKeys.put("layout/chat_item_outgoing_reaction_0", R.layout.chat_item_outgoing_reaction);
      sKeys.put("layout/chat_item_outgoing_story_question_0", R.layout.chat_item_outgoing_story_question);
      sKeys.put("layout/chat_item_outgoing_story_reaction_0", R.layout.chat_item_outgoing_story_reaction);
      sKeys.put("layout/chat_item_outgoing_time_0", R.layout.chat_item_outgoing_time);
      sKeys.put("layout/chat_item_outgoing_video_0", R.layout.chat_item_outgoing_video);
      sKeys.put("layout/chat_item_outgoing_video_in_progress_0", R.layout.chat_item_outgoing_video_in_progress);
      sKeys.put("layout/chat_item_read_receipt_tooltip_0", R.layout.chat_item_read_receipt_tooltip);
      sKeys.put("layout/chat_item_rejected_call_permission_0", R.layout.chat_item_rejected_call_permission);
      sKeys.put("layout/chat_outgoing_game_item_0", R.layout.chat_outgoing_game_item);
      sKeys.put("layout/chat_outgoing_gift_item_0", R.layout.chat_outgoing_gift_item);
      sKeys.put("layout/chat_outgoing_text_message_0", R.layout.chat_outgoing_text_message);
      sKeys.put("layout/chat_unsupported_message_0", R.layout.chat_unsupported_message);
      sKeys.put("layout/countries_dialog_fragment_0", R.layout.countries_dialog_fragment);
      sKeys.put("layout/dialog_continue_conversation_0", R.layout.dialog_continue_conversation);
      sKeys.put("layout/dialog_fragment_age_verification_0", R.layout.dialog_fragment_age_verification);
      sKeys.put("layout/dialog_fragment_app_review_0", R.layout.dialog_fragment_app_review);
      sKeys.put("layout/dialog_fragment_bottomsheet_add_to_story_0", R.layout.dialog_fragment_bottomsheet_add_to_story);
      sKeys.put("layout/dialog_fragment_contact_us_0", R.layout.dialog_fragment_contact_us);
      sKeys.put("layout/dialog_fragment_google_service_warning_0", R.layout.dialog_fragment_google_service_warning);
      sKeys.put("layout/dialog_fragment_instagram_popup_0", R.layout.dialog_fragment_instagram_popup);
      sKeys.put("layout/dialog_fragment_location_permission_info_0", R.layout.dialog_fragment_location_permission_info);
      sKeys.put("layout/dialog_fragment_location_settings_request_0", R.layout.dialog_fragment_location_settings_request);
      sKeys.put("layout/dialog_fragment_sub_promotion_0", R.layout.dialog_fragment_sub_promotion);
      // This key and the one above differ by one letter and map to different R.layout ids.
      sKeys.put("layout/dialog_fragment_sub_promotiony_0", R.layout.dialog_fragment_sub_promotiony);
      sKeys.put("layout/dialog_game_report_bottom_sheet_0", R.layout.dialog_game_report_bottom_sheet);
      sKeys.put("layout/dialog_report_game_0", R.layout.dialog_report_game);
      sKeys.put("layout/fragment_app_settings_0", R.layout.fragment_app_settings);
      sKeys.put("layout/fragment_browse_0", R.layout.fragment_browse);
      sKeys.put("layout/fragment_call_profile_0", R.layout.fragment_call_profile);
      sKeys.put("layout/fragment_call_search_0", R.layout.fragment_call_search);
      sKeys.put("layout/fragment_calls_0", R.layout.fragment_calls);
      sKeys.put("layout/fragment_challenge_0", R.layout.fragment_challenge);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_games_0", R.layout.fragment_chat_games);
      sKeys.put("layout/fragment_chat_gifts_0", R.layout.fragment_chat_gifts);
      sKeys.put("layout/fragment_chat_placeholder_0", R.layout.fragment_chat_placeholder);
      sKeys.put("layout/fragment_conversations_0", R.layout.fragment_conversations);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_discover_main_0", R.layout.fragment_discover_main);
      sKeys.put("layout/fragment_game_holder_0", R.layout.fragment_game_holder);
      // Lookups here are hash-based, so their cost does not grow with the number of entries the
      // way a search would.
      sKeys.put("layout/fragment_games_0", R.layout.fragment_games);
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/fragment_match_and_play_0", R.layout.fragment_match_and_play);
      sKeys.put("layout/fragment_missed_match_0", R.layout.fragment_missed_match);
      sKeys.put("layout/fragment_multi_story_player_0", R.layout.fragment_multi_story_player);
      sKeys.put("layout/fragment_new_discover_0", R.layout.fragment_new_discover);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_question_element_respond_0", R.layout.fragment_question_element_respond);
      sKeys.put("layout/fragment_reactions_0", R.layout.fragment_reactions);
      sKeys.put("layout/fragment_reactions_listing_0", R.layout.fragment_reactions_listing);
      sKeys.put("layout/fragment_read_receipt_dialog_0", R.layout.fragment_read_receipt_dialog);
      sKeys.put("layout/fragment_recent_games_0", R.layout.fragment_recent_games);
      sKeys.put("layout/fragment_recents_0", R.layout.fragment_recents);
      sKeys.put("layout/fragment_remix_0", R.layout.fragment_remix);
      sKeys.put("layout/fragment_settings_promo_0", R.layout.fragment_settings_promo);
      sKeys.put("layout/fragment_start_call_0", R.layout.fragment_start_call);
      sKeys.put("layout/fragment_story_player_0", R.layout.fragment_story_player);
      sKeys.put("layout/fragment_story_views_0", R.layout.fragment_story_views);
      sKeys.put("layout/fragment_terms_and_conditions_dialog_0", R.layout.fragment_terms_and_conditions_dialog);
      sKeys.put("layout/fragment_translations_0", R.layout.fragment_translations);
      // Entries after this one cover the selection items, item_ rows and remaining layouts, in the
      // same order as the constants.
      sKeys.put("layout/fragment_trending_0", R.layout.fragment_trending);
      sKeys.put("layout/game_selection_item_0", R.layout.game_selection_item);
      sKeys.put("layout/gift_requesting_selection_item_0", R.layout.gift_requesting_selection_item);
      sKeys.put("layout/gift_selection_item_0", R.layout.gift_selection_item);
      sKeys.put("layout/item_chat_games_0", R.layout.item_chat_games);
      sKeys.put("layout/item_chat_gift_placeholder_0", R.layout.item_chat_gift_placeholder);
      sKeys.put("layout/item_chat_gifts_0", R.layout.item_chat_gifts);
      sKeys.put("layout/item_nearby_place_0", R.layout.item_nearby_place);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_translation_options_0", R.layout.item_translation_options);
      sKeys.put("layout/item_violations_0", R.layout.item_violations);
      sKeys.put("layout/layout_inapp_no_notifications_0", R.layout.layout_inapp_no_notifications);
      sKeys.put("layout/pending_transfer_bottom_sheet_0", R.layout.pending_transfer_bottom_sheet);
      sKeys.put("layout/subscriptions_dialog_fragment_0", R.layout.subscriptions_dialog_fragment);
      // Last of 142 entries, matching the 142 ids in INTERNAL_LAYOUT_ID_LOOKUP, one key per
      // layout.
      sKeys.put("layout/warning_base_dialog_fragment_0", R.layout.warning_base_dialog_fragment);
    }
  }
}
