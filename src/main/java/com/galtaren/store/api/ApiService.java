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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Thin wrapper around the shared RetrofitRequest. Each method passes its arguments on in the same
 * order and returns the request's Observable unchanged. A few methods pin fixed values such as
 * bill types, flags and a source tag, so callers cannot choose them.
 */
public class ApiService {

    /**
     * This is resolved once, when the class is first loaded, so ApiManage must be able to build
     * its service by then. Every ApiService instance shares this one object.
     */
    private static final RetrofitRequest request = ApiManage.getInstance().getRetrofitService();

    /**
     * 登录
     */
    public Observable<LoginUser> doLogin(String account, String password, String installId, String appVer, String osVer,
                                         String phoneModel, String reqFrom, String imei, String sign) {
        // Every parameter is a String and all are passed by position, so swapping two at a call
        // site still compiles and sends wrong data.
        return request.doLogin(account, password, installId, appVer, osVer, phoneModel, reqFrom, imei, sign);
    }

    /**
     * 实名认证
     */
    public Observable<BaseModel> doCertification(Map<String, String> map) {
        return request.doCertification(map);
    }

    /**
     * 激活码检查
     */
    public Observable<BaseModel> doActivate(Map<String, String> map) {
        return request.doActivate(map);
    }

    /**
     * 获取登录背景图path
     */
    public Observable<StringModel> getAdPicPath() {
        return request.getAdPicPath();
    }

    /**
     * 获取PDA注册协议地址
     */
    public Observable<StringModel> getAgreement() {
        return request.getAgreement();
    }

    /**
     * 一键开户
     */
    public Observable<BaseModel> doActiveAccount(Map<String, String> map) {
        return request.doActiveAccount(map);
    }

    /**
     * 一键开户 - info
     */
    public Observable<ActiveInfoModel> getActiveAccountInfo() {
        return request.getActiveAccountInfo();
    }

    /**
     * 获取门店信息
     *
     * @param storeId 门店id
     * @return StoreInfoModel信息
     */
    public Observable<StoreInfoModel> getStoreInfo(String storeId) {
        // This overload takes a store id and returns StoreInfoModel. The no-argument version below
        // returns StoreModel, so the two are not interchangeable.
        return request.getStoreInfo(storeId);
    }

    /**
     * 获取某账单的条码数量
     */
    public Observable<IntegerModel> getCodesNumber(String billId) {
        return request.getCodesNumber(billId);
    }

    /**
     * 获取门店信息
     *
     * @return StoreModel信息
     */
    public Observable<StoreModel> getStoreInfo() {
        return request.getStoreInfo();
    }

    /**
     * 获取门店开户状态
     */
    public Observable<ActiveModel> getActiveStatus() {
        return request.getActiveStatus();
    }

    /**
     * 获取门店绑定的经销商
     */
    public Observable<BaseModel> getStoreRelation(String relations) {
        return request.getStoreRelation(relations);
    }

    /**
     * 开户成功确认
     */
    public Observable<BaseModel> activeSuccessConfirm() {
        return request.activeSuccessConfirm();
    }

    /**
     * 会员信息入册
     */
    public Observable<BaseModel> createMember(String regTime, String memberName,
                                              String mobile, String sex, String birthday, String memberNo,
                                              String babyName, String babySex, String babyBirthday,
                                              String babyRelation, String height, String weight,
                                              String headPic, String familyAddress) {
        // There are fourteen positional Strings, including height and weight. The order here must
        // match the request's parameter order exactly.
        return request.createMember(regTime, memberName, mobile, sex, birthday, memberNo,
                babyName, babySex, babyBirthday, babyRelation, height, weight, headPic, familyAddress);
    }

    /**
     * 会员资料更新
     */
    public Observable<BaseModel> updateMember(String memberId, String memberName,
                                              String mobile, String sex, String birthday, String memberNo,
                                              String babyName, String babySex, String babyBirthday,
                                              String babyRelation, String headPic, String familyAddress,
                                              String babyId) {
        // Unlike createMember, this takes no regTime, height or weight. It starts with memberId
        // and ends with babyId, so argument positions do not line up between the two methods.
        return request.updateMember(memberId, memberName, mobile, sex, birthday, memberNo,
                babyName, babySex, babyBirthday, babyRelation, headPic, familyAddress, babyId);
    }

    /**
     * 获取关系列表
     */
    public Observable<List<BabyRelationModel>> getBabyRelation(boolean isLoading) {
        // isLoading is passed to the request as it is and is not used here.
        return request.getBabyRelation(isLoading);
    }

