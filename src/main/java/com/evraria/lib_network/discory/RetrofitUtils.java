/*
 * One OkHttpClient serves every Retrofit built here, so they all share its connections and
 * threads. The builder is returned unbuilt, so callers can add more before build(). Retrofit asks
 * the adapter factory about each service method's return type. This factory claims
 * AndroidObservable and returns null for anything else, so Retrofit's own adapters handle those.
 */
package com.evraria.lib_network.discory;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit for a base URL: JSON through Gson, and service methods that return
 * AndroidObservable.
 */
public final class RetrofitUtils {
    /**
     * A connection fails after 15 s, and a read fails after waiting more than 30 s.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private RetrofitUtils() {
    }

    public static Retrofit.Builder getRetrofitBuilder(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new AndroidObservableFactory());
    }

    /** Wraps a service method's Call in an AndroidObservable of its body type. */
    private static final class AndroidObservableFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != AndroidObservable.class) {
                return null;
            }
            // A raw AndroidObservable gives Gson no body type, so setting up that service method
            // fails here.
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException("AndroidObservable needs its body type, as AndroidObservable<T>");
            }
            // Example: AndroidObservable<List<Word>> gives List<Word>, which is the type Gson
            // decodes.
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, AndroidObservable<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public AndroidObservable<Object> adapt(Call<Object> call) {
                    // Only wraps the call; the request starts when subscribe is called.
                    return new AndroidObservable<>(call);
                }
            };
        }
    }
}
