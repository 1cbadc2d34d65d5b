/*
 * Builds no requests itself: every public method hands its arguments to one shared RetrofitRequest
 * and returns that call's Observable without subscribing to it. The methods cover login and
 * registration, members and babies, check-in, stock-in and stock-check bills, sales bills,
 * resignation, coupons, coins, the workbench, store editing and dealer links. No fields are set
 * per instance, so any number of ApiService objects behave the same. Some methods fill in literal
 * values before forwarding, such as the bill type strings, the flags "0" and "1", the terminal
 * type "PDA" or an orgId repeated, and these cannot be overridden by callers. Nothing here
 * enforces an order between calls, so any sequence such as creating a bill before submitting it is
 * left to callers.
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Thin wrapper around the shared RetrofitRequest. Each method passes its arguments on in the same
 * order and returns the request's Observable unchanged. A few methods pin fixed values such as
 * bill types, flags and a terminal type, so callers cannot choose them.
 */
public class ApiService {

    /**
     * Set once, when the class is initialised, from the ApiManage singleton, and then read by
     * every method of every instance. If getRetrofitService throws at that point, the class fails
     * to initialise and no ApiService can be used.
     */
    private static final RetrofitRequest request = ApiManage.getInstance().getRetrofitService();

    /**
     * 登录
     */
    public Observable<LoginUser> doLogin(String userName, String password, String code, String loginFrom, String dateParam,
                                         String equipmentModel, String equipmentId, String buildVersionRelease, String appVersionRelease) {
        // The nine Strings are positional: dateParam sits between loginFrom and equipmentModel,
        // and the two version strings come last, OS release before app release.
        return request.doLogin(userName, password, code, loginFrom, dateParam, equipmentModel, equipmentId, buildVersionRelease, appVersionRelease);
    }

    /**
     * 实名认证
     */
    public Observable<BaseModel> doCertification(Map<String, String> map) {
        // The map is forwarded as given. No keys are added, checked or removed here, so the caller
        // must supply every field the request needs.
        return request.doCertification(map);
    }

    /**
     * 激活码检查
     */
    public Observable<BaseModel> doActivate(Map<String, String> map) {
        // Same pattern as doCertification: the caller's map goes through untouched and the result
        // is a plain BaseModel.
        return request.doActivate(map);
    }

    /**
     * 获取登录背景图path
     */
    public Observable<StringModel> getAdPicPath() {
        // Takes no arguments. The path arrives wrapped in a StringModel, so callers unwrap it
        // themselves.
        return request.getAdPicPath();
    }

    /**
     * 获取PDA注册协议地址
     */
    public Observable<StringModel> getAgreement() {
        // Like getAdPicPath, this returns the address inside a StringModel and has no parameters
        // to vary.
        return request.getAgreement();
    }

    /**
     * 一键开户
     */
    public Observable<BaseModel> doActiveAccount(Map<String, String> map) {
        // The map is passed on unchanged, and the reply is only a BaseModel, so any details of the
        // new account come from getActiveAccountInfo.
        return request.doActiveAccount(map);
    }

    /**
     * 一键开户 - info
     */
    public Observable<ActiveInfoModel> getActiveAccountInfo() {
        // Has no parameters, so the request decides which account the info belongs to.
        return request.getActiveAccountInfo();
    }

    /**
     * 获取门店信息
     *
     * @param storeId 门店id
     * @return StoreInfoModel信息
     */
    public Observable<StoreInfoModel> getStoreInfo(String storeId) {
        // Overloads the no-argument getStoreInfo below. Passing a storeId selects this version,
        // which yields StoreInfoModel rather than StoreModel.
        return request.getStoreInfo(storeId);
    }

    /**
     * 门店可付流水号
     */
    public Observable<IntegerModel> getCodesNumber(String storeId) {
        // The count comes back as an IntegerModel, unlike getCountOfSleeping, which returns its
        // number in a StringModel.
        return request.getCodesNumber(storeId);
    }

    /**
     * 获取门店信息
     *
     * @return StoreModel信息
     */
    public Observable<StoreModel> getStoreInfo() {
        // The no-argument overload returns StoreModel. Java picks between the two getStoreInfo
        // methods by argument count at compile time.
        return request.getStoreInfo();
    }

