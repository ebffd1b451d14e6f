/*
 * Drives the download-all screen. On bind it checks the stored user's VIP flag, and for VIP users
 * it fetches the download details, turns each album entry into a display item and shows the list.
 * Once a list arrives, it subscribes to album and FAQ clicks. Each album click requests a download
 * for that album, then updates the matching item in the stored downloadList and redraws the whole
 * list. Subtitle text comes from string resources whose {{date}} and {{days}} placeholders are
 * filled from ISO-8601 offset timestamps in the responses. Network calls run on ioScheduler, and
 * their results are delivered on uiScheduler.
 */
package com.elnevex.android.feature.downloadall;

import app.album.AlbumDownloadItem;
import app.album.DownloadActionStatus;

import app.albums.ApiService;

import android.content.Context;

import app.base.BasePresenter;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.exception.DownloadEmailResendNotAvailableException;
import com.elnevex.network.exception.DownloadNotAvailableException;
import com.elnevex.network.retrofit.DownloadAlbumResponse;
import com.elnevex.network.retrofit.DownloadAllDetails;
import com.elnevex.network.retrofit.DownloadItemResponse;
import com.elnevex.network.retrofit.DownloadItemStatus;

import app.errorreport.ErrorReporter;

import app.errors.ErrorFilter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import app.util.LinkType;

public final class DownloadAllPresenter extends BasePresenter<DownloadAllPresenter.DownloadAllView> {

  /**
   * Holds the last list produced by loadDownloadItems. updateDownloadAlbum edits its items in
   * place, so redraws reuse this same list. It is null until the first successful load or a
   * setDownloadList call.
   */
  public List<AlbumDownloadItem> downloadList;
  private final ApiService elneVexRepository;
  private final UserPreferences userPreferences;
  private final ErrorFilter networkErrorView;
  private final Scheduler ioScheduler;
  private final Scheduler uiScheduler;
  private final Context context;
  /**
   * Kept apart from addDisposable so that a repeated load can dispose the previous click
   * subscription before making a new one. This leaves a single live handler per click stream.
   */
  private Disposable albumClicksDisposable;
  private Disposable faqClicksDisposable;

  /**
   * Screen contract: the stream methods supply the click events the presenter subscribes to, and
   * the void methods are the display commands it issues.
   */
  public interface DownloadAllView {
    cj.l_2<Object> downloadItemClicks();

    cj.l_2<Object> faqClicks();

    cj.l_2<Object> observeDoneClicks();

    cj.l_2<Object> retryClicks();

    cj.l_2<AlbumDownloadItem> albumClicks();

    void hideError();

    void showDownloadList(List<AlbumDownloadItem> downloadList);

    void showNetworkError();

    void showNonVipContent();

    void showEmailResendUnavailable();

    void handleRetry();

    void showLoading();

    void showDownloadItemList(List<AlbumDownloadItem> downloadItems);

    void hideDownloadButton();

    void showGenericError();

    void showVipContent();

    void openLink(LinkType linkType);

    void finish();

    void showDownloadButton();

    void hideProgress();

    void showDownloadUnavailable();
  }

  /**
   * ioScheduler runs the network requests and uiScheduler receives their results. The context is
   * used only to read string resources.
   */
  public DownloadAllPresenter(
      ApiService elneVexRepository, UserPreferences userPreferences, ErrorFilter networkErrorView,
      Scheduler ioScheduler, Scheduler uiScheduler, Context context) {

    this.elneVexRepository = elneVexRepository;
    this.userPreferences = userPreferences;
    this.networkErrorView = networkErrorView;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.context = context;
  }

  @Override
  public void bindView(DownloadAllView view) {
    super.attachView(view);

    // VIP users get the list fetched right away. Other users see the non-VIP content, and no fetch
    // happens until a download-item click.
    if (userPreferences.getUserDetails().isVip()) {
      view.showVipContent();
      view.showDownloadButton();
      view.hideError();
      loadDownloadItems();
    } else {
      view.showNonVipContent();
      view.hideDownloadButton();
      view.hideProgress();
    }

    addDisposable(view.observeDoneClicks()
        .subscribe(ignored -> view.finish()));

    // This handler is subscribed for every user, not only VIP users, so a click triggers a full
    // reload. Each successful reload ends by re-subscribing the album and FAQ clicks.
    addDisposable(view.downloadItemClicks()
        .subscribe(ignored -> {
          view.hideError();

          view.showLoading();

          loadDownloadItems();
        }));

    addDisposable(view.retryClicks()
        .subscribe(ignored -> view.handleRetry()));
  }