    /**
     * 获取短信验证码 - 开户
     */
    public Observable<BaseModel> sendValidCode(String mobile) {
        return request.sendValidCode(mobile);
    }

    /**
     * 获取距离
     */
    public Observable<DistanceModel> getDistance() {
        return request.getDistance();
    }

    /**
     * 获取短信验证码 - 老用户注册
     */
    public Observable<BaseModel> sendValidCodeOldUser(String mobile) {
        return request.sendValidCodeOldUser(mobile);
    }

    /**
     * Registers with mobile, validCode and password in that order and returns RegUserModel rather
     * than BaseModel.
     */
    public Observable<RegUserModel> registerStoreUser(String mobile, String validCode, String password) {
        return request.registerStoreUser(mobile, validCode, password);
    }

    /**
     * 绑定新的手机号/忘记密码
     */
    public Observable<BaseModel> updateStoreUserPhone(String newMobile, String validCode) {
        return request.updateStoreUserPhone(newMobile, validCode);
    }

    /**
     * 设置新密码
     */
    public Observable<BaseModel> setNewPwd(String account, String newPwd) {
        return request.setNewPwd(account, newPwd);
    }

    /**
     * 检查验证码
     */
    public Observable<BaseModel> checkValidCode(String mobile, String validCode) {
        return request.checkValidCode(mobile, validCode);
    }

    /**
     * 根据手机号查询是否已经注册
     */
    public Observable<BaseModel> checkUserByPhoneAndOrgType(String phone) {
        return request.checkUserByPhoneAndOrgType(phone);
    }

    /**
     * 提交宝宝头像
     */
    public Observable<UploadModel> uploadBabyPic(MultipartBody.Part img) {
        return request.uploadBabyPic(img);
    }

    /**
     * 根据手机号或者会员卡号查询会员信息
     */
    public Observable<MemberModel> getMember(String phoneOrCardNo) {
        return request.getMember(phoneOrCardNo);
    }

    /**
     * 搜索休眠会员
     */
    public Observable<MemberModel> getSleepMember(String phoneOrCardNo) {
        return request.getSleepMember(phoneOrCardNo);
    }

    /**
     * 休眠会员数量
     */
    public Observable<StringModel> getCountOfSleeping() {
        return request.getCountOfSleeping();
    }

    /**
     * 获取用户信息
     */
    public Observable<MemberInfoModel> getMemberInfo(String memberId) {
        return request.getMemberInfo(memberId);
    }

    /**
     * 获取宝宝信息
     */
    public Observable<BabyInfoModel> getBabyInfo(String memberId) {
        return request.getBabyInfo(memberId);
    }

    /**
     * 更新宝宝信息
     */
    public Observable<BaseModel> updateBabyInfo(String memberId, String body) {
        return request.updateBabyInfo(memberId, body);
    }

    /**
     * 删除宝宝
     */
    public Observable<BaseModel> deleteBaby(String memberId) {
        return request.deleteBaby(memberId);
    }

    /********************************** 签到 **********************************/

    public Observable<TimeModel> getCurrentTime() {
        return request.getCurrentTime();
    }

    public Observable<CheckingTypeModel> getWorkSystem() {
        return request.getWorkSystem();
    }

    public Observable<CheckingModel> getSignInfo() {
        return request.getSignInfo();
    }

    /**
     * opsType is passed as a plain int. Longitude comes before latitude, so callers holding a
     * lat/lng pair must swap it.
     */
    public Observable<BaseModel> checking(int opsType, String placeId, double longitude, double latitude, String address, String photo) {
        return request.checking(
                opsType,
                placeId,
                longitude,
                latitude,
                address,
                photo);
    }

    public Observable<StringModel> uploadCheckingPic(MultipartBody.Part part) {
        return request.uploadCheckingPic(part);
    }

    public Observable<StringModel> uploadRegPic(MultipartBody.Part part) {
        return request.uploadRegPic(part);
    }


    public Observable<StringModel> uploadCertPic(MultipartBody.Part part) {
        return request.uploadCertPic(part);
    }

    public Observable<LicenseModel> uploadLicenseImg(MultipartBody.Part img) {
        return request.uploadLicenseImg(img);
    }

    public Observable<StringModel> uploadDimissionPic(MultipartBody.Part part) {
        return request.uploadDimissionPic(part);
    }

    public Observable<CheckingStatModel> getAttendanceRecord(String month) {
        return request.getAttendanceRecord(month);
    }

    public Observable<BaseModel> changePwd(String oldPassword, String newPassword, String account) {
        return request.changePwd(oldPassword, newPassword, account);
    }