    /**
     * 获取门店开户状态
     */
    public Observable<ActiveModel> getActiveStatus() {
        // No parameters. The status type is ActiveModel, separate from ActiveInfoModel returned by
        // getActiveAccountInfo.
        return request.getActiveStatus();
    }

    /**
     * 获取门店绑定的经销商
     */
    public Observable<BaseModel> getStoreRelation(String storeId) {
        // The storeId is forwarded as it is, and the reply is a bare BaseModel.
        return request.getStoreRelation(storeId);
    }

    /**
     * 开户成功确认
     */
    public Observable<BaseModel> activeSuccessConfirm() {
        // Takes nothing from the caller, and only the BaseModel reply reports whether the
        // confirmation was accepted.
        return request.activeSuccessConfirm();
    }

    /**
     * 会员信息入册
     */
    public Observable<BaseModel> createMember(String phone, String validCode,
                                              String realName, String sex, String areaCode, String address,
                                              String birthDate, String idCard, String email,
                                              String career, String income, String expectedBirthDate,
                                              String babyInfo, String orgId) {
        // There are fourteen positional Strings, including income and expectedBirthDate. The order
        // here must match the request's parameter order exactly.
        return request.createMember(phone, validCode, realName, sex, areaCode, address,
                birthDate, idCard, email, career, income, expectedBirthDate, babyInfo, orgId);
    }

    /**
     * 会员资料更新
     */
    public Observable<BaseModel> updateMember(String id, String phone,
                                              String realName, String sex, String areaCode, String address,
                                              String birthDate, String idCard, String email,
                                              String career, String income, String expectedBirthDate,
                                              String orgId) {
        // Unlike createMember, this takes no validCode or babyInfo. It starts with id, so argument
        // positions do not line up between the two methods.
        return request.updateMember(id, phone, realName, sex, areaCode, address,
                birthDate, idCard, email, career, income, expectedBirthDate, orgId);
    }

    /**
     * 获取关系列表
     */
    public Observable<List<BabyRelationModel>> getBabyRelation(boolean addAll) {
        // addAll is passed to the request as it is and is not used here.
        return request.getBabyRelation(addAll);
    }

    /**
     * 获取短信验证码 - 开户
     */
    public Observable<BaseModel> sendValidCode(String mobile) {
        // This and sendValidCodeOldUser take the same mobile String but call two different request
        // methods. The caller picks one by flow.
        return request.sendValidCode(mobile);
    }

    /**
     * 获取距离
     */
    public Observable<DistanceModel> getDistance() {
        // Has no parameters, so whatever distance the request returns is not tied to a location
        // passed from here.
        return request.getDistance();
    }

    /**
     * 获取短信验证码 - 老用户注册
     */
    public Observable<BaseModel> sendValidCodeOldUser(String mobile) {
        // Separate endpoint from sendValidCode, though both take only the mobile number and return
        // BaseModel.
        return request.sendValidCodeOldUser(mobile);
    }

    /**
     * Three positional Strings in the order mobile, validCode, password. The result type is
     * RegUserModel, not the BaseModel used by the other registration calls.
     */
    public Observable<RegUserModel> registerStoreUser(String mobile, String validCode, String password) {
        return request.registerStoreUser(mobile, validCode, password);
    }

    /**
     * 绑定新的手机号/忘记密码
     */
    public Observable<BaseModel> updateStoreUserPhone(String newMobile, String validCode) {
        // newMobile comes before validCode. Both are forwarded unchanged.
        return request.updateStoreUserPhone(newMobile, validCode);
    }

    /**
     * 设置新密码
     */
    public Observable<BaseModel> setNewPwd(String phone, String newPwd) {
        // phone comes first, then the new password. No confirmation value is sent, unlike
        // changePwd.
        return request.setNewPwd(phone, newPwd);
    }

    /**
     * 检查验证码
     */
    public Observable<BaseModel> checkValidCode(String mobile, String validCode) {
        // The order is mobile, then code, the same order as sendValidCode's single mobile argument
        // followed by the code.
        return request.checkValidCode(mobile, validCode);
    }

