/*
 * Declares the store app's HTTP API as a Retrofit service interface. Each abstract method maps one
 * server endpoint: its annotations give the HTTP verb and a path relative to the base URL, and say
 * whether each argument becomes a query parameter, a form field, a multipart part or a path piece.
 * The return type names the model the response body is converted into. Every method hands back an
 * RxJava Observable except one raw download, which returns a Call. The interface holds no state,
 * and callers drive multi-step flows such as creating a bill, beginning a scan, deleting scanned
 * codes and submitting.
 */
package com.galtaren.store.api;

import com.galtaren.store.models.BaseModel;
import com.galtaren.store.models.apply.dimission.DimissionDetailModel;
import com.galtaren.store.models.apply.dimission.DimissionItemModel;
import com.galtaren.store.models.common.DistanceModel;
import com.galtaren.store.models.common.IntegerModel;
import com.galtaren.store.models.common.StringModel;
import com.galtaren.store.models.common.TimeModel;
import com.galtaren.store.models.editLinks.QuickLinks;
import com.galtaren.store.models.func.JCoinTaskModel;
import com.galtaren.store.models.func.LicenseModel;
import com.galtaren.store.models.func.PfmsNumModel;
import com.galtaren.store.models.func.StoreModel;
import com.galtaren.store.models.func.TodaySalesInfoModel;
import com.galtaren.store.models.func.category.DealersModel;
import com.galtaren.store.models.func.category.MaterialsModel;
import com.galtaren.store.models.func.category.SeriesModel;
import com.galtaren.store.models.func.checking.CheckingModel;
import com.galtaren.store.models.func.checking.CheckingStatModel;
import com.galtaren.store.models.func.checking.CheckingTypeModel;
import com.galtaren.store.models.func.checking.GateCardModel;
import com.galtaren.store.models.func.exchange.ExchangeHistoryModel;
import com.galtaren.store.models.func.exchange.GiveActModel;
import com.galtaren.store.models.func.member.BabyInfoModel;
import com.galtaren.store.models.func.member.BabyRelationModel;
import com.galtaren.store.models.func.member.MemberInfoModel;
import com.galtaren.store.models.func.member.MemberModel;
import com.galtaren.store.models.func.member.RecordsModel;
import com.galtaren.store.models.func.member.UploadModel;
import com.galtaren.store.models.func.pfms.PerformanceModel;
import com.galtaren.store.models.func.sales.BillModel;
import com.galtaren.store.models.func.sales.HeadersModel;
import com.galtaren.store.models.func.sales.PolicyListModel;
import com.galtaren.store.models.func.sales.PolicyModel;
import com.galtaren.store.models.func.sales.SaleCodesModel;
import com.galtaren.store.models.func.sales.SaleDetailsModel;
import com.galtaren.store.models.func.sales.SaleMemberModel;
import com.galtaren.store.models.func.sales.SalesHistoryModel;
import com.galtaren.store.models.func.stock.check.STBillHistoryModel;
import com.galtaren.store.models.func.stock.in.BillCodesModel;
import com.galtaren.store.models.func.stock.in.BillDetailModel;
import com.galtaren.store.models.func.stock.in.BillHeaderModel;
import com.galtaren.store.models.func.stock.in.BillHistoryDetailModel;
import com.galtaren.store.models.func.stock.in.BillHistoryModel;
import com.galtaren.store.models.func.superior.SuperiorDealerModel;
import com.galtaren.store.models.login.Base64Code;
import com.galtaren.store.models.login.LoginUser;
import com.galtaren.store.models.my.MyInfoModel;
import com.galtaren.store.models.my.coin.JCoinLogModel;
import com.galtaren.store.models.my.coin.UserJCoinModel;
import com.galtaren.store.models.promotion.CouponModel;
import com.galtaren.store.models.promotion.PromotionCodeModel;
import com.galtaren.store.models.reg.ActiveInfoModel;
import com.galtaren.store.models.reg.ActiveModel;
import com.galtaren.store.models.reg.RegUserModel;
import com.galtaren.store.models.reg.StoreInfoModel;
import com.galtaren.store.ui.placepicker.model.AreaModel;
import com.galtaren.store.update.models.UpdateModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RetrofitRequest {
    //----------------登录注册相关---------------
    /**
     * 获取Base64编码
     * @return
     */
    @POST("api/ebp/syspassport/getCodes")
    Observable<Base64Code> getBase64Code();

    /**
     * 登陆
     * @param userName 用户名 string
     * @param pwd 密码  string
     * @param code string
     * @param loginFrom 登陆来源 string
     * @param dateParam 时间戳 Year-Month-DayHour:Minute:Second string
     * @param equipmentModel 手机型号 string
     * @param equipmentId 设备id string
     * @param buildVersionRelease SDK版本 string
     * @param appVersionRelease APP版本 string
     * @return
     */
    @POST("api/ebp/syspassport/login?orgTypes=99,6")
    Observable<LoginUser> doLogin(@Query("userName")String userName,
                                  @Query("password")String pwd,
                                  @Query("code")String code,
                                  @Query("loginFrom")String loginFrom,
                                  @Query("dateParam")String dateParam,
                                  @Query("equipmentModel")String equipmentModel,
                                  @Query("equipmentId")String equipmentId,
                                  @Query("buildVersionRelease")String buildVersionRelease,
                                  @Query("appVersionRelease")String appVersionRelease);

    /**
     * 注销
     * @return
     */
    @POST("api/ebp/syspassport/logout")
    Observable<BaseModel> logout();

    /**
     * 查地区
     * @return
     */
    @GET("api/ebp/app/query/getGeoCity")
    Observable<AreaModel> queryAreaData();

    /**
     * 按手机号校验用户
     * @param phone 手机号 string
     * @return
     */
    @POST("openapi/ebp/sysuser/checkUserByPhoneAndOrgType?orgType=6")
    Observable<BaseModel> checkUserByPhoneAndOrgType(@Query("phone")String phone);

    /**
     * 验证短信验证码
     * @param phone
     * @param validCode
     * @return
     */
    @POST("openapi/ebp/sysuser/checkValidCode")
    Observable<BaseModel> checkValidCode(@Query("phone")String phone, @Query("validCode")String validCode);

    /**
     * 修改密码
     * @param phone
     * @param newPwd
     * @return
     */
    @POST("openapi/ebp/sysuser/setNewPwd?orgType=6")
    Observable<BaseModel> setNewPwd(@Query("phone")String phone, @Query("newPwd")String newPwd);

    /**
     * 修改密码
     * @param originPwd 原密码
     * @param newPwd 新密码
     * @param newPwdConfirm 新密码
     * @return
     */
    @POST("api/ebp/sysuserregister4pda/changepwd")
    Observable<BaseModel> changePwd(@Query("originPwd")String originPwd,
                              @Query("newPwd")String newPwd,
                              @Query("newPwdConfirm")String newPwdConfirm);

    //----------------注册店铺流程---------------
    /**
     * 识别注册
     * @param phone 电话 string
     * @param validCode 验证码 String
     * @param password 密码 string
     * @return
     */
    @POST("api/proj/storeuser/registerStoreUser")
    Observable<RegUserModel> registerStoreUser(@Query("phone")String phone, @Query("validCode")String validCode,@Query("password")String password);

    /**
     * Sends a POST with no query, fields or body, so no argument here selects the account. The
     * reply is parsed into ActiveInfoModel, unlike the parameterless activeSuccessConfirm below,
     * which yields only the common BaseModel fields.
     */
    @POST("api/app/activeAccount/getActiveAccountInfo")
    Observable<ActiveInfoModel> getActiveAccountInfo();

    /**
     * Parameterless POST whose reply is read only as BaseModel, so callers get the shared result
     * fields and nothing account-specific. Any activation details must be fetched through
     * getActiveAccountInfo instead.
     */
    @POST("api/app/activeAccount/activeSuccessConfirm")
    Observable<BaseModel> activeSuccessConfirm();

    /**
     * 检验注册信息
     * @return
     */
    @GET("api/proj/storeuser/checkRegisterStoreUser")
    Observable<BaseModel> checkRegisterStoreUse();

    /**
     * 图片上传
     * @param file Multipart
     * @return
     */
    @Multipart
    @POST("api/proj/projstoreapp/uploadStoreImg")
    Observable<StringModel> uploadCertPic(@Part MultipartBody.Part file);

    /**
     * 营业执照
     * @param file
     * @return
     */
    @Multipart
    @POST("api/proj/projstoreapp/uploadBusinessLicenseImg")
    Observable<LicenseModel> uploadLicenseImg(@Part MultipartBody.Part file);

    /**
     * 手机验证并创建账号
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/app/activeAccount/doActiveAccount")
    Observable<BaseModel> doActiveAccount(@FieldMap Map<String, String> map);//辅助激活参数

    /**
     * Overloads the parameterless getStoreInfo further down, but the two hit different endpoints
     * and return different models, StoreInfoModel here and StoreModel there. The argument list
     * alone decides which request is sent. For example, getStoreInfo("S1") sends GET
     * api/proj/projstoreapp/getById?storeId=S1, while getStoreInfo() sends GET
     * api/ebp/app/user/userRelationList.
     */
    @GET("api/proj/projstoreapp/getById")
    Observable<StoreInfoModel> getStoreInfo(@Query("storeId") String storeId);

    @FormUrlEncoded
    @POST("api/proj/projstoreapp/activateStore")
    Observable<BaseModel> doActivate(@FieldMap Map<String, String> map);

    /**
     * 门店实名认证
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/proj/projstoreapp/storeAuth")
    Observable<BaseModel> doCertification(@FieldMap Map<String, String> map);//辅助认证参数

    /**
     * 触发上传图片
     * @param file
     * @return
     */
    @Multipart
    @POST("api/app/activeAccount/uploadimg")
    Observable<StringModel> uploadRegPic(@Part MultipartBody.Part file);

    @GET
    @Streaming
    Call<ResponseBody> retrofitDownload(@Url String url);

    @GET("api/ebp/appserver/getAppLatestVersion")
    Observable<UpdateModel> getVersionInfo(@Query("version") String version, @Query("type") String type);

    //----------------我的功能模块---------------
    @GET("api/proj/myappmodule/getMyAppModuleList")
    Observable<QuickLinks> getMyAppModuleList();

    /**
     * Parsed into the same QuickLinks model as getMyAppModuleList just above. One model class
     * therefore describes both the module list and the quick-link list, and a field change in
     * QuickLinks affects both screens' data.
     */
    @GET("api/proj/myappmodule/getMyAppQuickLinkModuleList")
    Observable<QuickLinks> getMyAppQuickLinkModuleList();

    /**
     * Takes the chosen module ids as one pre-joined string, not a list. The caller decides how the
     * ids are separated, and Retrofit URL-encodes the whole value as a single query parameter.
     * Passing null drops quickLinkModuleIds from the request entirely instead of sending an empty
     * selection.
     */
    @POST("api/proj/myappmodule/setMyAppQuickLinkModule")
    Observable<BaseModel> setMyAppQuickLinkModule(@Query("quickLinkModuleIds") String quickLinkModuleIds);

    //----------------发送验证码---------------
    /**
     * 发送验证码
     * @param phone 手机号 string
     * @return
     */
    @POST("api/proj/sms/sendvalidcode")
    Observable<BaseModel> sendValidCode(@Query("phone")String phone);

    /**
     * Takes the same phone-only query as sendValidCode but posts to a separate endpoint. Nothing
     * in the signature tells the two apart, so the caller's choice of method is the only thing
     * that picks the server behaviour.
     */
    @POST("api/proj/sms/sendvalidcodeOldUser")
    Observable<BaseModel> sendValidCodeOldUser(@Query("phone")String phone);

    /**
     * 激活时验证门店
     * @param storeId
     * @return
     */
    @GET("api/app/activeAccount/checkAccountStatus")
    Observable<BaseModel> getStoreRelation(@Query("storeId")String storeId);

    /**
     * 获取活动状态
     * @return
     */
    @GET("api/app/activeAccount/getActiveStatus")
    Observable<ActiveModel> getActiveStatus();

    /**
     * 获取协议
     * @return
     */
    @GET("api/proj/projStoreActivateAuthSetapp/getAgreement")
    Observable<StringModel> getAgreement();

    /**
     * 获取广告图片
     * @return
     */
    @GET("api/proj/projStoreActivateAuthSetapp/getImgUrl")
    Observable<StringModel> getAdPicPath();

    /**
     * 获取距离设置
     * @return
     */
    @GET("api/proj/projStoreActivateAuthSetapp/getById?id=1")
    Observable<DistanceModel> getDistance();

    //----------------提货活动相关---------------
    /**
     * 优惠券状态检查
     * @param couponNo
     * @return
     */
    @POST("api/app/emibi/giveActApp/getCouponInfo")
    Observable<com.galtaren.store.models.func.exchange.CouponModel> getCouponInfo(@Query("couponNo") String couponNo);

    /**
     * 检查优惠券是否可用
     * @param couponId
     * @param productionCode
     * @param storeId
     * @return
     */
    @GET("api/app/emibi/giveActApp/checkCoupon")
    Observable<BaseModel> checkUsable(@Query("couponId") String couponId,@Query("productionCode") String productionCode,
                                      @Query("storeId") String storeId);

    /**
     * 核销优惠券
     * @param couponId
     * @param productionCode
     * @param storeId
     * @return
     */
    @POST(("api/app/emibi/giveActApp/useCoupon"))
    Observable<BaseModel> useCoupon(@Query("couponId") String couponId,@Query("productionCode") String productionCode,
                                    @Query("storeId") String storeId);

    /**
     * 门店可付流水号
     * @param storeId
     * @return
     */
    @GET("api/app/emibi/postageActApp/count")
    Observable<IntegerModel> getCodesNumber(@Query("storeId") String storeId);

    /**
     * 激活活动
     * @return
     */
    @GET("api/app/emibi/giveActApp/getGiveActList")
    Observable<GiveActModel> getGiveActData(@Query("activityState") String activityState);
    /**
     * 获取兑换记录-已核销
     * @return
     */
    @GET(("api/app/emibi/giveActApp/getStoreGiveActOrderCheckPageList"))
    Observable<ExchangeHistoryModel> getExchangeHistoryData(
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("storeId") String storeId,
            @Query("phone") String phone,
            @Query("giveActId") String actId,
            @Query(value = "activityState")String activityState,
            @Query(value = "type")String type,
            @Query(value = "beginTime")String beginTime,
            @Query(value = "endTime")String endTime
    );

    //----------------返利活动相关---------------
    /**
     * 获取单条返利活动
     * @param policyId
     * @return
     */
    @GET("api/ebt/app/awardpolicy/getPolicyInfoById")
    Observable<PolicyModel> findPolicyById(@Query(value = "policyId") String policyId);

    /**
     * 查询可用生成优惠券返利活动
     * @param storeId
     * @return
     */
    @GET("api/ebt/app/awardpolicy/getStorePolicyList")
    Observable<PolicyListModel> getPolicyList(@Query(value = "storeId") String storeId);

    /**
     * 线上二维码
     * @return
     */
    @GET("api/app/emibi/postageActApp/list")
    Observable<PromotionCodeModel> getPromotionCodeList(@Query(value = "storeId") String storeId);

    //----------------我的业绩---------------
    /**
     * 获取今日销量
     * @param storeId
     * @return
     */
    @GET("api/proj/projorguseraccount/getTodayAccountInfo")
    Observable<TodaySalesInfoModel> getTodaySalesInfo(@Query("storeId") String storeId,
                                                      @Query("queryType")String queryType);

    /**
     * 获取业绩
     * @param accountType 查询业绩的类别 字典code
     * @param orgId 区域id 必填
     * @param accountDateStr yyyyMM
     * @return
     */
    @GET("api/proj/projorguseraccount/accountInfo")
    Observable<PerformanceModel> getPerformance(@Query(value = "dataType") String accountType,
                                                @Query(value = "orgId") String orgId,
                                                @Query(value = "dataTime") String accountDateStr,
                                                @Query(value = "queryType") String queryType);

    /**
     * 获取业绩数量
     * @param storeId
     * @param type
     * @param queryType
     * @return
     */
    @GET("api/proj/projorguseraccount/getAccount")
    Observable<PfmsNumModel> getPfmsNum(@Query("storeId") String storeId,
                                        @Query("type") int type,
                                        @Query("queryType") String queryType);

    /**
     * 获取注册信息
     * @return
     */
    @GET("api/ebp/app/user/userRelationList")
    Observable<StoreModel> getStoreInfo();

    //----------------我的积分---------------
    /**
     * 获取用户剧币信息
     * @return
     */
    @GET("api/proj/storeuser/getStoreUserJunBi")
    Observable<UserJCoinModel> getUserJCoin();

    /**
     * 获取用户积分变动信息
     */
    @GET("api/proj/storeuser/getJunBiLog")
    Observable<JCoinLogModel> getJCoinLog(@Query("page") int page,
                                          @Query("rows") int rows,
                                          @Query("inoutType") String inoutType,
                                          @Query("type") String type,
                                          @Query("beginTime") String beginTime,
                                          @Query("endTime") String endTime);

    /**
     * 积分任务列表
     * @return
     */
    @GET("api/proj/storeuser/getJunBiTask")
    Observable<JCoinTaskModel> getJunBiTask();

    /**
     * Parameterless GET parsed into MyInfoModel. Since no argument selects a user, the returned
     * profile depends only on what the request carries beyond this signature.
     */
    @GET("api/proj/storeuser/getStoreUserInfo")
    Observable<MyInfoModel> getStoreUserInfo();

    //-----------------打卡--------------
    @POST("api/proj/attendance/getSignInfo")
    Observable<CheckingModel> getSignInfo();

    /**
     * 打卡
     * @param signFlag 1上班, 0下班
     * @param address 上班签到地点(址)
     * @param longitude 经度
     * @param latitude 纬度
     * @param imgPath
     * @param storeId 门店id
     * @return
     */
    @POST("api/proj/attendance/sign")
    Observable<BaseModel> checking(
            @Query(value = "signFlag") Integer signFlag,
            @Query(value = "address") String address,
            @Query(value = "lon") Double longitude,
            @Query(value = "lat") Double latitude,
            @Query(value = "img") String imgPath,
            @Query(value = "storeId") String storeId
    );

    /**
     * The month goes out exactly as the caller formats it in statisMonth. getGateCardDatas below
     * sends the same statisMonth name, so both calls need the same month string to describe the
     * same period. A null month drops the parameter.
     */
    @POST("api/proj/attendance/getAttendanceRecord")
    Observable<CheckingStatModel> getAttendanceRecord(@Query(value = "statisMonth") String month);


    /**
     * Hits getAttendanceRecordDetail even though the method is named getGateCardDatas, so trace
     * server calls by path here. It sends the month under statisMonth like getAttendanceRecord
     * above, plus a type value, and parses the reply as GateCardModel.
     */
    @POST("api/proj/attendance/getAttendanceRecordDetail")
    Observable<GateCardModel> getGateCardDatas(@Query(value = "statisMonth") String month,
                                               @Query(value = "type") String type);

    @Multipart
    @POST("api/proj/attendance/uploadimg")
    Observable<StringModel> uploadCheckingPic(@Part MultipartBody.Part file);

    /**
     * 获取考勤制度类型
     * @return
     */
    @POST("api/proj/attendance/getWorkSystem")
    Observable<CheckingTypeModel> getWorkSystem();
    //----------------店铺----------------------
    /**
     * 获取门店隶属经销商ID
     * @param storeId
     * @return
     */
    @GET("api/proj/businessitemsapp/getDealerIdByStoreId")
    Observable<DealersModel> getDealerByStoreId(@Query("storeId") String storeId);

    /**
     * 获取门店隶属系列ID
     * @param storeId
     * @return
     */
    @GET("api/proj/businessitemsapp/getSeriesIdByStoreId")
    Observable<SeriesModel> getSeriesByStoreId(@Query("storeId") String storeId);

    /**
     * 获取门店商品列表
     * @param storeId
     * @param dealerId
     * @param seriesId
     * @param searchContent
     * @return
     */
    @GET("api/proj/businessitemsapp/storeToMaterialPageList")
    Observable<MaterialsModel> getMaterialList(@Query("page") int page,
                                               @Query("rows") int pageSize, @Query("storeId") String storeId,
                                               @Query("dealerId") String dealerId,
                                               @Query("seriesId") String seriesId,
                                               @Query("materialCodeAndName") String searchContent);

    //----------------个人信息---------------
    /**
     * 查找会员
     * @param phone
     * @return
     */
    @GET("api/ebp/app/user/findByUserName")
    Observable<SaleMemberModel> findMember(@Query("userName") String phone);

    /**
     * 查找会员
     * @param phone
     * @return
     */
    @GET("api/ebp/app/user/findByCurrentUser")
    Observable<MemberModel> getMember(@Query("userName") String phone);

    /**
     * 获取会员信息
     * @param id
     * @return
     */
    @GET("api/ebp/app/user/getById")
    Observable<MemberInfoModel> getMemberInfo(@Query("id") String id);

    /**
     * 查找沉睡会员
     * @param phone
     * @return
     */
    @GET("api/ebp/app/user/findDeadList")
    Observable<MemberModel> getSleepMember(@Query("userName") String phone);

    /**
     * 加载沉睡会员信息
     * @return
     */
    @GET("api/ebp/app/user/findDeadListCount")
    Observable<StringModel> getCountOfSleeping();


    /**
     * 购买记录
     * @param userId
     * @param billTypeId
     * @param orgId
     * @return
     */
    @GET("api/ebt/app/billHeader/findHeaderList")
    Observable<RecordsModel> findPurchaseRecord(@Query("userId") String userId,
                                                @Query("billTypeId") String billTypeId,
                                                @Query("orgId") String orgId
    );

    /**
     * Sends every profile field as a query parameter on a POST, not as a form body, so long values
     * such as the babyInfo text are URL-encoded into the request line. A null argument is left out
     * of the query. Several Java names differ from the wire names: career goes out as vocation,
     * income as inCome and expectedBirthDate as momBirthDate.
     */
    @POST("api/ebp/app/user/register")
    Observable<BaseModel> createMember(@Query("phone") String phone,
                                       @Query("validCode") String validCode,
                                       @Query("realName") String realName,
                                       @Query("sex") String sex,
                                       @Query("areaCode") String areaCode,
                                       @Query("address") String address,
                                       @Query("birthDate") String birthDate,
                                       @Query("idCard") String idCard,
                                       @Query("email") String email,
                                       @Query("vocation") String career,
                                       @Query("inCome") String income,
                                       @Query("momBirthDate") String expectedBirthDate,
                                       @Query("babyInfo") String babyInfo,
                                       @Query("orgId") String orgId
    );

    /**
     * Reads baby records by the owning user's id. Changes go through updateBabyInfo, which is
     * keyed by that same user id, and deleteBaby, which takes the baby's own id instead.
     */
    @GET("api/ebp/app/babyinfo/findByUser")
    Observable<BabyInfoModel> getBabyInfo(@Query("userId") String userId);

    /**
     * The only method whose result is a bare List, so the converter must find a top-level array in
     * the response. Every other method here expects a single model object. The boolean is written
     * as addAll=true or addAll=false.
     */
    @POST("api/ebp/app/user/baByRelationList")
    Observable<List<BabyRelationModel>> getBabyRelation(@Query("addAll") boolean addAll);

    /**
     * Mirrors createMember's query names but adds id to pick the member and drops validCode and
     * babyInfo. Baby data therefore cannot change through this call and goes through
     * updateBabyInfo instead. As in createMember, the career, income and expectedBirthDate
     * arguments go out as vocation, inCome and momBirthDate.
     */
    @POST("api/ebp/app/user/update")
    Observable<BaseModel> updateMember(
            @Query("id") String id,
            @Query("phone") String phone,
            @Query("realName") String realName,
            @Query("sex") String sex,
            @Query("areaCode") String areaCode,
            @Query("address") String address,
            @Query("birthDate") String birthDate,
            @Query("idCard") String idCard,
            @Query("email") String email,
            @Query("vocation") String career,
            @Query("inCome") String income,
            @Query("momBirthDate") String expectedBirthDate,
            @Query("orgId") String orgId
    );

    /**
     * 升级&添加
     * @param userId
     * @param babyJson
     * @return
     */
    @POST("api/ebp/app/babyinfo/updateBabyInfo")
    Observable<BaseModel> updateBabyInfo(@Query("userId")String userId, @Query("babyInfo")String babyJson);

    /**
     * Posts the baby's id under the query name id, although the Java parameter is babyId. An empty
     * string is still sent as an empty id value; only null removes the parameter.
     */
    @POST("api/ebp/app/babyinfo/delete")
    Observable<BaseModel> deleteBaby(@Query("id") String babyId);

    /**
     * Unlike the other image uploads, which parse the reply as StringModel, this one reads
     * UploadModel. Callers take the uploaded file's result from a different shape here.
     */
    @Multipart
    @POST("api/ebp/app/babyinfo/uploadimg")
    Observable<UploadModel> uploadBabyPic(@Part MultipartBody.Part file);

    @Multipart
    @POST("api/proj/storeuser/uploadimg")
    Observable<StringModel> uploadUserHeadPic(@Part MultipartBody.Part file);

    /**
     * 修改账户手机号
     * @param phone
     * @param validCode
     * @return
     */
    @POST("api/proj/storeuser/updateStoreUserPhone")
    Observable<BaseModel> updateStoreUserPhone(@Query("phone") String phone, @Query("validCode") String validCode);

    //----------------- 打开方式一-----------------------
    //扫码退货入库
    /**
     * 校验二维码信息是否有效
     * @param billId
     * @param scanCode
     * @return
     */
    @POST("api/proj/billpromptlybiz/checkScanCode?billTypeId=StoreFromConsumerIn")
    Observable<BaseModel> getReturnBill(@Query(value = "billId")String billId,
                                        @Query(value = "orgId") String  orgId,
                                        @Query(value = "scanCode")String scanCode);

    /**
     * 退货入库表头
     * @param billTypeId
     * @param includeScanningBill
     * @param storeId
     * @return
     */
    @GET("api/ebt/billpromptlybiz/getScanableHeaders")
    Observable<HeadersModel> getScanableHeaders(@Query(value = "billTypeId")String billTypeId,
                                                @Query("includeScanningBill") String includeScanningBill,
                                                @Query(value = "orgId") String storeId
    );

    /**
     * 生成单据
     * @param billType
     * @param finishScan
     * @param orgId
     * @param requestId
     * @param srcId
     * @param terminalType
     * @return
     */
    @POST("api/ebt/billpromptlybiz/createBill")
    Observable<BillModel> createBill(@Query(value = "billType") String billType,
                              @Query(value = "finishScan") String finishScan,
                              @Query(value = "orgId") String orgId,
                              @Query(value = "requestId") String requestId,
                              @Query(value = "srcId") String srcId,
                              @Query(value = "terminalType") String terminalType);

    /**
     * 生成退货单据
     * @param billType
     * @param finishScan
     * @param orgId
     * @param requestId
     * @param destId
     * @param terminalType
     * @return
     */
    @POST("api/ebt/billpromptlybiz/createBill")
    Observable<BillModel> createReturnBill(@Query(value = "billType") String billType,
                              @Query(value = "finishScan") String finishScan,
                              @Query(value = "orgId") String orgId,
                              @Query(value = "requestId") String requestId,
                              @Query(value = "destId") String destId,
                              @Query(value = "terminalType") String terminalType);

    /**
     * 获取服务器当前时间
     * @return
     */
    @GET("api/ebt/billpromptlybiz/getNowDate")
    Observable<TimeModel> getCurrentTime();

    /**
     * 获取退货扫码单
     * @param billId
     * @return
     */
    @GET("api/ebt/billpromptlybiz/getDataList")
    Observable<BillCodesModel> getStockInBillCodes(@Query("billId") String billId);

    /**
     * 获取盘点单扫码记录
     * @param billId
     * @return
     */
    @GET("api/ebt/stbillpromptlybiz/getDataList")
    Observable<BillCodesModel> getStockCheckBillCodes(@Query("billId") String billId);

    /**
     * 获取单据扫码记录
     * @param billId
     * @return
     */
    @GET("api/ebt/billpromptlybiz/getDataList")
    Observable<SaleCodesModel> getSalesBillCodes(@Query("billId") String billId);

    /**
     * 获取销售单据详情
     * @param billId
     * @return
     */
    @GET("api/ebt/billpromptlybiz/getDetails")
    Observable<SaleDetailsModel> getSalesBillDetails(@Query("billId") String billId);

    /**
     * 获取销售单据历史
     * @param orgId
     * @param page
     * @param pageSize
     * @return
     */
    @GET("api/ebt/app/billHeader/findHeaderList?billTypeId=StoreToConsumerOut")
    Observable<SalesHistoryModel> getHeaderHistory(@Query("orgId") String orgId,
                                                   @Query("page") int page,
                                                   @Query("pageSize") int pageSize);

    /**
     * 多type打开方式下获取表头
     * @return
     */
    @GET("api/ebt/billpromptlybiz/getScanableHeaders")
    Observable<BillHeaderModel> getStockInBillHeader(@Query(value = "orgId") String orgId,
                                                     @Query(value = "billTypeId") String billTypeId,
                                                     @Query("includeScanningBill") int includeScanningBill);

    /**
     * 多type下单为获取表头
     * @param orgId
     * @param includeScanningBill int, 0代表不包含未完成单据，1代表包含未完成单据
     * @return
     */
    @GET("api/ebt/stbillpromptlybiz/getScanableHeaders")
    Observable<BillHeaderModel> getStockCheckBillHeader(@Query("orgId") String orgId, @Query("includeScanningBill") int includeScanningBill);

    /**
     * 通过表头获取二维码信息
     * @param headerID
     * @return
     */
    @GET("api/ebt/billpromptlybiz/getDetails")
    Observable<BillDetailModel> getStockInBillDetail(@Query("billId")String headerID, @Query("orgId")String orgId);

    /**
     * 通过表头获取二维码信息
     * @param headerID
     * @return
     */
    @GET("api/ebt/stbillpromptlybiz/getDetails")
    Observable<BillDetailModel> getStockCheckBillDetail(@Query("billId")String headerID);

    /**
     * 获取退货入库表头
     * @param page
     * @param pageSize
     * @param orgId
     * @param billTypeId
     * @return
     */
    @GET("api/ebt/app/billHeader/findHeaderList")
    Observable<BillHistoryModel> getStockInHistory(@Query("page") int page,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("orgId") String orgId,
                                                   @Query("billTypeId") String billTypeId);

    /**
     * 请求盘点单据历史
     * @param page
     * @param pageSize
     * @param orgId
     * @return
     */
    @GET("api/ebt/app/query/findStHeaderList")
    Observable<STBillHistoryModel> getStockCheckHistory(@Query("page") int page,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("orgId") String orgId);

    /**
     * 获取退货入库记录详情
     */
    @GET("api/ebt/billpromptlybiz/getDetails")
    Observable<BillHistoryDetailModel> getBillHistoryDetail(@Query("billId") String billId,
                                                            @Query("orgId")String storeId);

    /**
     * 删除二维码
     * @param billID
     * @param codes
     * @return
     */
    @GET("api/ebt/billpromptlybiz/bulkDeleteData")
    Observable<BaseModel> deleteCodes(@Query("billId") String billID, @Query("codes")String codes);

    /**
     * 删除二维码
     * @param billID
     * @param codes
     * @return
     */
    @GET("api/ebt/billpromptlybiz/bulkDeleteData")
    Observable<BaseModel> deleteProducts(@Query("billId")String billID,@Query("orgId")String orgId,
                                         @Query("codes")String codes);

    /**
     * The stock-check counterpart of deleteCodes. It takes the same billId and codes parameters
     * but sits under the stbillpromptlybiz prefix, so codes on a stock-check bill are removed
     * here, not through deleteCodes or deleteProducts. codes is one string, so the caller joins
     * several codes before calling.
     */
    @GET("api/ebt/stbillpromptlybiz/bulkDeleteData")
    Observable<BaseModel> deleteSTCodes(@Query("billId") String billID, @Query("codes")String codes);

    /**
     * Starts scanning on a regular bill, identified by billId and scoped by orgId. The stock-check
     * variant stBeginScan below posts to the stbillpromptlybiz prefix and sends only billId.
     */
    @POST("api/ebt/billpromptlybiz/beginScan")
    Observable<BaseModel> beginScan(@Query(value = "billId")String billId, @Query("orgId") String orgId);

    /**
     * Stock-check variant of beginScan. It sends billId alone, with no orgId, matching the other
     * stbillpromptlybiz calls such as getStockCheckBillDetail and deleteSTCodes, which also carry
     * no organisation.
     */
    @POST("api/ebt/stbillpromptlybiz/beginScan")
    Observable<BaseModel> stBeginScan(@Query(value = "billId")String billId);

    /**
     * 删除单据
     * @param ids
     * @return
     */
    @GET("api/ebt/billpromptlybiz/delete")
    Observable<BaseModel> deleteBill(@Query(value = "ids") String ids);

    /**
     * 提交退货单据
     * @param billId
     * @param finishScan
     * @param requestId
     * @param terminalId
     * @param terminalType
     * @param terminalVersion
     * @param lon
     * @param lat
     * @param locationProvince
     * @param locationCity
     * @param locationDistrict
     * @param locationStreet
     * @param locationAddress
     * @param locationFullAddress
     * @return
     */
    @POST("api/ebt/billpromptlybiz/submit")
    Observable<BaseModel> submitBill(@Query(value = "billId")String billId,
                                     @Query(value = "finishScan")String finishScan,
                                     @Query(value = "requestId")String requestId,
                                     @Query(value = "terminalId")String terminalId,
                                     @Query(value = "terminalType")String terminalType,
                                     @Query(value = "terminalVersion")String terminalVersion,
                                     @Query(value = "lon")String lon,
                                     @Query(value = "lat")String lat,
                                     @Query(value = "locationProvince")String locationProvince,
                                     @Query(value = "locationCity")String locationCity,
                                     @Query(value = "locationDistrict")String locationDistrict,
                                     @Query(value = "locationStreet")String locationStreet,
                                     @Query(value = "locationAddress")String locationAddress,
                                     @Query(value = "locationFullAddress")String locationFullAddress
    );

    /**
     * 确认收货
     * @param billId
     * @param finishScan
     * @param requestId
     * @param terminalId
     * @param terminalType
     * @param terminalVersion
     * @param lon
     * @param lat
     * @param locationProvince
     * @param locationCity
     * @param locationDistrict
     * @param locationStreet
     * @param locationAddress
     * @param locationFullAddress
     * @return
     */
    @POST("api/ebt/billpromptlybiz/confirmReceived")
    Observable<BaseModel> confirmReceived(@Query(value = "billId")String billId,
                                          @Query(value = "finishScan")boolean finishScan,
                                          @Query(value = "requestId")String requestId,
                                          @Query(value = "terminalId")String terminalId,
                                          @Query(value = "terminalType")String terminalType,
                                          @Query(value = "terminalVersion")String terminalVersion,
                                          @Query(value = "lon")String lon,
                                          @Query(value = "lat")String lat,
                                          @Query(value = "locationProvince")String locationProvince,
                                          @Query(value = "locationCity")String locationCity,
                                          @Query(value = "locationDistrict")String locationDistrict,
                                          @Query(value = "locationStreet")String locationStreet,
                                          @Query(value = "locationAddress")String locationAddress,
                                          @Query(value = "locationFullAddress")String locationFullAddress
    );

    /**
     * Submits a stock-check bill with the first six parameters of submitBill: billId, finishScan,
     * requestId, terminalId, terminalType and terminalVersion. It sends no coordinates or address
     * fields. The path uses the stbillpromptlybiz prefix, so bills created through the stock-check
     * header calls are submitted here.
     */
    @POST("api/ebt/stbillpromptlybiz/submit")
    Observable<BaseModel> submitSTBill(@Query(value = "billId")String billId,
                                       @Query(value = "finishScan")String finishScan,
                                       @Query(value = "requestId")String requestId,
                                       @Query(value = "terminalId")String terminalId,
                                       @Query(value = "terminalType")String terminalType,
                                       @Query(value = "terminalVersion")String terminalVersion);

    /**
     * 线下码
     * @param path 接口路径
     * @param map 表单参数
     * @return
     */
    @FormUrlEncoded
    @POST("api/{path}")
    Observable<BaseModel> checkScanCode(@Path(value = "path",encoded = true) String path,
                                        @FieldMap Map<String,String> map);

    /**
     * Checks a coupon number against one bill and reads the reply as the promotion package's
     * CouponModel. That is a different class from the exchange CouponModel returned by
     * getCouponInfo, which is written with its full package name to avoid the clash.
     */
    @POST("api/ebt/billpromptlybiz/checkScanCoupon")
    Observable<CouponModel> checkScanCoupon(@Query(value = "billId") String billId,
                                            @Query(value = "couponNo") String couponNo);

    /**
     * 修改单据
     * @param orderId
     * @param policyID
     * @param orgId
     * @return
     */
    @GET("api/ebt/app/billHeader/bindPolicy")
    Observable<BaseModel> bindPolicyToBill(@Query("headerId") String orderId,
                                           @Query("policyId") String policyID,
                                           @Query("orgId") String orgId);

    /**
     * 绑定会员到订单
     * @param billId
     * @param destId
     * @return
     */
    @GET("api/ebt/billpromptlybiz/updateDestId")
    Observable<BaseModel> bindMemberToBill(@Query(value = "billId")String billId, @Query(value = "destId")String destId);

    /**
     * 解绑返利活动
     * @param headerId
     * @param storeId
     * @param policyId
     * @return
     */
    @GET("api/ebt/app/billHeader/clearPolicy")
    Observable<BaseModel> unbindPolicy(@Query(value="headerId")String headerId,
                                       @Query(value = "orgId") String storeId,
                                       @Query(value = "policyId")String policyId);

    //-------------------------升降级---------------------
    /**
     * 申请辞职
     * @param resignDate
     * @param reason
     * @param imagesList
     * @return
     */
    @GET("api/app/dimission/add")
    Observable<BaseModel> submitDimission(@Query(value = "dimissionDate")String resignDate,
                              @Query(value = "dimissionReason") String reason,
                              @Query(value = "imagesList")String imagesList);

    /**
     * Parameterless list of the current user's resignation records, read as DimissionItemModel.
     * getDimissonDetail and updateDimission below each pick a single record by a dimissionRecordId
     * query value.
     */
    @GET("api/app/dimission/list")
    Observable<DimissionItemModel> getDimissonHistory();

    /**
     * Fetches one record by dimissionRecordId through a POST with the id in the query string, not
     * in a form body. A null id drops the parameter, so the server receives no record selector at
     * all.
     */
    @POST("api/app/dimission/info")
    Observable<DimissionDetailModel> getDimissonDetail(@Query(value = "dimissionRecordId")String dimissionId);

    /**
     * Repeats submitDimission's date, reason and imagesList query names and adds dimissionRecordId
     * to select the record. submitDimission uses GET on add while this uses POST on edit, so
     * changing the verb on one does not carry over to the other.
     */
    @POST("api/app/dimission/edit")
    Observable<BaseModel> updateDimission(@Query(value = "dimissionRecordId")String dimissionId,
                                          @Query(value = "dimissionDate")String resignDate,
                                              @Query(value = "dimissionReason") String reason,
                                              @Query(value = "imagesList")String imagesList);



    /**
     * Same single unnamed-part multipart upload as the other image endpoints, returning
     * StringModel. submitDimission and updateDimission take their pictures as one imagesList
     * string rather than as parts, so images reach those two calls as text, not as file uploads.
     */
    @Multipart
    @POST("api/app/dimission/uploadimg")
    Observable<StringModel> uploadDimissionPic(@Part MultipartBody.Part file);

    /**
     * 使用直属经销商扫表信息
     * @param storeId 门店ID
     * @param dealerName ；经销商名字 可用于模糊查询
     * @param state : 状态 0 待认证 1已认证
     * @return
     */
    @GET("api/proj/projassociatedstoresrecordapp/storeAppUpDealerPageList")
    Observable<SuperiorDealerModel> getSuperiorDealer(@Query("page") int page,
                                                      @Query("rows") int rows,
                                                      @Query("storeId") String storeId,
                                                      @Query("state") String state,
                                                      @Query("dealerCodeOrName") String dealerName);

    /**
     * 批准经销商申请
     * @param id
     * @return
     */
    @POST("api/proj/projassociatedstoresrecordapp/approvedAssociation")
    Observable<BaseModel> approvedAssociation(@Query("id") String id, @Query("reason")String reason);

    /**
     * 拒绝经销商申请
     * @param id
     * @return
     */
    @POST("api/proj/projassociatedstoresrecordapp/rejectAssociation")
    Observable<BaseModel> rejectAssociation(@Query("id") String id, @Query("reason")String reason);

}