    public Observable<RecordsModel> findPurchaseRecord(String memberNo, String storeId) {
        // The record type is always "StoreToConsumerOut". Callers only choose the member number
        // and the store.
        return request.findPurchaseRecord(memberNo, "StoreToConsumerOut", storeId);
    }

    /********************************** 入库 **********************************/

    public Observable<BillHeaderModel> getBillHeader(String storeId) {
        // Stock-in headers are always requested with type "StoreFromDealerIn" and the flag 1. The
        // stock-check variant below passes only the flag.
        return request.getStockInBillHeader(storeId, "StoreFromDealerIn", 1);
    }

    public Observable<BillHeaderModel> getSTBillHeader(String storeId) {
        // The flag 1 is fixed here as in getBillHeader, but no bill type is sent.
        return request.getStockCheckBillHeader(storeId, 1);
    }

    public Observable<BaseModel> beginScan(String storeId, String headerId) {
        return request.beginScan(storeId, headerId);
    }

    public Observable<BaseModel> stBeginScan(String headerId) {
        return request.stBeginScan(headerId);
    }

    public Observable<BillDetailModel> getStockInBillDetail(String billCode, String storeId) {
        return request.getStockInBillDetail(billCode, storeId);
    }

    public Observable<BillDetailModel> getStockCheckBillDetail(String billCode) {
        return request.getStockCheckBillDetail(billCode);
    }

    public Observable<BillCodesModel> getStockInBillCodes(String billCode) {
        return request.getStockInBillCodes(billCode);
    }

    public Observable<BillCodesModel> getStockCheckBillCodes(String billCode) {
        return request.getStockCheckBillCodes(billCode);
    }

    public Observable<BillHistoryModel> getStockInHistory(int page, int pageSize, String dateTime) {
        // The type is the same "StoreFromDealerIn" as in getBillHeader, appended after paging and
        // date. This keeps history to the bill type that getBillHeader fetches.
        return request.getStockInHistory(page, pageSize, dateTime, "StoreFromDealerIn");
    }

    public Observable<STBillHistoryModel> getStockCheckHistory(int page, int pageSize, String dateTime) {
        return request.getStockCheckHistory(page, pageSize, dateTime);
    }

    public Observable<BillHistoryDetailModel> getBillHistoryDetail(String storeId, String billCode) {
        return request.getBillHistoryDetail(storeId, billCode);
    }

    /********************************** 销售 **********************************/
    /**
     * 获取销售政策
     */
    public Observable<PolicyListModel> getPolicyList(String currentDate) {
        return request.getPolicyList(currentDate);
    }

    /**
     * 创建单据
     */
    public Observable<BillModel> createBill(String dealerId, String doaDealerId, String memo) {
        // The request receives six values: dealerId, the literal "0", doaDealerId, memo,
        // doaDealerId again and the source tag "PDA". One argument therefore fills two fields.
        return request.createBill(dealerId, "0", doaDealerId, memo, doaDealerId, "PDA");
    }

    /**
     * 创建退货单据
     */
    public Observable<BillModel> createReturnBill(String dealerId, String doaDealerId, String memo) {
        // This has the same argument layout and fixed values as createBill; only the endpoint
        // differs. Keep the two in step when either one changes.
        return request.createReturnBill(dealerId, "0", doaDealerId, memo, doaDealerId, "PDA");
    }

    public Observable<HeadersModel> getScanableHeaders(String dealerId, String bookingDate) {
        // The literal "1" is inserted between the dealer id and the booking date and cannot be set
        // by callers.
        return request.getScanableHeaders(dealerId, "1", bookingDate);
    }

    public Observable<SaleMemberModel> findMember(String mobile) {
        return request.findMember(mobile);
    }

    public Observable<BaseModel> bindMemberToBill(String headerId, String memberId) {
        return request.bindMemberToBill(headerId, memberId);
    }

    public Observable<BaseModel> bindPolicyToBill(String headerId, String policyId, String note) {
        return request.bindPolicyToBill(headerId, policyId, note);
    }

    public Observable<PolicyModel> findPolicyById(String policyId) {
        return request.findPolicyById(policyId);
    }

    public Observable<BaseModel> deleteBill(String headerId) {
        return request.deleteBill(headerId);
    }

    public Observable<BaseModel> unbindPolicy(String headerId, String memberId, String memberNo) {
        return request.unbindPolicy(headerId, memberId, memberNo);
    }

    public Observable<AreaModel> queryAreaData() {
        return request.queryAreaData();
    }

    public Observable<BaseModel> checkScanCode(String headerId, Map<String, String> params) {
        return request.checkScanCode(headerId, params);
    }