    /**
     * 根据手机号查询是否已经注册
     */
    public Observable<BaseModel> checkUserByPhoneAndOrgType(String phone) {
        // Only the phone is passed. The org-type part of the name is not supplied here as an
        // argument.
        return request.checkUserByPhoneAndOrgType(phone);
    }

    /**
     * 提交宝宝头像
     */
    public Observable<UploadModel> uploadBabyPic(MultipartBody.Part img) {
        // The caller builds the multipart part. This upload returns UploadModel, while the other
        // picture uploads return StringModel or LicenseModel.
        return request.uploadBabyPic(img);
    }

    /**
     * 根据手机号或者会员卡号查询会员信息
     */
    public Observable<MemberModel> getMember(String phoneOrCardNo) {
        // The single String may hold a phone number or a card number, and it is forwarded without
        // telling the two apart.
        return request.getMember(phoneOrCardNo);
    }

    /**
     * 搜索休眠会员
     */
    public Observable<MemberModel> getSleepMember(String phoneOrCardNo) {
        // Takes the same kind of argument as getMember but goes to a separate request method for
        // sleeping members.
        return request.getSleepMember(phoneOrCardNo);
    }

    /**
     * 休眠会员数量
     */
    public Observable<StringModel> getCountOfSleeping() {
        // The count comes back wrapped in a StringModel, so callers parse it themselves if they
        // need a number.
        return request.getCountOfSleeping();
    }

    /**
     * 获取用户信息
     */
    public Observable<MemberInfoModel> getMemberInfo(String memberId) {
        // memberId is forwarded unchanged. The result type differs from the MemberModel returned
        // by the search calls.
        return request.getMemberInfo(memberId);
    }

    /**
     * 获取宝宝信息
     */
    public Observable<BabyInfoModel> getBabyInfo(String memberId) {
        // Keyed by the member id, not a baby id, while deleteBaby below takes a baby id.
        return request.getBabyInfo(memberId);
    }

    /**
     * 更新宝宝信息
     */
    public Observable<BaseModel> updateBabyInfo(String memberId, String body) {
        // body is a single String, so the caller serialises the baby data before calling. Nothing
        // is encoded here.
        return request.updateBabyInfo(memberId, body);
    }

    /**
     * 删除宝宝
     */
    public Observable<BaseModel> deleteBaby(String babyId) {
        // Takes the baby's own id, unlike getBabyInfo and updateBabyInfo, which are keyed by
        // memberId.
        return request.deleteBaby(babyId);
    }

    /********************************** 签到 **********************************/

    public Observable<TimeModel> getCurrentTime() {
        // Has no parameters, and the time arrives as a TimeModel from the request.
        return request.getCurrentTime();
    }

    /**
     * Has no parameters. The work system is returned as a CheckingTypeModel.
     */
    public Observable<CheckingTypeModel> getWorkSystem() {
        return request.getWorkSystem();
    }

    /**
     * Has no parameters, so the request decides whose sign-in info is returned.
     */
    public Observable<CheckingModel> getSignInfo() {
        return request.getSignInfo();
    }

    /**
     * signFlag is passed as a plain int. Longitude comes before latitude, so callers holding a
     * lat/lng pair must swap it.
     */
    public Observable<BaseModel> checking(int signFlag, String address, double longitude, double latitude, String imgPath, String storeId) {
        // The coordinates go through as doubles with no range check or rounding. imgPath and
        // storeId are plain Strings that come last.
        return request.checking(
                signFlag,
                address,
                longitude,
                latitude,
                imgPath,
                storeId);
    }

    /**
     * The caller builds the part, and the result is a StringModel.
     */
    public Observable<StringModel> uploadCheckingPic(MultipartBody.Part part) {
        return request.uploadCheckingPic(part);
    }

    /**
     * Same shape as uploadCheckingPic: one Part in, a StringModel out, through a separate request
     * method.
     */
    public Observable<StringModel> uploadRegPic(MultipartBody.Part part) {
        return request.uploadRegPic(part);
    }


    /**
     * Another single-part upload that returns StringModel. Only the request method called differs.
     */
    public Observable<StringModel> uploadCertPic(MultipartBody.Part part) {
        return request.uploadCertPic(part);
    }

