/*
 * Maps Android layout resource ids to data-binding objects for views inflated from those layouts,
 * and maps binding-variable ids and layout tags back to names and resource ids. A static block
 * gives each of 161 layouts a dense local number from 1 to 161. getDataBinder turns the incoming
 * resource id into that number and checks the root view's tag against the one string expected for
 * that layout. It then constructs the matching binding class, handling numbers 1 to 100 inline and
 * passing higher numbers to two helper methods by bands of fifty. Two nested lookup tables serve
 * getLayoutId and convertBrIdToString, and each is filled the first time its class is used.
 */
package com.telriria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActionFieldLayoutBinding;
import app.ui.binding.AddMyCarLayoutBinding;
import app.ui.binding.AdViewBindingImpl;
import app.ui.binding.BadgeBinding;
import app.ui.binding.BannerSliderBinding;
import app.ui.binding.BottomNavigationBinding;
import app.ui.binding.BottomSheetLayoutBinding;
import app.ui.binding.BottomSheetListItemBinding;
import app.ui.binding.BrancheBinding;
import app.ui.binding.BudgetCarsListBinding;
import app.ui.binding.BudgetListItemBinding;
import app.ui.binding.BudgetResultItemBinding;
import app.ui.binding.ButtonPairBinding;
import app.ui.binding.ButtonProgressBinding;
import app.ui.binding.CardItemBinding2;
import app.ui.binding.CardItemBinding3;
import app.ui.binding.CardItemBinding4;
import app.ui.binding.CardItemBinding5;
import app.ui.binding.CardItemBindingImpl;
import app.ui.binding.CardViewBindingImpl;
import app.ui.binding.CarDetailBindingImpl;
import app.ui.binding.CarImageItemListBinding;
import app.ui.binding.CarInsuranceRenewalBinding;
import app.ui.binding.CarItemGridBinding;
import app.ui.binding.CarItemListBinding;
import app.ui.binding.CarOrderCardBinding;
import app.ui.binding.CarOrderItemBinding;
import app.ui.binding.CarCompareDetailsHeaderBinding;
import app.ui.binding.CarCompareDetailsImageBinding;
import app.ui.binding.CarCompareItemListBinding;
import app.ui.binding.CarRenewalFormBinding;
import app.ui.binding.CarsCompareDetailsBinding;
import app.ui.binding.CarsCompareDetailsItemBinding;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.ChatItemBinding;
import app.ui.binding.CheckBoxItemBinding;
import app.ui.binding.CheckFormBinding;
import app.ui.binding.ChooseYourBudgetBinding;
import app.ui.binding.ConfirmationDialogBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.ConstraintCardBinding;
import app.ui.binding.ConstraintLayoutBindingImpl;
import app.ui.binding.ContactUsBinding;
import app.ui.binding.ContentListBinding2;
import app.ui.binding.CounterCardBinding;
import app.ui.binding.CreditApplicationBindingImpl;
import app.ui.binding.DetailCardBinding;
import app.ui.binding.DrawerBinding;
import app.ui.binding.DummyDataBinding;
import app.ui.binding.DropdownFieldBinding;
import app.ui.binding.EditProfileBindingImpl;
import app.ui.binding.FilterDialogBinding;
import app.ui.binding.FilterItemBinding;
import app.ui.binding.FilterItemHorizontalBinding;
import app.ui.binding.FilterListBinding;
import app.ui.binding.FilterPanelBinding;
import app.ui.binding.FilterRowBinding;
import app.ui.binding.FavoriteNewCarItemListBinding;
import app.ui.binding.FormFieldsBinding;
import app.ui.binding.FormPanelBinding;
import app.ui.binding.FragmentAddMaintenanceBinding;
import app.ui.binding.GuidedCardBinding;
import app.ui.binding.HomeLayoutBindingImpl;
import app.ui.binding.HomeTopDealsItemHorizontalBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ImageCardBinding2;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.ImageToggleBinding;
import app.ui.binding.InsuranceListBinding;
import app.ui.binding.ItemButtonCardBinding;
import app.ui.binding.ItemCardBinding3;
import app.ui.binding.ItemCardBinding4;
import app.ui.binding.ItemInsuranceBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.ItemSelectionBinding;
import app.ui.binding.ErrorBindingImpl;
import app.ui.binding.ListRefreshBinding;
import app.ui.binding.ListScreenBindingImpl;
import app.ui.binding.ListScreenBindingImpl2;
import app.ui.binding.LoadingButtonBinding2;
import app.ui.binding.LoadingButtonLayoutBinding;
import app.ui.binding.LoadingRefreshBinding;
import app.ui.binding.LoginFragmentBindingImpl;
import app.ui.binding.MainScreenBinding2;
import app.ui.binding.MaintenanceLoadingBinding;
import app.ui.binding.MapTabsImplBinding;
import app.ui.binding.MessageDetailsBinding;
import app.ui.binding.ModelCategoryItemBinding;
import app.ui.binding.NestedListBinding;
import app.ui.binding.NewsDetailsBinding;
import app.ui.binding.OrderDetailBinding;
import app.ui.binding.OrderNowBindingImpl;
import app.ui.binding.OrderStatusBinding;
import app.ui.binding.PayButtonBinding;
import app.ui.binding.PlayerCardBinding;
import app.ui.binding.PriceInfoBinding;
import app.ui.binding.ProductCardBinding;
import app.ui.binding.ProfileCardBinding;
import app.ui.binding.ProfileInfoItemBinding;
import app.ui.binding.RangeSeekbarFormBinding;
import app.ui.binding.RecyclerCardBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.RefreshListBinding2;
import app.ui.binding.RefreshListBinding4;
import app.ui.binding.RelatedItemHorizontalBinding;
import app.ui.binding.RenewalItemBindingImpl;
import app.ui.binding.ResetPasswordBinding;
import app.ui.binding.ResultListBinding;
import app.ui.binding.ScrollDetailBinding;
import app.ui.binding.SearchFormBinding2;
import app.ui.binding.SearchFragmentBinding;
import app.ui.binding.SelectionListBinding;
import app.ui.binding.SettingsFragmentBinding;
import app.ui.binding.SettingsSwitchBinding2;
import app.ui.binding.ShimmerListBinding;
import app.ui.binding.SignUpFragmentBinding;
import app.ui.binding.SpinnerBinding;
import app.ui.binding.SplashLayoutBinding;
import app.ui.binding.StatusItemBinding;
import app.ui.binding.StubContainerBinding;
import app.ui.binding.SwipeItemBinding4;
import app.ui.binding.SwipeItemBinding5;
import app.ui.binding.SwipeItemBinding7;
import app.ui.binding.SwipeItemBindingImpl;
import app.ui.binding.SwipeListBinding;
import app.ui.binding.SwipeListBinding2;
import app.ui.binding.SwipeListBinding3;
import app.ui.binding.TabsPanelBinding;
import app.ui.binding.TextInputBinding;
import app.ui.binding.TimePickerFragmentBinding;
import app.ui.binding.TitleSubtitleBinding;
import app.ui.binding.VehicleCardBinding;
import app.ui.binding.VideoPlayerBinding2;
import app.ui.binding.WebContentBinding;
import app.ui.binding.YouTubePlayerBinding;
import app.ui.binding.WebFragmentBindingImpl;
import app.ui.binding.EditFieldsBinding;
import app.ui.binding.ListScreenBinding2;
import app.ui.binding.TextPairBinding;
import app.ui.binding.StatusRowBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ListHeaderBindingImpl;
import app.ui.binding.RefreshListBinding6;
import app.ui.binding.LoadingListBinding;
import app.ui.binding.ItemCardBinding6;
import app.ui.binding.CarsRelatedBinding;
import app.ui.binding.AuthButtonsBinding;
import app.ui.binding.CounterBinding;
import app.ui.binding.CarDetailBinding;
import app.ui.binding.SearchToolbarBinding2;
import app.ui.binding.ListScreenBinding4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, which the library asks for a binding when
 * it has a layout id and a root view. The class holds no instance state: every table is static. So
 * any number of instances answer identically, and the tables are built once per class load rather
 * than once per object. Each successful lookup constructs a new binding object; nothing is cached,
 * so two calls for the same view yield two distinct bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". The constants run from 1 to 161
   * with no gaps. The band arithmetic in getDataBinder, (n - 1) / 50, depends on that, so each
   * number lands in the switch or helper method that holds its case.
   */
  private static final int LAYOUT_ADDMYCARLAYOUT = 1;

  private static final int LAYOUT_ADVERTISELISTLAYOUT = 2;

  private static final int LAYOUT_ATTORNYITEMLAYOUT = 3;

  private static final int LAYOUT_BANNERITEM = 4;

  private static final int LAYOUT_BASEEMPTYLAYOUT = 5;

  private static final int LAYOUT_BASELAYOUT = 6;

  private static final int LAYOUT_BASELAYOUTFRAGMENT = 7;

  private static final int LAYOUT_BASELOADINGLAYOUT = 8;

  private static final int LAYOUT_BOTTOMINDICATORITEMLAYOUT = 9;

  private static final int LAYOUT_BOTTOMNAVLAYOUT = 10;

  private static final int LAYOUT_BOTTOMSHEETLAYOUT = 11;

  private static final int LAYOUT_BOTTOMSHEETLISTITEMLAYOUT = 12;

  private static final int LAYOUT_BRANCHITEMLAYOUT = 13;

  private static final int LAYOUT_BRANCHESLAYOUT = 14;

  private static final int LAYOUT_BRANDITEMGRIDLAYOUT = 15;

  private static final int LAYOUT_BRANDSLAYOUT = 16;

  private static final int LAYOUT_BUDGETBRANDITEMLAYOUT = 17;

  private static final int LAYOUT_BUDGETCARSLISTLAYOUT = 18;

  private static final int LAYOUT_BUDGETLISTITEMLAYOUT = 19;

  private static final int LAYOUT_BUDGETRESULTITEMLAYOUT = 20;

  private static final int LAYOUT_CALCULATEITCARITEMLAYOUT = 21;

  private static final int LAYOUT_CALCULATEITFRAGMENT = 22;

  private static final int LAYOUT_CALCULATEITRESULTSFRAGMENT = 23;

  private static final int LAYOUT_CARCOMPAREDETAILSITEMLISTHEADERROWLAYOUT = 24;

  private static final int LAYOUT_CARCOMPAREDETAILSITEMLISTIMAGEROWLAYOUT = 25;

  private static final int LAYOUT_CARCOMPAREDETAILSITEMLISTTEXTROWLAYOUT = 26;

  private static final int LAYOUT_CARCOMPAREITEMLISTLAYOUT = 27;

  private static final int LAYOUT_CARDETAILSATTRIBUTELISTITEMLAYOUT = 28;

  private static final int LAYOUT_CARDETAILSATTRIBUTELISTLAYOUT = 29;

  private static final int LAYOUT_CARIMAGEITEMLISTLAYOUT = 30;

  private static final int LAYOUT_CARITEMGRIDLAYOUT = 31;

  private static final int LAYOUT_CARITEMLISTLAYOUT = 32;

  /**
   * Layouts 33 and 90 both construct VehicleCardBinding from their root view, so edits to that one
   * binding class reach both screens at once. The tag check still tells the two layouts apart
   * before construction.
   */
  private static final int LAYOUT_CARSEARCHITEMLAYOUT = 33;

  private static final int LAYOUT_CARSPECCOLORITEMLAYOUT = 34;

  private static final int LAYOUT_CARVIDEOITEMLISTLAYOUT = 35;

  private static final int LAYOUT_CARYOUTUBEVIDEOITEMLISTLAYOUT = 36;

  private static final int LAYOUT_CARSCOMPAREDETAILSITEMLAYOUT = 37;

  private static final int LAYOUT_CARSCOMPAREDETAILSLAYOUT = 38;

  private static final int LAYOUT_CARSCOMPARELISTLAYOUT = 39;

  private static final int LAYOUT_CARSDETAILSLAYOUT = 40;

  private static final int LAYOUT_CARSFILTERLAYOUT = 41;

  private static final int LAYOUT_CARSLISTLAYOUT = 42;

  private static final int LAYOUT_CARSRELATEDLAYOUT = 43;

  private static final int LAYOUT_CHANGEPASSWORDLAYOUT = 44;

  private static final int LAYOUT_CHOOSEYOURBUDGETLAYOUT = 45;

  private static final int LAYOUT_CONFIRMATIONDIALOGLAYOUT = 46;

  private static final int LAYOUT_CONTACTUSLAYOUT = 47;

  private static final int LAYOUT_CREDITCARDITEMLAYOUT = 48;

  private static final int LAYOUT_DEFAULTDIALOGLAYOUT = 49;

  /**
   * Number 50 is the last one in band 0: (50 - 1) / 50 = 0. It is therefore matched by the first
   * inline switch in getDataBinder, next to the cases for 1 through 49.
   */
  private static final int LAYOUT_DUMMYDATA = 50;

  /**
   * Band 1 begins here: (51 - 1) / 50 = 1, so edit_profile_layout is handled by the second inline
   * switch. Inserting a constant earlier in the sequence shifts every later number by one. Any
   * case whose number crosses a band boundary must then move to the switch or helper that now
   * receives it, or the lookup ends in null.
   */
  private static final int LAYOUT_EDITPROFILELAYOUT = 51;

  private static final int LAYOUT_EDITTEXTLAYOUT = 52;

  private static final int LAYOUT_ENDORSEMENTLAYOUT = 53;

  private static final int LAYOUT_FAQLAYOUT = 54;

  private static final int LAYOUT_FAQLISTITEMLAYOUT = 55;

  private static final int LAYOUT_FAVORITENEWCARITEMLISTLAYOUT = 56;

  /**
   * Numbers 57 and 58 both build ProfileCardBinding, so the offers and top-deals favorite rows
   * share a binding class. Only their tag strings differ.
   */
  private static final int LAYOUT_FAVORITEOFFERSITEMLISTLAYOUT = 57;

  private static final int LAYOUT_FAVORITETOPDEALSITEMLISTLAYOUT = 58;

  private static final int LAYOUT_FAVORITEUSEDITEMLISTLAYOUT = 59;

  private static final int LAYOUT_FAVORITESLAYOUT = 60;

  private static final int LAYOUT_FILTERCRITARIAATTRIBUTESLISTLAYOUT = 61;

  private static final int LAYOUT_FILTERCRITARIADROPDOWNLAYOUT = 62;

  private static final int LAYOUT_FILTERCRITARIADROPDOWNMULTISELECTIONLAYOUT = 63;

  private static final int LAYOUT_FILTERCRITARIALISTLAYOUT = 64;

  private static final int LAYOUT_FILTERCRITARIAMINMAXLAYOUT = 65;

  private static final int LAYOUT_FILTERCRITARIARANGLAYOUT = 66;

  /**
   * Numbers 67, 69 and 71 all construct ItemInsuranceBinding. They are three filter-item layouts
   * with one binding type, told apart only by the tag each root view carries.
   */
  private static final int LAYOUT_FILTERITEMBRANDLAYOUT = 67;

  private static final int LAYOUT_FILTERITEMCOLORLAYOUT = 68;

  private static final int LAYOUT_FILTERITEMGRIDLAYOUT = 69;

  private static final int LAYOUT_FILTERITEMHORIZONTALLAYOUT = 70;

  private static final int LAYOUT_FILTERITEMTRANSMISSIONLAYOUT = 71;

  private static final int LAYOUT_HOMECARCATEGORIESLAYOUT = 72;

  private static final int LAYOUT_HOMELAYOUT = 73;

  private static final int LAYOUT_HOMENEWSLAYOUT = 74;

  private static final int LAYOUT_HOMEOFFERSLAYOUT = 75;

  private static final int LAYOUT_HOMETOPDEALITEMLISTVERTICALLAYOUT = 76;

  private static final int LAYOUT_HOMETOPDEALSITEMHORIZONTALLAYOUT = 77;

  private static final int LAYOUT_HOMETOPDEALSLAYOUT = 78;

  private static final int LAYOUT_INPUTDIALOGLAYOUT = 79;

  private static final int LAYOUT_INSURANCEDETAILSLAYOUT = 80;

  private static final int LAYOUT_INSURANCEITEMLAYOUT = 81;

  private static final int LAYOUT_INSURANCELISTLAYOUT = 82;

  private static final int LAYOUT_LABELVALUECARSPECITEMLAYOUT = 83;

  private static final int LAYOUT_LANGUAGELAYOUT = 84;

  private static final int LAYOUT_LARGEBANNERITEM = 85;

  private static final int LAYOUT_LAYOUTADSVIEW = 86;

  private static final int LAYOUT_LOADINGBUTTON = 87;

  private static final int LAYOUT_MAINTENANCELISTLAYOUT = 88;

  private static final int LAYOUT_MAPBRANCHDETAILS = 89;

  private static final int LAYOUT_MESSAGECONVERSATIONLISTLAYOUT = 90;

  private static final int LAYOUT_MESSAGESCONVERSATIONFROMITEMLISTLAYOUT = 91;

  private static final int LAYOUT_MESSAGESCONVERSATIONTOITEMLISTLAYOUT = 92;

  private static final int LAYOUT_MESSAGESDETAILSLAYOUT = 93;

  private static final int LAYOUT_MESSAGESITEMLISTLAYOUT = 94;

  private static final int LAYOUT_MESSAGESLISTLAYOUT = 95;

  private static final int LAYOUT_MODELCATEGORYITEMLISTLAYOUT = 96;

  private static final int LAYOUT_MODELITEMLISTLAYOUT = 97;

  private static final int LAYOUT_MODELSLAYOUT = 98;

  private static final int LAYOUT_MODELSSELECTORLAYOUT = 99;

  /**
   * Number 100 is the last in band 1: (100 - 1) / 50 = 1. It is the final case of the second
   * inline switch in getDataBinder.
   */
  private static final int LAYOUT_MYADITEMLISTLAYOUT = 100;

  /**
   * Band 2 starts here: (101 - 1) / 50 = 2. Numbers 101 through 150 are not switched on inline;
   * getDataBinder passes them to getBindingFrom101To150.
   */
  private static final int LAYOUT_MYCARIMAGEITEMLAYOUT = 101;

  private static final int LAYOUT_MYCARIMAGEUPLOADLAYOUT = 102;

  private static final int LAYOUT_MYCARITEMLAYOUT = 103;

  private static final int LAYOUT_MYCARITEMLISTLAYOUT = 104;

  private static final int LAYOUT_MYCARSLISTLAYOUT = 105;

  private static final int LAYOUT_MYCARSREQUIREDLOGIN = 106;

  private static final int LAYOUT_MYCARSLAYOUT = 107;

  private static final int LAYOUT_NEWMAINTENANCELAYOUT = 108;

  private static final int LAYOUT_NEWSDETAILSLAYOUT = 109;

  private static final int LAYOUT_NEWSITEMHOMELAYOUT = 110;

  private static final int LAYOUT_NEWSITEMHORIZONTALLAYOUT = 111;

  private static final int LAYOUT_NEWSITEMVERTICALLAYOUT = 112;

  private static final int LAYOUT_NEWSLAYOUT = 113;

  private static final int LAYOUT_NOTIFICATIONLISTLAYOUT = 114;

  private static final int LAYOUT_NOTIFICATIONSITEMLISTLAYOUT = 115;

  private static final int LAYOUT_OFFERSITEMHORIZONTALLAYOUT = 116;

  private static final int LAYOUT_OFFERSITEMVERTICALLAYOUT = 117;

  private static final int LAYOUT_OFFERSLAYOUT = 118;

  private static final int LAYOUT_OFFERSWITHOUTCARITEMHORIZONTALLAYOUT = 119;

  private static final int LAYOUT_OFFERSWITHOUTCARITEMVERTICALLAYOUT = 120;

  private static final int LAYOUT_ONLINEPAYMENTLAYOUT = 121;

  private static final int LAYOUT_ORDERDETAILSLAYOUT = 122;

  private static final int LAYOUT_ORDERLISTLAYOUT = 123;

  private static final int LAYOUT_ORDERNOWACKNOWLEDGMENTLAYOUT = 124;

  private static final int LAYOUT_ORDERNOWLAYOUT = 125;

  private static final int LAYOUT_ORDERSITEMLISTLAYOUT = 126;

  private static final int LAYOUT_PLAYVIDEOLAYOUT = 127;

  private static final int LAYOUT_PROFILEINFOITEMLAYOUT = 128;

  private static final int LAYOUT_PROFILEINFOLAYOUT = 129;

  private static final int LAYOUT_PROFILEITEMLAYOUT = 130;

  private static final int LAYOUT_PROFILELAYOUT = 131;

  private static final int LAYOUT_RECYCLYERCATEGORIESLISTITEM = 132;

  private static final int LAYOUT_RELATEDITEMHORIZONTALLAYOUT = 133;

  private static final int LAYOUT_REQUESTCARINSURANCELAYOUT = 134;

  private static final int LAYOUT_RESETPASSWORDCONFIRMATIONLAYOUT = 135;

  private static final int LAYOUT_RESETPASSWORDLAYOUT = 136;

  private static final int LAYOUT_SEARCHBARLAYOUT = 137;

  private static final int LAYOUT_SEARCHFILTERLAYOUT = 138;

  private static final int LAYOUT_SEARCHLAYOUT = 139;

  private static final int LAYOUT_SEARCHRESULTLAYOUT = 140;

  private static final int LAYOUT_SELECTORFIRSTTYPELAYOUT = 141;

  private static final int LAYOUT_SELECTORFRAGMENTLAYOUT = 142;

  private static final int LAYOUT_SELECTORLAYOUT = 143;

  private static final int LAYOUT_SELECTORSECONDTYPELAYOUT = 144;

  private static final int LAYOUT_SIGNINLAYOUT = 145;

  private static final int LAYOUT_SIGNUPLAYOUT = 146;

  private static final int LAYOUT_SLIDERVIEWLAYOUT = 147;

  private static final int LAYOUT_SPLASHLAYOUT = 148;

  private static final int LAYOUT_TIMINGLAYOUT = 149;

  /**
   * Number 150 still gives (150 - 1) / 50 = 2. It is the last number getBindingFrom101To150
   * receives from getDataBinder and the last case in that method.
   */
  private static final int LAYOUT_TITLECHECKBOXCARSPECITEMLAYOUT = 150;

  /**
   * Number 151 gives (151 - 1) / 50 = 3. From here on, getDataBinder sends the number to
   * getBindingFrom151To161.
   */
  private static final int LAYOUT_TITLEVALUECARSPECITEMLAYOUT = 151;

  private static final int LAYOUT_TOOLBAR = 152;

  private static final int LAYOUT_TOPDEALITEMLISTVERTICALLAYOUT = 153;

  private static final int LAYOUT_TOPDEALSITEMHORIZONTALLAYOUT = 154;

  private static final int LAYOUT_TOPDEALSLAYOUT = 155;

  private static final int LAYOUT_USEDCARDETAILSLAYOUT = 156;

  private static final int LAYOUT_VIEWINGTIMESCARSPECITEMLAYOUT = 157;

  private static final int LAYOUT_WEBVIEWLAYOUT = 158;

  private static final int LAYOUT_WEEKDAYSELECTIONITEMLAYOUT = 159;

  private static final int LAYOUT_WELCOMEGUESTLAYOUT = 160;

  /**
   * 161 is the highest local number. The band formula would also route 162 through 200 to
   * getBindingFrom151To161, which has no case for them and would return null. Any number above 200
   * gives index 4, which no branch in getDataBinder tests, so it also ends in null.
   */
  private static final int LAYOUT_YEARSSELECTORLAYOUT = 161;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 161 equals the number of puts in the static block, so the backing arrays need no growth.
   * Because it is a SparseIntArray, a lookup of any other id quietly returns 0 instead of
   * throwing. The field is public, static and not wrapped, so a put from outside this class would
   * change what getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(161);

  static {
    // The static block runs once, when the class is first initialized and before any method here
    // can read the table. It makes one put per constant. Distinct layout resources have distinct
    // R.layout ids, so no later put overwrites an earlier one, and the table ends with exactly 161
    // entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_my_car_layout, LAYOUT_ADDMYCARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advertise_list_layout, LAYOUT_ADVERTISELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attorny_item_layout, LAYOUT_ATTORNYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item, LAYOUT_BANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_empty_layout, LAYOUT_BASEEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout, LAYOUT_BASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_fragment, LAYOUT_BASELAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_loading_layout, LAYOUT_BASELOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_indicator_item_layout, LAYOUT_BOTTOMINDICATORITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav_layout, LAYOUT_BOTTOMNAVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_layout, LAYOUT_BOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_list_item_layout, LAYOUT_BOTTOMSHEETLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branch_item_layout, LAYOUT_BRANCHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branches_layout, LAYOUT_BRANCHESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_item_grid_layout, LAYOUT_BRANDITEMGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brands_layout, LAYOUT_BRANDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_brand_item_layout, LAYOUT_BUDGETBRANDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_cars_list_layout, LAYOUT_BUDGETCARSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_list_item_layout, LAYOUT_BUDGETLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_result_item_layout, LAYOUT_BUDGETRESULTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculate_it_car_item_layout, LAYOUT_CALCULATEITCARITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculate_it_fragment, LAYOUT_CALCULATEITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculate_it_results_fragment, LAYOUT_CALCULATEITRESULTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_compare_details_item_list_header_row_layout, LAYOUT_CARCOMPAREDETAILSITEMLISTHEADERROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_compare_details_item_list_image_row_layout, LAYOUT_CARCOMPAREDETAILSITEMLISTIMAGEROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_compare_details_item_list_text_row_layout, LAYOUT_CARCOMPAREDETAILSITEMLISTTEXTROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_compare_item_list_layout, LAYOUT_CARCOMPAREITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_details_attribute_list_item_layout, LAYOUT_CARDETAILSATTRIBUTELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_details_attribute_list_layout, LAYOUT_CARDETAILSATTRIBUTELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_image_item_list_layout, LAYOUT_CARIMAGEITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_item_grid_layout, LAYOUT_CARITEMGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_item_list_layout, LAYOUT_CARITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_search_item_layout, LAYOUT_CARSEARCHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_spec_color_item_layout, LAYOUT_CARSPECCOLORITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_video_item_list_layout, LAYOUT_CARVIDEOITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_youtube_video_item_list_layout, LAYOUT_CARYOUTUBEVIDEOITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cars_compare_details_item_layout, LAYOUT_CARSCOMPAREDETAILSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cars_compare_details_layout, LAYOUT_CARSCOMPAREDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cars_compare_list_layout, LAYOUT_CARSCOMPARELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cars_details_layout, LAYOUT_CARSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cars_filter_layout, LAYOUT_CARSFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cars_list_layout, LAYOUT_CARSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cars_related_layout, LAYOUT_CARSRELATEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_your_budget_layout, LAYOUT_CHOOSEYOURBUDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_dialog_layout, LAYOUT_CONFIRMATIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_layout, LAYOUT_CONTACTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card_item_layout, LAYOUT_CREDITCARDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_dialog_layout, LAYOUT_DEFAULTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_data, LAYOUT_DUMMYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_layout, LAYOUT_EDITPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_text_layout, LAYOUT_EDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.endorsement_layout, LAYOUT_ENDORSEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_layout, LAYOUT_FAQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_list_item_layout, LAYOUT_FAQLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_new_car_item_list_layout, LAYOUT_FAVORITENEWCARITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_offers_item_list_layout, LAYOUT_FAVORITEOFFERSITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_top_deals_item_list_layout, LAYOUT_FAVORITETOPDEALSITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_used_item_list_layout, LAYOUT_FAVORITEUSEDITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorites_layout, LAYOUT_FAVORITESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_critaria_attributes_list_layout, LAYOUT_FILTERCRITARIAATTRIBUTESLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_critaria_dropdown_layout, LAYOUT_FILTERCRITARIADROPDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_critaria_dropdown_multi_selection_layout, LAYOUT_FILTERCRITARIADROPDOWNMULTISELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_critaria_list_layout, LAYOUT_FILTERCRITARIALISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_critaria_min_max_layout, LAYOUT_FILTERCRITARIAMINMAXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_critaria_rang_layout, LAYOUT_FILTERCRITARIARANGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item_brand_layout, LAYOUT_FILTERITEMBRANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item_color_layout, LAYOUT_FILTERITEMCOLORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item_grid_layout, LAYOUT_FILTERITEMGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item_horizontal_layout, LAYOUT_FILTERITEMHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item_transmission_layout, LAYOUT_FILTERITEMTRANSMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_car_categories_layout, LAYOUT_HOMECARCATEGORIESLAYOUT);
    // Example trace: R.layout.home_layout maps to 73. getDataBinder computes (73 - 1) / 50 = 1,
    // matches the band-1 switch, and with the tag "layout/home_layout_0" returns a new
    // HomeLayoutBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout, LAYOUT_HOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_news_layout, LAYOUT_HOMENEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_offers_layout, LAYOUT_HOMEOFFERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_deal_item_list_vertical_layout, LAYOUT_HOMETOPDEALITEMLISTVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_deals_item_horizontal_layout, LAYOUT_HOMETOPDEALSITEMHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_deals_layout, LAYOUT_HOMETOPDEALSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_dialog_layout, LAYOUT_INPUTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_details_layout, LAYOUT_INSURANCEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_item_layout, LAYOUT_INSURANCEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_list_layout, LAYOUT_INSURANCELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_value_car_spec_item_layout, LAYOUT_LABELVALUECARSPECITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_layout, LAYOUT_LANGUAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.large_banner_item, LAYOUT_LARGEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ads_view, LAYOUT_LAYOUTADSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_button, LAYOUT_LOADINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_list_layout, LAYOUT_MAINTENANCELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_branch_details, LAYOUT_MAPBRANCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_conversation_list_layout, LAYOUT_MESSAGECONVERSATIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_conversation_from_item_list_layout, LAYOUT_MESSAGESCONVERSATIONFROMITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_conversation_to_item_list_layout, LAYOUT_MESSAGESCONVERSATIONTOITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_details_layout, LAYOUT_MESSAGESDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_item_list_layout, LAYOUT_MESSAGESITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_list_layout, LAYOUT_MESSAGESLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_category_item_list_layout, LAYOUT_MODELCATEGORYITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_item_list_layout, LAYOUT_MODELITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.models_layout, LAYOUT_MODELSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.models_selector_layout, LAYOUT_MODELSSELECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_ad_item_list_layout, LAYOUT_MYADITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_car_image_item_layout, LAYOUT_MYCARIMAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_car_image_upload_layout, LAYOUT_MYCARIMAGEUPLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_car_item_layout, LAYOUT_MYCARITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_car_item_list_layout, LAYOUT_MYCARITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_cars_list_layout, LAYOUT_MYCARSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_cars_required_login, LAYOUT_MYCARSREQUIREDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mycars_layout, LAYOUT_MYCARSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_maintenance_layout, LAYOUT_NEWMAINTENANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_details_layout, LAYOUT_NEWSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_home_layout, LAYOUT_NEWSITEMHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_horizontal_layout, LAYOUT_NEWSITEMHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_vertical_layout, LAYOUT_NEWSITEMVERTICALLAYOUT);
    // Example trace: R.layout.news_layout maps to 113. (113 - 1) / 50 = 2, so getDataBinder
    // delegates to getBindingFrom101To150. With the tag "layout/news_layout_0", that method
    // returns a new RefreshListBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_layout, LAYOUT_NEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_layout, LAYOUT_NOTIFICATIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_item_list_layout, LAYOUT_NOTIFICATIONSITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offers_item_horizontal_layout, LAYOUT_OFFERSITEMHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offers_item_vertical_layout, LAYOUT_OFFERSITEMVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offers_layout, LAYOUT_OFFERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offers_without_car_item_horizontal_layout, LAYOUT_OFFERSWITHOUTCARITEMHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offers_without_car_item_vertical_layout, LAYOUT_OFFERSWITHOUTCARITEMVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_payment_layout, LAYOUT_ONLINEPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_layout, LAYOUT_ORDERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_layout, LAYOUT_ORDERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_now_acknowledgment_layout, LAYOUT_ORDERNOWACKNOWLEDGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_now_layout, LAYOUT_ORDERNOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_item_list_layout, LAYOUT_ORDERSITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_video_layout, LAYOUT_PLAYVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_info_item_layout, LAYOUT_PROFILEINFOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_info_layout, LAYOUT_PROFILEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_layout, LAYOUT_PROFILEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_layout, LAYOUT_PROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclyer_categories_list_item, LAYOUT_RECYCLYERCATEGORIESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_item_horizontal_layout, LAYOUT_RELATEDITEMHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_car_insurance_layout, LAYOUT_REQUESTCARINSURANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password_confirmation_layout, LAYOUT_RESETPASSWORDCONFIRMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password_layout, LAYOUT_RESETPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar_layout, LAYOUT_SEARCHBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_layout, LAYOUT_SEARCHFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_layout, LAYOUT_SEARCHRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_first_type_layout, LAYOUT_SELECTORFIRSTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_fragment_layout, LAYOUT_SELECTORFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_layout, LAYOUT_SELECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_second_type_layout, LAYOUT_SELECTORSECONDTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_layout, LAYOUT_SIGNINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up_layout, LAYOUT_SIGNUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_view_layout, LAYOUT_SLIDERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_layout, LAYOUT_SPLASHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timing_layout, LAYOUT_TIMINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_check_box_car_spec_item_layout, LAYOUT_TITLECHECKBOXCARSPECITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_value_car_spec_item_layout, LAYOUT_TITLEVALUECARSPECITEMLAYOUT);
    // Example trace: R.layout.toolbar maps to 152. (152 - 1) / 50 = 3 sends it to
    // getBindingFrom151To161, whose case expects the tag "layout/toolbar_0" and builds
    // SearchToolbarBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_deal_item_list_vertical_layout, LAYOUT_TOPDEALITEMLISTVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_deals_item_horizontal_layout, LAYOUT_TOPDEALSITEMHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topdeals_layout, LAYOUT_TOPDEALSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.used_car_details_layout, LAYOUT_USEDCARDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewing_times_car_spec_item_layout, LAYOUT_VIEWINGTIMESCARSPECITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_layout, LAYOUT_WEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_day_selection_item_layout, LAYOUT_WEEKDAYSELECTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_guest_layout, LAYOUT_WELCOMEGUESTLAYOUT);
    // The last entry, 161, closes the sequence. A new layout needs an entry here, a constant, a
    // case in the matching band and a tag entry in InnerLayoutIdLookup. If any one of these is
    // missing, the lookup fails in a different place.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.years_selector_layout, LAYOUT_YEARSSELECTORLAYOUT);
  }

  /**
   * Handles local numbers 101 through 150, and getDataBinder calls it when (n - 1) / 50 equals 2.
   * Each case builds a fresh binding only when the root view's tag equals that layout's string;
   * otherwise it throws IllegalArgumentException naming the layout and the tag received. A number
   * without a case, including one below 101 passed in directly, leaves the switch and gets null.
   * The method is public, so it can be called without getDataBinder's null-tag check; a null tag
   * then fails the equals test and throws with "Received: null".
   */
  public final ViewDataBinding getBindingFrom101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: R.layout.my_car_image_item_layout maps to 101. With the tag
      // "layout/my_car_image_item_layout_0", this case returns a new ImageCardBinding2 built on
      // the given component and view.
      case  LAYOUT_MYCARIMAGEITEMLAYOUT: {
        // The string literal is the receiver of equals, so a null tag or a tag of another type
        // yields false instead of a NullPointerException. The case then falls through to its
        // throw.
        if ("layout/my_car_image_item_layout_0".equals(tag)) {
          return new ImageCardBinding2(component, view);
        }
        // Reached when a tag is present but differs, for example when a view inflated from one
        // layout is passed with another layout's id. The exception stops a binding from being
        // constructed over a root view whose tag names a different layout, and its message
        // includes the received value to help trace the mismatch.
        throw new IllegalArgumentException("The tag for my_car_image_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCARIMAGEUPLOADLAYOUT: {
        if ("layout/my_car_image_upload_layout_0".equals(tag)) {
          return new CounterCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_car_image_upload_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCARITEMLAYOUT: {
        if ("layout/my_car_item_layout_0".equals(tag)) {
          return new ConstraintCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_car_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCARITEMLISTLAYOUT: {
        if ("layout/my_car_item_list_layout_0".equals(tag)) {
          return new SwipeItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for my_car_item_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCARSLISTLAYOUT: {
        if ("layout/my_cars_list_layout_0".equals(tag)) {
          return new LoadingRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cars_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCARSREQUIREDLOGIN: {
        if ("layout/my_cars_required_login_0".equals(tag)) {
          return new ItemButtonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cars_required_login is invalid. Received: " + tag);
      }
      // mycars_layout, number 107, is bound by ListScreenBindingImpl2. ListScreenBindingImpl, a
      // different type, serves advertise_list_layout at number 2, so the two list screens do not
      // share a binding class.
      case  LAYOUT_MYCARSLAYOUT: {
        if ("layout/mycars_layout_0".equals(tag)) {
          return new ListScreenBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for mycars_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMAINTENANCELAYOUT: {
        if ("layout/new_maintenance_layout_0".equals(tag)) {
          return new FragmentAddMaintenanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_maintenance_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDETAILSLAYOUT: {
        if ("layout/news_details_layout_0".equals(tag)) {
          return new NewsDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for news_details_layout is invalid. Received: " + tag);
      }
      // The binding class is chosen per layout in these cases, not derived from the layout name.
      // news_item_home_layout, for instance, builds ItemCardBinding4, so the mapping can only be
      // read here, not inferred from names.
      case  LAYOUT_NEWSITEMHOMELAYOUT: {
        if ("layout/news_item_home_layout_0".equals(tag)) {
          return new ItemCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEMHORIZONTALLAYOUT: {
        if ("layout/news_item_horizontal_layout_0".equals(tag)) {
          return new OrderStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_horizontal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEMVERTICALLAYOUT: {
        if ("layout/news_item_vertical_layout_0".equals(tag)) {
          return new CardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_vertical_layout is invalid. Received: " + tag);
      }
      // Number 113 is the traced example from the lookup table: a matching tag produces
      // RefreshListBinding4. The similarly named RefreshListBinding2 and RefreshListBinding6 serve
      // models_layout (98) and notification_list_layout (114).
      case  LAYOUT_NEWSLAYOUT: {
        if ("layout/news_layout_0".equals(tag)) {
          return new RefreshListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for news_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTLAYOUT: {
        if ("layout/notification_list_layout_0".equals(tag)) {
          return new RefreshListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSITEMLISTLAYOUT: {
        if ("layout/notifications_item_list_layout_0".equals(tag)) {
          return new SwipeItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_item_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERSITEMHORIZONTALLAYOUT: {
        if ("layout/offers_item_horizontal_layout_0".equals(tag)) {
          return new DetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_item_horizontal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERSITEMVERTICALLAYOUT: {
        if ("layout/offers_item_vertical_layout_0".equals(tag)) {
          return new ItemCardBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_item_vertical_layout is invalid. Received: " + tag);
      }
      // offers_layout, number 118, builds ListScreenBinding2, while topdeals_layout, number 160,
      // builds ListScreenBinding4. The two screens have separate binding types despite parallel
      // names.
      case  LAYOUT_OFFERSLAYOUT: {
        if ("layout/offers_layout_0".equals(tag)) {
          return new ListScreenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERSWITHOUTCARITEMHORIZONTALLAYOUT: {
        if ("layout/offers_without_car_item_horizontal_layout_0".equals(tag)) {
          return new ItemCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_without_car_item_horizontal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERSWITHOUTCARITEMVERTICALLAYOUT: {
        if ("layout/offers_without_car_item_vertical_layout_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_without_car_item_vertical_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ONLINEPAYMENTLAYOUT: {
        if ("layout/online_payment_layout_0".equals(tag)) {
          return new WebContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for online_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSLAYOUT: {
        if ("layout/order_details_layout_0".equals(tag)) {
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERLISTLAYOUT: {
        if ("layout/order_list_layout_0".equals(tag)) {
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERNOWACKNOWLEDGMENTLAYOUT: {
        if ("layout/order_now_acknowledgment_layout_0".equals(tag)) {
          return new PayButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_now_acknowledgment_layout is invalid. Received: " + tag);
      }
      // order_now_layout, number 125, is one of the layouts whose binding type ends in Impl. The
      // mapper constructs that type directly with the same two arguments as every other case.
      case  LAYOUT_ORDERNOWLAYOUT: {
        if ("layout/order_now_layout_0".equals(tag)) {
          return new OrderNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_now_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSITEMLISTLAYOUT: {
        if ("layout/orders_item_list_layout_0".equals(tag)) {
          return new CardItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_item_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYVIDEOLAYOUT: {
        if ("layout/play_video_layout_0".equals(tag)) {
          return new VideoPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for play_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEINFOITEMLAYOUT: {
        if ("layout/profile_info_item_layout_0".equals(tag)) {
          return new ProfileInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_info_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEINFOLAYOUT: {
        if ("layout/profile_info_layout_0".equals(tag)) {
          return new LoadingButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEITEMLAYOUT: {
        if ("layout/profile_item_layout_0".equals(tag)) {
          return new SettingsSwitchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILELAYOUT: {
        if ("layout/profile_layout_0".equals(tag)) {
          return new ScrollDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLYERCATEGORIESLISTITEM: {
        if ("layout/recyclyer_categories_list_item_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclyer_categories_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RELATEDITEMHORIZONTALLAYOUT: {
        if ("layout/related_item_horizontal_layout_0".equals(tag)) {
          return new RelatedItemHorizontalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for related_item_horizontal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTCARINSURANCELAYOUT: {
        if ("layout/request_car_insurance_layout_0".equals(tag)) {
          return new CarRenewalFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for request_car_insurance_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RESETPASSWORDCONFIRMATIONLAYOUT: {
        if ("layout/reset_password_confirmation_layout_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_confirmation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RESETPASSWORDLAYOUT: {
        if ("layout/reset_password_layout_0".equals(tag)) {
          return new ResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHBARLAYOUT: {
        if ("layout/search_bar_layout_0".equals(tag)) {
          return new DropdownFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFILTERLAYOUT: {
        if ("layout/search_filter_layout_0".equals(tag)) {
          return new FilterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLAYOUT: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SelectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTLAYOUT: {
        if ("layout/search_result_layout_0".equals(tag)) {
          return new ListRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_layout is invalid. Received: " + tag);
      }
      // Numbers 141, 144 and 161 all construct StatusItemBinding. Only the tag string differs
      // between them, so each layout must still carry its own tag even though the resulting type
      // is the same.
      case  LAYOUT_SELECTORFIRSTTYPELAYOUT: {
        if ("layout/selector_first_type_layout_0".equals(tag)) {
          return new StatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selector_first_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTORFRAGMENTLAYOUT: {
        if ("layout/selector_fragment_layout_0".equals(tag)) {
          return new FormPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selector_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTORLAYOUT: {
        if ("layout/selector_layout_0".equals(tag)) {
          return new TabsPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selector_layout is invalid. Received: " + tag);
      }
      // Second use of StatusItemBinding in this method. A view tagged
      // "layout/selector_first_type_layout_0" but passed with the id for
      // selector_second_type_layout still throws here, because the comparison is against this
      // layout's own tag.
      case  LAYOUT_SELECTORSECONDTYPELAYOUT: {
        if ("layout/selector_second_type_layout_0".equals(tag)) {
          return new StatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selector_second_type_layout is invalid. Received: " + tag);
      }
      // sign_in_layout, number 145, builds LoginFragmentBindingImpl. sign_up_layout, the next
      // number, builds SignUpFragmentBinding, so adjacent numbers can map to unrelated binding
      // types.
      case  LAYOUT_SIGNINLAYOUT: {
        if ("layout/sign_in_layout_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPLAYOUT: {
        if ("layout/sign_up_layout_0".equals(tag)) {
          return new SignUpFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERVIEWLAYOUT: {
        if ("layout/slider_view_layout_0".equals(tag)) {
          return new BannerSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHLAYOUT: {
        if ("layout/splash_layout_0".equals(tag)) {
          return new SplashLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMINGLAYOUT: {
        if ("layout/timing_layout_0".equals(tag)) {
          return new TimePickerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for timing_layout is invalid. Received: " + tag);
      }
      // Number 150, the last case here and the highest number getDataBinder sends to this method.
      case  LAYOUT_TITLECHECKBOXCARSPECITEMLAYOUT: {
        if ("layout/title_check_box_car_spec_item_layout_0".equals(tag)) {
          return new CheckBoxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for title_check_box_car_spec_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers that have no case in this switch. Every number getDataBinder
    // forwards here, 101 to 150, has a case, so through that path this line is reached only by
    // direct calls with other numbers.
    return null;
  }

  /**
   * Handles local numbers 151 through 161, and getDataBinder calls it when (n - 1) / 50 equals 3.
   * It follows the same rule as getBindingFrom101To150: a matching tag builds a new binding, a
   * present but different tag throws IllegalArgumentException, and a number without a case returns
   * null. Only eleven numbers have cases, though the band itself spans up to 200.
   */
  public final ViewDataBinding getBindingFrom151To161(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // title_value_car_spec_item_layout, number 151, builds TextPairBinding, the same type as
      // label_value_car_spec_item_layout at number 83 in band 1.
      case  LAYOUT_TITLEVALUECARSPECITEMLAYOUT: {
        if ("layout/title_value_car_spec_item_layout_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for title_value_car_spec_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new SearchToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Numbers 153 and 154 both build CardItemBinding4, and so does number 76 in band 1. Three
      // layouts in two bands share that binding class.
      case  LAYOUT_TOPDEALITEMLISTVERTICALLAYOUT: {
        if ("layout/top_deal_item_list_vertical_layout_0".equals(tag)) {
          return new CardItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for top_deal_item_list_vertical_layout is invalid. Received: " + tag);
      }
      // Same binding type as the case just above, reached only with the horizontal layout's own
      // tag. A view carrying the vertical layout's tag but passed with this id is rejected.
      case  LAYOUT_TOPDEALSITEMHORIZONTALLAYOUT: {
        if ("layout/top_deals_item_horizontal_layout_0".equals(tag)) {
          return new CardItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for top_deals_item_horizontal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPDEALSLAYOUT: {
        if ("layout/topdeals_layout_0".equals(tag)) {
          return new ListScreenBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for topdeals_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USEDCARDETAILSLAYOUT: {
        if ("layout/used_car_details_layout_0".equals(tag)) {
          return new CarDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for used_car_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINGTIMESCARSPECITEMLAYOUT: {
        if ("layout/viewing_times_car_spec_item_layout_0".equals(tag)) {
          return new ListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewing_times_car_spec_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWLAYOUT: {
        if ("layout/web_view_layout_0".equals(tag)) {
          return new WebFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEEKDAYSELECTIONITEMLAYOUT: {
        if ("layout/week_day_selection_item_layout_0".equals(tag)) {
          return new StatusRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for week_day_selection_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WELCOMEGUESTLAYOUT: {
        if ("layout/welcome_guest_layout_0".equals(tag)) {
          return new AuthButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_guest_layout is invalid. Received: " + tag);
      }
      // Number 161, the highest case anywhere in the mapper and the third layout built with
      // StatusItemBinding.
      case  LAYOUT_YEARSSELECTORLAYOUT: {
        if ("layout/years_selector_layout_0".equals(tag)) {
          return new StatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for years_selector_layout is invalid. Received: " + tag);
      }
    }
    // Numbers 162 and above reach this line, as does any number below 151 passed in directly. The
    // caller receives null with no exception.
    return null;
  }

  /**
   * Returns a one-element list holding the mapper from the androidx data binding base adapters
   * package. A new list and a new mapper object are created on every call. The initial capacity of
   * 1 matches the single add, so the list does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the binding-variable name for a numeric id in InnerBrLookup. Ids 0 through 36 have
   * names, and SparseArray.get returns null for any other id, which goes straight back to the
   * caller. For example, 35 gives "viewModel", 36 gives "visible" and 37 gives null. The first
   * call also triggers InnerBrLookup's static initializer, which fills the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Main entry point, which takes a resource layout id and a single root view. It translates the
   * id to a local number and returns null for ids not in the table. It requires a tag on the view
   * and then picks a band with (n - 1) / 50. Bands 0 and 1 are switched on inline, while bands 2
   * and 3 go to the helper methods. Every case either returns a new binding or throws
   * IllegalArgumentException, so null comes back only for unknown ids or for numbers without a
   * case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0 from SparseIntArray.get. That skips every branch and
    // ends at the final return null, so layouts outside this table are declined quietly rather
    // than rejected with an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view passed in is examined; child views and their tags are not read at this
      // point.
      final Object tag = view.getTag();
      // Checked once, before choosing a band, so a missing tag always gives a RuntimeException
      // without a layout name. A tag that is present but wrong instead gives an
      // IllegalArgumentException naming the expected layout, from whichever case handles the
      // number.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 to keep each method small
      int index = (localizedLayoutId - 1) / 50;
      // Band 0, local numbers 1 through 50, is switched on inline. Example: add_my_car_layout has
      // number 1, and (1 - 1) / 50 = 0, so with the tag "layout/add_my_car_layout_0" the first
      // case returns a new AddMyCarLayoutBinding.
      if(index == 0) {
        switch(localizedLayoutId) {
          case  LAYOUT_ADDMYCARLAYOUT: {
            if ("layout/add_my_car_layout_0".equals(tag)) {
              return new AddMyCarLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for add_my_car_layout is invalid. Received: " + tag);
          }
          // Number 2 builds ListScreenBindingImpl, a type used for no other number. Its near
          // namesake ListScreenBindingImpl2 belongs to mycars_layout at 107.
          case  LAYOUT_ADVERTISELISTLAYOUT: {
            if ("layout/advertise_list_layout_0".equals(tag)) {
              return new ListScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for advertise_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ATTORNYITEMLAYOUT: {
            if ("layout/attorny_item_layout_0".equals(tag)) {
              return new ChatItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for attorny_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BANNERITEM: {
            if ("layout/banner_item_0".equals(tag)) {
              return new CardItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
          }
          case  LAYOUT_BASEEMPTYLAYOUT: {
            if ("layout/base_empty_layout_0".equals(tag)) {
              return new ErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for base_empty_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BASELAYOUT: {
            if ("layout/base_layout_0".equals(tag)) {
              return new DrawerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for base_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BASELAYOUTFRAGMENT: {
            if ("layout/base_layout_fragment_0".equals(tag)) {
              return new StubContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for base_layout_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_BASELOADINGLAYOUT: {
            if ("layout/base_loading_layout_0".equals(tag)) {
              return new ShimmerListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for base_loading_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMINDICATORITEMLAYOUT: {
            if ("layout/bottom_indicator_item_layout_0".equals(tag)) {
              return new ImageToggleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_indicator_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMNAVLAYOUT: {
            if ("layout/bottom_nav_layout_0".equals(tag)) {
              return new BottomNavigationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_nav_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETLAYOUT: {
            if ("layout/bottom_sheet_layout_0".equals(tag)) {
              return new BottomSheetLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETLISTITEMLAYOUT: {
            if ("layout/bottom_sheet_list_item_layout_0".equals(tag)) {
              return new BottomSheetListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_list_item_layout is invalid. Received: " + tag);
          }
          // branch_item_layout, number 13, is bound by PriceInfoBinding. Here too the binding type
          // comes from this case alone, so renaming or swapping a class must be matched in the
          // exact case that constructs it.
          case  LAYOUT_BRANCHITEMLAYOUT: {
            if ("layout/branch_item_layout_0".equals(tag)) {
              return new PriceInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for branch_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BRANCHESLAYOUT: {
            if ("layout/branches_layout_0".equals(tag)) {
              return new MapTabsImplBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for branches_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BRANDITEMGRIDLAYOUT: {
            if ("layout/brand_item_grid_layout_0".equals(tag)) {
              return new FilterItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for brand_item_grid_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BRANDSLAYOUT: {
            if ("layout/brands_layout_0".equals(tag)) {
              return new SearchFormBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for brands_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BUDGETBRANDITEMLAYOUT: {
            if ("layout/budget_brand_item_layout_0".equals(tag)) {
              return new TitleSubtitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for budget_brand_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BUDGETCARSLISTLAYOUT: {
            if ("layout/budget_cars_list_layout_0".equals(tag)) {
              return new BudgetCarsListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for budget_cars_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BUDGETLISTITEMLAYOUT: {
            if ("layout/budget_list_item_layout_0".equals(tag)) {
              return new BudgetListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for budget_list_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BUDGETRESULTITEMLAYOUT: {
            if ("layout/budget_result_item_layout_0".equals(tag)) {
              return new BudgetResultItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for budget_result_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CALCULATEITCARITEMLAYOUT: {
            if ("layout/calculate_it_car_item_layout_0".equals(tag)) {
              return new CarOrderCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for calculate_it_car_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CALCULATEITFRAGMENT: {
            if ("layout/calculate_it_fragment_0".equals(tag)) {
              return new CreditApplicationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for calculate_it_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_CALCULATEITRESULTSFRAGMENT: {
            if ("layout/calculate_it_results_fragment_0".equals(tag)) {
              return new NestedListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for calculate_it_results_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_CARCOMPAREDETAILSITEMLISTHEADERROWLAYOUT: {
            if ("layout/car_compare_details_item_list_header_row_layout_0".equals(tag)) {
              return new CarCompareDetailsHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_compare_details_item_list_header_row_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARCOMPAREDETAILSITEMLISTIMAGEROWLAYOUT: {
            if ("layout/car_compare_details_item_list_image_row_layout_0".equals(tag)) {
              return new CarCompareDetailsImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_compare_details_item_list_image_row_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARCOMPAREDETAILSITEMLISTTEXTROWLAYOUT: {
            if ("layout/car_compare_details_item_list_text_row_layout_0".equals(tag)) {
              return new CounterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_compare_details_item_list_text_row_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARCOMPAREITEMLISTLAYOUT: {
            if ("layout/car_compare_item_list_layout_0".equals(tag)) {
              return new CarCompareItemListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_compare_item_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDETAILSATTRIBUTELISTITEMLAYOUT: {
            if ("layout/car_details_attribute_list_item_layout_0".equals(tag)) {
              return new FilterRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_details_attribute_list_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDETAILSATTRIBUTELISTLAYOUT: {
            if ("layout/car_details_attribute_list_layout_0".equals(tag)) {
              return new CheckFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_details_attribute_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARIMAGEITEMLISTLAYOUT: {
            if ("layout/car_image_item_list_layout_0".equals(tag)) {
              return new CarImageItemListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_image_item_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARITEMGRIDLAYOUT: {
            if ("layout/car_item_grid_layout_0".equals(tag)) {
              return new CarItemGridBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_item_grid_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARITEMLISTLAYOUT: {
            if ("layout/car_item_list_layout_0".equals(tag)) {
              return new CarItemListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_item_list_layout is invalid. Received: " + tag);
          }
          // First of two layouts that build VehicleCardBinding; the other is
          // message_conversation_list_layout at number 90. Changes to that class's constructor
          // affect both cases.
          case  LAYOUT_CARSEARCHITEMLAYOUT: {
            if ("layout/car_search_item_layout_0".equals(tag)) {
              return new VehicleCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_search_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARSPECCOLORITEMLAYOUT: {
            if ("layout/car_spec_color_item_layout_0".equals(tag)) {
              return new ItemRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_spec_color_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARVIDEOITEMLISTLAYOUT: {
            if ("layout/car_video_item_list_layout_0".equals(tag)) {
              return new PlayerCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_video_item_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARYOUTUBEVIDEOITEMLISTLAYOUT: {
            if ("layout/car_youtube_video_item_list_layout_0".equals(tag)) {
              return new YouTubePlayerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_youtube_video_item_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARSCOMPAREDETAILSITEMLAYOUT: {
            if ("layout/cars_compare_details_item_layout_0".equals(tag)) {
              return new CarsCompareDetailsItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cars_compare_details_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARSCOMPAREDETAILSLAYOUT: {
            if ("layout/cars_compare_details_layout_0".equals(tag)) {
              return new CarsCompareDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cars_compare_details_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARSCOMPARELISTLAYOUT: {
            if ("layout/cars_compare_list_layout_0".equals(tag)) {
              return new LoadingListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cars_compare_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARSDETAILSLAYOUT: {
            if ("layout/cars_details_layout_0".equals(tag)) {
              return new CarDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cars_details_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARSFILTERLAYOUT: {
            if ("layout/cars_filter_layout_0".equals(tag)) {
              return new FilterDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cars_filter_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARSLISTLAYOUT: {
            if ("layout/cars_list_layout_0".equals(tag)) {
              return new ContentListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for cars_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARSRELATEDLAYOUT: {
            if ("layout/cars_related_layout_0".equals(tag)) {
              return new CarsRelatedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cars_related_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CHANGEPASSWORDLAYOUT: {
            if ("layout/change_password_layout_0".equals(tag)) {
              return new ChangePasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CHOOSEYOURBUDGETLAYOUT: {
            if ("layout/choose_your_budget_layout_0".equals(tag)) {
              return new ChooseYourBudgetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for choose_your_budget_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CONFIRMATIONDIALOGLAYOUT: {
            if ("layout/confirmation_dialog_layout_0".equals(tag)) {
              return new ConfirmationDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for confirmation_dialog_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTACTUSLAYOUT: {
            if ("layout/contact_us_layout_0".equals(tag)) {
              return new ContactUsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for contact_us_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CREDITCARDITEMLAYOUT: {
            if ("layout/credit_card_item_layout_0".equals(tag)) {
              return new EditFieldsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for credit_card_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DEFAULTDIALOGLAYOUT: {
            if ("layout/default_dialog_layout_0".equals(tag)) {
              return new ButtonPairBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for default_dialog_layout is invalid. Received: " + tag);
          }
          // Number 50, the last case of band 0. Because every number from 1 to 50 has a case, this
          // switch always returns or throws for band 0.
          case  LAYOUT_DUMMYDATA: {
            if ("layout/dummy_data_0".equals(tag)) {
              return new DummyDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dummy_data is invalid. Received: " + tag);
          }
        }
      }
      // Separate if blocks are used rather than else-if. A band-0 switch that matches has already
      // returned or thrown, so reaching this check with index 0 would need a number in 1..50
      // without a case. All later checks would then fail and the method would return null.
      if(index == 1) {
        switch(localizedLayoutId) {
          // Example: edit_profile_layout is number 51, and (51 - 1) / 50 = 1, so it is the first
          // case of this switch. A matching tag returns EditProfileBindingImpl.
          case  LAYOUT_EDITPROFILELAYOUT: {
            if ("layout/edit_profile_layout_0".equals(tag)) {
              return new EditProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for edit_profile_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_EDITTEXTLAYOUT: {
            if ("layout/edit_text_layout_0".equals(tag)) {
              return new TextInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for edit_text_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ENDORSEMENTLAYOUT: {
            if ("layout/endorsement_layout_0".equals(tag)) {
              return new LoadingButtonLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for endorsement_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FAQLAYOUT: {
            if ("layout/faq_layout_0".equals(tag)) {
              return new ResultListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for faq_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FAQLISTITEMLAYOUT: {
            if ("layout/faq_list_item_layout_0".equals(tag)) {
              return new GuidedCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for faq_list_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FAVORITENEWCARITEMLISTLAYOUT: {
            if ("layout/favorite_new_car_item_list_layout_0".equals(tag)) {
              return new FavoriteNewCarItemListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for favorite_new_car_item_list_layout is invalid. Received: " + tag);
          }
          // Numbers 57 and 58 both construct ProfileCardBinding. Each still checks its own tag, so
          // a view cannot be bound as one favorites layout while carrying the other's tag.
          case  LAYOUT_FAVORITEOFFERSITEMLISTLAYOUT: {
            if ("layout/favorite_offers_item_list_layout_0".equals(tag)) {
              return new ProfileCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for favorite_offers_item_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FAVORITETOPDEALSITEMLISTLAYOUT: {
            if ("layout/favorite_top_deals_item_list_layout_0".equals(tag)) {
              return new ProfileCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for favorite_top_deals_item_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FAVORITEUSEDITEMLISTLAYOUT: {
            if ("layout/favorite_used_item_list_layout_0".equals(tag)) {
              return new CarOrderItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for favorite_used_item_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FAVORITESLAYOUT: {
            if ("layout/favorites_layout_0".equals(tag)) {
              return new MainScreenBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for favorites_layout is invalid. Received: " + tag);
          }
          // Numbers 61 and 64 both construct RecyclerCardBinding. These two filter-criteria list
          // layouts share one binding type and are separated only by the tag comparison.
          case  LAYOUT_FILTERCRITARIAATTRIBUTESLISTLAYOUT: {
            if ("layout/filter_critaria_attributes_list_layout_0".equals(tag)) {
              return new RecyclerCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_critaria_attributes_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FILTERCRITARIADROPDOWNLAYOUT: {
            if ("layout/filter_critaria_dropdown_layout_0".equals(tag)) {
              return new SpinnerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_critaria_dropdown_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FILTERCRITARIADROPDOWNMULTISELECTIONLAYOUT: {
            if ("layout/filter_critaria_dropdown_multi_selection_layout_0".equals(tag)) {
              return new ItemSelectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_critaria_dropdown_multi_selection_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FILTERCRITARIALISTLAYOUT: {
            if ("layout/filter_critaria_list_layout_0".equals(tag)) {
              return new RecyclerCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_critaria_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FILTERCRITARIAMINMAXLAYOUT: {
            if ("layout/filter_critaria_min_max_layout_0".equals(tag)) {
              return new FormFieldsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_critaria_min_max_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FILTERCRITARIARANGLAYOUT: {
            if ("layout/filter_critaria_rang_layout_0".equals(tag)) {
              return new RangeSeekbarFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_critaria_rang_layout is invalid. Received: " + tag);
          }
          // Number 67 is the first of three filter-item layouts, with 69 and 71, that build
          // ItemInsuranceBinding. A constructor change in that class reaches all three.
          case  LAYOUT_FILTERITEMBRANDLAYOUT: {
            if ("layout/filter_item_brand_layout_0".equals(tag)) {
              return new ItemInsuranceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_item_brand_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FILTERITEMCOLORLAYOUT: {
            if ("layout/filter_item_color_layout_0".equals(tag)) {
              return new BadgeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_item_color_layout is invalid. Received: " + tag);
          }
          // Second ItemInsuranceBinding case. Its tag "layout/filter_item_grid_layout_0" is the
          // only thing that separates it from the brand and transmission cases.
          case  LAYOUT_FILTERITEMGRIDLAYOUT: {
            if ("layout/filter_item_grid_layout_0".equals(tag)) {
              return new ItemInsuranceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_item_grid_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_FILTERITEMHORIZONTALLAYOUT: {
            if ("layout/filter_item_horizontal_layout_0".equals(tag)) {
              return new FilterItemHorizontalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_item_horizontal_layout is invalid. Received: " + tag);
          }
          // Third ItemInsuranceBinding case, number 71. Its result is indistinguishable in type
          // from numbers 67 and 69.
          case  LAYOUT_FILTERITEMTRANSMISSIONLAYOUT: {
            if ("layout/filter_item_transmission_layout_0".equals(tag)) {
              return new ItemInsuranceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for filter_item_transmission_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMECARCATEGORIESLAYOUT: {
            if ("layout/home_car_categories_layout_0".equals(tag)) {
              return new FilterPanelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_car_categories_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMELAYOUT: {
            if ("layout/home_layout_0".equals(tag)) {
              return new HomeLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMENEWSLAYOUT: {
            if ("layout/home_news_layout_0".equals(tag)) {
              return new SwipeListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_news_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEOFFERSLAYOUT: {
            if ("layout/home_offers_layout_0".equals(tag)) {
              return new SwipeListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for home_offers_layout is invalid. Received: " + tag);
          }
          // Number 76 builds CardItemBinding4, as do 153 and 154 in band 3. The neighbouring
          // horizontal layout at 77 has its own HomeTopDealsItemHorizontalBinding.
          case  LAYOUT_HOMETOPDEALITEMLISTVERTICALLAYOUT: {
            if ("layout/home_top_deal_item_list_vertical_layout_0".equals(tag)) {
              return new CardItemBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for home_top_deal_item_list_vertical_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMETOPDEALSITEMHORIZONTALLAYOUT: {
            if ("layout/home_top_deals_item_horizontal_layout_0".equals(tag)) {
              return new HomeTopDealsItemHorizontalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_top_deals_item_horizontal_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMETOPDEALSLAYOUT: {
            if ("layout/home_top_deals_layout_0".equals(tag)) {
              return new SwipeListBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for home_top_deals_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_INPUTDIALOGLAYOUT: {
            if ("layout/input_dialog_layout_0".equals(tag)) {
              return new ActionFieldLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for input_dialog_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_INSURANCEDETAILSLAYOUT: {
            if ("layout/insurance_details_layout_0".equals(tag)) {
              return new CarInsuranceRenewalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for insurance_details_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_INSURANCEITEMLAYOUT: {
            if ("layout/insurance_item_layout_0".equals(tag)) {
              return new RenewalItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for insurance_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_INSURANCELISTLAYOUT: {
            if ("layout/insurance_list_layout_0".equals(tag)) {
              return new InsuranceListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for insurance_list_layout is invalid. Received: " + tag);
          }
          // Number 83 builds TextPairBinding, the same type as number 151. The two car-spec item
          // layouts therefore share one binding class across bands 1 and 3.
          case  LAYOUT_LABELVALUECARSPECITEMLAYOUT: {
            if ("layout/label_value_car_spec_item_layout_0".equals(tag)) {
              return new TextPairBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for label_value_car_spec_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LANGUAGELAYOUT: {
            if ("layout/language_layout_0".equals(tag)) {
              return new SettingsFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for language_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LARGEBANNERITEM: {
            if ("layout/large_banner_item_0".equals(tag)) {
              return new ImageCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for large_banner_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTADSVIEW: {
            if ("layout/layout_ads_view_0".equals(tag)) {
              return new AdViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_ads_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LOADINGBUTTON: {
            if ("layout/loading_button_0".equals(tag)) {
              return new ButtonProgressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for loading_button is invalid. Received: " + tag);
          }
          case  LAYOUT_MAINTENANCELISTLAYOUT: {
            if ("layout/maintenance_list_layout_0".equals(tag)) {
              return new MaintenanceLoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for maintenance_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_MAPBRANCHDETAILS: {
            if ("layout/map_branch_details_0".equals(tag)) {
              return new BrancheBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for map_branch_details is invalid. Received: " + tag);
          }
          // Second VehicleCardBinding case, number 90, paired with car_search_item_layout at 33 in
          // band 0.
          case  LAYOUT_MESSAGECONVERSATIONLISTLAYOUT: {
            if ("layout/message_conversation_list_layout_0".equals(tag)) {
              return new VehicleCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for message_conversation_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_MESSAGESCONVERSATIONFROMITEMLISTLAYOUT: {
            if ("layout/messages_conversation_from_item_list_layout_0".equals(tag)) {
              return new CardItemBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for messages_conversation_from_item_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_MESSAGESCONVERSATIONTOITEMLISTLAYOUT: {
            if ("layout/messages_conversation_to_item_list_layout_0".equals(tag)) {
              return new ItemCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for messages_conversation_to_item_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_MESSAGESDETAILSLAYOUT: {
            if ("layout/messages_details_layout_0".equals(tag)) {
              return new MessageDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for messages_details_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_MESSAGESITEMLISTLAYOUT: {
            if ("layout/messages_item_list_layout_0".equals(tag)) {
              return new SwipeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for messages_item_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_MESSAGESLISTLAYOUT: {
            if ("layout/messages_list_layout_0".equals(tag)) {
              return new SearchFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for messages_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_MODELCATEGORYITEMLISTLAYOUT: {
            if ("layout/model_category_item_list_layout_0".equals(tag)) {
              return new ModelCategoryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for model_category_item_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_MODELITEMLISTLAYOUT: {
            if ("layout/model_item_list_layout_0".equals(tag)) {
              return new ProductCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for model_item_list_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_MODELSLAYOUT: {
            if ("layout/models_layout_0".equals(tag)) {
              return new RefreshListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for models_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_MODELSSELECTORLAYOUT: {
            if ("layout/models_selector_layout_0".equals(tag)) {
              return new ConstraintLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for models_selector_layout is invalid. Received: " + tag);
          }
          // Number 100, the last case of band 1. Every number from 51 to 100 has a case, so this
          // switch always returns or throws for band 1.
          case  LAYOUT_MYADITEMLISTLAYOUT: {
            if ("layout/my_ad_item_list_layout_0".equals(tag)) {
              return new SwipeItemBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for my_ad_item_list_layout is invalid. Received: " + tag);
          }
        }
      }
      // Band 2 is passed on, with its arguments unchanged, to getBindingFrom101To150. Example:
      // news_layout is number 113, and (113 - 1) / 50 = 2, so the helper's case for 113 decides
      // the result.
      if(index == 2) {
        return getBindingFrom101To150(component, view, localizedLayoutId, tag);
      }
      // Band 3 goes to getBindingFrom151To161. Example: years_selector_layout is number 161, and
      // (161 - 1) / 50 = 3. The tag has already been checked for null, so the helper only compares
      // strings.
      if(index == 3) {
        return getBindingFrom151To161(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids missing from the table and for any number whose band has no branch, such as
    // index 4 and above. The caller gets null rather than an exception.
    return null;
  }

  /**
   * Converts a tag string back into an R.layout resource id, the reverse of the tag check in
   * getDataBinder. It returns 0 both for a null tag and for an unknown one, so callers cannot tell
   * those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag never triggers InnerLayoutIdLookup's
    // static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access initializes InnerLayoutIdLookup and fills its 161 entries. Later calls read
    // the already built map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, and the conditional turns it into 0 before unboxing,
    // which would otherwise throw NullPointerException. Passing that 0 to getDataBinder finds no
    // entry and yields null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout that spans several root views. A null or empty array returns null at
   * once. For a known layout, it requires the first view to carry a tag and throws
   * RuntimeException if it does not. Every input that passes those checks, known or not, ends in
   * null, because no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // The guard comes first so that view[0] below never indexes a null or empty array.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the remaining array elements are not read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Nested table from tag strings of the form "layout/<name>_0" to R.layout ids, used only by
   * getLayoutId. As a separate static class, it is initialized on its first use rather than
   * together with the outer class, so getDataBinder alone never builds it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 161, HashMap rounds up to 256 buckets, which gives a resize
     * threshold of 192 at the default load factor. The 161 entries therefore never trigger a
     * rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(161);

    static {
      // Example: "layout/add_my_car_layout_0" maps to R.layout.add_my_car_layout. Feeding that id
      // to getDataBinder gives local number 1, which closes the loop from tag to resource id to
      // binding.
      sKeys.put("layout/add_my_car_layout_0", R.layout.add_my_car_layout);
      sKeys.put("layout/advertise_list_layout_0", R.layout.advertise_list_layout);
      sKeys.put("layout/attorny_item_layout_0", R.layout.attorny_item_layout);
      sKeys.put("layout/banner_item_0", R.layout.banner_item);
      sKeys.put("layout/base_empty_layout_0", R.layout.base_empty_layout);
      sKeys.put("layout/base_layout_0", R.layout.base_layout);
      sKeys.put("layout/base_layout_fragment_0", R.layout.base_layout_fragment);
      sKeys.put("layout/base_loading_layout_0", R.layout.base_loading_layout);
      sKeys.put("layout/bottom_indicator_item_layout_0", R.layout.bottom_indicator_item_layout);
      sKeys.put("layout/bottom_nav_layout_0", R.layout.bottom_nav_layout);
      sKeys.put("layout/bottom_sheet_layout_0", R.layout.bottom_sheet_layout);
      sKeys.put("layout/bottom_sheet_list_item_layout_0", R.layout.bottom_sheet_list_item_layout);
      sKeys.put("layout/branch_item_layout_0", R.layout.branch_item_layout);
      sKeys.put("layout/branches_layout_0", R.layout.branches_layout);
      sKeys.put("layout/brand_item_grid_layout_0", R.layout.brand_item_grid_layout);
      sKeys.put("layout/brands_layout_0", R.layout.brands_layout);
      sKeys.put("layout/budget_brand_item_layout_0", R.layout.budget_brand_item_layout);
      sKeys.put("layout/budget_cars_list_layout_0", R.layout.budget_cars_list_layout);
      sKeys.put("layout/budget_list_item_layout_0", R.layout.budget_list_item_layout);
      sKeys.put("layout/budget_result_item_layout_0", R.layout.budget_result_item_layout);
      sKeys.put("layout/calculate_it_car_item_layout_0", R.layout.calculate_it_car_item_layout);
      sKeys.put("layout/calculate_it_fragment_0", R.layout.calculate_it_fragment);
      sKeys.put("layout/calculate_it_results_fragment_0", R.layout.calculate_it_results_fragment);
      sKeys.put("layout/car_compare_details_item_list_header_row_layout_0", R.layout.car_compare_details_item_list_header_row_layout);
      sKeys.put("layout/car_compare_details_item_list_image_row_layout_0", R.layout.car_compare_details_item_list_image_row_layout);
      sKeys.put("layout/car_compare_details_item_list_text_row_layout_0", R.layout.car_compare_details_item_list_text_row_layout);
      sKeys.put("layout/car_compare_item_list_layout_0", R.layout.car_compare_item_list_layout);
      sKeys.put("layout/car_details_attribute_list_item_layout_0", R.layout.car_details_attribute_list_item_layout);
      sKeys.put("layout/car_details_attribute_list_layout_0", R.layout.car_details_attribute_list_layout);
      sKeys.put("layout/car_image_item_list_layout_0", R.layout.car_image_item_list_layout);
      sKeys.put("layout/car_item_grid_layout_0", R.layout.car_item_grid_layout);
      sKeys.put("layout/car_item_list_layout_0", R.layout.car_item_list_layout);
      sKeys.put("layout/car_search_item_layout_0", R.layout.car_search_item_layout);
      sKeys.put("layout/car_spec_color_item_layout_0", R.layout.car_spec_color_item_layout);
      sKeys.put("layout/car_video_item_list_layout_0", R.layout.car_video_item_list_layout);
      sKeys.put("layout/car_youtube_video_item_list_layout_0", R.layout.car_youtube_video_item_list_layout);
      sKeys.put("layout/cars_compare_details_item_layout_0", R.layout.cars_compare_details_item_layout);
      sKeys.put("layout/cars_compare_details_layout_0", R.layout.cars_compare_details_layout);
      sKeys.put("layout/cars_compare_list_layout_0", R.layout.cars_compare_list_layout);
      sKeys.put("layout/cars_details_layout_0", R.layout.cars_details_layout);
      sKeys.put("layout/cars_filter_layout_0", R.layout.cars_filter_layout);
      sKeys.put("layout/cars_list_layout_0", R.layout.cars_list_layout);
      sKeys.put("layout/cars_related_layout_0", R.layout.cars_related_layout);
      sKeys.put("layout/change_password_layout_0", R.layout.change_password_layout);
      sKeys.put("layout/choose_your_budget_layout_0", R.layout.choose_your_budget_layout);
      sKeys.put("layout/confirmation_dialog_layout_0", R.layout.confirmation_dialog_layout);
      sKeys.put("layout/contact_us_layout_0", R.layout.contact_us_layout);
      sKeys.put("layout/credit_card_item_layout_0", R.layout.credit_card_item_layout);
      sKeys.put("layout/default_dialog_layout_0", R.layout.default_dialog_layout);
      sKeys.put("layout/dummy_data_0", R.layout.dummy_data);
      sKeys.put("layout/edit_profile_layout_0", R.layout.edit_profile_layout);
      sKeys.put("layout/edit_text_layout_0", R.layout.edit_text_layout);
      sKeys.put("layout/endorsement_layout_0", R.layout.endorsement_layout);
      sKeys.put("layout/faq_layout_0", R.layout.faq_layout);
      sKeys.put("layout/faq_list_item_layout_0", R.layout.faq_list_item_layout);
      sKeys.put("layout/favorite_new_car_item_list_layout_0", R.layout.favorite_new_car_item_list_layout);
      sKeys.put("layout/favorite_offers_item_list_layout_0", R.layout.favorite_offers_item_list_layout);
      sKeys.put("layout/favorite_top_deals_item_list_layout_0", R.layout.favorite_top_deals_item_list_layout);
      sKeys.put("layout/favorite_used_item_list_layout_0", R.layout.favorite_used_item_list_layout);
      sKeys.put("layout/favorites_layout_0", R.layout.favorites_layout);
      sKeys.put("layout/filter_critaria_attributes_list_layout_0", R.layout.filter_critaria_attributes_list_layout);
      sKeys.put("layout/filter_critaria_dropdown_layout_0", R.layout.filter_critaria_dropdown_layout);
      sKeys.put("layout/filter_critaria_dropdown_multi_selection_layout_0", R.layout.filter_critaria_dropdown_multi_selection_layout);
      sKeys.put("layout/filter_critaria_list_layout_0", R.layout.filter_critaria_list_layout);
      sKeys.put("layout/filter_critaria_min_max_layout_0", R.layout.filter_critaria_min_max_layout);
      sKeys.put("layout/filter_critaria_rang_layout_0", R.layout.filter_critaria_rang_layout);
      sKeys.put("layout/filter_item_brand_layout_0", R.layout.filter_item_brand_layout);
      sKeys.put("layout/filter_item_color_layout_0", R.layout.filter_item_color_layout);
      sKeys.put("layout/filter_item_grid_layout_0", R.layout.filter_item_grid_layout);
      sKeys.put("layout/filter_item_horizontal_layout_0", R.layout.filter_item_horizontal_layout);
      sKeys.put("layout/filter_item_transmission_layout_0", R.layout.filter_item_transmission_layout);
      sKeys.put("layout/home_car_categories_layout_0", R.layout.home_car_categories_layout);
      sKeys.put("layout/home_layout_0", R.layout.home_layout);
      sKeys.put("layout/home_news_layout_0", R.layout.home_news_layout);
      sKeys.put("layout/home_offers_layout_0", R.layout.home_offers_layout);
      sKeys.put("layout/home_top_deal_item_list_vertical_layout_0", R.layout.home_top_deal_item_list_vertical_layout);
      sKeys.put("layout/home_top_deals_item_horizontal_layout_0", R.layout.home_top_deals_item_horizontal_layout);
      sKeys.put("layout/home_top_deals_layout_0", R.layout.home_top_deals_layout);
      sKeys.put("layout/input_dialog_layout_0", R.layout.input_dialog_layout);
      sKeys.put("layout/insurance_details_layout_0", R.layout.insurance_details_layout);
      sKeys.put("layout/insurance_item_layout_0", R.layout.insurance_item_layout);
      sKeys.put("layout/insurance_list_layout_0", R.layout.insurance_list_layout);
      sKeys.put("layout/label_value_car_spec_item_layout_0", R.layout.label_value_car_spec_item_layout);
      sKeys.put("layout/language_layout_0", R.layout.language_layout);
      sKeys.put("layout/large_banner_item_0", R.layout.large_banner_item);
      sKeys.put("layout/layout_ads_view_0", R.layout.layout_ads_view);
      sKeys.put("layout/loading_button_0", R.layout.loading_button);
      sKeys.put("layout/maintenance_list_layout_0", R.layout.maintenance_list_layout);
      sKeys.put("layout/map_branch_details_0", R.layout.map_branch_details);
      sKeys.put("layout/message_conversation_list_layout_0", R.layout.message_conversation_list_layout);
      sKeys.put("layout/messages_conversation_from_item_list_layout_0", R.layout.messages_conversation_from_item_list_layout);
      sKeys.put("layout/messages_conversation_to_item_list_layout_0", R.layout.messages_conversation_to_item_list_layout);
      sKeys.put("layout/messages_details_layout_0", R.layout.messages_details_layout);
      sKeys.put("layout/messages_item_list_layout_0", R.layout.messages_item_list_layout);
      sKeys.put("layout/messages_list_layout_0", R.layout.messages_list_layout);
      sKeys.put("layout/model_category_item_list_layout_0", R.layout.model_category_item_list_layout);
      sKeys.put("layout/model_item_list_layout_0", R.layout.model_item_list_layout);
      sKeys.put("layout/models_layout_0", R.layout.models_layout);
      sKeys.put("layout/models_selector_layout_0", R.layout.models_selector_layout);
      sKeys.put("layout/my_ad_item_list_layout_0", R.layout.my_ad_item_list_layout);
      sKeys.put("layout/my_car_image_item_layout_0", R.layout.my_car_image_item_layout);
      sKeys.put("layout/my_car_image_upload_layout_0", R.layout.my_car_image_upload_layout);
      sKeys.put("layout/my_car_item_layout_0", R.layout.my_car_item_layout);
      sKeys.put("layout/my_car_item_list_layout_0", R.layout.my_car_item_list_layout);
      sKeys.put("layout/my_cars_list_layout_0", R.layout.my_cars_list_layout);
      sKeys.put("layout/my_cars_required_login_0", R.layout.my_cars_required_login);
      sKeys.put("layout/mycars_layout_0", R.layout.mycars_layout);
      sKeys.put("layout/new_maintenance_layout_0", R.layout.new_maintenance_layout);
      sKeys.put("layout/news_details_layout_0", R.layout.news_details_layout);
      sKeys.put("layout/news_item_home_layout_0", R.layout.news_item_home_layout);
      sKeys.put("layout/news_item_horizontal_layout_0", R.layout.news_item_horizontal_layout);
      sKeys.put("layout/news_item_vertical_layout_0", R.layout.news_item_vertical_layout);
      sKeys.put("layout/news_layout_0", R.layout.news_layout);
      sKeys.put("layout/notification_list_layout_0", R.layout.notification_list_layout);
      sKeys.put("layout/notifications_item_list_layout_0", R.layout.notifications_item_list_layout);
      sKeys.put("layout/offers_item_horizontal_layout_0", R.layout.offers_item_horizontal_layout);
      sKeys.put("layout/offers_item_vertical_layout_0", R.layout.offers_item_vertical_layout);
      sKeys.put("layout/offers_layout_0", R.layout.offers_layout);
      sKeys.put("layout/offers_without_car_item_horizontal_layout_0", R.layout.offers_without_car_item_horizontal_layout);
      sKeys.put("layout/offers_without_car_item_vertical_layout_0", R.layout.offers_without_car_item_vertical_layout);
      sKeys.put("layout/online_payment_layout_0", R.layout.online_payment_layout);
      sKeys.put("layout/order_details_layout_0", R.layout.order_details_layout);
      sKeys.put("layout/order_list_layout_0", R.layout.order_list_layout);
      sKeys.put("layout/order_now_acknowledgment_layout_0", R.layout.order_now_acknowledgment_layout);
      sKeys.put("layout/order_now_layout_0", R.layout.order_now_layout);
      sKeys.put("layout/orders_item_list_layout_0", R.layout.orders_item_list_layout);
      sKeys.put("layout/play_video_layout_0", R.layout.play_video_layout);
      sKeys.put("layout/profile_info_item_layout_0", R.layout.profile_info_item_layout);
      sKeys.put("layout/profile_info_layout_0", R.layout.profile_info_layout);
      sKeys.put("layout/profile_item_layout_0", R.layout.profile_item_layout);
      sKeys.put("layout/profile_layout_0", R.layout.profile_layout);
      sKeys.put("layout/recyclyer_categories_list_item_0", R.layout.recyclyer_categories_list_item);
      sKeys.put("layout/related_item_horizontal_layout_0", R.layout.related_item_horizontal_layout);
      sKeys.put("layout/request_car_insurance_layout_0", R.layout.request_car_insurance_layout);
      sKeys.put("layout/reset_password_confirmation_layout_0", R.layout.reset_password_confirmation_layout);
      sKeys.put("layout/reset_password_layout_0", R.layout.reset_password_layout);
      sKeys.put("layout/search_bar_layout_0", R.layout.search_bar_layout);
      sKeys.put("layout/search_filter_layout_0", R.layout.search_filter_layout);
      sKeys.put("layout/search_layout_0", R.layout.search_layout);
      sKeys.put("layout/search_result_layout_0", R.layout.search_result_layout);
      sKeys.put("layout/selector_first_type_layout_0", R.layout.selector_first_type_layout);
      sKeys.put("layout/selector_fragment_layout_0", R.layout.selector_fragment_layout);
      sKeys.put("layout/selector_layout_0", R.layout.selector_layout);
      sKeys.put("layout/selector_second_type_layout_0", R.layout.selector_second_type_layout);
      sKeys.put("layout/sign_in_layout_0", R.layout.sign_in_layout);
      sKeys.put("layout/sign_up_layout_0", R.layout.sign_up_layout);
      sKeys.put("layout/slider_view_layout_0", R.layout.slider_view_layout);
      sKeys.put("layout/splash_layout_0", R.layout.splash_layout);
      sKeys.put("layout/timing_layout_0", R.layout.timing_layout);
      sKeys.put("layout/title_check_box_car_spec_item_layout_0", R.layout.title_check_box_car_spec_item_layout);
      sKeys.put("layout/title_value_car_spec_item_layout_0", R.layout.title_value_car_spec_item_layout);
      // The tag string keeps the layout's bare name, so "layout/toolbar_0" is the key for
      // R.layout.toolbar. getBindingFrom151To161 compares against the same literal.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/top_deal_item_list_vertical_layout_0", R.layout.top_deal_item_list_vertical_layout);
      sKeys.put("layout/top_deals_item_horizontal_layout_0", R.layout.top_deals_item_horizontal_layout);
      sKeys.put("layout/topdeals_layout_0", R.layout.topdeals_layout);
      sKeys.put("layout/used_car_details_layout_0", R.layout.used_car_details_layout);
      sKeys.put("layout/viewing_times_car_spec_item_layout_0", R.layout.viewing_times_car_spec_item_layout);
      sKeys.put("layout/web_view_layout_0", R.layout.web_view_layout);
      sKeys.put("layout/week_day_selection_item_layout_0", R.layout.week_day_selection_item_layout);
      sKeys.put("layout/welcome_guest_layout_0", R.layout.welcome_guest_layout);
      // The last entry, 161, matches the highest local number. A layout missing here still binds
      // through getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/years_selector_layout_0", R.layout.years_selector_layout);
    }
  }

  /**
   * Names of binding variables keyed by numeric id, with ids 0 through 36 contiguous. In this
   * class only convertBrIdToString reads it, and it is initialized on that method's first call.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 37 equals the number of puts below, so the table is sized once.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 is named "_all", the name the data binding library gives the id that stands for every
      // property at once. All other variable names follow from id 1.
      sKeys.put(0, "_all");
      // Names are stored and returned exactly as written, including a leading capital here and in
      // "InsuranceStatus". Callers comparing these strings must match the case exactly.
      sKeys.put(1, "BtnStartDrawableIcon");
      sKeys.put(2, "InsuranceStatus");
      sKeys.put(3, "adapter");
      sKeys.put(4, "allNewsClick");
      sKeys.put(5, "allOffersClick");
      sKeys.put(6, "allTopDealsClick");
      sKeys.put(7, "altBackgroundDrawable");
      sKeys.put(8, "backgroundDrawable");
      sKeys.put(9, "btnText");
      sKeys.put(10, "clickListener");
      sKeys.put(11, "compareCarsBtnClick");
      sKeys.put(12, "editText");
      sKeys.put(13, "emptyView");
      sKeys.put(14, "headerColor");
      sKeys.put(15, "isEnabled");
      sKeys.put(16, "isLoading");
      sKeys.put(17, "isSuccess");
      sKeys.put(18, "itemClickListener");
      sKeys.put(19, "listener");
      sKeys.put(20, "message");
      sKeys.put(21, "newCarCount");
      sKeys.put(22, "newCarsClick");
      sKeys.put(23, "orientation");
      sKeys.put(24, "searchCount");
      sKeys.put(25, "searchTxt");
      sKeys.put(26, "shimmerCount");
      sKeys.put(27, "shimmerLayout");
      sKeys.put(28, "showErrorMsg");
      sKeys.put(29, "signInBtnClick");
      sKeys.put(30, "signUpBtnClick");
      sKeys.put(31, "suggestListener");
      sKeys.put(32, "swipeRef");
      sKeys.put(33, "usedCarsClick");
      sKeys.put(34, "usedCarsCount");
      // Example: convertBrIdToString(35) returns "viewModel".
      sKeys.put(35, "viewModel");
      // Id 36 is the highest entry. convertBrIdToString returns null for 37 or any negative id,
      // because SparseArray.get finds no key.
      sKeys.put(36, "visible");
    }
  }
}
