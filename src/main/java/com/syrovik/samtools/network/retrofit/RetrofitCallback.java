package com.syrovik.samtools.network.retrofit;

import java.lang.reflect.ParameterizedType;

import okhttp3.ResponseBody;

import app.network.errors.RetrofitErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Invocation;
import retrofit2.Response;

import timber.log.Timber;

import annotations.NotNull;

/**
 * Each Retrofit result becomes exactly one listener call: onSuccess for a 2xx response, onError
 * otherwise.
 */
public class RetrofitCallback<T> implements Callback<T> {
    public static String unauthorizedMessage = "Unauthorized";
    private final ResponseListener<T> listener;

    public RetrofitCallback(ResponseListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Codes 200 to 299 inclusive count as success. Every other code goes to onError with the
        // message extracted from the response.
        if (response.code() > 199 && response.code() < 300) {
            T data = response.body();
            if(data!=null){
                listener.onSuccess(data);
            }else {
                ResponseBody responseBody = null;
                // A successful call without a body is handed on as an empty ResponseBody, to an
                // endpoint declared as Call<ResponseBody> only.
                Invocation invocation = call.request().tag(Invocation.class);
                if (invocation != null && invocation.method().getGenericReturnType() instanceof ParameterizedType
                        && ((ParameterizedType) invocation.method().getGenericReturnType()).getActualTypeArguments()[0] == ResponseBody.class) {
                    responseBody = ResponseBody.create(new byte[0], null);
                } else {
                    Timber.w("tried to parse empty response body for rest api call that is not of type Call<ResponseBody>");
                }
                if(responseBody!=null){
                    // Under erasure this cast is unchecked; T is ResponseBody here.
                    listener.onSuccess((T)responseBody);
                    return;
                }
                listener.onError("Error code: " + response.code() + " failed to get response body");
            }
        } else {
            String error = RetrofitErrorMessages.extractErrorMessage(response);
            listener.onError(error);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        // This covers transport and conversion failures. getMessage() may be null, so onError can
        // receive null.
        listener.onError(t.getMessage());
    }

    public interface ResponseListener<T> {
        void onSuccess(@NotNull T response);

        void onError(String error);
    }
}