    /**
     * Unlike the sibling uploads, this one returns a LicenseModel rather than a StringModel.
     */
    public Observable<LicenseModel> uploadLicenseImg(MultipartBody.Part img) {
        return request.uploadLicenseImg(img);
    }

    /**
     * A single-part upload returning StringModel, like uploadCheckingPic.
     */
    public Observable<StringModel> uploadDimissionPic(MultipartBody.Part part) {
        return request.uploadDimissionPic(part);
    }

    /**
     * month is a plain String, and its format is not checked here.
     */
    public Observable<CheckingStatModel> getAttendanceRecord(String month) {
        return request.getAttendanceRecord(month);
    }

    /**
     * All three Strings are forwarded. This method does not compare newPwd with newPwdConfirm.
     */
    public Observable<BaseModel> changePwd(String originPwd, String newPwd, String newPwdConfirm) {
        return request.changePwd(originPwd, newPwd, newPwdConfirm);
    }

    public Observable<RecordsModel> findPurchaseRecord(String userId, String orgId) {
        // The record type is always "StoreToConsumerOut". Callers only choose the user id and the
        // store.
        return request.findPurchaseRecord(userId, "StoreToConsumerOut", orgId);
    }

    /********************************** 入库 **********************************/

    public Observable<BillHeaderModel> getBillHeader(String storeId) {
        // Fixes the type to "StoreFromDealerIn" and the trailing int to 1. For storeId "S1" the
        // request receives ("S1", "StoreFromDealerIn", 1).
        return request.getStockInBillHeader(storeId, "StoreFromDealerIn", 1);
    }

    public Observable<BillHeaderModel> getSTBillHeader(String storeId) {
        // The stock-check header passes the same trailing 1 as getBillHeader but sends no bill
        // type string.
        return request.getStockCheckBillHeader(storeId, 1);
    }

    public Observable<BaseModel> beginScan(String billId, String orgId) {
        // Stock-in scanning needs both billId and orgId, while stBeginScan below takes only a
        // header id.
        return request.beginScan(billId, orgId);
    }

    public Observable<BaseModel> stBeginScan(String headerId) {
        // Takes only headerId, unlike beginScan, which also sends an org id.
        return request.stBeginScan(headerId);
    }

    public Observable<BillDetailModel> getStockInBillDetail(String billId, String storeId) {
        // The stock-in detail takes billId and storeId. The stock-check version below takes billId
        // alone.
        return request.getStockInBillDetail(billId, storeId);
    }

    public Observable<BillDetailModel> getStockCheckBillDetail(String billId) {
        // Only billId is sent. The request method differs from getStockInBillDetail, yet the
        // result type is the same BillDetailModel.
        return request.getStockCheckBillDetail(billId);
    }

    public Observable<BillCodesModel> getStockInBillCodes(String billId) {
        // Stock-in and stock-check codes share BillCodesModel but go to separate request methods.
        return request.getStockInBillCodes(billId);
    }

    public Observable<BillCodesModel> getStockCheckBillCodes(String billId) {
        // The stock-check counterpart of getStockInBillCodes, taking the same single billId.
        return request.getStockCheckBillCodes(billId);
    }

    public Observable<BillHistoryModel> getStockInHistory(int page, int pageSize, String orgId) {
        // The type is the same "StoreFromDealerIn" as in getBillHeader, appended after paging and
        // org id. This keeps history to the bill type that getBillHeader fetches.
        return request.getStockInHistory(page, pageSize, orgId, "StoreFromDealerIn");
    }

    public Observable<STBillHistoryModel> getStockCheckHistory(int page, int pageSize, String orgId) {
        // Unlike getStockInHistory, no bill type literal is added. page and pageSize go through
        // unchecked, so zero or negative values reach the request as they are.
        return request.getStockCheckHistory(page, pageSize, orgId);
    }

    public Observable<BillHistoryDetailModel> getBillHistoryDetail(String billId, String storeId) {
        // billId comes before storeId, as in getStockInBillDetail.
        return request.getBillHistoryDetail(billId, storeId);
    }

    /********************************** 销售 **********************************/
    /**
     * 获取销售政策
     */
    public Observable<PolicyListModel> getPolicyList(String storeId) {
        // storeId is forwarded unchanged, and the whole list arrives as one PolicyListModel.
        return request.getPolicyList(storeId);
    }

