/*
 * Runs the VIP purchase page. It loads the product list, lets the user pick a product and a
 * payment method, creates an order on the server and starts WeChat Pay or Alipay for it.
 * VipPageAdapter reports the choices as indexes into the lists of the VipProductBean held in
 * product, and createOrder resolves them; the returned OrderBean is kept in order. Payment success
 * comes back through the PayListener callbacks, which are registered with UserManager in onCreate
 * and removed in onDestroy. Both callbacks query the order's status and open the order result
 * page.
 */
package com.dorromex.baselib.uc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.dorromex.baselib.uc.adapter.VipPageAdapter;
import com.dorromex.baselib.uc.bean.OrderBean;
import com.dorromex.baselib.uc.bean.QueryOrderBean;
import com.dorromex.baselib.uc.bean.UserBean;
import com.dorromex.baselib.uc.bean.VipProductBean;
import com.dorromex.baselib.widget.TitleBar;

import app.common.base.R;
import app.crypto.Encryptor;
import app.base.model.ApiResponse;
import app.network2.RetrofitFactory;
import app.stat.StatEvent;
import app.stat.StatHelper;
import app.common.base.user.PayResult;
import app.user.UserManager;
import app.user.listener.PayListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Route(path = "/base/vip")
public class VipActivity extends BaseNightModeActivity implements PayListener {

    public TitleBar titleBar;
    public RecyclerView recyclerView;
    public VipPageAdapter pageAdapter;
    public ImageView avatarImage;
    public TextView nameText;
    public TextView vipDescText;
    public TextView paymentResultText;
    public TextView payButton;

