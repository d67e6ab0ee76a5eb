/*
 * Server base addresses plus relative endpoint paths; initHttp appends a path such as LOGIN to
 * PUBLIC_URL to form the request address, so every value here is a fragment rather than a full
 * address.
 */
package com.draledor.wedsmart.http;

/**
 * PUBLIC_URL can be replaced by setting the JVM system property wedsmart.publicUrl, and is read
 * once when this class loads. Its default ends in a slash, so every relative path below starts
 * without one; adding a leading slash would produce a double slash in the joined address.
 */
public class ComUrl {
    /** 公共地址 */
    public static final String PUBLIC_URL = System.getProperty("wedsmart.publicUrl", "http://p.backend.example/service/");

    /** 资源地址 */
    public static final String RES_URL = "http://b.backend.example";

    //访问地址相对路径

    public static final String REGISTER = "login/register";  //注册

    /**
     * Paths are grouped by their first segment, for example login, customer, store and order, and
     * each is used unchanged as the httpPath constructor argument.
     */
    public static final String FORGET_PWD= "login/forget";   //找回密码

    public static final String UPDATEPWD= "login/modify";    //修改密码

    public static final String UPDATE_USER= "login/modifyUser";    //修改用户

    public static final String VERIFY_SMS = "login/verifySms"; //获取验证码

    public static final String LOGIN = "login/login";         //登录

    public static final String LOGINOUT = "login/logout";         //注销

    public static final String LOGIN_PUSH = "login/loginPush";

    public static final String UPDATE_APK = "version/latest";  //升级最新版本

    public static final String PLANNER_LIST = "version/plannerList";    //婚礼策划师列表

    public static final String STUDY_LIST = "version/studyList";    //婚礼学堂列表

    public static final String CLINET_LIST = "customer/custList";    //客户列表

    public static final String CUSTOMERLIST_BYINVALID = "customer/listCustomerByInvalid";  //按照流失查询客户

    public static final String ACCECTORREJECTORDER = "customer/acceptOrRejectOrder"; //接受或拒绝

    public static final String LISTCUSTOMER_BYBRANDFOLLOW = "customer/listCustomerByBrandFollow"; //按照关注查询

    public static final String LISTCUSTOMER_BYBRANDORDER = "customer/listCustomerByBrandOrder"; //按照订单查询
    public static final String LISTCUSTOMER_BYBRAND = "customer/listCustomerByBrand"; //按照品牌查询

    public static final String STORELISTBYCUSTOMER = "store/getStoreListByCustomer"; //获得该客户下的所有门店信息相关
    public static final String ALLMATERIAL_BYHALLID = "store/getAllMaterialByHallId"; //按宴会厅获得所有物料
    public static final String STORELIST_BYRECEIPT = "store/getStoreListByReceipt"; //获得该接待单下的类目品牌
    public static final String BANQUEHALL_LIST = "store/banquetHallList";  //宴会厅列表


    public static final String BRANDSTORE_LIST = "store/brandStoreList";  //品牌门店列表

    public static final String STORE_LIST = "store/storeList";  //店铺列表

    public static final String ASKBRAND = "customer/askBrand"; //询价的请求

    public static final String MATERIAL_LIST = "store/materialList";      //获得申请门店手下的品牌物料列表

    public static final String SCHEDULE_LIST = "store/scheduleList";   //排期列表

    public static final String BRANDORDER = "customer/brandOrder";  //   品牌订单的查询

    public static final String NEWSLIST = "pm/newsList";   //查询消息

    /**
     * Constants without a trailing note are still plain relative paths joined to PUBLIC_URL in the
     * same way as the ones above.
     */
    public static final String ORDERCUSTLIST = "order/orderList";

    public static final String ORDERADD = "order/add";

    public static final String ORDERMODIFY = "order/modify";

    /**
     * A path used with a file map goes through the multipart branch of doInBackground; the path
     * itself carries no upload flag.
     */
    public static final String UPLOADFILE = "order/uploadFile";

    public static final String COMPANYACCOUNT = "order/companyAccount";

    public static final String PUSH_PLANNER = "customer/pushPlanner";

    public static final String ADD_CLIENT="customer/addCust";

    public static final String UPDATE_CLIENT="customer/modifyCust";

    public static final String ACCEPTORREJECTASK = "customer/acceptOrRejectAsk";

    public static final String FEEDBACK = "feedback/user";

    public static final String FEEDBACK_LIST = "feedback/userList";

    public static final String FEEDBACK_PLANNER_LIST = "feedback/plannerList";  //婚礼策划人问题反馈列表

    public static final String CLIENT_FEEDBACK_LIST = "feedback/custList";  //客户问题反馈列表

    public static final String INCOME_LIST = "income/incomeList";          //收益列表

    public static final String INVITER_INCOME_LIST = "income/inviterIncomeList";          //推荐人收益列表

    public static final String ADD_COLLECT = "advisor/addCollect";

    public static final String DEL_COLLECT = "advisor/delCollect";

    public static final String LIST_COLLECT = "advisor/listCollect";

    public static final String ADD_CLIENT_FEEDBACK = "feedback/cust";

    public static final String CUST_PLANNER_LIST = "customer/custPlannerList";

    public static final String ADD_PLANNER_FEEDBACK = "feedback/planner";


}
