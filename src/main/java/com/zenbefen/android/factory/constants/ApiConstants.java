/*
 * Collects string keys, most named by a module segment such as baseset, thirdparty, comment,
 * comment_plus, publish, present, cloudCollection, cloudHistory or scswitchapp, then a slash and
 * the setting name. Some keys are a single segment with no slash at all. Several constants come in
 * pairs: a comment key and a comment_plus key with the same final segment. Only the string values
 * matter at runtime, so two constants with equal values yield the same key.
 */
package com.zenbefen.android.factory.constants;

public class ApiConstants {

	// *******************基础配置模块（在线配置）********************************
	public static final String BASE_SET = "baseset";
	/**
	 * APP_KEY, APP_SECRIET and SYSTEM_SET are single segments with no module prefix, like
	 * BASE_SET; the field APP_SECRIET is spelled differently from its value appsecret.
	 */
	public static final String APP_KEY = "appkey";
	public static final String APP_SECRIET = "appsecret";
	public static final String SYSTEM_SET = "systemset";
	// ********************************************************************


	//****************************第三方配置模块********************************
	//友播IsUseAliPlayer
	public static final String IsUseAliPlayer ="thirdparty/CompTencentPlayerStyle1/isUseAliPlayer";
	/**
	 * Both thirdparty keys share the m2oApiKey segment and differ only in their final
	 * android_appid or android_appkey part.
	 */
	public static final String ANDROID_APP_ID = "thirdparty/m2oApiKey/android_appid";
	public static final String ANDROID_APP_KEY = "thirdparty/m2oApiKey/android_appkey";
	/**
	 * Has no module prefix, unlike the thirdparty keys around it.
	 */
	public static final String SHOW_PERCENT_COUNT = "show_percent_count";

	/**
	 * This key belongs to the publish module although it is declared among setup keys; a key's
	 * module comes from its string, not from where it sits in the class.
	 */
	public static final String userAgreement = "publish/userAgreement";

	/**
	 * Its prefix equals the value of BASE_SET, placing it in that same baseset group.
	 */
	public static final String exitAgreementAndPrivacy = "baseset/exitAgreementAndPrivacy";

	//图文评论、有料评论、问吧评论~~~
	//评论列表URL
	public static final String COMMENT_URL = "comment/comment_url";
	/**
	 * Each *_PLUS key repeats its partner's final segment under comment_plus instead of comment;
	 * here comment_plus/comment_url pairs with COMMENT_URL.
	 */
	public static final String COMMENT_URL_PLUS = "comment_plus/comment_url";
	//评论热门URL
	public static final String COMMENT_HOT_URL = "comment/comment_hot_url";
	public static final String COMMENT_HOT_URL_PLUS = "comment_plus/comment_hot_url";
	// 添加评论
	public static final String ADD_COMMENT_URL = "comment/addComment_url";
	public static final String ADD_COMMENT_URL_PLUS = "comment_plus/addComment_url";

	//添加举报
	public static final String REPORT_CREATE = "comment/report_create";
	public static final String REPORT_CREATE_PLUS = "comment_plus/report_create";
	//获取用户等级映像
	public static final String COMMENT_PRAISE_BORDS="publish/comment_praise_bords";
	//删除评论
	public static final String COMMENT_DEL = "comment/comment_del";
	public static final String COMMENT_DEL_PLUS = "comment_plus/comment_del";





	/**
	 * REPORT_REASON sits under publish, while COMMENT_REPORT and REPORT_CREATE sit under comment,
	 * so report keys span two modules.
	 */
	public static final String REPORT_REASON = "publish/report_reason";

	/**
	 * The segment childMoreData is camelCase while most comment keys are snake_case, so the value
	 * must be copied exactly.
	 */
	public static final String COMMENT_MORE_CHILD = "comment/childMoreData";

	public static final String COMMENT_REPORT = "comment/comment_report";
	//问吧固定投票评论接口
	public static final String COMMENT_VOTE_URL="comment/comment_vote_url";
	/**
	 * RHH_COMMENT_VOTE_URL below holds the very same string as COMMENT_VOTE_URL, so either
	 * constant yields comment/comment_vote_url.
	 */
	public static final String COMMENT_VOTE_URL_PLUS="comment_plus/comment_vote_url";
	//红火棍评论
	public static final String RHH_COMMENT_URL="comment_url";
	//红火棍评论
	public static final String RHH_COMMENT_HOT_URL="comment_hot_url";

	//红火棍投票
	public static final String RHH_COMMENT_VOTE_URL="comment/comment_vote_url";

	//红火棍详情接口
	public static final String RHH_DETAIL_URL="detail_url";

	//红火棍相关新闻接口
	public static final String RHH_RELATED_CONTENT_URL="related_content_url";

	//*****************************评论模块*****************************************



	public static final String PUBLISH = "publish";

	//**************************打赏接口*****************************************
	// 充值方式
	public static final String RECHARGE_WAY_URL = "present/recharge_way";
	// 充值套餐
	public static final String RECHARGE_PACKAGE_URL = "present/recharge_package";
	// 生成充值订单
	public static final String CREATE_ORDER_URL = "present/create_order";
	//打赏接口
	public static final String REWARD_URL = "present/reward";
	// 服务端金币类型
	public static final String COIN_TYPE_URL = "present/coin_type";
	//赠送礼物列表
	public static final String GIFT_LIST_URL = "present/giftList";
	//*****************************************************************



    //海报生成样式接口
    public static final String  PUBLISH_WEB="publish/web";
    //海报生成更新接口
    public static final String  PUBLISH_WEBUPDATE="publish/web_update";

