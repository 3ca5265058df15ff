/*
 * Maps Android layout resource ids to the binding objects that wrap inflated views, implementing
 * the Data Binding library's mapper interface. A lookup table turns each resource id into a dense
 * internal number from 1 to 72. getDataBinder then checks the root view's tag against the one
 * string expected for that layout and builds the matching binding, splitting the work across two
 * switch helpers in ranges of 50. Two more tables answer reverse questions: getLayoutId turns a
 * tag string back into a resource id, and convertBrIdToString turns a small integer variable id
 * into its name. All tables are filled once in static initializers, and nothing here writes to
 * them afterwards.
 */
package com.qualerel.bachfapp;

import app.databinding.ToolbarListBindingImpl2;
import app.databinding.AffirmationItemBindingImpl;
import app.databinding.ArrowDividerBinding;
import app.databinding.CartBinding2;
import app.databinding.ItemCheckoutBindingImpl;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.CheckoutBinding;
import app.databinding.CollectionBindingImpl;
import app.databinding.CollectionDetailBindingImpl;
import app.databinding.CollectionItemBindingImpl;
import app.databinding.CollectionScreenBindingImpl;
import app.databinding.FlowerItemBinding3;
import app.databinding.DialogConfirmBinding;
import app.databinding.EmotionsSheetBindingImpl;
import app.databinding.FeaturedCollectionItemBindingImpl;
import app.databinding.FilterBindingImpl;
import app.databinding.ActionButtonBinding;
import app.databinding.FlowerDetailBindingImpl;
import app.databinding.FlowerDetailBindingImpl2;
import app.databinding.SingleTextBindingImpl;
import app.databinding.FlowerItemBinding2;
import app.databinding.FragmentContainerBinding2;
import app.databinding.FragmentContainerBinding4;
import app.databinding.FragmentRegisterFormBinding;
import app.databinding.ProductSummaryBindingImpl;
import app.databinding.TitleBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ImageTextItemBindingImpl;
import app.databinding.ItemDescriptionBindingImpl;
import app.databinding.ButtonTextBinding;
import app.databinding.HeaderBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MessageDialogBinding;
import app.databinding.QuantityBindingImpl;
import app.databinding.OtherProductsBinding;
import app.databinding.SingleTextBinding;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.ProductDetailBindingImpl2;
import app.databinding.ProductDetailBindingImpl3;
import app.databinding.ProductDetailsBinding;
import app.databinding.ProductInfoBindingImpl;
import app.databinding.ProductItemBinding;
import app.databinding.ProductItemBinding4;
import app.databinding.ProductItemBindingImpl;
import app.databinding.ProductOfflineBinding;
import app.databinding.ProductSelectionBindingImpl;
import app.databinding.RootBindingImpl;
import app.databinding.ProgressItemBindingImpl;
import app.databinding.PromoCodeBinding;
import app.databinding.QuestionItemBindingImpl;
import app.databinding.QuestionListBinding;
import app.databinding.RadioSettingsBindingImpl;
import app.databinding.ProductItemBinding2;
import app.databinding.RelatedCollectionBindingImpl;
import app.databinding.RelatedCollectionItemBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.RootLayoutBindingImpl;
import app.databinding.SearchFormBindingImpl;
import app.databinding.SelectionFragmentBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.ShippingFormBinding;
import app.databinding.SignUpFormBinding;
import app.databinding.SingleFrameBindingImpl;
import app.databinding.ToolbarFormBinding;
import app.databinding.ToolbarListBindingImpl;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.TutorialBinding2;
import app.databinding.ProductInfoBinding2;
import app.databinding.WebPageBindingImpl;
import app.databinding.WebViewBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For layouts, tags or ids it does not know, every method here returns null or 0 rather than
 * throwing. Exceptions come only when a known layout arrives with a missing tag or a tag that does
 * not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run densely from 1 to 72, in the same order as the lookup block below. 0 is
   * never assigned because SparseIntArray.get returns 0 for a missing key, so in getDataBinder 0
   * means the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYONBOARDING = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_DIALOGCREDITS = 5;

  private static final int LAYOUT_DIALOGPRODUCT = 6;

  private static final int LAYOUT_FRAGMENTABOUTAPP = 7;

  private static final int LAYOUT_FRAGMENTABOUTLEMON = 8;

  private static final int LAYOUT_FRAGMENTABOUTLEMONHISTORY = 9;

  private static final int LAYOUT_FRAGMENTCART = 10;

  private static final int LAYOUT_FRAGMENTCHANGEADDRESS = 11;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 13;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 14;

  private static final int LAYOUT_FRAGMENTDEBUG = 15;

  private static final int LAYOUT_FRAGMENTEMOTIONS = 16;

  private static final int LAYOUT_FRAGMENTFLOWER = 17;

  private static final int LAYOUT_FRAGMENTFLOWERDESCRIPTION = 18;

  private static final int LAYOUT_FRAGMENTFLOWERDETAIL = 19;

  private static final int LAYOUT_FRAGMENTFLOWEROVERVIEW = 20;

  private static final int LAYOUT_FRAGMENTGUESTMETHODSELECTION = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 23;

  private static final int LAYOUT_FRAGMENTLOADING = 24;

  private static final int LAYOUT_FRAGMENTLOGIN = 25;

  private static final int LAYOUT_FRAGMENTMETHODSELECTION = 26;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 27;

  private static final int LAYOUT_FRAGMENTPAYMENT = 28;

  private static final int LAYOUT_FRAGMENTPAYMENTCOMPLETED = 29;

  private static final int LAYOUT_FRAGMENTPRODUCT = 30;

  private static final int LAYOUT_FRAGMENTPRODUCTDESCRIPTION = 31;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 32;

  private static final int LAYOUT_FRAGMENTPRODUCTFILTER = 33;

  private static final int LAYOUT_FRAGMENTPRODUCTOVERVIEW = 34;

  private static final int LAYOUT_FRAGMENTPRODUCTRESULT = 35;

  private static final int LAYOUT_FRAGMENTPRODUCTSEARCH = 36;

  private static final int LAYOUT_FRAGMENTPROFILE = 37;

  private static final int LAYOUT_FRAGMENTPROFILEDETAILS = 38;

  private static final int LAYOUT_FRAGMENTPROMOCODE = 39;

  private static final int LAYOUT_FRAGMENTQUESTION = 40;

  private static final int LAYOUT_FRAGMENTRECOMMENDATION = 41;

  private static final int LAYOUT_FRAGMENTREGISTERFORM = 42;

  private static final int LAYOUT_FRAGMENTRESETCOMPLETE = 43;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 44;

  private static final int LAYOUT_FRAGMENTWEB = 45;

  /**
   * Numbers from 46 upward cover the item and widget layouts. Only the numeric value decides which
   * helper handles a layout: renumbering here moves a case between createBindingUpTo50 and
   * createBindingFrom51, and both switches would have to follow.
   */
  private static final int LAYOUT_ITEMAFFIRMATION = 46;

  private static final int LAYOUT_ITEMCART = 47;

  private static final int LAYOUT_ITEMCHECKOUT = 48;

  private static final int LAYOUT_ITEMCOLLECTION = 49;

  /**
   * Value 50 is the last number handled by createBindingUpTo50. createBindingFrom51 writes every
   * case as this constant plus an offset, so 51 is LAYOUT_ITEMCOMPOSITION + 1 and 72 is
   * LAYOUT_ITEMCOMPOSITION + 22. Changing this value therefore shifts all of that helper's cases
   * too.
   */
  private static final int LAYOUT_ITEMCOMPOSITION = 50;

  private static final int LAYOUT_ITEMDESCRIPTION = 51;

  private static final int LAYOUT_ITEMDESCRIPTIONHEADER = 52;

  private static final int LAYOUT_ITEMEMOTION = 53;

  private static final int LAYOUT_ITEMFEATUREDCOLLECTION = 54;

  private static final int LAYOUT_ITEMFILTER = 55;

  private static final int LAYOUT_ITEMFLOWER = 56;

  private static final int LAYOUT_ITEMFLOWERBIG = 57;

  private static final int LAYOUT_ITEMFLOWERHEADER = 58;

  private static final int LAYOUT_ITEMFLOWERRELATEDCOLLECTION = 59;

  private static final int LAYOUT_ITEMGRIDPRODUCT = 60;

  private static final int LAYOUT_ITEMHEADER = 61;

  private static final int LAYOUT_ITEMIMAGE = 62;

  private static final int LAYOUT_ITEMLIST = 63;

  private static final int LAYOUT_ITEMPAGINATIONPROGRESS = 64;

  private static final int LAYOUT_ITEMPARAGRAPH = 65;

  private static final int LAYOUT_ITEMPRODUCT = 66;

  private static final int LAYOUT_ITEMQUESTION = 67;

  private static final int LAYOUT_ITEMREADYMIXED = 68;

  private static final int LAYOUT_ITEMRELATEDCOLLECTION = 69;

  private static final int LAYOUT_ITEMTUTORIALPAGE = 70;

  /**
   * Value 71, reached in createBindingFrom51 as LAYOUT_ITEMCOMPOSITION + 21.
   */
  private static final int LAYOUT_WIDGETCARTNUMBERPICKER = 71;

  /**
   * Value 72, the highest number. It is the only layout the multi-view getDataBinder handles, and
   * its binding is always built from a View array.
   */
  private static final int LAYOUT_WIDGETOFFLINE = 72;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above; the capacity of 72
   * fits the entries put below. A resource id absent here yields 0 from get, and getDataBinder
   * treats that as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Each put pairs one layout resource with its internal number. A layout missing from this
    // block never reaches the switch helpers, even if they have a case for it. A repeated key
    // would keep only the number put last, since SparseIntArray.put replaces an existing entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_credits, LAYOUT_DIALOGCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product, LAYOUT_DIALOGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_lemon, LAYOUT_FRAGMENTABOUTLEMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_lemon_history, LAYOUT_FRAGMENTABOUTLEMONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_address, LAYOUT_FRAGMENTCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug, LAYOUT_FRAGMENTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emotions, LAYOUT_FRAGMENTEMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flower, LAYOUT_FRAGMENTFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flower_description, LAYOUT_FRAGMENTFLOWERDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flower_detail, LAYOUT_FRAGMENTFLOWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flower_overview, LAYOUT_FRAGMENTFLOWEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_method_selection, LAYOUT_FRAGMENTGUESTMETHODSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_method_selection, LAYOUT_FRAGMENTMETHODSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_completed, LAYOUT_FRAGMENTPAYMENTCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_description, LAYOUT_FRAGMENTPRODUCTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter, LAYOUT_FRAGMENTPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_overview, LAYOUT_FRAGMENTPRODUCTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_result, LAYOUT_FRAGMENTPRODUCTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_search, LAYOUT_FRAGMENTPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_details, LAYOUT_FRAGMENTPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_code, LAYOUT_FRAGMENTPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendation, LAYOUT_FRAGMENTRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_form, LAYOUT_FRAGMENTREGISTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_complete, LAYOUT_FRAGMENTRESETCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_affirmation, LAYOUT_ITEMAFFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout, LAYOUT_ITEMCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_composition, LAYOUT_ITEMCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_description, LAYOUT_ITEMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_description_header, LAYOUT_ITEMDESCRIPTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emotion, LAYOUT_ITEMEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_collection, LAYOUT_ITEMFEATUREDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flower, LAYOUT_ITEMFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flower_big, LAYOUT_ITEMFLOWERBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flower_header, LAYOUT_ITEMFLOWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flower_related_collection, LAYOUT_ITEMFLOWERRELATEDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_product, LAYOUT_ITEMGRIDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pagination_progress, LAYOUT_ITEMPAGINATIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paragraph, LAYOUT_ITEMPARAGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question, LAYOUT_ITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ready_mixed, LAYOUT_ITEMREADYMIXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_collection, LAYOUT_ITEMRELATEDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_page, LAYOUT_ITEMTUTORIALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_cart_number_picker, LAYOUT_WIDGETCARTNUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_offline, LAYOUT_WIDGETOFFLINE);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts exactly one tag, compared
   * with String.equals on the constant, so a tag that is not a String simply fails the match. On a
   * mismatch the case throws IllegalArgumentException naming the layout and the tag received.
   * Callers reach it only through getDataBinder, which has already rejected a null tag and
   * computed a group index of 0.
   */
  private final ViewDataBinding createBindingUpTo50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases are the plain constants 1 through 50. For example, number 10 with tag
    // "layout/fragment_cart_0" yields a ProductDetailBindingImpl3, while number 10 with any other
    // tag throws.
    switch(localizedLayoutId) {
      // Number 1: the root view must carry the tag "layout/activity_auth_0". The binding receives
      // the component together with that single root view.
      case  LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new FragmentContainerBinding2(component, view);
        }
        // Reached when the number matched but the tag did not, including a well-formed tag of
        // another layout such as "layout/activity_main_0". String concatenation puts the tag's
        // toString text into the message.
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new FragmentContainerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new RootLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREDITS: {
        if ("layout/dialog_credits_0".equals(tag)) {
          return new DialogConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_credits is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCT: {
        if ("layout/dialog_product_0".equals(tag)) {
          return new ProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTAPP: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          return new ToolbarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTLEMON: {
        if ("layout/fragment_about_lemon_0".equals(tag)) {
          return new ListScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_lemon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTLEMONHISTORY: {
        if ("layout/fragment_about_lemon_history_0".equals(tag)) {
          return new ToolbarListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_lemon_history is invalid. Received: " + tag);
      }
      // Number 10, whose tag check and exception follow the same pattern as every other case in
      // this switch.
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new ProductDetailBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEADDRESS: {
        if ("layout/fragment_change_address_0".equals(tag)) {
          return new SignUpFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUT: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new CheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTION: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new CollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUG: {
        if ("layout/fragment_debug_0".equals(tag)) {
          return new SingleFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMOTIONS: {
        if ("layout/fragment_emotions_0".equals(tag)) {
          return new EmotionsSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emotions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOWER: {
        if ("layout/fragment_flower_0".equals(tag)) {
          return new CollectionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flower is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOWERDESCRIPTION: {
        if ("layout/fragment_flower_description_0".equals(tag)) {
          return new CollectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flower_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOWERDETAIL: {
        if ("layout/fragment_flower_detail_0".equals(tag)) {
          return new FlowerDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flower_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOWEROVERVIEW: {
        if ("layout/fragment_flower_overview_0".equals(tag)) {
          return new ProductDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flower_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTMETHODSELECTION: {
        if ("layout/fragment_guest_method_selection_0".equals(tag)) {
          return new MessageDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_method_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new OtherProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new RadioSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADING: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new ProgressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETHODSELECTION: {
        if ("layout/fragment_method_selection_0".equals(tag)) {
          return new SelectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_method_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDRESET: {
        if ("layout/fragment_password_reset_0".equals(tag)) {
          return new ToolbarFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCOMPLETED: {
        if ("layout/fragment_payment_completed_0".equals(tag)) {
          return new ImageTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new ToolbarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDESCRIPTION: {
        if ("layout/fragment_product_description_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new ProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTFILTER: {
        if ("layout/fragment_product_filter_0".equals(tag)) {
          return new FilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTOVERVIEW: {
        if ("layout/fragment_product_overview_0".equals(tag)) {
          return new ProductDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTRESULT: {
        if ("layout/fragment_product_result_0".equals(tag)) {
          return new CartBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSEARCH: {
        if ("layout/fragment_product_search_0".equals(tag)) {
          return new SearchFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEDETAILS: {
        if ("layout/fragment_profile_details_0".equals(tag)) {
          return new ShippingFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOCODE: {
        if ("layout/fragment_promo_code_0".equals(tag)) {
          return new PromoCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new QuestionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDATION: {
        if ("layout/fragment_recommendation_0".equals(tag)) {
          return new ProductSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERFORM: {
        if ("layout/fragment_register_form_0".equals(tag)) {
          return new FragmentRegisterFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETCOMPLETE: {
        if ("layout/fragment_reset_complete_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new TutorialBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new WebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      // Number 46, the first item layout: the tag "layout/item_affirmation_0" yields an
      // AffirmationItemBindingImpl.
      case  LAYOUT_ITEMAFFIRMATION: {
        if ("layout/item_affirmation_0".equals(tag)) {
          return new AffirmationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_affirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCART: {
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKOUT: {
        if ("layout/item_checkout_0".equals(tag)) {
          return new ProductItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTION: {
        if ("layout/item_collection_0".equals(tag)) {
          return new CollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
      }
      // Number 50, the last case in this helper. getDataBinder routes it here because (50 - 1) /
      // 50 is 0, not 1.
      case  LAYOUT_ITEMCOMPOSITION: {
        if ("layout/item_composition_0".equals(tag)) {
          return new FlowerItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_composition is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. getDataBinder passes only 1 to 50, so while the
    // tables and the switch agree this line is not hit; its null goes straight back to
    // getDataBinder's caller.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 72, the same way as createBindingUpTo50. Each
   * case accepts one tag, any other tag throws IllegalArgumentException, and a number without a
   * case gives null.
   */
  private final ViewDataBinding createBindingFrom51(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 51, that is 50 + 1: the tag "layout/item_description_0" produces an
      // ItemDescriptionBindingImpl.
      case  LAYOUT_ITEMCOMPOSITION + 1: {
        if ("layout/item_description_0".equals(tag)) {
          return new ItemDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 2: {
        if ("layout/item_description_header_0".equals(tag)) {
          return new ArrowDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_description_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 3: {
        if ("layout/item_emotion_0".equals(tag)) {
          return new ButtonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 4: {
        if ("layout/item_featured_collection_0".equals(tag)) {
          return new FeaturedCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 5: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 6: {
        if ("layout/item_flower_0".equals(tag)) {
          return new FlowerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flower is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 7: {
        if ("layout/item_flower_big_0".equals(tag)) {
          return new FlowerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flower_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 8: {
        if ("layout/item_flower_header_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flower_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 9: {
        if ("layout/item_flower_related_collection_0".equals(tag)) {
          return new RelatedCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flower_related_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 10: {
        if ("layout/item_grid_product_0".equals(tag)) {
          return new ProductSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 11: {
        if ("layout/item_header_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 12: {
        if ("layout/item_image_0".equals(tag)) {
          return new ImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 13: {
        if ("layout/item_list_0".equals(tag)) {
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
      }
      // Case 64, that is 50 + 14, for item_pagination_progress. Like the others in this helper, it
      // is built from the single root view.
      case  LAYOUT_ITEMCOMPOSITION + 14: {
        if ("layout/item_pagination_progress_0".equals(tag)) {
          return new RootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pagination_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 15: {
        if ("layout/item_paragraph_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paragraph is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 16: {
        if ("layout/item_product_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 17: {
        if ("layout/item_question_0".equals(tag)) {
          return new QuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 18: {
        if ("layout/item_ready_mixed_0".equals(tag)) {
          return new ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ready_mixed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 19: {
        if ("layout/item_related_collection_0".equals(tag)) {
          return new RelatedCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPOSITION + 20: {
        if ("layout/item_tutorial_page_0".equals(tag)) {
          return new ProductInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorial_page is invalid. Received: " + tag);
      }
      // Case 71, that is 50 + 21: the tag "layout/widget_cart_number_picker_0" gives a
      // QuantityBindingImpl.
      case  LAYOUT_ITEMCOMPOSITION + 21: {
        if ("layout/widget_cart_number_picker_0".equals(tag)) {
          return new QuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_cart_number_picker is invalid. Received: " + tag);
      }
      // Case 72, that is 50 + 22, for widget_offline. Unlike every other case, its binding
      // constructor takes a View array, so the single root view is wrapped in a one-element array
      // here. The multi-view getDataBinder builds the same class from the caller's whole array.
      case  LAYOUT_ITEMCOMPOSITION + 22: {
        if ("layout/widget_offline_0".equals(tag)) {
          return new ProductOfflineBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_offline is invalid. Received: " + tag);
      }
    }
    // Same fall-through as in createBindingUpTo50. Numbers 73 and above have no case and give
    // null.
    return null;
  }

  /**
   * Single-root entry point. It translates the resource id, requires a tag on the view, and
   * dispatches by internal number to one of the two switch helpers. The helper's binding, null or
   * exception passes through unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a resource id not in the lookup. In that case the block below is skipped
    // and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, which compares it against the one string
      // that layout accepts.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException before any helper runs, so the helpers
      // never see null. Because this check sits inside the known-layout branch, an unknown layout
      // with no tag still just returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The group index is (n - 1) / 50 in integer division: n = 1 gives 0, n = 50 gives 49 / 50 =
      // 0, n = 51 gives 50 / 50 = 1, and n = 72 gives 71 / 50 = 1. Subtracting 1 first keeps 50 in
      // the first group. Without it, 50 / 50 would send number 50 to createBindingFrom51, where no
      // case matches it.
      if (methodIndex == 0) {
        return createBindingUpTo50(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers numbers 51 to 100, though only 51 to 72 have cases. An index of 2 or more
      // would need a number of at least 101; it matches neither test and falls through to null.
      if (methodIndex == 1) {
        return createBindingFrom51(component, view, localizedLayoutId, tag);
      }
    }
    // The result for resource ids this mapper does not know.
    return null;
  }

  /**
   * Entry point taking several root views for one layout. Only widget_offline, number 72, is
   * handled. Any other known layout, like any unknown one, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding
      // without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // There is no split into groups of 50 here, because number 72 is the only case.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCOMPOSITION + 22: {
          if ("layout/widget_offline_0".equals(tag)) {
            // The caller's array is passed over whole, with every view in it, not just the first.
            return new ProductOfflineBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_offline is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id. It returns 0 for a null tag and
   * for any string not in InnerLayoutIdLookup, for example a known name with a different suffix.
   * The first call loads that nested class, which runs its static block and fills the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Held as Integer so a miss can be told apart from a hit. A null result becomes 0 on the next
    // line instead of being unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id from 0 to 24 into its name, for example 15 into "product" or 24 into
   * "viewModel". Any other id, including negative ones, gives null because SparseArray.get returns
   * null for a missing key. Nothing on this path throws.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with fresh instances on every call. It holds two other mappers: the
   * library's base-adapters mapper and a mapper from another package. The capacity of 2 matches
   * the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.jalratec.limbo.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable names indexed by their integer ids 0 to 24. Under Java's
   * class-initialization rules, its static block runs only when convertBrIdToString first reads
   * sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 25 entries below. The ids are dense, so every index from 0 to 24 has a name
     * and no other index does.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is "_all". Ids 1 to 24 are listed in alphabetical order of their names, from
      // "collection" to "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "collection");
      sKeys.put(2, "count");
      sKeys.put(3, "descriptionText");
      sKeys.put(4, "disposables");
      sKeys.put(5, "enableMinus");
      sKeys.put(6, "enablePlus");
      sKeys.put(7, "flower");
      sKeys.put(8, "fragment");
      sKeys.put(9, "imageSrc");
      sKeys.put(10, "imageUrl");
      sKeys.put(11, "label");
      sKeys.put(12, "parentDisposables");
      sKeys.put(13, "parentViewModel");
      sKeys.put(14, "priceText");
      sKeys.put(15, "product");
      sKeys.put(16, "searchViewModel");
      sKeys.put(17, "subtitle");
      sKeys.put(18, "testViewModel");
      sKeys.put(19, "text");
      sKeys.put(20, "title");
      sKeys.put(21, "useButton");
      sKeys.put(22, "vatText");
      sKeys.put(23, "view");
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. It covers the same 72 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag strings the switch helpers accept, and is
   * loaded on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 72 for the 72 puts below. Keys are distinct; a repeated key would leave
     * only the resource id put last.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Example: tag "layout/activity_auth_0" resolves to R.layout.activity_auth. getDataBinder
      // would map that resource id to number 1 and expect this very tag, so each string here must
      // match its case in the helpers character for character.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_credits_0", R.layout.dialog_credits);
      sKeys.put("layout/dialog_product_0", R.layout.dialog_product);
      sKeys.put("layout/fragment_about_app_0", R.layout.fragment_about_app);
      sKeys.put("layout/fragment_about_lemon_0", R.layout.fragment_about_lemon);
      sKeys.put("layout/fragment_about_lemon_history_0", R.layout.fragment_about_lemon_history);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_change_address_0", R.layout.fragment_change_address);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_debug_0", R.layout.fragment_debug);
      sKeys.put("layout/fragment_emotions_0", R.layout.fragment_emotions);
      sKeys.put("layout/fragment_flower_0", R.layout.fragment_flower);
      sKeys.put("layout/fragment_flower_description_0", R.layout.fragment_flower_description);
      sKeys.put("layout/fragment_flower_detail_0", R.layout.fragment_flower_detail);
      sKeys.put("layout/fragment_flower_overview_0", R.layout.fragment_flower_overview);
      sKeys.put("layout/fragment_guest_method_selection_0", R.layout.fragment_guest_method_selection);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_loading_0", R.layout.fragment_loading);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_method_selection_0", R.layout.fragment_method_selection);
      sKeys.put("layout/fragment_password_reset_0", R.layout.fragment_password_reset);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_completed_0", R.layout.fragment_payment_completed);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_product_description_0", R.layout.fragment_product_description);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_filter_0", R.layout.fragment_product_filter);
      sKeys.put("layout/fragment_product_overview_0", R.layout.fragment_product_overview);
      sKeys.put("layout/fragment_product_result_0", R.layout.fragment_product_result);
      sKeys.put("layout/fragment_product_search_0", R.layout.fragment_product_search);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_details_0", R.layout.fragment_profile_details);
      sKeys.put("layout/fragment_promo_code_0", R.layout.fragment_promo_code);
      sKeys.put("layout/fragment_question_0", R.layout.fragment_question);
      sKeys.put("layout/fragment_recommendation_0", R.layout.fragment_recommendation);
      sKeys.put("layout/fragment_register_form_0", R.layout.fragment_register_form);
      sKeys.put("layout/fragment_reset_complete_0", R.layout.fragment_reset_complete);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/item_affirmation_0", R.layout.item_affirmation);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_checkout_0", R.layout.item_checkout);
      sKeys.put("layout/item_collection_0", R.layout.item_collection);
      sKeys.put("layout/item_composition_0", R.layout.item_composition);
      sKeys.put("layout/item_description_0", R.layout.item_description);
      sKeys.put("layout/item_description_header_0", R.layout.item_description_header);
      sKeys.put("layout/item_emotion_0", R.layout.item_emotion);
      sKeys.put("layout/item_featured_collection_0", R.layout.item_featured_collection);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_flower_0", R.layout.item_flower);
      sKeys.put("layout/item_flower_big_0", R.layout.item_flower_big);
      sKeys.put("layout/item_flower_header_0", R.layout.item_flower_header);
      sKeys.put("layout/item_flower_related_collection_0", R.layout.item_flower_related_collection);
      sKeys.put("layout/item_grid_product_0", R.layout.item_grid_product);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_list_0", R.layout.item_list);
      sKeys.put("layout/item_pagination_progress_0", R.layout.item_pagination_progress);
      sKeys.put("layout/item_paragraph_0", R.layout.item_paragraph);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_question_0", R.layout.item_question);
      sKeys.put("layout/item_ready_mixed_0", R.layout.item_ready_mixed);
      sKeys.put("layout/item_related_collection_0", R.layout.item_related_collection);
      sKeys.put("layout/item_tutorial_page_0", R.layout.item_tutorial_page);
      sKeys.put("layout/widget_cart_number_picker_0", R.layout.widget_cart_number_picker);
      // Last of the 72 entries. Its tag is the only one both getDataBinder overloads accept for
      // number 72.
      sKeys.put("layout/widget_offline_0", R.layout.widget_offline);
    }
  }
}
