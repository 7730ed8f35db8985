/*
 * Turns JSON text from the server into lists of model objects for the home page, footer, side menu
 * and video page, and delivers them to a HomePageListener. The constructor parses the raw text
 * once: text starting with "[" goes into jsonArray, and text starting with "{" goes into
 * jsonObject. parseResponse then picks a private parser by method name. The home page and video
 * parsers read jsonArray, while the footer and side menu parsers read jsonObject, so the method
 * name must match the shape of the response, or the unset lateinit field throws on access. The
 * home page parser walks the array in order and hands each block to a block-specific method chosen
 * by its "type" string.
 */
package il.co.dorsavex.fc_beitar.parsers

import android.text.TextUtils

import il.co.dorsavex.fc_beitar.models.BeitarButton
import il.co.dorsavex.fc_beitar.models.BeitarButtonItem
import il.co.dorsavex.fc_beitar.models.BeitarJerusalem
import il.co.dorsavex.fc_beitar.models.BeitarJerusalemItem
import il.co.dorsavex.fc_beitar.models.Beitarist
import il.co.dorsavex.fc_beitar.models.ExpandSideMenuItem
import il.co.dorsavex.fc_beitar.models.ImageSideMenuItem
import il.co.dorsavex.fc_beitar.models.LogoStripItem
import il.co.dorsavex.fc_beitar.models.LogosStrip
import il.co.dorsavex.fc_beitar.models.NewsSlider
import il.co.dorsavex.fc_beitar.models.NewsSliderItem
import il.co.dorsavex.fc_beitar.models.NewsTicker
import il.co.dorsavex.fc_beitar.models.NewsTickerItem
import il.co.dorsavex.fc_beitar.models.NewsTickerLink
import il.co.dorsavex.fc_beitar.models.NextMatch
import il.co.dorsavex.fc_beitar.models.Price
import il.co.dorsavex.fc_beitar.models.Product
import il.co.dorsavex.fc_beitar.models.PromotionBox
import il.co.dorsavex.fc_beitar.models.PromotionBoxItem
import il.co.dorsavex.fc_beitar.models.ShirtSection
import il.co.dorsavex.fc_beitar.models.ShopItemLabel
import il.co.dorsavex.fc_beitar.models.ShopSection
import il.co.dorsavex.fc_beitar.models.ShopSectionItem
import il.co.dorsavex.fc_beitar.models.SideMenuItem
import il.co.dorsavex.fc_beitar.models.SliderPostItem
import il.co.dorsavex.fc_beitar.models.SliderPosts
import il.co.dorsavex.fc_beitar.models.Social
import il.co.dorsavex.fc_beitar.models.SocialItem
import il.co.dorsavex.fc_beitar.models.StaffBeitarist
import il.co.dorsavex.fc_beitar.models.StaffBeitaristItem
import il.co.dorsavex.fc_beitar.models.Title
import il.co.dorsavex.fc_beitar.models.VideoItem
import il.co.dorsavex.fc_beitar.models.VideoSection
import il.co.dorsavex.fc_beitar.models.VideoSectionItem
import il.co.dorsavex.fc_beitar.network.HomePageListener
import il.co.dorsavex.fc_beitar.network.MethodsName

import org.json.JSONArray
import org.json.JSONObject

/**
 * The response is parsed eagerly here, so malformed JSON throws from the constructor, before any
 * parse method runs and before the listener is stored.
 */
open class HomePageParser(response: String, listener: HomePageListener?) : Parser() {

    /**
     * Kept protected and nullable so subclasses can reach it. onPostExecute silently skips
     * delivery when it is null.
     */
    protected var listener: HomePageListener? = null

    /**
     * Only one of these two fields is ever assigned, chosen by the first character of the
     * response. A response starting with anything else, even a leading space, leaves both unset,
     * and every parse method then fails on access.
     */
    private lateinit var jsonArray: JSONArray
    private lateinit var jsonObject: JSONObject

