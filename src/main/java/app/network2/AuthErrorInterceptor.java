/*
 * Runs every response body through ResponseDecryptor, calls UserManager logout when the decoded
 * JSON has code 10100, and passes the decoded text on in a new body so later parsing sees
 * plaintext.
 */
package app.network2;

import app.user.UserManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.crypto.ResponseDecryptor;

public class AuthErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // Parse response body to check for specific error codes
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }

        // string() consumes the body stream, so the original body cannot be handed on and a
        // replacement is built below.
        String bodyString = ResponseDecryptor.decrypt(responseBody.string());

        try {
            JSONObject jsonObject = new JSONObject(bodyString);
            // A missing code reads as 0 and non-JSON text throws into the catch; neither logs out,
            // and the response still passes on.
            int code = jsonObject.optInt("code", 0);

            // Code 10100: log the user out
            if (code == 10100) {
                UserManager.getInstance().logout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Create new response body with the same content
        ResponseBody newResponseBody = ResponseBody.create(responseBody.contentType(), bodyString);
        Response.Builder responseBuilder = response.newBuilder();
        responseBuilder.body(newResponseBody);

        return responseBuilder.build();
    }
}
