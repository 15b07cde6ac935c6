/*
 * Holds the signed-in user and token for the whole app in one lazily created instance backed by
 * key-value storage: getters load each value on first use and cache it, while login, profile
 * updates and logout write storage and fields together. Profile, avatar and nickname requests run
 * on an IO thread and deliver on the main thread, where a returned user goes through updateUser to
 * storage and then to the user info listeners. Login, logout, name change and payment success each
 * notify their own listener list, login and payment reporting an analytics event first.
 */
package app.user;

import android.os.Handler;
import android.os.Looper;

import com.dorromex.baselib.uc.bean.UpdateUserBean;
import com.dorromex.baselib.uc.bean.UserBean;

import app.network2.RetrofitFactory;
import app.stat.StatEvent;
import app.stat.StatHelper;
import app.storage.MmkvUtils;
import app.user.listener.LoginListener;
import app.user.listener.PayListener;
import app.user.listener.UserInfoListener;

import app.base.model.ApiResponse;
import app.log.Logger;
import app.crypto.Encryptor;
import app.util.JsonUtils;
import com.dorromex.baselib.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UserManager {
    public static UserManager instance;
    /**
     * Cached copies of the stored user and token; null means not yet read or logged out, and the
     * getters then retry storage.
     */
    public UserBean user;
    public String token;
    /**
     * A listener must not add or remove listeners of the same list from inside its callback, as
     * the for-each loops would throw ConcurrentModificationException.
     */
    public List<LoginListener> loginListeners;
    public List<UserInfoListener> userInfoListeners;
    public List<PayListener> payListeners;

    public UserManager() {
        new Handler(Looper.getMainLooper());
        loginListeners = new ArrayList<>();
        userInfoListeners = new ArrayList<>();
        new ArrayList<>();
        payListeners = new ArrayList<>();
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public void fetchUserInfo() {
        // Skipped unless a user with a mobile number and a token are cached or stored; a reply
        // without data leaves the user unchanged and a failure is only logged.
        if (!isLoggedIn()) {
            return;
        }
        RetrofitFactory.getInstance()
                .getApiService()
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<UpdateUserBean>>() {
                    @Override
                    public void accept(ApiResponse<UpdateUserBean> updateUserBeanApiResponse) throws Throwable {
                        if (updateUserBeanApiResponse != null) {
                            if (updateUserBeanApiResponse.data != null) {
                                UserManager.getInstance().updateUser(updateUserBeanApiResponse.data.getUser());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Logger.error("fetch user info fail");
                    }
                });
    }

    public String getToken() {
        // A null result from storage is not cached, so each call reads storage again until a token
        // is saved.
        if (token == null) {
            token = MmkvUtils.getString("sp_key_uc_token");
        }
        return token;
    }

    public UserBean getUser2() {
        if (user == null) {
            // The stored JSON is parsed only while the cached field is null, so after saveUser or
            // a successful parse later calls skip storage.
            String userJson = MmkvUtils.getString("sp_key_uc_user_info");
            if (userJson != null) {
                user = JsonUtils.fromJson(userJson, UserBean.class);
            }
        }
        return user;
    }

    public boolean isLoggedIn() {
        // All three must be non-null, so a user whose mobile is null counts as logged out even
        // with a token.
        return getUser2() != null && getToken() != null && getUser2().getMobile() != null;
    }

    public boolean isVip() {
        // Only an isVip value of exactly 1 counts; 0, 2 or no user give false.
        return getUser2() != null && 1 == getUser2().getIsVip();
    }

    /**
     * The analytics report is started before the listeners run, so it is sent even if a listener
     * throws.
     */
    public void notifyAliPaySuccess() {
        StatEvent event = new StatEvent();
        event.setEventName("vip_ali_pay_success");
        StatHelper.reportEvent(event);

        if (payListeners != null) {
            for (PayListener listener : payListeners) {
                listener.onAliPaySuccess();
            }
        }
    }

    public void notifyNameChanged(String name) {
        if (loginListeners != null) {
            for (LoginListener listener : loginListeners) {
                listener.onNameChanged(name);
            }
        }
    }

    public void onLoginSuccess(UserBean user, String token) {
        // Token and user are saved before the event and listeners, so isLoggedIn already holds
        // during onLogin for a user with a mobile; a null user keeps any earlier stored user while
        // the token is still replaced.
        saveToken(token);
        saveUser(user);

        StatEvent event = new StatEvent();
        event.setEventName("uc_login_success");
        StatHelper.reportEvent(event);

        if (loginListeners != null) {
            for (LoginListener listener : loginListeners) {
                listener.onLogin(user);
            }
        }
    }

    public void logout() {
        // Storage and cached fields are both cleared, because the getters would otherwise reload
        // the stored values and still report a login.
        MmkvUtils.remove("sp_key_uc_token");
        MmkvUtils.remove("sp_key_uc_user_info");
        token = null;
        user = null;

        if (loginListeners != null) {
            for (LoginListener listener : loginListeners) {
                listener.onLogout();
            }
        }
    }

    public void updateUser(UserBean user) {
        // A null user is not saved, yet the listeners still receive null, so showUserInfo must
        // cope with it.
        saveUser(user);

        if (userInfoListeners != null) {
            for (UserInfoListener listener : userInfoListeners) {
                listener.showUserInfo(user);
            }
        }
    }

    public void notifyWxPaySuccess() {
        StatEvent event = new StatEvent();
        event.setEventName("vip_wx_pay_success");
        StatHelper.reportEvent(event);

        if (payListeners != null) {
            for (PayListener listener : payListeners) {
                listener.onWxPaySuccess();
            }
        }
    }


    public void addLoginListener(LoginListener listener) {
        // No duplicate check: a listener added twice is notified twice and needs two removals to
        // be gone.
        if (listener != null && loginListeners != null) {
            loginListeners.add(listener);
        }
    }

    public void addPayListener(PayListener listener) {
        if (listener != null && payListeners != null) {
            payListeners.add(listener);
        }
    }

    public void addUserInfoListener(UserInfoListener listener) {
        if (listener != null && userInfoListeners != null) {
            userInfoListeners.add(listener);
        }
    }

    public void saveToken(String token) {
        // The field is set as well as storage, so getToken returns this value without a storage
        // read.
        this.token = token;
        MmkvUtils.putString("sp_key_uc_token", token);
    }

    public void saveUser(UserBean user) {
        // Null users are ignored, so this never clears a stored user; only logout does that.
        if (user != null) {
            MmkvUtils.putString("sp_key_uc_user_info", JsonUtils.toJson(user));
            this.user = user;
        }
    }

    public void removeLoginListener(LoginListener listener) {
        if (listener != null && loginListeners != null && loginListeners.contains(listener)) {
            loginListeners.remove(listener);
        }
    }

    public void removePayListener(PayListener listener) {
        if (listener != null && payListeners != null) {
            payListeners.remove(listener);
        }
    }

    public void removeUserInfoListener(UserInfoListener listener) {
        if (listener != null && userInfoListeners != null) {
            userInfoListeners.remove(listener);
        }
    }

    public void uploadAvatar(String path) {

        try {
            // Any exception while building the body, e.g. a null path making new File throw, is
            // caught and printed, and no upload is made.
            File file = new File(path);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", file.getName(), fileBody);

            // The whole file goes in one part named "avatar" under its own file name; a returned
            // user goes through updateUser, while a failure is ignored.
            RetrofitFactory.getInstance()
                    .getApiService()
                    .updateAvatar(avatar)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApiResponse<UpdateUserBean>>() {
                        @Override
                        public void accept(ApiResponse<UpdateUserBean> updateUserBeanApiResponse) throws Throwable {
                            if (updateUserBeanApiResponse != null) {
                                if (updateUserBeanApiResponse.data != null) {
                                    UserManager.getInstance().updateUser(updateUserBeanApiResponse.data.getUser());
                                }
                            }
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


    public void updateNickname(String nickname) {
        // The nickname is wrapped as {"name": ...} and the JSON text encrypted before sending; a
        // null nickname makes put remove the key, sending {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", nickname);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String content = jsonObject.toString();
        String encrypt = Encryptor.encrypt(content);
        RetrofitFactory.getInstance()
                .getApiService()
                .updateUserInfo(encrypt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<UpdateUserBean>>() {
                    @Override
                    public void accept(ApiResponse<UpdateUserBean> updateUserBeanApiResponse) throws Throwable {
                        if (updateUserBeanApiResponse != null) {
                            // Only code 0 with data counts as success; any other reply shows the
                            // server's message as a toast, and a network error shows a fixed
                            // failure toast.
                            if (updateUserBeanApiResponse.code == 0 && updateUserBeanApiResponse.data != null) {
                                UserManager.getInstance().updateUser(updateUserBeanApiResponse.data.getUser());
                            } else {
                                ToastUtils.showToast(updateUserBeanApiResponse.message);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastUtils.showToast("修改失败，请检查网络");
                    }
                });
    }
}
