// Stands in for retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory (minified oi.g_2): d = create.
// Hands each call to the real factory. A failed call's HttpException reaches the caller as oi.c_2;
// a declared return type that subclasses io.reactivex.Single, or is a SingleSource such as the cj.r_2
// stand-in, gets the real Single passed through that type's public static factory taking a SingleSource
// (found by reflection).
package oi;

import com.google.gson.reflect.TypeToken;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class g_2 extends CallAdapter.Factory {
  private final RxJava2CallAdapterFactory delegate = RxJava2CallAdapterFactory.create();

  private g_2() {
  }

  public static g_2 d() {
    return new g_2();
  }

  @Override
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    Class<?> rawType = getRawType(returnType);
    if (!Single.class.isAssignableFrom(rawType) && !SingleSource.class.isAssignableFrom(rawType)) {
      return delegate.get(returnType, annotations, retrofit);
    }
    // The real factory answers null for a return type that is not one of RxJava's own, so a
    // SingleSource type other than Single is asked for as Single with the same type arguments, and
    // findWrap then turns that Single into the declared type.
    Type singleType = rawType == Single.class || !(returnType instanceof ParameterizedType)
        ? returnType
        : TypeToken.getParameterized(Single.class,
            ((ParameterizedType) returnType).getActualTypeArguments()).getType();
    @SuppressWarnings("unchecked")
    CallAdapter<Object, Single<?>> real =
        (CallAdapter<Object, Single<?>>) delegate.get(singleType, annotations, retrofit);
    if (real == null) {
      return null;
    }
    Method wrap = rawType == Single.class ? null : findWrap(rawType);
    return new CallAdapter<Object, Object>() {
      @Override
      public Type responseType() {
        return real.responseType();
      }

      @Override
      public Object adapt(Call<Object> call) {
        Single<?> single = real.adapt(call).onErrorResumeNext(error -> Single.error(
            error instanceof HttpException && !(error instanceof c_2)
                ? new c_2(((HttpException) error).response()) : error));
        if (wrap == null) {
          return single;
        }
        try {
          return wrap.invoke(null, single);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("cannot make " + rawType.getName() + " from a Single", e);
        }
      }
    };
  }

  private static Method findWrap(Class<?> rawType) {
    for (Method method : rawType.getMethods()) {
      if (Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1
          && (method.getParameterTypes()[0] == SingleSource.class
              || method.getParameterTypes()[0] == Single.class)
          && rawType.isAssignableFrom(method.getReturnType())) {
        return method;
      }
    }
    throw new IllegalStateException(rawType.getName() + " has no static factory taking a SingleSource");
  }
}