  private void loadDownloadItems() {
    Function1<DownloadAllDetails, List<DownloadItemResponse>> downloadAllAlbumsMapper =
        DownloadAllAlbumsMapper.INSTANCE;

    Function1<List<DownloadItemResponse>, Iterable<DownloadItemResponse>> listAsIterable =
        ListAsIterable.INSTANCE;

    Function1<DownloadItemResponse, AlbumDownloadItem> itemViewMapper =
        (DownloadItemResponse it) -> toDownloadItem(it);

    // Runs on uiScheduler. downloadList is stored before the click subscriptions start, because
    // album responses look up their items in it.
    Function1<List<AlbumDownloadItem>, Unit> itemListConsumer = (List<AlbumDownloadItem> list) -> {
      downloadList = list;

      getView().hideProgress();

      getView().showDownloadItemList(list);

      reloadDownloadAll(this);

      refreshFaqLink(this);

      return Unit.INSTANCE;
    };

    Function1<Throwable, Unit> listErrorConsumer = (Throwable e) -> {
      getView().hideProgress();

      // Timeouts and unresolved hosts are treated as connectivity problems and shown without a
      // report. Any other failure is reported and shown as a generic error.
      if (e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
        getView().showNetworkError();
      } else {
        ErrorReporter.report(e);
        getView().showGenericError();
      }

      return Unit.INSTANCE;
    };

    addDisposable(((cj.r_2<DownloadAllDetails>) elneVexRepository.downloadAllDetails())
        .toObservable()
        .map(downloadAllAlbumsMapper::invoke)
        .flatMapIterable(listAsIterable::invoke)
        .map(itemViewMapper::invoke)
        .toList()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(itemListConsumer::invoke, listErrorConsumer::invoke));
  }

  /**
   * Delegates to the given presenter; the caller passes this.
   */
  private void reloadDownloadAll(DownloadAllPresenter presenter) {
    presenter.requestDownloadAll();
  }

  /**
   * Each album click hides the error on the ui thread, switches to ioScheduler to call
   * downloadAlbum for that album, and returns to uiScheduler for the result. flatMap lets requests
   * from several clicks run at once, so their responses may arrive in any order.
   */
  private void requestDownloadAll() {
    Function1<AlbumDownloadItem, Unit> loadedConsumer = (AlbumDownloadItem downloadItem) -> {
      getView().hideError();
      return Unit.INSTANCE;
    };

    Function1<AlbumDownloadItem, ObservableSource<DownloadAlbumResponse>> itemRequestMapper =
        (AlbumDownloadItem downloadItem) ->
            elneVexRepository
                    .downloadAlbum(downloadItem.getAlbumId())
                    .toObservable();

    // Runs through doOnError before retry, so it sees each failure once before the stream
    // resubscribes to albumClicks. Because retry is unbounded, no error ever reaches subscribe.
    Function1<Throwable, Unit> downloadErrorConsumer = (Throwable e) -> {
      getView().hideProgress();

      // The two download-specific exceptions are checked before networkErrorView.accepts, so they
      // get their own messages even if the filter would accept them. Errors the filter accepts
      // only hide the progress.
      if (e instanceof DownloadNotAvailableException) {
        getView().showDownloadUnavailable();
      } else if (e instanceof DownloadEmailResendNotAvailableException) {
        getView().showEmailResendUnavailable();
      } else if (networkErrorView.accepts(e)) {
        // ignore this error
      } else {
        getView().showGenericError();
        ErrorReporter.report(e);
      }

      return Unit.INSTANCE;
    };

    Function1<DownloadAlbumResponse, Unit> albumResponseConsumer =
        (DownloadAlbumResponse response) -> {
          // The matching item in downloadList is changed in place, and then the full list is
          // redrawn from that same object.
          getView().hideProgress();

          applyDownloadAlbum(this, response);

          getView().showDownloadList(getDownloadList());

          return Unit.INSTANCE;
        };

    // Disposing first matters because requestDownloadAll runs after every successful load. Without
    // it, each reload would add another handler, and a single click would send several requests.
    if (albumClicksDisposable != null) {
      albumClicksDisposable.dispose();
    }
    albumClicksDisposable = getView().albumClicks()
            .observeOn(uiScheduler)
            .doOnNext(loadedConsumer::invoke)
            .observeOn(ioScheduler)
            .flatMap(itemRequestMapper::invoke)
            .observeOn(uiScheduler)
            .doOnError(downloadErrorConsumer::invoke)
            // resubscribe so later clicks are still handled after an error
            .retry()
            .subscribe(albumResponseConsumer::invoke);
    addDisposable(albumClicksDisposable);
  }

  /**
   * Delegates to the given presenter; the response handler passes this.
   */
  public void applyDownloadAlbum(DownloadAllPresenter presenter, DownloadAlbumResponse response) {
    presenter.updateDownloadAlbum(response);
  }

  private void subscribeFaqClicks() {
    if (faqClicksDisposable != null) {
      faqClicksDisposable.dispose();
    }
    // Each FAQ click opens the FAQ link. This subscription is re-created after every successful
    // load, and the previous one is disposed first.
    faqClicksDisposable = getView().faqClicks()
            .subscribe(ignored -> getView().openLink(LinkType.FAQ_LINK));
    addDisposable(faqClicksDisposable);
  }

  /**
   * Delegates to the given presenter; the list consumer passes this.
   */
  public void refreshFaqLink(DownloadAllPresenter presenter) {
    presenter.subscribeFaqClicks();
  }