    init {
        // startsWith looks at the raw first character with no trimming, so the text must start
        // exactly with "[" or "{".
        if (response.startsWith("[")) {
            // drop empty arrays the server puts between objects
            val cleanResponse = response.replace("},[],{", "},{")
            // Every element is later read with getJSONObject, which throws on a nested array. For
            // example, [{"a":1},[],{"b":2}] becomes [{"a":1},{"b":2}]. Only this exact spacing is
            // matched, so "}, [], {" would stay.
            jsonArray = JSONArray(cleanResponse)
        }
        // This is a separate if rather than an else, but no string can start with both characters,
        // so at most one branch runs.
        if (response.startsWith("{")) {
            jsonObject = JSONObject(response)
        }
        // The listener is stored last, after parsing has succeeded.
        this.listener = listener
    }

    /**
     * For the four known names the response argument is not read again; the already parsed fields
     * are used instead. Any other name, including null, falls through to Parser's own
     * parseResponse.
     */
    override fun parseResponse(response: String?, methodName: String?): ArrayList<Any>? {
        return when(methodName) {
            MethodsName.HOME_PAGE -> {
                parseHomePage()
            }
            MethodsName.FOOTER -> {
                parseFooter()
            }
            MethodsName.SIDE_MENU -> {
                parseSideMenu()
            }
            MethodsName.VIDEO_PAGE ->{
                parseVideo()
            }
            else -> super.parseResponse(response, methodName)
        }
    }

    /**
     * Each element must be an object with string keys title, image and video. A missing key makes
     * getString throw, and nothing here catches it, so one bad entry aborts the whole list. Order
     * follows the server, and an empty array gives an empty list.
     */
    private fun parseVideo(): ArrayList<Any>? {
        val videoList = ArrayList<Any>()
        for (i in 0 until jsonArray.length()) {
            val videoObject = jsonArray.getJSONObject(i)
            val title = videoObject.getString("title")
            val imgUrl = videoObject.getString("image")
            val videoUrl = videoObject.getString("video")

            videoList.add(VideoItem(title,imgUrl,videoUrl))
        }

        return videoList
    }

    /**
     * The list ends up holding the single LogosStrip built by parseLogos, which may itself contain
     * no logos.
     */
    private fun parseFooter(): ArrayList<Any>? {
        val footer = ArrayList<Any>()
        val logos = parseLogos()
        if (logos != null) {
            footer.add(logos)
        }
        return footer
    }

    /**
     * Reads the "menu_items" array from jsonObject. Every entry needs title, url, icon, new_tab
     * and an "items" array (which may be empty); a missing key throws out of this method.
     */
    private fun parseSideMenu(): ArrayList<Any>? {
        val menu = ArrayList<Any>()

        val menuJsonArray = jsonObject.getJSONArray("menu_items")
        for (i in 0 until menuJsonArray.length()) {
            val menuObject = menuJsonArray.getJSONObject(i)

            val textItem = menuObject.getString("title")
            val urlItem = menuObject.getString("url")
            val iconItem = menuObject.getString("icon")
            val isNewTabItem = menuObject.getBoolean("new_tab")

            // Child entries are collected first, because their count decides which menu class the
            // parent becomes.
            val subMenuItem = ArrayList<SideMenuItem>()

            val subMenuJsonArray = menuObject.getJSONArray("items")
            for (j in 0 until subMenuJsonArray.length()) {
                val subMenuObject = subMenuJsonArray.getJSONObject(j)
                val subTextItem = subMenuObject.getString("title")
                val subUrlItem = subMenuObject.getString("url")
                val subNewTabItem = subMenuObject.getBoolean("new_tab")
                subMenuItem.add(SideMenuItem(subTextItem, subUrlItem, subNewTabItem))
            }

            // An entry with any children becomes an expandable item, and its icon is ignored.
            // Otherwise, an icon of "" or "false" gives a plain item. getString turns a JSON false
            // into the text "false", so for example icon:false with items:[] yields SideMenuItem.
            // Any other icon text yields ImageSideMenuItem.
            if (subMenuItem.size > 0) {
                menu.add(ExpandSideMenuItem(textItem, urlItem, subMenuItem, isNewTabItem))
            } else if (iconItem.isEmpty() || iconItem == "false"){
                menu.add(SideMenuItem(textItem, urlItem, isNewTabItem))
            } else {
                menu.add(ImageSideMenuItem(textItem, urlItem, iconItem, isNewTabItem))
            }

        }

        return menu
    }

