package app.network2;

import app.user.UserManager;

import java.io.IOException;

import k.c0;
import k.e0;
import k.f0;
import k.x;

import org.json.JSONObject;

import app.crypto.ResponseDecryptor;

public class AuthErrorInterceptor implements x {
    @Override
    public e0 a(x.a chain) throws IOException {
        c0 request = chain.request();
        e0 response = chain.a(request);

        // Parse response body to check for specific error codes
        f0 responseBody = response.t();
        if (responseBody == null) {
            return response;
        }

        // The returned body holds this decrypted text, so later code never sees the raw bytes.
        String bodyString = ResponseDecryptor.decrypt(responseBody.S());

        try {
            JSONObject jsonObject = new JSONObject(bodyString);
            // A missing code or a body that is not JSON counts as 0, so nothing happens.
            int code = jsonObject.optInt("code", 0);

            // Code 10100: log the user out
            if (code == 10100) {
                UserManager.getInstance().logout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Create new response body with the same content
        f0 newResponseBody = f0.Q(responseBody.O(), bodyString);
        e0.a responseBuilder = response.X();
        responseBuilder.b(newResponseBody);

        return responseBuilder.c();
    }
}