    /**
     * 创建单据
     */
    public Observable<BillModel> createBill(String billType, String orgId, String requestId) {
        // The request receives six values: billType, the literal "0", orgId, requestId,
        // orgId again and the terminal type "PDA". One argument therefore fills two fields.
        return request.createBill(billType, "0", orgId, requestId, orgId, "PDA");
    }

    /**
     * 创建退货单据
     */
    public Observable<BillModel> createReturnBill(String billType, String orgId, String requestId) {
        // Builds the same six values as createBill. For ("X", "S1", "R1") the request receives
        // ("X", "0", "S1", "R1", "S1", "PDA").
        return request.createReturnBill(billType, "0", orgId, requestId, orgId, "PDA");
    }

    /**
     * For billTypeId "T" and storeId "S" the request receives ("T", "1", "S").
     */
    public Observable<HeadersModel> getScanableHeaders(String billTypeId, String storeId) {
        // The literal "1" is inserted between the bill type id and the store id and cannot be set
        // by callers.
        return request.getScanableHeaders(billTypeId, "1", storeId);
    }

    public Observable<SaleMemberModel> findMember(String mobile) {
        // Takes only the mobile number. It returns SaleMemberModel, unlike getMember's
        // MemberModel.
        return request.findMember(mobile);
    }

    public Observable<BaseModel> bindMemberToBill(String headerId, String memberId) {
        // headerId comes first, then memberId, both forwarded as given.
        return request.bindMemberToBill(headerId, memberId);
    }

    public Observable<BaseModel> bindPolicyToBill(String headerId, String policyId, String orgId) {
        // The order is headerId, policyId, orgId. unbindPolicy puts its store id before the policy
        // id instead.
        return request.bindPolicyToBill(headerId, policyId, orgId);
    }

    public Observable<PolicyModel> findPolicyById(String policyId) {
        // policyId is forwarded unchanged, and the policy arrives as a PolicyModel.
        return request.findPolicyById(policyId);
    }

    public Observable<BaseModel> deleteBill(String headerId) {
        // Takes only headerId, and the request decides what else is removed along with it.
        return request.deleteBill(headerId);
    }

    public Observable<BaseModel> unbindPolicy(String headerId, String storeId, String policyId) {
        // Takes headerId, storeId, policyId in that order, which differs from bindPolicyToBill.
        return request.unbindPolicy(headerId, storeId, policyId);
    }

    public Observable<AreaModel> queryAreaData() {
        // Has no parameters, and the area data arrives as a single AreaModel.
        return request.queryAreaData();
    }

    public Observable<BaseModel> checkScanCode(String path, Map<String, String> params) {
        // path is the first argument and is passed as given, with the params map forwarded as it
        // is.
        return request.checkScanCode(path, params);
    }

    /**
     * The order here is billId first, then couponNo.
     */
    public Observable<CouponModel> checkScanCoupon(String billId, String couponNo) {
        return request.checkScanCoupon(billId, couponNo);
    }

    public Observable<SaleDetailsModel> getSalesBillDetails(String headerId) {
        // Details and codes for a sales bill come from two separate calls keyed by the same
        // headerId.
        return request.getSalesBillDetails(headerId);
    }

    public Observable<SaleCodesModel> getSalesBillCodes(String headerId) {
        // Uses the same headerId as getSalesBillDetails but returns the codes in a SaleCodesModel.
        return request.getSalesBillCodes(headerId);
    }

