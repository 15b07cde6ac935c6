/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns each method into a call whose
 * reply Gson decodes into ApiResponse of the named bean, delivered through an RxJava3 Observable.
 * Nothing is sent until the Observable is subscribed. Form-encoded POSTs carry their whole payload
 * as one pre-serialized string in the "data" field, GETs take at most one query value, and the
 * avatar upload sends a single multipart part.
 */
package app.network2;

import com.dorromex.baselib.common.update.bean.UpdateBean;
import com.dorromex.baselib.uc.bean.LoginSmsBean;
import com.dorromex.baselib.uc.bean.OrderBean;
import com.dorromex.baselib.uc.bean.OrderHistoryBean;
import com.dorromex.baselib.uc.bean.QueryOrderBean;
import com.dorromex.baselib.uc.bean.UpdateUserBean;
import com.dorromex.baselib.uc.bean.VipProductBean;

import app.base.model.ApiResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * A leading slash resolves the path against the host root, so any path segment in the base URL
     * chosen by RetrofitFactory is dropped.
     */
    @GET("/common/v3/product/getProductList")
    Observable<ApiResponse<VipProductBean>> getProductList();

    @GET("/common/v3/app/update")
    Observable<ApiResponse<UpdateBean>> checkUpdate();

    @FormUrlEncoded
    @POST("/common/v3/payment/createOrder")
    Observable<ApiResponse<OrderBean>> createOrder(@Field("data") String reqBodyStr);

    /**
     * The annotation gives the part no name, so the part passed in must carry its own form-data
     * name and filename.
     */
    @Multipart
    @POST("/common/v3/user/updateAvatar")
    Observable<ApiResponse<UpdateUserBean>> updateAvatar(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("/common/v3/user/smsLogin")
    Observable<ApiResponse<LoginSmsBean>> smsLogin(@Field("data") String reqBodyStr);

    @FormUrlEncoded
    @POST("/common/v3/app/report")
    Observable<ApiResponse<Object>> report(@Field("data") String reqBodyStr);

    @FormUrlEncoded
    @POST("/common/v3/app/feedback")
    Observable<ApiResponse<Object>> submitFeedback(@Field("data") String reqBodyStr);

    @GET("/common/v3/user/getUserInfo")
    Observable<ApiResponse<UpdateUserBean>> getUserInfo();

    /**
     * The argument goes out as the order_no query value, e.g. "A1" yields
     * /common/v3/payment/queryOrder?order_no=A1; a null argument omits the parameter.
     */
    @GET("/common/v3/payment/queryOrder")
    Observable<ApiResponse<QueryOrderBean>> queryOrder(@Query("order_no") String reqBodyStr);

    @FormUrlEncoded
    @POST("/common/v3/user/updateUserInfo")
    Observable<ApiResponse<UpdateUserBean>> updateUserInfo(@Field("data") String reqBodyStr);

    @GET("/common/v3/user/getPurchaseRecord")
    Observable<ApiResponse<OrderHistoryBean>> getPurchaseRecord(@Query("next") String reqBodyStr);

    @FormUrlEncoded
    @POST("/common/v3/user/sendSms")
    Observable<ApiResponse<Object>> sendSms(@Field("data") String reqBodyStr);
}
