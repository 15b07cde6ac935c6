/*
 * Shows the user's purchase records in a list with pull-to-refresh. onCreate binds the views, sets
 * listeners, builds the adapter, loads the first page and reports a statistics event. loadOrders
 * asks the API for the page named by the nextPage cursor on an IO thread and handles the result on
 * the main thread. An empty cursor replaces the list, while a non-empty one appends to it. The
 * cursor from each response is stored for the next call, which every pull-to-refresh makes.
 */
package com.dorromex.baselib.uc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.baselib.R;
import app.base.model.ApiResponse;
import app.network2.RetrofitFactory;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import app.stat.StatEvent;
import app.stat.StatHelper;
import com.dorromex.baselib.uc.adapter.OrderHistoryAdapter;
import com.dorromex.baselib.uc.bean.OrderHistoryBean;
import com.dorromex.baselib.widget.TitleBar;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** 订单历史。 */
@Route(path = "/base/orderHistory")
public class OrderHistoryActivity extends BaseNightModeActivity {

  public TitleBar titleBar;
  public RecyclerView recyclerView;
  public LinearLayout emptyView;
  public SmartRefreshLayout refreshLayout;

  public OrderHistoryAdapter adapter;
  /**
   * Null before the first load; loadOrders turns it into "" so the first request asks for the
   * first page.
   */
  public String nextPage;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.base_lib_activity_order_history);
    initImmersionBar();
    initViews();
    initListeners();
    // Must run after initViews because it uses recyclerView, and before loadOrders, whose callback
    // skips updating the list while adapter is null.
    initAdapter();
    loadOrders();

    StatEvent event = new StatEvent();
    event.setEventName("vip_order_history");
    StatHelper.reportEvent(event);
  }

  public final void loadOrders() {
    if (nextPage == null) {
      nextPage = "";
    }
    RetrofitFactory.getInstance().getApiService()
        .getPurchaseRecord(nextPage)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<ApiResponse<OrderHistoryBean>>() {
              @Override
              public void accept(ApiResponse<OrderHistoryBean> refreshOrder) throws Throwable {
                if (refreshOrder != null && refreshOrder.data != null) {
                  if (adapter != null) {
                    // The refresh indicator is finished here when a response carries data; null
                    // data or an error finishes it as failed.
                    refreshLayout.finishRefresh();
                    // Null or "" means the first page, so the list is replaced; any other cursor
                    // adds the page to the end.
                    if (TextUtils.isEmpty(nextPage)) {
                      adapter.setData(refreshOrder.data.getOrderList());
                    } else {
                      adapter.appendData(refreshOrder.data.getOrderList());
                    }
                  }
                  // The empty view appears only when this page is empty and the adapter holds no
                  // rows: an empty second page after 10 rows keeps the list visible.
                  if (CollectionUtils.isEmpty(refreshOrder.data.getOrderList()) && adapter.getItemCount() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                  } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                  }

                  // Stored for the next call, so a later refresh requests this cursor's page and
                  // appends it; if the server sends null, the next call asks for the first page
                  // again.
                  nextPage = refreshOrder.data.getNext();
                } else {
                  refreshLayout.finishRefresh(false);
                }
              }
            }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Throwable {
            // On error the cursor is left as it was, so the next refresh requests the same page.
            refreshLayout.finishRefresh(false);
          }
        });
  }

  public final void initAdapter() {
    adapter = new OrderHistoryAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  public final void initImmersionBar() {
    ImmersionBar.with(this)
        .statusBarDarkFont(true)
        .statusBarColor(R.color.transparent)
        .init();
  }

  public final void initViews() {
    recyclerView = findViewById(R.id.recycler_order);
    titleBar = findViewById(R.id.title_bar_order_history);
    refreshLayout = findViewById(R.id.refresh_layout_order_history);
    emptyView = findViewById(R.id.linear_empty);
    // Load-more is off, so new pages are fetched only by pull-to-refresh.
    refreshLayout.setEnableLoadMore(false);
  }

  public final void initListeners() {
    titleBar.setLeftButtonClickListener(new TitleBar.LeftButtonClickListener() {
      @Override
      public void onLeftButtonClick() {
        finish();
      }
    });
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadOrders();
      }
    });

  }
}