    /**
     * Any exception is swallowed, whether "logos_strip" is missing or a logo lacks a key. Logos
     * parsed before the failure are kept: if the third logo has no "url", the strip holds the
     * first two. An empty LogosStrip comes back when nothing parses.
     */
    private fun parseLogos(): Any? {
        val logosStrip = ArrayList<Any>()
        try {
            val logosStripJsonArray = jsonObject.getJSONArray("logos_strip")

            for (i in 0 until logosStripJsonArray.length()) {
                val logoStripJSONObject = logosStripJsonArray.getJSONObject(i)

                val img = logoStripJSONObject.getString("img")
                val alt = logoStripJSONObject.getString("alt")
                val url = logoStripJSONObject.getString("url")

                logosStrip.add(LogoStripItem(img, alt, url))
            }

        } catch (e: Exception) {
        }
        return LogosStrip(logosStrip)
    }

    private fun parseHomePage(): ArrayList<Any>? {
        // Reads jsonArray, so this path needs a response that started with "[".
        val homePage = jsonArray
        val homePageList = ArrayList<Any>()
        for (i in 0 until homePage.length()) {
            // Blocks keep their server order in the result list. This call throws for any element
            // that is not an object.
            val homePageObject = homePage.getJSONObject(i)

            // A block without "type" throws here. A type string that matches no branch is skipped
            // without error.
            when (homePageObject.getString("type")) {
                "slider_any_posts" -> {
                    val sliderPosts = parseSliderPosts(homePageObject)
                    homePageList.add(sliderPosts)
                }
                "buttons" -> {
                    val buttons = parseButton(homePageObject)
                    homePageList.add(buttons)
                }
                "beitar_jerusalem" -> {
                    val beitarJerusalem = parseBeitar(homePageObject)
                    homePageList.add(beitarJerusalem)
                }
                "shop_sec" -> {
                    val shopSection = parseShopSection(homePageObject)
                    homePageList.add(shopSection)
                }
                "shirt_sec" -> {
                    val shirtSection = parseShirtSection(homePageObject)
                    homePageList.add(shirtSection)
                }
                "video_sec" -> {
                    val videoSection = parseVideoSection(homePageObject)
                    homePageList.add(videoSection)
                }
                "staff_beitarist" -> {
                    val staffBeitarist = parseStaffBeitarist(homePageObject)
                    homePageList.add(staffBeitarist)
                }
                "promotion_boxes" -> {
                    val promotionBoxes = parsePromotionBox(homePageObject)
                    homePageList.add(promotionBoxes)
                }
                "next_match" -> {
                    // Only the next_match and feat_product parsers catch their own errors and
                    // return null, so a malformed block of those kinds is left out. A malformed
                    // block of any other type throws out of parseHomePage and loses the whole
                    // page.
                    val nextMacth = parseNextMatch(homePageObject)
                    if (nextMacth != null)
                        homePageList.add(nextMacth)
                }
                "feat_product" -> {
                    val featProduct = parseFeatProduct(homePageObject)
                    if (featProduct != null)
                        homePageList.add(featProduct)
                }
                "news_slider" -> {
                    val newsSlider = parseNewsSlider(homePageObject)
                    if (newsSlider != null)
                        homePageList.add(newsSlider)
                }
                "news_ticker" -> {
                    val newsTicker = parseNewsTicker(homePageObject)
                    if (newsTicker != null)
                        homePageList.add(newsTicker)
                }
                "social" -> {
                    val social = parseSocial(homePageObject)
                    homePageList.add(social)
                }
            }
        }
        return homePageList
    }