    /**
     * Last product list from the server. It is null until loadProducts gets a response, and while
     * it is null updatePriceText returns and createOrder sends nothing.
     */
    public VipProductBean product;
    /**
     * Both selection indexes start at 0 and are set by the adapter listener. They are
     * range-checked against the lists before use, so an index out of range only skips the price
     * update or the order.
     */
    public int selectedProductIndex = 0;
    public int selectedPaymentIndex = 0;
    /**
     * Order from the latest createOrder response; queryOrderStatus reads its payment order id, so
     * the status query checks the most recent order that came back.
     */
    public OrderBean order;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_lib_activity_vip);
        initImmersionBar();
        initViews();
        initListeners();
        initRecycler();
        loadProducts();
        loadUserInfo();
        UserManager.getInstance().addPayListener(this);
        // Reports a vip_page event each time the activity is created.
        StatEvent event = new StatEvent();
        event.setEventName("vip_page");
        StatHelper.reportEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserManager.getInstance().removePayListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both PayListener callbacks, this one and onWxPaySuccess, run the same status query.
     */
    @Override
    public void onAliPaySuccess() {
        queryOrderStatus();
    }

    public final void initImmersionBar() {
        ImmersionBar.with(this).
                statusBarDarkFont(true).
                statusBarColor(R.color.transparent).
                init();
    }

    public final void initViews() {
        titleBar = findViewById(R.id.title_bar_vip);
        recyclerView = findViewById(R.id.recycler_vip_page);
        avatarImage = findViewById(R.id.img_user_avatar);
        nameText = findViewById(R.id.tv_user_name);
        vipDescText = findViewById(R.id.tv_vip_desc);
        paymentResultText = findViewById(R.id.tv_payment_result);
        payButton = findViewById(R.id.tv_pay);
    }

    public final void initRecycler() {
        pageAdapter = new VipPageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(pageAdapter);
        // A product change refreshes the price text at once; a payment change only stores the
        // index, which createOrder reads later.
        pageAdapter.setListener(new VipPageAdapter.VipPageListener() {
            @Override
            public void onProductSelected(int index) {
                selectedProductIndex = index;
                updatePriceText();
            }

            @Override
            public void onPaymentSelected(int index) {
                selectedPaymentIndex = index;
            }
        });
    }

    public final void initListeners() {
        titleBar.setLeftButtonClickListener(new TitleBar.LeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }
        });
        titleBar.setRightButtonClickListener(new TitleBar.RightButtonClickListener() {
            @Override
            public void onRightButtonClick() {
                ARouter.getInstance().build("/base/orderHistory").navigation();
            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrder();
            }
        });
    }

    /**
     * Asks the server for the status of the stored order, using the order id in its payment block,
     * and returns without navigating when there is no order or payment. The result page gets the
     * flag inverted: server status 1 refreshes the user, opens the page with status 0 (success
     * view) and finishes this page. Any other status, null data or a request error opens it with
     * status 1 (failure view) and keeps this page open.
     */
    public final void queryOrderStatus() {
        if (order == null) {
            return;
        }
        OrderBean.Payment payment = order.getPayment();
        if (payment == null) {
            return;
        }
        String orderId = payment.getOrderId();
        RetrofitFactory.getInstance().getApiService().queryOrder(orderId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ApiResponse<QueryOrderBean>>() {
                    @Override
                    public void accept(ApiResponse<QueryOrderBean> response) throws Throwable {
                        // status 1 means the order has been paid
                        if (response.data != null) {
                            if (response.data.getStatus() == 1) {
                                // Asks UserManager to fetch the user again after a paid order.
                                UserManager.getInstance().fetchUserInfo();
                                ARouter.getInstance().build("/base/orderResult").withInt("status", 0).navigation();
                                finish();
                                return;
                            }
                        }
                        ARouter.getInstance().build("/base/orderResult").withInt("status", 1).navigation();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ARouter.getInstance().build("/base/orderResult").withInt("status", 1).navigation();
                    }
                });
    }

    /**
     * Stores the response data in product, even when it is null, and hands it to showProductList.
     * On error nothing on screen changes.
     */
    public final void loadProducts() {
        RetrofitFactory.getInstance().getApiService().getProductList().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ApiResponse<VipProductBean>>() {
                    @Override
                    public void accept(ApiResponse<VipProductBean> response) throws Throwable {
                        if (response != null) {
                            product = response.data;
                            showProductList(response.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                });
    }

    /**
     * Shows the present price of the selected product in paymentResultText. Example: with three
     * products and index 3 the check 3 <= 3 returns early, so the text keeps its previous value.
     */
    public final void updatePriceText() {
        if (product == null) {
            return;
        }
        List<VipProductBean.VipProduct> buffer = product.getProduct();
        if (buffer == null || buffer.size() <= selectedProductIndex) {
            return;
        }
        VipProductBean.VipProduct data = buffer.get(selectedProductIndex);
        if (data == null) {
            return;
        }
        paymentResultText.setText(data.getPresentPrice());
    }

    /**
     * Builds two adapter rows that share the same bean and differ only in view type, 1001 then
     * 1002, so VipPageAdapter decides how each is drawn. It then shows the price for the current
     * selection, so the first product's price appears without any tap.
     */
    public final void showProductList(VipProductBean product) {
        if (product == null) {
            return;
        }
        List<VipPageAdapter.VipPageItem> buffer = new ArrayList<>();
        VipPageAdapter.VipPageItem item1 = new VipPageAdapter.VipPageItem();
        item1.setViewType(1001);
        item1.setBean(product);
        buffer.add(item1);
        VipPageAdapter.VipPageItem item2 = new VipPageAdapter.VipPageItem();
        item2.setViewType(1002);
        item2.setBean(product);
        buffer.add(item2);
        if (pageAdapter != null) {
            pageAdapter.setData(buffer);
        }
        updatePriceText();
    }

    /**
     * Fills the header from the cached user. The name is only set when it is non-empty. The
     * description shows the expiry from getVipTime when UserManager reports VIP, and the non-VIP
     * message otherwise. Nothing changes when no user is cached.
     */
    public final void loadUserInfo() {
        UserBean userBean = UserManager.getInstance().getUser2();
        if (userBean != null) {
            app.common.base.image.ImageLoader.loadImage(avatarImage, userBean.getAvatar());
            if (!TextUtils.isEmpty(userBean.getName())) {
                nameText.setText(userBean.getName());
            }
            if (UserManager.getInstance().isVip()) {
                String vipTime = userBean.getVipTime();
                vipDescText.setText("VIP会员到期时间：" + vipTime);
            } else {
                vipDescText.setText("您当前还不是VIP会员");
            }
        }
    }

    /**
     * Sends an order only when both selections resolve: the product id must be positive and the
     * payment type non-null. With no products loaded, productId stays 0 and the click does
     * nothing. Example: if the selected product has id 5, a JSON object with product_id 5 and the
     * chosen payment type is encrypted by Encryptor and sent as a single string.
     */
    public final void createOrder() {
        int productId = 0;
        String productType = null;
        if (product != null) {
            List<VipProductBean.VipProduct> products = product.getProduct();
            if (products != null && products.size() > selectedProductIndex) {
                VipProductBean.VipProduct productData = products.get(selectedProductIndex);
                if (productData != null) {
                    productId = productData.getId();
                }
            }
            List<VipProductBean.VipPayment> payments = product.getPayment();
            if (payments != null && payments.size() > selectedPaymentIndex) {
                VipProductBean.VipPayment paymentData = payments.get(selectedPaymentIndex);
                if (paymentData != null) {
                    productType = paymentData.getType();
                }
            }
        }
        if (productId > 0 && productType != null) {
            // Exceptions from building or encrypting the payload are caught and printed, and then
            // no request is sent.
            try {
                JSONObject object = new JSONObject();
                object.put("product_id", productId);
                object.put("type", productType);
                String encryptStr = Encryptor.encrypt(object.toString());
                RetrofitFactory.getInstance().getApiService().createOrder(encryptStr).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Consumer<ApiResponse<OrderBean>>() {
                            @Override
                            public void accept(ApiResponse<OrderBean> orderBeanApiResponse) throws Throwable {
                                // The order is stored before payment starts so that the later
                                // success callback can find its order id.
                                order = orderBeanApiResponse.data;
                                startPayment(orderBeanApiResponse.data);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses the payment SDK by the order's type: "wx" goes to WeChat Pay and "ali" goes to
     * Alipay. Any other type, null included, starts nothing.
     */
    public final void startPayment(OrderBean order) {
        if (order == null) {
            return;
        }
        String type = order.getType();
        if (TextUtils.equals("wx", type)) {
            startWechatPay(order.getPayment());
        } else if (TextUtils.equals("ali", type)) {
            startAlipay(order.getPayment());
        }
    }

    /**
     * Copies the prepay fields and signature from the payment block into a WeChat PayReq and sends
     * it. This method neither waits for nor reads the result; on this page the success path is
     * onWxPaySuccess.
     */
    public final void startWechatPay(OrderBean.Payment payment) {
        if (payment == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        PayReq request = new PayReq();
        request.appId = "";
        request.partnerId = payment.getPartnerId();
        request.prepayId = payment.getPrepayid();
        request.packageValue = payment.getPackageInfo();
        request.nonceStr = payment.getNonceStr();
        request.timeStamp = payment.getTimestamp();
        request.sign = payment.getSign();
        api.sendReq(request);
    }

    /**
     * Runs Alipay's PayTask with the payment's param string on an io thread and reads the result
     * map on the main thread. An empty param starts nothing.
     */
    public final void startAlipay(OrderBean.Payment payment) {
        if (payment == null) {
            return;
        }
        final String orderInfo = payment.getParam();
        if (!TextUtils.isEmpty(orderInfo)) {
            // The Alipay SDK call blocks, so it runs off the main thread
            Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                @Override
                public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Throwable {
                    PayTask alipay = new PayTask(VipActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    emitter.onNext(result);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(result -> {
                        // PayResult parses the result map. Only a resultStatus of "9000" calls
                        // notifyAliPaySuccess; other statuses and errors lead to no callback.
                        PayResult payResult = new PayResult(result);
                        payResult.parse();
                        String resultStatus = payResult.getResultStatus();
                        if (TextUtils.equals(resultStatus, "9000")) {
                            UserManager.getInstance().notifyAliPaySuccess();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {

                        }
                    });
        }
    }

    /**
     * Returns without navigating when no order with a payment block has been stored yet.
     */
    @Override
    public void onWxPaySuccess() {
        queryOrderStatus();
    }
}
