// Retrofit call adapter for the RxJava stand-ins: interface methods that return cj.r_2 (Single),
// cj.l_2 (Observable), cj.b_2 (Completable) or the older build's f.a.s (Single) get the answer of the
// real RxJava 2 adapter (retrofit2.adapter.rxjava2) wrapped in the stand-in. Real io.reactivex return
// types are handed to the real adapter unchanged, so this one factory serves every API interface.
package cj;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class StandInCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory real;

    private StandInCallAdapterFactory(RxJava2CallAdapterFactory real) {
        this.real = real;
    }

    public static StandInCallAdapterFactory create() {
        return new StandInCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    @Override
    @SuppressWarnings("unchecked")
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw == r_2.class) {
            CallAdapter<Object, Object> adapter = realAdapter(Single.class, returnType, annotations, retrofit);
            return wrap(adapter, result -> new r_2<>((Single<Object>) result));
        }
        if (raw == l_2.class) {
            CallAdapter<Object, Object> adapter = realAdapter(Observable.class, returnType, annotations, retrofit);
            return wrap(adapter, result -> new l_2<>((Observable<Object>) result));
        }
        if (raw == b_2.class) {
            CallAdapter<Object, Object> adapter = realAdapter(Completable.class, Completable.class, annotations, retrofit);
            return wrap(adapter, result -> new b_2((Completable) result));
        }
        if (raw == f.a.s.class) {
            CallAdapter<Object, Object> adapter = realAdapter(Single.class, returnType, annotations, retrofit);
            return wrap(adapter, result -> new f.a.s<>((Single<Object>) result));
        }
        return real.get(returnType, annotations, retrofit);
    }

    @SuppressWarnings("unchecked")
    private CallAdapter<Object, Object> realAdapter(Class<?> realRaw, Type returnType, Annotation[] annotations,
                                                    Retrofit retrofit) {
        Type realType = realRaw;
        if (returnType instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) returnType).getActualTypeArguments();
            realType = new ParameterizedType() {
                @Override public Type[] getActualTypeArguments() {
                    return args.clone();
                }

                @Override public Type getRawType() {
                    return realRaw;
                }

                @Override public Type getOwnerType() {
                    return null;
                }

                @Override public String toString() {
                    return realRaw.getName() + Arrays.toString(args);
                }
            };
        }
        return (CallAdapter<Object, Object>) real.get(realType, annotations, retrofit);
    }

    private static CallAdapter<Object, Object> wrap(CallAdapter<Object, Object> adapter,
                                                    java.util.function.Function<Object, Object> standIn) {
        return new CallAdapter<Object, Object>() {
            @Override public Type responseType() {
                return adapter.responseType();
            }

            @Override public Object adapt(Call<Object> call) {
                return standIn.apply(adapter.adapt(call));
            }
        };
    }
}