    /**
     * Every listed key is required, including the nested "price" object with type, min_price and
     * max_price. Any missing key or wrong type returns null instead of a partial Product.
     */
    private fun parseFeatProduct(featObject: JSONObject): Any? {
        return try {
            val blockTitle = featObject.getString("block_title")
            val blockType = featObject.getString("block_type")
            val title = featObject.getString("title")
            val subTitle = featObject.getString("sub_title")
            val urlImg = featObject.getString("url_img")
            val url = featObject.getString("url")
            val buttonText = featObject.getString("button_text")
            val buttonColor = featObject.getString("button_color")
            val newTab = featObject.getBoolean("new_tab")
            val priceJsonObject = featObject.getJSONObject("price")
            val type = priceJsonObject.getString("type")
            val minPrice = priceJsonObject.getString("min_price")
            val maxPrice = priceJsonObject.getString("max_price")
            val price = Price(type, minPrice, maxPrice)

            Product(blockTitle,
                    blockType,
                    title,
                    subTitle,
                    urlImg,
                    url,
                    buttonText,
                    buttonColor,
                    newTab,
                    price)

        } catch (e: Exception) {
            null
        }
    }

    /**
     * date, time and timestamp are kept as the server's strings without parsing. Any missing key
     * or a non-boolean new_tab makes the whole block null.
     */
    private fun parseNextMatch(nextMatcObject: JSONObject): NextMatch? {
        return try {
            val blockTitle = nextMatcObject.getString("block_title")
            val homeTeam = nextMatcObject.getString("home_team")
            val logoHome = nextMatcObject.getString("url_logo_home")
            val awayTeam = nextMatcObject.getString("away_team")
            val logoAway = nextMatcObject.getString("url_logo_away")
            val date = nextMatcObject.getString("date")
            val time = nextMatcObject.getString("time")
            val timestamp = nextMatcObject.getString("timestamp")
            val stadium = nextMatcObject.getString("stadium")
            val labelText = nextMatcObject.getString("label_text")
            val url = nextMatcObject.getString("url")
            val newTab = nextMatcObject.getBoolean("new_tab")
            val round = nextMatcObject.getString("round")

            NextMatch(blockTitle,
                    homeTeam,
                    logoHome,
                    awayTeam,
                    logoAway,
                    date,
                    time,
                    timestamp,
                    stadium,
                    labelText,
                    url,
                    newTab,
                    round)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Needs both the "staff" array and a single "beitarist" object. Missing either one, or any key
     * inside them, throws with no catch.
     */
    private fun parseStaffBeitarist(staffObject: JSONObject): StaffBeitarist {
        val staffJsonArray = staffObject.getJSONArray("staff")
        val staffList = ArrayList<StaffBeitaristItem>()
        for (i in 0 until staffJsonArray.length()) {
            val staffItemObject = staffJsonArray.getJSONObject(i)

            val title = staffItemObject.getString("title")
            val abstract = staffItemObject.getString("abstract")
            val url = staffItemObject.getString("url")
            val bgColor = staffItemObject.getString("bg_color")
            val textColor = staffItemObject.getString("text_color")
            val newTab = staffItemObject.getBoolean("new_tab")

            staffList.add(StaffBeitaristItem(title, abstract, url, bgColor, textColor, newTab))
        }

        val beitaristObject = staffObject.getJSONObject("beitarist")

        val title = beitaristObject.getString("title")
        val text = beitaristObject.getString("text")
        val urlImg = beitaristObject.getString("url_img")
        val btnText = beitaristObject.getString("btn_text")
        val url = beitaristObject.getString("url")
        val newTab = beitaristObject.getBoolean("new_tab")

        val beitarist = Beitarist(title, text, urlImg, btnText, url, newTab)

        return StaffBeitarist(staffList, beitarist)
    }

    private fun parsePromotionBox(promotionBox: JSONObject): PromotionBox {
        val promotionBoxTitle = promotionBox.getString("title")

        // The promotion header is always shown. It gets empty button text and button URL because
        // this block carries no such fields.
        val title = Title(true, promotionBoxTitle, "", "")

        val promotionBoxList = ArrayList<PromotionBoxItem>()
        val promotionBoxItems = promotionBox.getJSONArray("items")
        for (i in 0 until promotionBoxItems.length()) {
            val promotionBoxJSONObject = promotionBoxItems.getJSONObject(i)
            val itemTitle = promotionBoxJSONObject.getString("title")
            val itemUrl = promotionBoxJSONObject.getString("url")
            val itemUrlImg = promotionBoxJSONObject.getString("url_img")
            val itemNewTab = promotionBoxJSONObject.getBoolean("new_tab")
            promotionBoxList.add(PromotionBoxItem(itemTitle, itemUrl, itemUrlImg, itemNewTab))
        }
        return PromotionBox(title, promotionBoxList)
    }

    /**
     * The four header keys show_title, block_title, btn_text and url_btn form the Title. The
     * buttons, Jerusalem, shop, shirt and video blocks read the same four keys.
     */
    private fun parseSliderPosts(sliderObject: JSONObject): SliderPosts {
        val showTitle = sliderObject.getBoolean("show_title")
        val blockTitle = sliderObject.getString("block_title")
        val btnText = sliderObject.getString("btn_text")
        val urlBtn = sliderObject.getString("url_btn")
        // A false show_title still builds a full Title; the flag is just carried along in it.
        val title = Title(showTitle, blockTitle, btnText, urlBtn)

        val sliderItems = ArrayList<SliderPostItem>()
        val sliderJsonArray = sliderObject.getJSONArray("items")
        for (i in 0 until sliderJsonArray.length()) {
            val sliderJSONObject = sliderJsonArray.getJSONObject(i)
            val sliderTitle = sliderJSONObject.getString("title")
            val sliderAbstract = sliderJSONObject.getString("abstract")
            val sliderUrl = sliderJSONObject.getString("url")
            val sliderUrlImg = sliderJSONObject.getString("url_img")
            sliderItems.add(SliderPostItem(sliderTitle, sliderAbstract, sliderUrl, sliderUrlImg))
        }

        return SliderPosts(title, sliderItems)
    }

    /**
     * Each button item carries its own background and text colour strings, passed through
     * unchanged.
     */
    private fun parseButton(buttonsObject: JSONObject): BeitarButton {
        val showTitle = buttonsObject.getBoolean("show_title")
        val blockTitle = buttonsObject.getString("block_title")
        val btnText = buttonsObject.getString("btn_text")
        val urlBtn = buttonsObject.getString("url_btn")
        val title = Title(showTitle, blockTitle, btnText, urlBtn)

        val beitarButtons = ArrayList<BeitarButtonItem>()
        val buttonsJsonArray = buttonsObject.getJSONArray("items")
        for (i in 0 until buttonsJsonArray.length()) {
            val buttonJSONObject = buttonsJsonArray.getJSONObject(i)
            val itemTitle = buttonJSONObject.getString("title")
            val abstract = buttonJSONObject.getString("abstract")
            val url = buttonJSONObject.getString("url")
            val bgColor = buttonJSONObject.getString("bg_color")
            val textColor = buttonJSONObject.getString("text_color")
            val newTab = buttonJSONObject.getBoolean("new_tab")
            beitarButtons.add(BeitarButtonItem(itemTitle, abstract, url, bgColor, textColor, newTab))
        }

        return BeitarButton(title, beitarButtons)
    }

    private fun parseSocial(socialObject: JSONObject): Social {
        val showTitle = socialObject.getBoolean("show_title")
        val blockTitle = socialObject.getString("block_title")

        // Social blocks have no header button, so its text and URL are empty strings.
        val title = Title(showTitle, blockTitle, "", "")

        val socials = ArrayList<SocialItem>()
        val socialsJsonArray = socialObject.getJSONArray("items")
        for (i in 0 until socialsJsonArray.length()) {
            val socialJSONObject = socialsJsonArray.getJSONObject(i)
            val type = socialJSONObject.getString("type")
            val url = socialJSONObject.getString("url")
            // type is the raw server string for each social entry; no check against a known set is
            // made here.
            socials.add(SocialItem(type, url))
        }

        return Social(title, socials)
    }

    /**
     * Items here have no new_tab flag, unlike most other item lists in this class.
     */
    private fun parseBeitar(beitarObject: JSONObject): BeitarJerusalem {
        val showTitle = beitarObject.getBoolean("show_title")
        val blockTitle = beitarObject.getString("block_title")
        val btnText = beitarObject.getString("btn_text")
        val urlBtn = beitarObject.getString("url_btn")

        val title = Title(showTitle, blockTitle, btnText, urlBtn)

        val items = ArrayList<BeitarJerusalemItem>()

        val itemsJsonArray = beitarObject.getJSONArray("items")
        for (i in 0 until itemsJsonArray.length()) {
            val itemJSONObject = itemsJsonArray.getJSONObject(i)

            val itemTitle = itemJSONObject.getString("title")
            val urlImg = itemJSONObject.getString("url_img")
            val url = itemJSONObject.getString("url")
            val textColor = itemJSONObject.getString("text_color")

            items.add(BeitarJerusalemItem(itemTitle, urlImg, url, textColor))
        }

        return BeitarJerusalem(title, items)
    }

    private fun parseShopSection(shopSectionObject: JSONObject): ShopSection {
        val showTitle = shopSectionObject.getBoolean("show_title")
        val blockTitle = shopSectionObject.getString("block_title")
        val btnText = shopSectionObject.getString("btn_text")
        val urlBtn = shopSectionObject.getString("url_btn")

        val title = Title(showTitle, blockTitle, btnText, urlBtn)

        val items = ArrayList<ShopSectionItem>()

        val itemsJsonArray = shopSectionObject.getJSONArray("items")
        for (i in 0 until itemsJsonArray.length()) {
            val itemJSONObject = itemsJsonArray.getJSONObject(i)

            val itemTitle = itemJSONObject.getString("title")
            val urlImg = itemJSONObject.getString("url_img")
            val url = itemJSONObject.getString("url")

            val labels = ArrayList<ShopItemLabel>()
            // Every shop item must have a "labels" array, even an empty one, or
            // getJSONObject-style reads throw for the whole page.
            val labelsJsonArray = itemJSONObject.getJSONArray("labels")
            for (j in 0 until labelsJsonArray.length()) {
                val labelObject = labelsJsonArray.getJSONObject(j)
                val labelText = labelObject.getString("label_text")
                val labelBgColor = labelObject.getString("label_bg_color")
                val labelTextColor = labelObject.getString("label_text_color")
                labels.add(ShopItemLabel(labelText, labelBgColor, labelTextColor))
            }

            val priceJSONObject = itemJSONObject.getJSONObject("price")
            val priceType = priceJSONObject.getString("type")
            val minPrice = priceJSONObject.getString("min_price")
            val maxPrice = priceJSONObject.getString("max_price")

            val price = Price(priceType, minPrice, maxPrice)

            // An explicit beitarist_price wins; getDouble also accepts numeric text. When the key
            // is absent, min_price is converted instead: "89.90" becomes 89.9. Non-numeric
            // min_price text throws NumberFormatException, which is not caught.
            val beitaristPrice = if (itemJSONObject.has("beitarist_price")) {
                itemJSONObject.getDouble("beitarist_price")
            } else {
                minPrice.toDouble()
            }

            items.add(ShopSectionItem(itemTitle, urlImg, url, labels, price, beitaristPrice))
        }

        return ShopSection(title, items)
    }

    /**
     * A shirt section is one banner with two title parts and a single link, not a list of items.
     */
    private fun parseShirtSection(shirtSectionObject: JSONObject): ShirtSection {
        val showTitle = shirtSectionObject.getBoolean("show_title")
        val blockTitle = shirtSectionObject.getString("block_title")
        val btnText = shirtSectionObject.getString("btn_text")
        val urlBtn = shirtSectionObject.getString("url_btn")

        val title = Title(showTitle, blockTitle, btnText, urlBtn)

        val titleWhite = shirtSectionObject.getString("title_white")
        val titleYellow = shirtSectionObject.getString("title_yellow")
        val urlImg = shirtSectionObject.getString("url_img")
        val url = shirtSectionObject.getString("url")
        val newTab = shirtSectionObject.getBoolean("new_tab")

        return ShirtSection(title, titleWhite, titleYellow,urlImg, url, newTab)
    }

    private fun parseVideoSection(videoSectionObject: JSONObject): VideoSection {
        val showTitle = videoSectionObject.getBoolean("show_title")
        val blockTitle = videoSectionObject.getString("block_title")
        val btnText = videoSectionObject.getString("btn_text")
        val urlBtn = videoSectionObject.getString("url_btn")

        val title = Title(showTitle, blockTitle, btnText, urlBtn)

        val items = ArrayList<VideoSectionItem>()

        val itemsJsonArray = videoSectionObject.getJSONArray("items")
        for (i in 0 until itemsJsonArray.length()) {
            val itemJSONObject = itemsJsonArray.getJSONObject(i)

            val itemTitle = itemJSONObject.getString("title")
            val urlImg = itemJSONObject.getString("url_img")
            val url = itemJSONObject.getString("url")

            items.add(VideoSectionItem(itemTitle, urlImg, url))
        }

        return VideoSection(title, items)
    }

    private fun parseNewsSlider(newsSliderObject: JSONObject): NewsSlider {
        // getInt throws if "interval" is missing or not a number. The value is passed through as
        // given, with no unit conversion.
        val interval= newsSliderObject.getInt("interval")

        val items = newsSliderObject.getJSONArray("items")

        val newsSliderItems = ArrayList<NewsSliderItem>()

        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)

            val title = item.getString("title")
            val abstract = item.getString("abstract")
            val date = item.getString("date")
            val writer = item.getString("writer")
            val urlImg = item.getString("url_img")
            val url = item.getString("url")
            val newTab = item.getBoolean("new_tab")

            // hide_content is optional and defaults to false when absent. Every other item key is
            // required.
            val hideContent = if (item.has("hide_content")) {
                item.getBoolean("hide_content")
            } else {
                false
            }

            newsSliderItems.add(NewsSliderItem(title, abstract, date, writer, urlImg, url, newTab, hideContent))
        }

        return NewsSlider(interval, newsSliderItems)
    }

