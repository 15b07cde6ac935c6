package app.network2;

import com.dorromex.baselib.common.update.bean.UpdateBean;
import com.dorromex.baselib.uc.bean.LoginSmsBean;
import com.dorromex.baselib.uc.bean.OrderBean;
import com.dorromex.baselib.uc.bean.OrderHistoryBean;
import com.dorromex.baselib.uc.bean.QueryOrderBean;
import com.dorromex.baselib.uc.bean.UpdateUserBean;
import com.dorromex.baselib.uc.bean.VipProductBean;

import app.base.model.ApiResponse;

import h.a.a.b.f_2;

import k.z;

import n.b0.b;
import n.b0.d_2;
import n.b0.e_2;
import n.b0.j_2;
import n.b0.m_2;
import n.b0.o;
import n.b0.r;

/**
 * Form posts send their whole payload as one string in the "data" field.
 */
public interface ApiService {
    @e_2("/common/v3/product/getProductList")
    f_2<ApiResponse<VipProductBean>> getProductList();

    @e_2("/common/v3/app/update")
    f_2<ApiResponse<UpdateBean>> checkUpdate();

    @d_2
    @m_2("/common/v3/payment/createOrder")
    f_2<ApiResponse<OrderBean>> createOrder(@b("data") String reqBodyStr);

    /**
     * Multipart upload that carries the avatar as a single part.
     */
    @j_2
    @m_2("/common/v3/user/updateAvatar")
    f_2<ApiResponse<UpdateUserBean>> updateAvatar(@o z.c_2 file);

    @d_2
    @m_2("/common/v3/user/smsLogin")
    f_2<ApiResponse<LoginSmsBean>> smsLogin(@b("data") String reqBodyStr);

    @d_2
    @m_2("/common/v3/app/report")
    f_2<ApiResponse<Object>> report(@b("data") String reqBodyStr);

    @d_2
    @m_2("/common/v3/app/feedback")
    f_2<ApiResponse<Object>> submitFeedback(@b("data") String reqBodyStr);

    @e_2("/common/v3/user/getUserInfo")
    f_2<ApiResponse<UpdateUserBean>> getUserInfo();

    /**
     * The order number goes in the query string, not in the body.
     */
    @e_2("/common/v3/payment/queryOrder")
    f_2<ApiResponse<QueryOrderBean>> queryOrder(@r("order_no") String reqBodyStr);

    @d_2
    @m_2("/common/v3/user/updateUserInfo")
    f_2<ApiResponse<UpdateUserBean>> updateUserInfo(@b("data") String reqBodyStr);

    /**
     * "next" is sent as a query value for paging through records.
     */
    @e_2("/common/v3/user/getPurchaseRecord")
    f_2<ApiResponse<OrderHistoryBean>> getPurchaseRecord(@r("next") String reqBodyStr);

    @d_2
    @m_2("/common/v3/user/sendSms")
    f_2<ApiResponse<Object>> sendSms(@b("data") String reqBodyStr);
}