	/**
	 * The value of PUBLISH is the prefix of every PUBLISH_* constant in this class, from
	 * PUBLISH_WEB down to the PUBLISH_EXTEND keys.
	 */
	public static final String PUBLISH_CONTENTS = "publish/contents";

	public static final String PUBLISH_COLUMN_CONTENTS = "publish/column_contents";

	public static final String PUBLISH_CONTENT_UPDATE_NOTIFY = "publish/content_update_notify";

	public static final String PUBLISH_NEWS_DETAIL = "publish/news_detail";

	public static final String PUBLISH_PRAISE = "publish/praise";

	public static final String PUBLISH_PRAISE_INFO = "publish/praise_info";

	/**
	 * The field name PUBLISH_CANCEl_UP has a lowercase l, and references must match that spelling;
	 * its key is publish/cancel_up.
	 */
	public static final String PUBLISH_CANCEl_UP = "publish/cancel_up";

	public static final String PUBLISH_COLLECTION_CONTENT = "publish/collection_content";

	public static final String PUBLISH_CLICK_URL = "publish/click";

	public static final String PUBLISH_SHORTCUT = "publish/shortcut";

	/**
	 * PUBLISH_RELATED_CONTENT_URL and PUBLISH_DETAIL_URL share final segments with
	 * RHH_RELATED_CONTENT_URL and RHH_DETAIL_URL, but the publish/ prefix makes their values
	 * different.
	 */
	public static final String PUBLISH_RELATED_CONTENT_URL = "publish/related_content_url";

	public static final String PUBLISH_DETAIL_URL = "publish/detail_url";

	public static final String PUBLISH_WORK_TOTAL_UP_NUM = "publish/work_total_up_num";

	//查询会员信息
	public static final String PUBLISH_GET_MEMBER_BY_ID = "publish/getMemberById";
	//会员视频
	public static final String PUBLISH_MEMBER_VOD = "publish/m_member_svod";
	// 活动福利
	public static final String PUBLISH_GET_TREASURE_URL = "publish/get_treasure";


	public static final String PUBLISH_CHECK_VOD_FEE = "publish/checkVodFee";

	//--------视频详情优料相关接口---
	public static final String PUBLISH_VIDEO_DATAIL = "publish/video_detail_content";
	/**
	 * The three video detail keys share the video_detail_ stem; the field names spell DATAIL while
	 * the values spell detail.
	 */
	public static final String PUBLISH_VIDEO_DATAIL_LIKE = "publish/video_detail_guess_you_like";
	public static final String PUBLISH_VIDEO_DATAIL_PROGRAM = "publish/video_detail_program_selection";

	//订单列表
	public static final String PUBLISH_ORDER_LIST = "publish/order_list";
	/**
	 * publish/create_order is a different value from CREATE_ORDER_URL, which is
	 * present/create_order, so the two constants are not interchangeable.
	 */
	public static final String PUBLISH_CREATE_ORDER = "publish/create_order";

	public static final String PUBLISH_GETSLIDEINFO_URL = "publish/getSlideInfo_url";
	// **************************** 专栏相关接口 *********************************
	public static final String PUBLISH_COLUMN_URL = "publish/column_url";
	public static final String PUBLISH_GETCONTENTBYID_URL="publish/getContentById_url"; // 根据ID获取多条数据；图片新闻、网络新闻、微应用、微服务
	public static final String PUBLISH_DUANZI_PRAISE = "publish/duanzi_praise";
	//段子收藏添加调用优粮公共接口
	public static final String PUBLISH_YOULIAO_RELATET = "publish/youliao_relate";
	//有料运营确认接口
	public static final String PUBLISH_OPERATION_CONFIRM = "publish/operation_confirm";
	/**
	 * ====================================================================================
	 * 收藏模块相关API
	 */
	public static final String favoriteHas = "cloudCollection/favorite_has";
	/**
	 * With favoriteHas, the four cloudCollection keys share the favorite_ stem and, unlike most
	 * fields here, use camelCase field names.
	 */
	public static final String favoriteCreate = "cloudCollection/favorite_create";
	public static final String favoriteDelete = "cloudCollection/favorite_delete";
	public static final String favoriteShow = "cloudCollection/favorite_show";
	/*********************************** 历史记录相关接口 ************************************************/
	//历史记录列表
	public static final String m_myHistory_list = "cloudHistory/m_myHistory_list";
	//历史记录添加
	public static final String m_myHistory_add = "cloudHistory/m_myHistory_add";
	//历史记录删除
	public static final String M_MY_HISTORY_DEL = "cloudHistory/m_myHistory_del";
	public static final String PUBLISH_LOCATION_ICON = "publish/locationCity_icon";
	//购买方式
	public static final String PUBLISH_BC_PAY_TYPE = "publish/bcPayType";
	//内容发布/更新推送接口
	public static final String PUBLISH_CONTENT_URL = "publish/content_url";

	/**
	 * The three EXTEND constants map to CloudStorageShow, CloudStorageDelete and
	 * CloudStorageUpdate; the word extend appears only in the field names.
	 */
	public static final String PUBLISH_EXTEND_SHOW = "publish/CloudStorageShow";

	public static final String PUBLISH_EXTEND_DELETE = "publish/CloudStorageDelete";

	public static final String PUBLISH_EXTEND_UPDATE = "publish/CloudStorageUpdate";
	// 当前APP应用名
	public static final String appName = "scswitchapp/appName";

	/**
	 * Together with appName, the scswitchapp keys form one group; androidPackage, androidLink and
	 * androidLaunch differ only in their last segment.
	 */
	public static final String androidPackage = "scswitchapp/androidPackage";

	public static final String androidLink = "scswitchapp/androidLink";

	public static final String androidLaunch = "scswitchapp/androidLaunch";
}