    /**
     * Unlike next_match, this block is not wrapped in a catch, so a malformed ticker throws out of
     * parseHomePage.
     */
    private fun parseNewsTicker(newsTickerObject: JSONObject): NewsTicker {
        val newsJsonArray = newsTickerObject.getJSONArray("news")
        val newsTickerItems = ArrayList<NewsTickerItem>()

        for (i in 0 until newsJsonArray.length()) {
            val newsObject = newsJsonArray.getJSONObject(i)
            val item = newsObject.getString("item")
            // get throws when "link" is absent, so every news entry needs the key. A link given as
            // "" has empty text and yields no link. For example, {"item":"x","link":""} gives
            // NewsTickerItem("x", null). Any other value must be an object with title, url and
            // target.
            val newsLink = if (newsObject.get("link") != null
                    && !TextUtils.isEmpty(newsObject.get("link").toString())) {
                val linkObject = newsObject.getJSONObject("link")
                if (linkObject != null) {
                    val linkTitle = linkObject.getString("title")
                    val linkUrl = linkObject.getString("url")
                    val linkTarget = linkObject.getString("target")

                    NewsTickerLink(linkTitle, linkUrl, linkTarget)
                } else {
                    null
                }
            } else {
                null
            }

            newsTickerItems.add(NewsTickerItem(item, newsLink))
        }

        return NewsTicker(newsTickerItems)
    }

    /**
     * super runs first, then the result goes to the listener. A null result or a null listener
     * means dataReady is never called, and no error is reported either.
     */
    override fun onPostExecute(result: ArrayList<Any>?) {
        super.onPostExecute(result)
        if (result != null) {
            listener?.dataReady(result)
        }

    }
}