    /**
     * orgId and codes are passed as given; nothing here checks them against the bill.
     */
    public Observable<BaseModel> deleteProducts(String headerId, String orgId, String codes) {
        return request.deleteProducts(headerId, orgId, codes);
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
     * orgId comes before page and pageSize here, whereas the stock history methods take it
     * last.
     */
    public Observable<SalesHistoryModel> getHeaderHistory(String orgId, int page, int pageSize) {
        return request.getHeaderHistory(orgId, page, pageSize);
    }

    /**
     * accountType, orgId, accountDateStr and queryType are all Strings, so they are easy to swap
     * by position.
     */
    public Observable<PerformanceModel> getPerformance(String accountType, String orgId, String accountDateStr, String queryType) {
        return request.getPerformance(accountType, orgId, accountDateStr, queryType);
    }

    public Observable<BaseModel> getReturnBill(String billId, String orgId, String scanCode) {
        // Although the name starts with get, the reply is a bare BaseModel. The scanCode goes
        // last.
        return request.getReturnBill(billId, orgId, scanCode);
    }

    public Observable<BaseModel> deleteCodes(String headerId, String codes) {
        // codes is a single String, so a caller with several codes must join them before calling.
        return request.deleteCodes(headerId, codes);
    }

    public Observable<BaseModel> deleteSTCodes(String headerId, String codes) {
        // Same shape as deleteCodes, a headerId and a codes String, but sent to the stock-check
        // request method.
        return request.deleteSTCodes(headerId, codes);
    }

    public Observable<BaseModel> submitDimission(String resignDate, String reason, String imagesList) {
        // imagesList is a single String, so the caller combines the image references before
        // calling.
        return request.submitDimission(resignDate, reason, imagesList);
    }

    /**
     * dimissionId comes first and then the same three fields as submitDimission. Keep their
     * order aligned.
     */
    public Observable<BaseModel> updateDimission(String dimissionId, String resignDate, String reason, String imagesList) {
        return request.updateDimission(dimissionId, resignDate, reason, imagesList);
    }

    public Observable<DimissionItemModel> getDimissonHistory() {
        // Has no parameters and returns a DimissionItemModel. The spelling getDimissonHistory
        // matches the request method it calls.
        return request.getDimissonHistory();
    }

    public Observable<DimissionDetailModel> getDimissionDetail(String dimissionId) {
        // The public name is getDimissionDetail, but it calls request.getDimissonDetail, spelled
        // differently.
        return request.getDimissonDetail(dimissionId);
    }

    public Observable<GateCardModel> getGateCardDatas(String month, String type) {
        // month and type are both Strings, so swapping them by position would not be caught by the
        // compiler.
        return request.getGateCardDatas(month, type);
    }

    public Observable<PromotionCodeModel> getPromotionCodeList(String storeId) {
        // storeId is forwarded unchanged, and the codes arrive as a PromotionCodeModel.
        return request.getPromotionCodeList(storeId);
    }

    public Observable<com.galtaren.store.models.func.exchange.CouponModel> getCouponInfo(String couponNo) {
        // The fully qualified name selects the exchange package's CouponModel, not the promotion
        // CouponModel imported for checkScanCoupon.
        return request.getCouponInfo(couponNo);
    }

    public Observable<BaseModel> doExchange(String couponId, String productionCode, String storeId) {
        // Exposed as doExchange, but it forwards to useCoupon with couponId, productionCode and
        // storeId in that order.
        return request.useCoupon(couponId, productionCode, storeId);
    }

    public Observable<BaseModel> checkUsable(String couponId, String productionCode, String storeId) {
        // The order is couponId, productionCode, storeId, the same as in doExchange.
        return request.checkUsable(couponId, productionCode, storeId);
    }

    public Observable<JCoinTaskModel> getJunBiTask() {
        // Has no parameters. The method name differs from the JCoinTaskModel type it returns.
        return request.getJunBiTask();
    }

    public Observable<UserJCoinModel> getUserJCoin() {
        // Has no parameters, so the user whose coins are returned is chosen by the request.
        return request.getUserJCoin();
    }

    public Observable<JCoinLogModel> getJCoinLog(int page, int pageSize, String inoutType, String type, String beginTime, String endTime) {
        // Six positional arguments are passed. inoutType comes before type, and beginTime and
        // endTime are passed as plain Strings.
        return request.getJCoinLog(page, pageSize, inoutType, type, beginTime, endTime);
    }

    /********************************** 工作台 **********************************/
    public Observable<QuickLinks> getMyAppQuickLinkModuleList() {
        // Returns QuickLinks, the same type as getMyAppModuleList, but through a separate request
        // method.
        return request.getMyAppQuickLinkModuleList();
    }

    /**
     * type is an int, placed between storeId and queryType.
     */
    public Observable<PfmsNumModel> getPfmsNum(String storeId, int type, String queryType) {
        return request.getPfmsNum(storeId, type, queryType);
    }

    public Observable<TodaySalesInfoModel> getTodaySalesInfo(String storeId, String queryType) {
        // storeId comes before queryType, as in getPfmsNum, but there is no int type argument
        // here.
        return request.getTodaySalesInfo(storeId, queryType);
    }

    public Observable<QuickLinks> getMyAppModuleList() {
        // Like getMyAppQuickLinkModuleList, this has no parameters and returns QuickLinks.
        return request.getMyAppModuleList();
    }

    public Observable<BaseModel> setMyAppQuickLinkModule(String quickLinkModuleIds) {
        // quickLinkModuleIds must already be joined by the caller; this method does no encoding.
        return request.setMyAppQuickLinkModule(quickLinkModuleIds);
    }

    /********************************** 个人信息 **********************************/
    public Observable<MyInfoModel> getStoreUserInfo() {
        // Has no parameters, and the user info arrives as a MyInfoModel.
        return request.getStoreUserInfo();
    }

    public Observable<StringModel> uploadUserHeadPic(MultipartBody.Part part) {
        // A single-part upload returning StringModel, like the check-in picture upload.
        return request.uploadUserHeadPic(part);
    }

    /********************************** 门店编辑相关 **********************************/
    public Observable<SeriesModel> getSeriesByStoreId(String storeId) {
        // Only the store id is sent, and series come back as a SeriesModel.
        return request.getSeriesByStoreId(storeId);
    }


    public Observable<DealersModel> getDealerByStoreId(String storeId) {
        // Only the store id is sent. The result is a DealersModel, separate from the series call
        // above.
        return request.getDealerByStoreId(storeId);
    }

    public Observable<MaterialsModel> getMaterialList(int page, int pageSize, String storeId, String dealerId, String seriesId, String searchContent) {
        // Paging comes first, then storeId before dealerId. getDealerByStoreId and
        // getSeriesByStoreId take only the store id.
        return request.getMaterialList(page, pageSize, storeId, dealerId, seriesId, searchContent);
    }

    /********************************** 经销商关联 **********************************/
    public Observable<BaseModel> approvedAssociation(String id, String reason) {
        // Approve and reject take the same (id, reason) pair and differ only in the request method
        // called.
        return request.approvedAssociation(id, reason);
    }

    public Observable<BaseModel> rejectAssociation(String id, String reason) {
        // The reason is forwarded as given. Nothing here requires it to be non-empty when
        // rejecting.
        return request.rejectAssociation(id, reason);
    }

    public Observable<SuperiorDealerModel> getSuperiorDealer(int page, int pageSize, String storeId, String state, String dealerName) {
        // Paging comes first, followed by three filter Strings in the order storeId, state,
        // dealerName.
        return request.getSuperiorDealer(page, pageSize, storeId, state, dealerName);
    }

    /********************************** 搭赠活动 **********************************/
    public Observable<GiveActModel> getGiveActData(String activityState) {
        // The only filter is activityState, and it is forwarded as a String.
        return request.getGiveActData(activityState);
    }

    /********************************** 兑换券核销/兑换券核销记录 **********************************/
    public Observable<ExchangeHistoryModel> getExchangeHistoryData(int page, int pageSize, String storeId, String phone,
                                                                   String actId, String activityState, String type, String beginTime, String endTime) {
        // Nine positional arguments are passed, seven of them Strings after the paging pair. actId
        // and activityState sit between phone and type.
        return request.getExchangeHistoryData(page, pageSize, storeId, phone, actId, activityState, type, beginTime, endTime);
    }

    /********************************** ReLogin相关 **********************************/
    public Observable<Base64Code> getBase64Code() {
        // Has no parameters. The result type is Base64Code.
        return request.getBase64Code();
    }

    public Observable<BaseModel> checkRegUser() {
        // Exposed as checkRegUser but forwards to request.checkRegisterStoreUse.
        return request.checkRegisterStoreUse();
    }

    public Observable<BaseModel> logout() {
        // Only forwards the logout call. No local cache is cleared here; that happens in
        // TokenInterceptor on a 401.
        return request.logout();
    }

}