  /**
   * Only the first item whose album id equals the response's album id is updated. That item moves
   * to PROGRESS, and its subtitles switch to the last-requested date and the expiry countdown. The
   * response's album must already be present in downloadList.
   */
  private void updateDownloadAlbum(DownloadAlbumResponse response) {
    List<AlbumDownloadItem> activeList = downloadList.stream()
            .filter(it -> Objects.equals(it.getAlbumId(), response.getAlbumId()))
            .collect(Collectors.toList());

    String subTitleTop = lastRequestedLabel(response.getLastRequested());

    String subTitleBottom = expiryMessage(response.getExpiryTime());

    activeList.get(0).setDownloadActionStatus(DownloadActionStatus.PROGRESS);

    activeList.get(0).setSubTitleTop(subTitleTop);

    activeList.get(0).setSubTitleBottom(subTitleBottom);
  }

  /**
   * Counts whole days from now in UTC to the expiry and adds one, so a partial day counts as a
   * full day. With 36 hours left this gives 1 + 1 = 2. If the expiry was 12 hours ago it gives 0 +
   * 1 = 1, and 30 hours ago gives -1 + 1 = 0. Three days ago gives -3 + 1 = -2, which is clamped
   * to 0.
   */
  private long daysUntilExpiry(String expiryTimeIso) {
    Instant now = Instant.now();
    OffsetDateTime nowUtc = now.atOffset(ZoneOffset.UTC);

    OffsetDateTime expiry = OffsetDateTime.parse(expiryTimeIso);

    long days = ChronoUnit.DAYS.between(nowUtc, expiry) + 1;

    if (days < 0) {
      return 0;
    }

    return days;
  }

  private String expiryMessage(String expiryTimeIso) {
    long daysLeft = daysUntilExpiry(expiryTimeIso);

    String text;
    // Only a count of exactly one uses the singular string. Every other count, including 0, uses
    // the plural string with the number filled in.
    if (daysLeft == 1) {
      text = context.getString(R.string.settings_album_export_date_next_single);
      text = text.replace("{{days}}", "1");
    } else {
      text = context.getString(R.string.settings_album_export_date_next_multi);
      text = text.replace("{{days}}", String.valueOf(daysLeft));
    }

    return text;
  }

  private String expiryLabel(String expiryTime, DownloadItemStatus downloadItemStatus) {
    String subTitleBottom = "";

    // ALLOWED items show the fixed 30-day text, and any other status shows the countdown computed
    // from expiryTime.
    if (downloadItemStatus == DownloadItemStatus.ALLOWED) {
      subTitleBottom = context.getString(R.string.settings_album_export_date_30days);
    } else {
      subTitleBottom = expiryMessage(expiryTime);
    }
    return subTitleBottom;
  }

  private String lastRequestedLabel(String lastRequested) {
    String subTitleTop =
        context.getString(R.string.settings_album_export_action_last_requested);
    subTitleTop = subTitleTop.replace("{{date}}", formatDate(lastRequested));

    return subTitleTop;
  }

  private String actionLabel(String lastRequested, DownloadItemStatus downloadItemStatus) {
    String subTitleTop = "";

    // A null lastRequested takes priority over the status and gives the allowed text. When a date
    // is present, ALLOWED items use the requested wording and other statuses use the
    // last-requested wording, both with the formatted date.
    if (lastRequested == null) {
      subTitleTop = context.getString(R.string.settings_album_export_action_allowed);
    } else {
      if (downloadItemStatus == DownloadItemStatus.ALLOWED) {
        subTitleTop = context.getString(R.string.settings_album_export_action_requested);
        subTitleTop = subTitleTop.replace("{{date}}", formatDate(lastRequested));
      } else {
        subTitleTop = lastRequestedLabel(lastRequested);
      }
    }

    return subTitleTop;
  }

  private String formatDate(String isoDate) {
    // The pattern gives the day without a leading zero, the short month name in the default locale
    // and a four-digit year. The date stays in the input's own offset and is not converted to
    // local time.
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d MMM yyyy");
    return OffsetDateTime.parse(isoDate).format(formatter);
  }

  private AlbumDownloadItem toDownloadItem(DownloadItemResponse item) {
    String subTitleTop = actionLabel(item.getLastRequested(), item.getDownloadItemStatus());

    String subTitleBottom = expiryLabel(item.getExpiryTime(), item.getDownloadItemStatus());

    // Only ALLOWED maps to READY_TO_DOWNLOAD; every other status becomes PROGRESS.
    DownloadActionStatus actionStatus = item.getDownloadItemStatus() == DownloadItemStatus.ALLOWED
        ? DownloadActionStatus.READY_TO_DOWNLOAD : DownloadActionStatus.PROGRESS;

    return new AlbumDownloadItem(item.getAlbumName(), item.getAlbumId(), actionStatus,
        subTitleTop, subTitleBottom);
  }

  public List<AlbumDownloadItem> getDownloadList() {
    return downloadList;
  }

  public void setDownloadList(List<AlbumDownloadItem> downloadList) {
    this.downloadList = downloadList;
  }
}
