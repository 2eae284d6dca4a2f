package app.http;

import io.reactivex.Observable;

import com.pelsania.hklpg.http.repository.Account;
import com.pelsania.hklpg.http.repository.AppSettings;
import com.pelsania.hklpg.http.repository.BaseResponse;
import com.pelsania.hklpg.http.repository.DefaultSetting;
import com.pelsania.hklpg.http.repository.DistributorList;
import com.pelsania.hklpg.http.repository.Estate;
import com.pelsania.hklpg.http.repository.HomePage;
import com.pelsania.hklpg.http.repository.InboxList;
import com.pelsania.hklpg.http.repository.MeterHistory;
import com.pelsania.hklpg.http.repository.OAuth;
import com.pelsania.hklpg.http.repository.Safety;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * api调用接口
 */
public interface ApiService {

    /*授权*/
    @FormUrlEncoded
    @POST("/api/oauth/login")
    Observable<BaseResponse<OAuth>> oauth(@Field("username") String username, @Field("password") String password);

    /*刷新token*/
    @FormUrlEncoded
    @POST("/api/oauth/refresh")
    Observable<BaseResponse<OAuth>> oauthRefreshToken(@Field("refresh_token") String refreshToken);

    /*获取首页信息*/
    @POST("/api/getHomePage")
    Observable<BaseResponse<HomePage>> getHomePage();

    /*获取默认设置*/
    @POST("/api/getDefaultSetting")
    Observable<BaseResponse<DefaultSetting>> getDefaultSetting();

    /*获取App版本设置*/
    @POST("/api/getAppVersionSetting")
    Observable<BaseResponse<AppSettings>> getAppSettings();

    /*获取estate*/
    @POST("/api/getEstateList")
    Observable<BaseResponse<Estate>> getEstateList();

    /*获取账户列表*/
    @POST("/api/getAccontList")
    Observable<BaseResponse<ArrayList<Account>>> getAccountList();

    /*获取 distributor list*/
    @POST("/api/getDistributorList")
    Observable<BaseResponse<DistributorList>> getDistributorList();

    /*获取 Safety list*/
    @POST("/api/getSafeties")
    Observable<BaseResponse<Safety>> getSafeties();

    /*获取通知列表*/
    @POST("/api/getInboxMessageList")
    Observable<BaseResponse<InboxList>> getInboxMessageList();

    /*获取用量记录列表*/
    @POST("/api/getMeterHistory")
    Observable<BaseResponse<ArrayList<MeterHistory>>> getMeterHistoryList();

    /*提交表单*/
    @FormUrlEncoded
    @POST("/api/submitMeter")
    Observable<BaseResponse<Object>> submitMeterReport(
            @Field("app_user_account_id") String appUserAccountId,
            @Field("name") String name,
            @Field("account_number") String accountNumber,
            @Field("estate_id") Integer estateId,
            @Field("meter_reading_number") String meterReadingNumber,
            @Field("phone_number") String phoneNumber,
            @Field("remember_account") Boolean remember_account,
            @Field("update_account") Boolean updateAccount);

    /*删除通知*/
    @FormUrlEncoded
    @POST("/api/deleteInboxMessage")
    Observable<BaseResponse<Object>> deleteInboxMessage(@Field("push_notification_id") Integer pushNotificationId);

    /*新增或者设置为默认的Account*/
    @FormUrlEncoded
    @POST("/api/saveAccount")
    Observable<BaseResponse<ArrayList<String>>> saveAccont(@Field("name") String name,
                                                  @Field("estate_id") Integer estateId,
                                                  @Field("account_number") String accountNumber,
                                                  @Field("phone_number") String phoneNumber,
                                                  @Field("is_default") Boolean isDefault);

    /*更新account信息*/
    @FormUrlEncoded
    @POST("/api/updateAccont")
    Observable<BaseResponse<ArrayList<String>>> updateAccont(@Field("app_user_account_id") String app_user_account_id,
                                                    @Field("name") String name,
                                                    @Field("estate_id") Integer estateId,
                                                    @Field("account_number") String accountNumber,
                                                    @Field("phone") String phone,
                                                    @Field("is_default") Boolean isDefault);

    /*开关报告提醒*/
    @FormUrlEncoded
    @POST("/api/onOffreportRemeber")
    Observable<BaseResponse<ArrayList<String>>> onOffreportRemeber(@Field("is_report_reminder") Boolean isReportReminder);

    /*勾选推广*/
    @FormUrlEncoded
    @POST("/api/onOffmarketingPromotion")
    Observable<BaseResponse<ArrayList<String>>> onOffmarketingPromotion(@Field("is_marketing_promotion") Boolean isMarketingPromotion);

    /*读取Inbox消息*/
    @FormUrlEncoded
    @POST("/api/readInboxMessage")
    Call<BaseResponse<Object>> readInboxMessage(@Field("push_notification_id") Integer push_notification_id);

    /*删除Account*/
    @FormUrlEncoded
    @POST("/api/deleteAccount")
    Observable<BaseResponse<ArrayList<String>>> deleteAccount(@Field("app_user_account_id") String accountId);

    /*勾选push notification*/
    @FormUrlEncoded
    @POST("/api/onOffpushNotification")
    Call<BaseResponse<Object>> pushNotification(@Field("token") String token,
                                                @Field("token_type") String tokenType, @Field("is_enabled") Boolean isChecked);

    /*勾选push notification*/
    @FormUrlEncoded
    @POST("/api/onOffpushNotification")
    Observable<BaseResponse<ArrayList<String>>> onOffpushNotification(@Field("token")String token,
                                                      @Field("token_type") String tokenType, @Field("is_enabled") Boolean isChecked);

    /*检查account更新*/
    @FormUrlEncoded
    @POST("/api/checkAccountUpdate")
    Observable<BaseResponse<Object>> checkAccountUpdate(@Field("app_user_account_id") Integer appUserAccountId,
                                               @Field("name") String name,
                                               @Field("estate_id") Integer estateId,
                                               @Field("phone_number") String phoneNumber,
                                               @Field("account_number") String accountNumber);
}