    /**
     * The order here is params first, then headerId. This is the reverse of checkScanCode, where
     * headerId comes first.
     */
    public Observable<CouponModel> checkScanCoupon(String params, String headerId) {
        return request.checkScanCoupon(params, headerId);
    }

    public Observable<SaleDetailsModel> getSalesBillDetails(String headerId) {
        return request.getSalesBillDetails(headerId);
    }

    public Observable<SaleCodesModel> getSalesBillCodes(String headerId) {
        return request.getSalesBillCodes(headerId);
    }

    /**
     * seriesId and materialId are passed as given; nothing here checks them against the bill.
     */
    public Observable<BaseModel> deleteProducts(String headerId, String seriesId, String materialId) {
        return request.deleteProducts(headerId, seriesId, materialId);
    }

    public Observable<BaseModel> submitBill(String billId, String finishScan, String requestId, String terminalId, String terminalType,
                                            String terminalVersion, String lon, String lat, String locationProvince, String locationCity,
                                            String locationDistrict, String locationStreet, String locationAddress, String locationFullAddress) {
        // Fourteen positional Strings are passed straight through. locationStreet, locationAddress
        // and locationFullAddress come last, after locationDistrict.
        return request.submitBill(billId, finishScan, requestId, terminalId, terminalType,
                terminalVersion, lon, lat, locationProvince, locationCity,
                locationDistrict, locationStreet, locationAddress, locationFullAddress);
    }

    public Observable<BaseModel> submitSTBill(String billId, String finishScan, String requestId, String terminalId, String terminalType, String terminalVersion) {
        // terminalVersion is the final argument, after terminalType; all six are positional Strings.
        return request.submitSTBill(billId, finishScan, requestId, terminalId, terminalType, terminalVersion);
    }

    public Observable<BaseModel> confirmReceived(String billId, boolean finishScan, String requestId,
                                                 String terminalId, String terminalType, String terminalVersion, String lon, String lat, String locationProvince,
                                                 String locationCity, String locationDistrict, String locationStreet, String locationAddress, String locationFullAddress) {
        // finishScan is the only non-String argument and sits second. The remaining fields follow
        // the same order as in submitBill.
        return request.confirmReceived(billId, finishScan, requestId, terminalId, terminalType, terminalVersion, lon, lat,
                locationProvince, locationCity, locationDistrict, locationStreet, locationAddress, locationFullAddress);
    }

    /**
     * dateTime comes before page and pageSize here, whereas the stock history methods take it
     * last.
     */
    public Observable<SalesHistoryModel> getHeaderHistory(String dateTime, int page, int pageSize) {
        return request.getHeaderHistory(dateTime, page, pageSize);
    }

    /**
     * month, storeId, account and role are all Strings, so they are easy to swap by position.
     */
    public Observable<PerformanceModel> getPerformance(String month, String storeId, String account, String role) {
        return request.getPerformance(month, storeId, account, role);
    }

    public Observable<BaseModel> getReturnBill(String recordId, String memo, String deeler) {
        return request.getReturnBill(recordId, memo, deeler);
    }

    public Observable<BaseModel> deleteCodes(String headerId, String codes) {
        return request.deleteCodes(headerId, codes);
    }

    public Observable<BaseModel> deleteSTCodes(String headerId, String codes) {
        return request.deleteSTCodes(headerId, codes);
    }

    public Observable<BaseModel> submitDimission(String reason, String startDate, String endDate) {
        return request.submitDimission(reason, startDate, endDate);
    }

    /**
     * dismissionCode comes first and then the same three fields as submitDimission. Keep their
     * order aligned.
     */
    public Observable<BaseModel> updateDimission(String dismissionCode, String reason, String startDate, String endDate) {
        return request.updateDimission(dismissionCode, reason, startDate, endDate);
    }

    public Observable<DimissionItemModel> getDimissonHistory() {
        return request.getDimissonHistory();
    }

    public Observable<DimissionDetailModel> getDimissionDetail(String dismissionCode) {
        // This forwards to getDimissonDetail. The public name and the request method name differ,
        // so search for both when renaming.
        return request.getDimissonDetail(dismissionCode);
    }

    public Observable<GateCardModel> getGateCardDatas(String month, String storeId) {
        return request.getGateCardDatas(month, storeId);
    }

    public Observable<PromotionCodeModel> getPromotionCodeList(String storeId) {
        return request.getPromotionCodeList(storeId);
    }

    /**
     * The type is written out in full because promotion.CouponModel is already imported for
     * checkScanCoupon. The two types are distinct.
     */
    public Observable<com.galtaren.store.models.func.exchange.CouponModel> getCouponInfo(String couponId) {
        return request.getCouponInfo(couponId);
    }

