/*
 * Describes the settings tree as nested immutable classes whose every property has a default, so
 * each class can be built with no arguments. HomeActivity reads appearance.side_menu.status and
 * appearance.bottom_menu, and HomeMenus turns the bottom menu's items and more_menu_style into the
 * bar's configs. Flags are nullable Ints, and the readers shown compare them with 1 or with 0, so
 * a null flag counts as off where 1 is required and as on where only 0 turns it off. Colours come
 * both as plain strings and as ColorObject gradients.
 */
package app.galsanex.android.network.response.settingsResponse

/** The site's settings as the content API sends them (GET settings). */
class SettingsResponse(
    val _id: String? = null,
    val init_updated_at: String? = null,
    val general1: general1 = general1(),
    val appearance: Appearance? = null,
    val billing: Billing? = null,
    val aws_directory: AwsDirectory? = null,
    val aws_url: String? = null,
    val user_id: String? = null,
    val app_id: String? = null,
)

/**
 * Unlike most settings classes, default_language here and SettingsResponse's general1 are declared
 * non-null with defaults, an empty string and an empty instance.
 */
class general1(
    val default_language: String = "",
    val force_app_to_update_latest_version: Int? = null,
)

/**
 * HomeActivity reads side_menu to decide whether the side menu is on, and passes bottom_menu to
 * bottomMenuConfig and moreMenuConfig; a null appearance leaves the menu off and the bar without
 * tabs.
 */
class Appearance(val base_style: BaseStyle? = null, val bottom_menu: BottomMenu? = null, val side_menu: SideMenu? = null)

/** The side menu: status 1 turns it on. */
class SideMenu(val status: Int? = null)

/**
 * Each colour comes twice: a plain string and a ColorObject gradient under the same name with
 * _object added.
 */
class BaseStyle(
    val header_font_name: String? = null,
    val header_primary_color_object: ColorObject? = null,
    val header_primary_color: String? = null,
    val header_secondary_color_object: ColorObject? = null,
    val header_secondary_color: String? = null,
    val button_color_object: ColorObject? = null,
    val button_color: String? = null,
    val button_text_color_object: ColorObject? = null,
    val button_text_color: String? = null,
)

/**
 * bottom_menu_items become the bar's tabs, while more_menu_items with more_menu_style become the
 * "more" sheet; a null list yields no items, and HomeActivity hides the bar when no tabs result.
 */
class BottomMenu(
    val bottom_menu_style: BottomMenuStyle? = null,
    val bottom_menu_items: List<BottomMenuItem>? = null,
    val more_menu_items: List<BottomMenuItem>? = null,
    val more_menu_style: MoreMenuStyle? = null,
)

/** A tab or "more" item: its title, icon URL, the screen it opens (item_type) or a web address it opens (item_url); flags are 0 or 1. */
class BottomMenuItem(
    val item_name: String? = null,
    val item_icon: String? = null,
    val item_type: String? = null,
    val is_default: Int? = null,
    val apply_tint: Int? = null,
    val item_url: String? = null,
)

/** The "more" sheet's layout: grid (1) or list (0), grid columns, tile shape (1 circle, 2 square, 3 rounded), icons and titles shown (1). */
class MoreMenuStyle(
    val grid_layout: Int? = null,
    val columns: Int? = null,
    val tile_shape: Int? = null,
    val show_icon: Int? = null,
    val show_title: Int? = null,
)

/**
 * The bar's background, text, selected, icon and border colours; the icon and selected-icon
 * colours come only as gradients, with no string form.
 */
class BottomMenuStyle(
    val bottom_menu_bg_colour_object: ColorObject? = null,
    val bottom_menu_bg_colour: String? = null,
    val bottom_menu_text_colour_object: ColorObject? = null,
    val bottom_menu_icon_and_text_colour: String? = null,
    val bottom_menu_selected_text_colour_object: ColorObject? = null,
    val bottom_menu_selected_item_colour: String? = null,
    val bottom_menu_icon_colour_object: ColorObject? = null,
    val bottom_menu_selected_icon_colour_object: ColorObject? = null,
    val bottom_menu_border_colour_object: ColorObject? = null,
    val bottom_menu_border_colour: String? = null,
)

/** A colour given as a gradient: its app_data holds the stops. */
class ColorObject(val app_data: AppData? = null)

/**
 * Billing add-ons; each feature below pairs a nullable status flag with its own data.
 */
class Billing(val subscription_add_ons: SubscriptionAddOns? = null)

class SubscriptionAddOns(
    val multisite_support_feature: MultisiteSupportFeature? = null,
    val consent_form_feature: ConsentFormFeature? = null,
)

/**
 * The data lists the connected stores of a multisite setup.
 */
class MultisiteSupportFeature(val status: Int? = null, val data: MultisiteData? = null)

class MultisiteData(val multisite_connected_stores: List<ConnectedStore>? = null)

/**
 * One connected store: its credentials (client_id, secret), display texts and show_* flags.
 * SiteItem holds the same credentials, texts and flags under camel-case names. country_iso,
 * site_url and app_icon_image default to empty strings, and the rest default to null.
 */
class ConnectedStore(
    val client_id: String? = null,
    val secret: String? = null,
    val country_iso: String = "",
    val country_name: String? = null,
    val app_name: String? = null,
    val is_parent: Int? = null,
    val show_app_icon: Int? = null,
    val show_app_name: Int? = null,
    val show_country_flag: Int? = null,
    val show_country_name: Int? = null,
    val show_site_url: Int? = null,
    val site_url: String = "",
    val user_id: String? = null,
    val app_id: String? = null,
    val app_icon_image: String = "",
)

class ConsentFormFeature(val status: Int? = null, val data: ConsentData? = null)

/**
 * A consent form's switch (form_bool), its title and its text.
 */
class ConsentData(val form_bool: Int? = null, val form_title: String? = null, val form_text: String? = null)

/**
 * Groups three wrappers, each holding one nullable string.
 */
class AwsDirectory(
    val countriesFlagUrl: FlagUrl? = null,
    val appIcon: AppIcon? = null,
    val customCms: CustomCms? = null,
)

/**
 * Each wrapper holds one nullable string under its JSON key; CustomCms repeats its own name as the
 * key.
 */
class FlagUrl(val flag_url: String? = null)

class AppIcon(val display: String? = null)

class CustomCms(val customCms: String? = null)
