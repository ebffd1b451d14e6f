package com.elnevex.android.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.room.Room;

import app.albums.ApiService;
import app.albums.TimelineRepository;
import app.albums.UploadStore;
import app.download.ApiUrlInterceptor;
import app.download.ServerConfig;
import app.download.UserAgentInterceptor;
import app.preferences.AppPreferences;
import backend.BackendServer;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.ElneVexHeadersInterceptor;
import com.elnevex.network.converter.InstantConverter;
import com.elnevex.network.converter.LocalDateConverter;
import com.elnevex.network.retrofit.AlbumStatus;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.network.retrofit.DownloadAllDetails;
import com.elnevex.network.retrofit.ElneVexApi;
import com.elnevex.network.retrofit.LoginResponse;
import com.elnevex.network.retrofit.PermissionRights;
import com.elnevex.network.retrofit.RetrofitElneVexService;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.Collections;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's database on Robolectric's SQLite, and the app's API service against the backend
 * stand-in on this machine. AppModule does not build yet (it needs the Kotlin repositories), so
 * the objects are made here the way its providers make them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageAndNetworkTest {
  private Application context;
  private AppDatabase database;
  private BackendServer backend;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    startCrashlytics();
    backend = BackendServer.start(0);
    System.setProperty(ServerConfig.API_URL_PROPERTY, backend.baseUrl());
    database = Room.databaseBuilder(context, AppDatabase.class, "elnevex-database")
        .allowMainThreadQueries()
        .build();
  }

  @After
  public void tearDown() {
    System.clearProperty(ServerConfig.API_URL_PROPERTY);
    backend.stop();
    database.close();
  }

  @Test
  public void albumIsStoredAndReadBackThroughTheGeneratedDao() {
    Album album = new Album("album-1", "Ada", new PermissionRights(1), AlbumStatus.OK,
        AlbumType.CHILD, "2024-01-02", "user-1", 280);
    database.accountDao().insertAll(Collections.singletonList(album));

    Album stored = database.accountDao().getById("album-1");
    assertEquals("Ada", stored.getTitle());
    assertEquals(AlbumType.CHILD, stored.getType());
  }

  @Test
  public void signingInStoresTheSessionThatLaterCallsSend() {
    Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID,
        "0123456789abcdef");
    UserPreferences userPreferences = new UserPreferences(context);
    RetrofitElneVexService service = new RetrofitElneVexService(elneVexApi(), "android", 118,
        "+00:00", userPreferences.getDeviceId());
    ApiService apiService = new ApiService(service,
        new TimelineRepository(service, database, userPreferences), new UploadStore(database),
        userPreferences, new AppPreferences(context));

    apiService.registerUser("ada@example.com", "Ada", "Lovelace", "secret-1", null).blockingGet();
    LoginResponse login =
        (LoginResponse) apiService.login("ada@example.com", "secret-1", null).blockingGet();
    userPreferences.setSessionId(login.getSessionId());
    assertTrue(userPreferences.isLoggedIn());

    service.createAlbum(userPreferences.getSessionId(), "Grace", "2023-05-06").blockingGet();
    DownloadAllDetails downloads = (DownloadAllDetails) apiService.downloadAllDetails().blockingGet();
    assertEquals(1, downloads.getDownloadAllAlbums().size());
    assertEquals("Grace", downloads.getDownloadAllAlbums().get(0).getAlbumName());
  }

  /**
   * The API as AppModule builds it: its interceptors, converters and call adapter, at
   * ServerConfig's URL.
   */
  private static ElneVexApi elneVexApi() {
    String baseUrl = ServerConfig.getBaseUrl();
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(new ApiUrlInterceptor(baseUrl, baseUrl))
        .addInterceptor(new ElneVexHeadersInterceptor("android", 118))
        .addInterceptor(new UserAgentInterceptor("1.42.3.0", 118, Build.VERSION.RELEASE,
            Build.MODEL, Build.DISPLAY))
        .build();
    Gson gson = new GsonBuilder().registerTypeAdapter(LocalDate.class, new LocalDateConverter())
        .registerTypeAdapter(Instant.class, new InstantConverter())
        .create();
    return new Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(oi.g_2.d())
        .client(client)
        .build()
        .create(ElneVexApi.class);
  }

  /**
   * UserPreferences reports to Crashlytics that Robolectric has no Android key store. The
   * Firebase components are registered as the libraries' merged manifest would register them.
   */
  private void startCrashlytics() {
    ServiceInfo discovery = new ServiceInfo();
    discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
    discovery.packageName = context.getPackageName();
    discovery.metaData = new Bundle();
    for (String registrar : new String[] {"com.google.firebase.crashlytics.CrashlyticsRegistrar",
        "com.google.firebase.installations.FirebaseInstallationsRegistrar",
        "com.google.firebase.sessions.FirebaseSessionsRegistrar",
        "com.google.firebase.datatransport.TransportRegistrar",
        "com.google.firebase.ktx.FirebaseCommonKtxRegistrar"}) {
      discovery.metaData.putString("com.google.firebase.components:" + registrar,
          "com.google.firebase.components.ComponentRegistrar");
    }
    Shadows.shadowOf(context.getPackageManager()).addOrUpdateService(discovery);
    if (FirebaseApp.getApps(context).isEmpty()) {
      FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
          .setApplicationId("1:1:android:1")
          .setApiKey("AIzaAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA")
          .setProjectId("test")
          .build());
    }
  }
}