    public Observable<BaseModel> doExchange(String recordId, String storeId, String month) {
        // Exposed as doExchange, but it forwards to useCoupon with recordId, storeId and month in
        // that order.
        return request.useCoupon(recordId, storeId, month);
    }

    public Observable<BaseModel> checkUsable(String month, String storeId, String coupon) {
        // The order is month, storeId, coupon, which differs from doExchange, where the record id
        // comes first.
        return request.checkUsable(month, storeId, coupon);
    }

    public Observable<JCoinTaskModel> getJunBiTask() {
        return request.getJunBiTask();
    }

    public Observable<UserJCoinModel> getUserJCoin() {
        return request.getUserJCoin();
    }

    public Observable<JCoinLogModel> getJCoinLog(int page, int pageSize, String endDate, String month, String flow, String orderBy) {
        // Six positional arguments are passed. endDate comes before month, and flow and orderBy
        // are passed as plain Strings.
        return request.getJCoinLog(page, pageSize, endDate, month, flow, orderBy);
    }

    /********************************** 工作台 **********************************/
    public Observable<QuickLinks> getMyAppQuickLinkModuleList() {
        return request.getMyAppQuickLinkModuleList();
    }

    /**
     * status is an int, placed between month and storeId.
     */
    public Observable<PfmsNumModel> getPfmsNum(String month, int status, String storeId) {
        return request.getPfmsNum(month, status, storeId);
    }

    public Observable<TodaySalesInfoModel> getTodaySalesInfo(String manager, String client) {
        return request.getTodaySalesInfo(manager, client);
    }

    public Observable<QuickLinks> getMyAppModuleList() {
        return request.getMyAppModuleList();
    }

    public Observable<BaseModel> setMyAppQuickLinkModule(String jsonObj) {
        // jsonObj must already be serialized by the caller; this method does no encoding.
        return request.setMyAppQuickLinkModule(jsonObj);
    }

    /********************************** 个人信息 **********************************/
    public Observable<MyInfoModel> getStoreUserInfo() {
        return request.getStoreUserInfo();
    }

    public Observable<StringModel> uploadUserHeadPic(MultipartBody.Part part) {
        return request.uploadUserHeadPic(part);
    }

    /********************************** 门店编辑相关 **********************************/
    public Observable<SeriesModel> getSeriesByStoreId(String storeId) {
        return request.getSeriesByStoreId(storeId);
    }


    public Observable<DealersModel> getDealerByStoreId(String storeId) {
        return request.getDealerByStoreId(storeId);
    }

    public Observable<MaterialsModel> getMaterialList(int page, int pageSize, String dealerId, String storeId, String category, String seriesId) {
        // Paging comes first, then dealerId before storeId. getDealerByStoreId and
        // getSeriesByStoreId take only the store id.
        return request.getMaterialList(page, pageSize, dealerId, storeId, category, seriesId);
    }

    /********************************** 经销商关联 **********************************/
    public Observable<BaseModel> approvedAssociation(String storeId, String dealerId) {
        return request.approvedAssociation(storeId, dealerId);
    }

    public Observable<BaseModel> rejectAssociation(String storeId, String dealerId) {
        return request.rejectAssociation(storeId, dealerId);
    }

    public Observable<SuperiorDealerModel> getSuperiorDealer(int page, int pageSize, String storeName, String account, String dealerId) {
        // Paging comes first, followed by three filter Strings in the order storeName, account,
        // dealerId.
        return request.getSuperiorDealer(page, pageSize, storeName, account, dealerId);
    }

    /********************************** 搭赠活动 **********************************/
    public Observable<GiveActModel> getGiveActData(String storeId) {
        return request.getGiveActData(storeId);
    }

    /********************************** 兑换券核销/兑换券核销记录 **********************************/
    public Observable<ExchangeHistoryModel> getExchangeHistoryData(int page, int pageSize, String date, String orderBy,
                                                                   String desc, String state, String type, String storeId, String code) {
        // Nine positional arguments are passed, seven of them Strings after the paging pair. desc
        // and state sit between orderBy and type.
        return request.getExchangeHistoryData(page, pageSize, date, orderBy, desc, state, type, storeId, code);
    }

    /********************************** ReLogin相关 **********************************/
    public Observable<Base64Code> getBase64Code() {
        return request.getBase64Code();
    }

    public Observable<BaseModel> checkRegUser() {
        // This forwards to checkRegisterStoreUse, so the public name and the request method name
        // differ.
        return request.checkRegisterStoreUse();
    }

    public Observable<BaseModel> logout() {
        return request.logout();
    }

}
