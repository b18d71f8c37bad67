/*
 * Fixed string values for parts of a link: the three scheme names, the SERVER_ names and the
 * QUERY_ and PAGE_TYPE parameter keys. The class has no state and no methods, so its only job is
 * to keep these literals in one place; changing a value changes it for every reader of that
 * constant.
 */
package com.talvania.commonui.util.interactive;

public class ParsingUrlField {
    /**
     * Fields with no access modifier are package-private. Only classes in
     * com.talvania.commonui.util.interactive can read the QUERY_, PAGE_TYPE and SERVER_ constants
     * that lack public.
     */
    static final String QUERY_TYPE = "type";
    static final String QUERY_VALUE = "value";
    static final String QUERY_SOURCE = "source";
    static final String PAGE_TYPE = "pageType";
    static final String SERVER_SEARCH="search";

    /**
     * The three scheme constants are public, so code in any package can read them.
     */
    public static final String SCHEME_MEB = "meb";
    public static final String SCHEME_HTTPS = "https";
    public static final String SCHEME_HTTP = "http";

    static final String SERVER_HOME = "home";
    static final String SERVER_OPENVIDEO = "videoPlay";
    static final String SERVER_SKU_LIST = "skuList";
    static final String SERVER_SKU_CART = "skuCart";
    static final String SERVER_HOSPITAL_DOCTOR = "hospitalDoctor";
    static final String SERVER_DOCTOR_PRODUCT = "doctorProduct";
    static final String SERVER_HOSPITAL_PRODUCT = "hospitalProduct";
    static final String SERVER_SKU_SECKILL = "skuSeckill";
    static final String SERVER_PRODUCT = "product";
    static final String SERVER_DIARY_DETAIL = "diaryDetail";
    static final String SERVER_MSG_PAGE = "msgPage";
    static final String SERVER_DIARY = "diary";
    static final String SERVER_QA = "qa";
    static final String SERVER_POST_DETAIL = "postDetail";
    static final String SERVER_HOSPITAL_CASE = "hospitalCase";
    static final String SERVER_DOCTOR_CASE = "doctorCase";
    static final String SERVER_HOSPITAL_ACTIVITY = "hospitalActivity";
    static final String SERVER_HOSPITAL = "hospital";
    static final String SERVER_DOCTOR = "doctor";
    static final String SERVER_INTENTION = "intention";
    static final String SERVER_FLOOR_PRICE = "floorPrice";
    static final String SERVER_QUOTE = "quote";
    static final String SERVER_QUICK_PAGE = "quickPage";
    static final String SERVER_STRATEGY = "strategy";
    static final String SERVER_PRODUCT_SPU = "productSpu";
    static final String SERVER_BAIKE_DETAIL = "baikeDetail";
    static final String SERVER_CHANNEL = "channel";
    static final String SERVER_LOGIN = "login";
    static final String SERVER_EDITINFO = "editInfo";
    static final String SERVER_API = "api";
    static final String SERVER_PROJECT_CLASSIFY = "projectClassify";
    static final String SERVER_PROJECT_CRUX = "crux";
    static final String SERVER_POST = "post";

    /**
     * These keys are public, unlike the package-private keys above, so callers outside this
     * package can use them.
     */
    public static final String QUERY_NORMAL_ID = "id";
    /**
     * Holds the same literal as QUERY_TYPE, so both constants name one query key.
     */
    public static final String QUERY_KNOW_TYPE="type";
    public static final String QUERY_KNOW_TITLE="title";

    //mtj通知类型
    public static final String QUERY_BUSINESS_TYPE="bizMsgType";
    //mtj通知id
    public static final String QUERY_BUSINESS_ID="bizDataId";

    // 留言板、任务通知
    public static final String QUERY_GROUP_ID="groupId";
    public static final String QUERY_USER_MSG="userMsg";

    /**
     * The SERVER_ block continues here, package-private like the first one.
     */
    static final String SERVER_UP_SERVICE="upService";
    static final String SERVER_ORDER = "order";
    /**
     * The value is not spelled like the constant name. Code that matches the text must use the
     * value.
     */
    static final String SERVER_PREOPERATIVE_EVIDENCE = "journeySQBZ";
    static final String SERVER_FREE_LIST = "freeList";
    static final String SERVER_MAP = "map";
    static final String SERVER_POINTS_SHOP = "pointsShop";
    static final String SERVER_POINTS_WORK = "pointsWork";
    static final String SERVER_SIGN = "sign";
    static final String SERVER_POINTS_ORDER = "pointsOrder";
    static final String SERVER_HOME_CASE = "homeCase";
    /**
     * The value is all lower case, unlike most of its neighbours; keep its exact case when writing
     * it.
     */
    static final String SERVER_GROUP_PRODUCT = "groupproduct";
    static final String SERVER_HOME_QA = "homeQa";
    static final String SERVER_SUBSCRIBE = "subscribe";
    static final String SERVER_ORDER_DETAILS = "orderDetails";
    /**
     * The value is "coupon", not a form of the constant name. It is distinct from
     * SERVER_GET_COUPON's "getCoupon".
     */
    static final String SERVER_SUPER_COUPON = "coupon";
    //消息推送跳转url地址
    static final String SERVER_PUSH_URL = "pushUrl";
    static final String SERVER_UPDATE = "update";
    static final String SERVER_JOURNEY_CREATE = "journeyCreate";
    static final String SERVER_JOURNEY_DETAIL = "journeyDetail";
    static final String SERVER_ADVERTISEMENT = "advertisement";
    static final String SERVER_POINTS_LIST = "pointsList";
    static final String SERVER_POINTS_PRODUCT = "pointsProduct";
    static final String SERVER_MY_APPLY = "myApply";
    static final String SERVER_GROUP_BUY_LIST = "grouplist";
    static final String SERVER_PRETTIFY_INDEX = "prettifyIndex";
    static final String SERVER_JOURNEY_LIST = "journeyList";
    static final String SERVER_LOOK_HOSPITAL = "lookHospital";
    static final String SERVER_LOOK_DOCTORL = "lookDoctor";
    static final String SERVER_SUPER_SKU = "superSku";
    static final String SERVER_CHAT_HOSPITAL_TEMPLATE = "chatHospitalTemplate";
    static final String SERVER_CHAT_SEND_MSG = "chatSendMsg";
    static final String SERVER_CHAT_HOSPITAL = "chatHospital";
    static final String SERVER_GET_COUPON = "getCoupon";
    //docter online
    static final String SERVER_CHAT="chat";
    /**
     * Differs from SERVER_CHAT's value only by the lower-case "p2p" suffix.
     */
    static final String SERVER_CHAT_P2P="chatp2p";
    static final String SERVER_USER_PAGE="userPage";
    static final String SERVER_SUBSCRIBE_LIST="subscribeList";

    static final String SERVER_SUBSIDY_PAGE="subsidyPage";

    static final String SERVER_TOPIC="topic";
    static final String SERVER_PROJECT_POSTS="projectPosts";
    /**
     * Name and value differ: PK_DETAIL holds "projectComparison".
     */
    static final String SERVER_PROJECT_PK_DETAIL="projectComparison";


    /**
     * Name and value differ here too: "wikiMore" and "chooseProject" below carry no PROJECT_
     * prefix in their text.
     */
    static final String SERVER_PROJECT_WIKI_MORE="wikiMore";
    static final String SERVER_SECKILLACTIVITIES="seckillActivities";
    static final String SERVER_CHOOSE_PK_LIST="chooseProject";
}
