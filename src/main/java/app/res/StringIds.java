/*
 * Declares named int constants as static fields of StringIds. Twelve are blank finals set in the
 * static block; the rest are inline compile-time constants. Values rise in declaration order from
 * 2131820558 to 2131820802.
 */
package app.res;

public final class StringIds {
   public static final int abc_action_bar_home_description = 2131820558;
   /**
    * Blank final assigned 2131820559 in the static block, which fills the hole between the inline
    * values 2131820558 and 2131820560.
    */
   public static final int abc_action_bar_up_description;
   public static final int abc_action_menu_overflow_description = 2131820560;
   public static final int abc_action_mode_done = 2131820561;
   public static final int abc_activity_chooser_view_see_all = 2131820562;
   public static final int abc_activitychooserview_choose_application = 2131820563;
   public static final int abc_capital_off = 2131820564;
   public static final int abc_capital_on = 2131820565;
   /**
    * This field and the nine after it are blank finals set to 2131820566 through 2131820575 in the
    * static block. They are therefore read at run time and cannot serve as constant expressions,
    * such as switch labels.
    */
   public static final int abc_menu_alt_shortcut_label;
   public static final int abc_menu_ctrl_shortcut_label;
   public static final int abc_menu_delete_shortcut_label;
   public static final int abc_menu_enter_shortcut_label;
   public static final int abc_menu_function_shortcut_label;
   public static final int abc_menu_meta_shortcut_label;
   public static final int abc_menu_shift_shortcut_label;
   public static final int abc_menu_space_shortcut_label;
   public static final int abc_menu_sym_shortcut_label;
   public static final int abc_prepend_shortcut_label;
   public static final int abc_search_hint = 2131820576;
   public static final int abc_searchview_description_clear = 2131820577;
   public static final int abc_searchview_description_query = 2131820578;
   public static final int abc_searchview_description_search;
   public static final int abc_searchview_description_submit = 2131820580;
   public static final int abc_searchview_description_voice = 2131820581;
   public static final int abc_shareactionprovider_share_with = 2131820582;
   public static final int abc_shareactionprovider_share_with_application = 2131820583;
   /**
    * Ends a gap-free run: the 27 fields from abc_action_bar_home_description to here take
    * 2131820558 through 2131820584.
    */
   public static final int abc_toolbar_collapse_description = 2131820584;
   /**
    * The sequence jumps here from abc_toolbar_collapse_description at 2131820584 to 2131820796,
    * and again from search_menu_title to 2131820802.
    */
   public static final int search_menu_title = 2131820796;
   public static final int status_bar_notification_info_overflow = 2131820802;

   static {
      // Executes once when StringIds is initialized. Each blank final above must be assigned
      // exactly once before this block ends, or the class fails to compile.
      abc_action_bar_up_description = 2131820559;
      abc_menu_alt_shortcut_label = 2131820566;
      abc_menu_ctrl_shortcut_label = 2131820567;
      abc_menu_delete_shortcut_label = 2131820568;
      abc_menu_enter_shortcut_label = 2131820569;
      abc_menu_function_shortcut_label = 2131820570;
      abc_menu_meta_shortcut_label = 2131820571;
      abc_menu_shift_shortcut_label = 2131820572;
      abc_menu_space_shortcut_label = 2131820573;
      abc_menu_sym_shortcut_label = 2131820574;
      abc_prepend_shortcut_label = 2131820575;
      abc_searchview_description_search = 2131820579;
   }
}
