/*
 * Presents a photo grid for a print product and keeps the user's choice in the shared print
 * repository: which photos are selected, how many copies of each, and which caption slot each one
 * holds. bindView either reuses picker items the repository has cached or sets up default slots
 * and loads sections through the use case; each load then binds the tap, index and quantity
 * handlers again against the new item list. Taps that add a photo are let through only while the
 * total is below photoCount, and in single-item replace mode a tap picks a replacement instead.
 * The next click puts photos into slot order and then either finishes replace mode or saves a
 * print creation; a later true save result opens the order screen. onResume reloads when the
 * repository's album filter differs from the last snapshot.
 */
package com.elnevex.android.feature.printing.picker;

import ak.Unit;

import android.content.Context;

import app.errors.ErrorFilter;

import bk.CollectionsKt;
import bk.MapsKt;

import app.print.template.FastScrollItems;
import app.print.template.PrintPickerItem;

import cj.l_2;
import cj.q_2;
import cj.o_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.domain.model.ReplaceItem;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.network.retrofit.PrintCreation;

import app.timeline.sections.TimelineSectionBuilder;

import app.printing.product.ProductType;

import app.albums.AlbumRepository;
import app.albums.PrintRepository;

import gj.Disposable;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.BasePresenter;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

import util.TextUtils;

import tk.RangesKt;

import wk.StringsKt;

public final class PrintPickerPresenter2 extends BasePresenter<PrintPickerPresenter2.PrintPickerView> {
   /**
    * Source of picker sections; loadItems passes it the repository's refresh flag and the selected
    * album ids.
    */
   private final TimelineSectionBuilder useCase;
   private final AlbumRepository albumRepository;
   /**
    * Shared state of the pick, read and written throughout: selected photos and album ids, the
    * caption slot map (caption to taken flag), cached picker items, the refresh flag and the last
    * previewed item id.
    */
   private final PrintRepository printRepository;
   /**
    * Given to the load chain and to the save chain in bindView, together with ioScheduler.
    */
   private final q_2 uiScheduler;
   private final q_2 ioScheduler;
   /**
    * Used by ErrorHandler to decide whether a failure leaves the view untouched instead of
    * resetting it.
    */
   private final ErrorFilter networkErrorView;
   private final Context context;
   private final String orderCode;
   private final String designId;
   private final String sourceId;
   private final String sourceName;
   private final String sourceType;
   private final ProductType product;
   /**
    * Null outside replace mode. A list of exactly one item is single replace, where a tap sets
    * that item's content id instead of selecting. Longer lists are filled from the selected photos
    * by position on the next click.
    */
   private final List<ReplaceItem> replaceItems;
   /**
    * Number of photos the product takes. It caps selection, decides the full-selection state and
    * sizes the numbered caption slots.
    */
   private final int photoCount;
   /**
    * Current grid contents, set only by applyLoadedItems or the load handler. Every tap and index
    * handler indexes into it, so those events must arrive after one of them has run.
    */
   private List<PrintPickerItem> items;
   /**
    * Snapshot of the repository's selected album ids, taken at the end of bindView and after each
    * load. onResume compares against it to decide on a reload.
    */
   private final HashSet<String> selectedAlbumIds;
   /**
    * Set by the creation handler after a successful save, and read by CompletionHandler for the
    * order id.
    */
   private PrintCreation printCreation;

   /**
    * The first seven arguments are collaborators. The ids, product, orderCode, photoCount and
    * replaceItems set the picker's mode, and since those fields are final the mode holds for this
    * presenter's lifetime.
    */
   public PrintPickerPresenter2(
      TimelineSectionBuilder printPickerUseCase,
      AlbumRepository albumRepository,
      PrintRepository printRepository,
      q_2 uiScheduler,
      q_2 ioScheduler,
      ErrorFilter networkErrorView,
      Context context,
      String sourceId,
      String sourceName,
      String sourceType,
      String designId,
      ProductType product,
      String orderCode,
      int photoCount,
      List<ReplaceItem> replaceItems
   ) {
      super();
      Intrinsics.f(printPickerUseCase, "printPickerUseCase");
      Intrinsics.f(albumRepository, "albumRepository");
      Intrinsics.f(printRepository, "printRepository");
      Intrinsics.f(uiScheduler, "uiScheduler");
      Intrinsics.f(ioScheduler, "ioScheduler");
      Intrinsics.f(networkErrorView, "networkErrorView");
      Intrinsics.f(context, "context");
      this.useCase = printPickerUseCase;
      this.albumRepository = albumRepository;
      this.printRepository = printRepository;
      this.uiScheduler = uiScheduler;
      this.ioScheduler = ioScheduler;
      this.networkErrorView = networkErrorView;
      this.context = context;
      this.sourceId = sourceId;
      this.sourceName = sourceName;
      this.sourceType = sourceType;
      this.designId = designId;
      this.product = product;
      this.orderCode = orderCode;
      this.photoCount = photoCount;
      this.replaceItems = replaceItems;
      // Starts empty; it is filled from the repository at the end of bindView and after each load.
      this.selectedAlbumIds = new HashSet<>();
   }

   /**
    * Single replace always shows select more. Otherwise the full state appears only when the
    * repository's total equals photoCount exactly: 5 of 5 shows full, while 4 of 5 or 6 of 5 show
    * select more.
    */
   private final void refreshSelectionButtons() {
      if (this.replaceItems != null && this.replaceItems.size() == 1) {
         this.getView().showSelectMore();
      } else if (this.printRepository.totalItemCount() == this.photoCount) {
         this.getView().showFullSelection();
      } else {
         this.getView().showSelectMore();
      }
   }

   /**
    * Picks one of three title templates. A photoCount of 1 uses the single-photo title whatever
    * count is. A count of 0 uses the select title with photoCount given for {{count}}. Any other
    * count fills {{currentCount}} with count and {{totalCount}} with photoCount, so count 3 and
    * photoCount 10 give 3 and 10.
    */
   private final String getTitleForCount(int count) {
      String title;
      if (this.photoCount == 1) {
         title = this.context.getString(R.string.print_photo_select_title);
         Intrinsics.c(title);
      } else if (count == 0) {
         title = this.context.getString(R.string.print_photos_select_title);
         Intrinsics.e(title, "getString(...)");
         title = StringsKt.s(title, "{{count}}", String.valueOf(this.photoCount), false, 4, null);
      } else {
         title = this.context.getString(R.string.print_photos_selected_title);
         Intrinsics.e(title, "getString(...)");
         title = StringsKt.s(title, "{{currentCount}}", String.valueOf(count), false, 4, null);
         title = StringsKt.s(title, "{{totalCount}}", String.valueOf(this.photoCount), false, 4, null);
      }

      return title;
   }

   /**
    * Shows loading, then requests sections with the repository's refresh flag and its selected
    * album ids. Results go to ItemsHandler, which replaces items and binds the handlers again; the
    * subscription is registered through addDisposable like the others here.
    */
   private final void loadItems() {
      this.getView().showLoading();
      l_2 itemsStream = this.useCase
         .loadSections(this.printRepository.isRefreshRequired(), CollectionsKt.X(this.printRepository.getSelectedIds()), false)
         .K(this.uiScheduler)
         .W(this.ioScheduler);
      final class ItemsHandler extends Lambda implements Function1 {
         /**
          * Stores the new list both here and in the repository, so that a later bindView outside
          * replace mode can reuse it through getPickerItems without loading.
          */
         public final void handle(FastScrollItems fastScrollItems) {
            PrintPickerPresenter2.access$setItems$p(PrintPickerPresenter2.this, fastScrollItems.getItems());
            PrintRepository repository = PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this);
            Intrinsics.c(fastScrollItems);
            repository.setPickerItems(fastScrollItems);
            PrintPickerPresenter2.PrintPickerView view = PrintPickerPresenter2.access$getView(PrintPickerPresenter2.this);
            List loadedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            List foundItems = null;
            if (loadedItems == null) {
               Intrinsics.s("items");
               loadedItems = null;
            }

            view.showItems(loadedItems, fastScrollItems.getFastScrollSupportData(), PrintPickerPresenter2.access$getProduct(PrintPickerPresenter2.this), PrintPickerPresenter2.access$getPhotoCount(PrintPickerPresenter2.this));
            // Only single replace mode scrolls to its target; other modes keep the current scroll
            // position after a load.
            if (PrintPickerPresenter2.access$getReplaceItems(PrintPickerPresenter2.this) != null && PrintPickerPresenter2.access$getReplaceItems(PrintPickerPresenter2.this).size() == 1) {
               List currentItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
               if (currentItems == null) {
                  Intrinsics.s("items");
               } else {
                  foundItems = currentItems;
               }

               PrintPickerPresenter2 presenter = PrintPickerPresenter2.this;
               Iterator iterator = foundItems.iterator();
               int index = 0;

               // Scroll to the item that is being replaced, or -1 when it is not listed
               while (true) {
                  if (iterator.hasNext()) {
                     if (!Intrinsics.a(((PrintPickerItem) iterator.next()).getId(), ((ReplaceItem) PrintPickerPresenter2.access$getReplaceItems(presenter).get(0)).getContentId())) {
                        index++;
                        continue;
                     }
                  } else {
                     index = -1;
                  }

                  // Example: with items a, b, c and content id b the loop stops with index 1; with
                  // content id d it runs out and scrolls to -1.
                  PrintPickerPresenter2.access$getView(PrintPickerPresenter2.this).scrollToIndex(index);
                  break;
               }
            }

            // The tap, current-index and quantity handlers are bound against the new list. Each of
            // these calls subscribes to the view's streams again.
            PrintPickerPresenter2.access$refreshItemClicks(PrintPickerPresenter2.this);
            PrintPickerPresenter2.access$refreshCurrentIndex(PrintPickerPresenter2.this);
            PrintPickerPresenter2.access$refreshPositionClicks(PrintPickerPresenter2.this);
            PrintPickerPresenter2.access$getView(PrintPickerPresenter2.this).updateSelectionState();
            // The snapshot is refreshed from the repository, so onResume treats this load's album
            // filter as current.
            PrintPickerPresenter2.access$getSelectedAlbumIds(PrintPickerPresenter2.this).clear();
            PrintPickerPresenter2.access$getSelectedAlbumIds(PrintPickerPresenter2.this)
               .addAll(PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this).getSelectedIds());
            PrintPickerPresenter2.access$refreshAlbumLabel(PrintPickerPresenter2.this);
         }

         @Override
         public Object invoke(Object o) {
            handle((FastScrollItems) o);
            return Unit.INSTANCE;
         }

         ItemsHandler() {
            super(1);
         }
      }
      Function1 itemsHandler = new ItemsHandler();
      Disposable disposable = itemsStream.subscribe(o -> loadItems$lambda$0(itemsHandler, o));
      Intrinsics.e(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   /**
    * Adapts a handler to the subscribe callback by passing each emission through unchanged; the
    * other $lambda$ helpers below that take only $tmp0 work the same way.
    */
   private static final void loadItems$lambda$0(Function1 $tmp0, Object o) {
      Intrinsics.f($tmp0, "$tmp0");
      $tmp0.invoke(o);
   }

   /**
    * Select all flips the repository's refresh flag, mirrors the new value in the checkbox and
    * reloads, so loadSections receives the flipped flag. For example, false becomes true, the box
    * is checked and the next load asks with true.
    */
   private static final void bindView$lambda$17(PrintPickerPresenter2 this$0, PrintPickerPresenter2.PrintPickerView $view, Object o) {
      Intrinsics.f(this$0, "this$0");
      Intrinsics.f($view, "$view");
      PrintRepository repository = this$0.printRepository;
      repository.setRefreshRequired(!repository.isRefreshRequired());
      $view.setSelectAllChecked(this$0.printRepository.isRefreshRequired());
      this$0.loadItems();
   }

   /**
    * Reload clicks only reset the album view; no items are fetched here.
    */
   private static final void bindView$lambda$18(PrintPickerPresenter2.PrintPickerView $view, Object o) {
      Intrinsics.f($view, "$view");
      $view.resetAlbumsView();
   }

   /**
    * The album filter resets the selection to every CHILD album id and reloads. Clearing first
    * drops any subset chosen earlier, and the load handler then takes a new snapshot for onResume.
    */
   private static final void bindView$lambda$19(PrintPickerPresenter2 this$0, Object o) {
      Intrinsics.f(this$0, "this$0");
      this$0.printRepository.getSelectedIds().clear();
      AbstractCollection selectedIds = this$0.printRepository.getSelectedIds();
      Iterable albums = (Iterable) this$0.albumRepository.getAlbumsByType(AlbumType.CHILD);
      Collection albumIds = new ArrayList(CollectionsKt.p(albums, 10));

      for (Album album : (Iterable<Album>) albums) {
         albumIds.add(album.getAlbumIdValue());
      }

      selectedIds.addAll(albumIds);
      this$0.loadItems();
   }

   /**
    * Back finishes the view without changing the repository's selection or slots.
    */
   private static final void bindView$lambda$20(PrintPickerPresenter2.PrintPickerView $view, Object o) {
      Intrinsics.f($view, "$view");
      $view.finish();
   }

   /**
    * First step of the next-click chain. When caption slots exist, the selected photos are put
    * into slot order before replace handling or saving reads them.
    */
   private static final void bindView$lambda$14$lambda$6(PrintPickerPresenter2 this$0, Object it) {
      Intrinsics.f(this$0, "this$0");
      if (!this$0.printRepository.getCachedStates().isEmpty()) {
         this$0.reorderSelectedItems();
      }
   }

   /**
    * Replace mode matches selected photos to replace items by position. With several replace
    * items, item i takes the id of the i-th selected photo, so there must be at least as many
    * selected photos as replace items; a single replace item keeps the id its tap set. It
    * then clears the selection and slots, shows the replacements and returns false. Without
    * replace items it returns true.
    */
   private static final boolean bindView$lambda$14$lambda$8(PrintPickerPresenter2 this$0, PrintPickerPresenter2.PrintPickerView $view, Object it) {
      Intrinsics.f(this$0, "this$0");
      Intrinsics.f($view, "$view");
      Intrinsics.f(it, "it");
      List replacements = this$0.replaceItems;
      if (replacements != null) {
         int index = 0;

         for (Object item : replacements) {
            int nextIndex = index + 1;
            if (index < 0) {
               CollectionsKt.o();
            }

            ReplaceItem replace = (ReplaceItem) item;
            if (replacements.size() != 1) {
               replace.setContentId(this$0.printRepository.getSelectedPhotos().get(index).getId());
            }
            index = nextIndex;
         }

         // Clearing comes after the loop because the loop reads ids from getSelectedPhotos.
         this$0.printRepository.clearSelected();
         this$0.printRepository.getCachedStates().clear();
         $view.showReplaceItems(this$0.replaceItems);
         return false;
      } else {
         return true;
      }
   }

   /**
    * Ends the loading state before the save step is reached.
    */
   private static final void bindView$lambda$14$lambda$9(PrintPickerPresenter2.PrintPickerView $view, Object it) {
      Intrinsics.f($view, "$view");
      $view.finishLoading();
   }

   /**
    * Saves a print creation from the presenter's source, design, order code and product;
    * sourceName and sourceType go through as they are. The result feeds CreationHandler, which
    * keeps it for the later order navigation.
    */
   private static final o_2 bindView$lambda$14$lambda$10(PrintPickerPresenter2 this$0, Object it) {
      Intrinsics.f(this$0, "this$0");
      Intrinsics.f(it, "it");
      PrintRepository repository = this$0.printRepository;
      String sourceId = this$0.sourceId;
      Intrinsics.c(sourceId);
      String sourceName = this$0.sourceName;
      String sourceType = this$0.sourceType;
      String designId = this$0.designId;
      Intrinsics.c(designId);
      String orderCode = this$0.orderCode;
      Intrinsics.c(orderCode);
      ProductType product = this$0.product;
      Intrinsics.c(product);
      return repository.savePrintCreation(sourceId, sourceName, sourceType, designId, orderCode, product).u();
   }

   /**
    * This helper and the next two feed the error handler, the creation handler and the completion
    * handler respectively.
    */
   private static final void bindView$lambda$14$lambda$11(Function1 $tmp0, Object o) {
      Intrinsics.f($tmp0, "$tmp0");
      $tmp0.invoke(o);
   }

   private static final void bindView$lambda$14$lambda$12(Function1 $tmp0, Object o) {
      Intrinsics.f($tmp0, "$tmp0");
      $tmp0.invoke(o);
   }

   private static final void bindView$lambda$14$lambda$13(Function1 $tmp0, Object o) {
      Intrinsics.f($tmp0, "$tmp0");
      $tmp0.invoke(o);
   }

   // Calendars use month names as slot captions; multi-page products use page numbers
   private final void bindDefaultSelections() {
      int number;
      // Month slots are used only for a calendar outside replace mode, one slot per entry of the
      // months array. A calendar with replace items falls through to the numbered branch.
      if (this.product != null && this.replaceItems == null && this.product.isCalendar()) {
         String[] months = this.context.getResources().getStringArray(R.array.months);
         Intrinsics.e(months, "getStringArray(...)");
         String[] monthNames = months;
         int monthIndex = 0;

         for (number = months.length; monthIndex < number; monthIndex++) {
            Map states = this.printRepository.getCachedStates();
            String month = monthNames[monthIndex];
            Intrinsics.c(month);
            // Each slot starts free (false). put also resets an existing slot with the same key to
            // free.
            states.put(month, false);
         }
      } else {
         // Numbered slots run from 1 to photoCount, so 3 gives the keys 1, 2 and 3. A null product
         // or a montage always gets them. Notebook, diary, flat card and calendar get them only
         // when photoCount is above 1, and any other product gets none. A photoCount below 1 adds
         // nothing.
         number = 1;
         if (this.product != null && !this.product.isMontage()) {
            if (!this.product.isNoteBook()
               && !this.product.isDiary()
               && !this.product.isFlatCard()
               && !this.product.isCalendar()
               || this.photoCount <= 1) {
               return;
            }

            int lastNumber = this.photoCount;
            if (1 <= lastNumber) {
               while (true) {
                  this.printRepository.getCachedStates().put(String.valueOf(number), false);
                  if (number == lastNumber) {
                     break;
                  }

                  number++;
               }
            }
         } else {
            int lastNumber = this.photoCount;
            if (1 <= lastNumber) {
               while (true) {
                  this.printRepository.getCachedStates().put(String.valueOf(number), false);
                  if (number == lastNumber) {
                     break;
                  }

                  number++;
               }
            }
         }
      }
   }

   /**
    * The filter is enabled unless there is exactly one CHILD album. The all-selected case compares
    * counts only: when the repository holds as many ids as there are CHILD albums, a single album
    * shows its title, and several show the count hint with an empty label and a width taken from
    * resources.
    */
   private final void updateAlbumLabel() {
      List albums = this.albumRepository.getAlbumsByType(AlbumType.CHILD);
      this.getView().setAlbumFilterEnabled(albums.size() != 1);
      this.getView().setAlbumFilterWidth(-2);
      if (this.printRepository.getSelectedIds().size() == albums.size()) {
         this.getView().markAllAlbumsSelected();
         if (albums.size() == 1) {
            this.getView().setAlbumLabel(((Album) albums.get(0)).getTitleText());
            this.getView().showAlbumLabel();
         } else {
            this.getView().setAlbumLabel("");
            this.getView().showAlbumCountHint();
            this.getView().setAlbumFilterWidth(this.context.getResources().getDimensionPixelOffset(R.dimen.print_picker_empty_child_filter_width));
         }
      } else {
         // Partial selection: the label is built from the titles of the CHILD albums whose ids the
         // repository holds, joined by the text utility.
         this.getView().hideAlbumLabel();
         this.getView().showAlbumLabel();
         PrintPickerPresenter2.PrintPickerView view = this.getView();
         Iterable selectedAlbums = (Iterable) this.albumRepository.getAlbumsByIdsAndType(CollectionsKt.X(this.printRepository.getSelectedIds()), AlbumType.CHILD);
         Collection titles = new ArrayList(CollectionsKt.p(selectedAlbums, 10));

         for (Album album : (Iterable<Album>) selectedAlbums) {
            titles.add(album.getTitleText());
         }

         Collection distinctTitles = (Collection) CollectionsKt.S(titles);
         view.setAlbumLabel(TextUtils.joinWithLimit(new ArrayList<>(distinctTitles), 25, "&", false));
      }
   }

   /**
    * A tap at index i selects it in the view, records items[i]'s id as the last previewed item and
    * opens a preview. The recorded id is what bindView and bindCurrentIndex later search for. The
    * last preview argument is true only for prints or magnet products, and false when product is
    * null.
    */
   private final void bindItemClicks() {
      l_2 itemClicks = this.getView().itemClicks();
      final class ItemClickHandler extends Lambda implements Function1 {
         public final void handle(Integer integer) {
            PrintPickerPresenter2.PrintPickerView view = PrintPickerPresenter2.access$getView(PrintPickerPresenter2.this);
            Intrinsics.c(integer);
            view.setSelectedIndex(integer);
            PrintRepository repository = PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this);
            List loadedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            List currentItems = null;
            if (loadedItems == null) {
               Intrinsics.s("items");
               loadedItems = null;
            }

            repository.setLastPreviewedItemId(((PrintPickerItem) loadedItems.get(integer)).getId());
            PrintPickerPresenter2.PrintPickerView previewView = PrintPickerPresenter2.access$getView(PrintPickerPresenter2.this);
            int position = integer;
            List previewItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            if (previewItems == null) {
               Intrinsics.s("items");
            } else {
               currentItems = previewItems;
            }

            previewView.showPreview(
               position,
               ((PrintPickerItem) currentItems.get(integer)).getId(),
               PrintPickerPresenter2.access$getPhotoCount(PrintPickerPresenter2.this),
               PrintPickerPresenter2.access$getReplaceItems(PrintPickerPresenter2.this),
               PrintPickerPresenter2.access$getProduct(PrintPickerPresenter2.this) != null
                  && (PrintPickerPresenter2.access$getProduct(PrintPickerPresenter2.this).isPrints() || PrintPickerPresenter2.access$getProduct(PrintPickerPresenter2.this).isMagnet())
            );
         }

         @Override
         public Object invoke(Object o) {
            handle((Integer) o);
            return Unit.INSTANCE;
         }

         ItemClickHandler() {
            super(1);
         }
      }
      Function1 itemClickHandler = new ItemClickHandler();
      Disposable disposable = itemClicks.subscribe(o -> bindItemClicks$lambda$0(itemClickHandler, o));
      Intrinsics.e(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   private static final void bindItemClicks$lambda$0(Function1 $tmp0, Object o) {
      Intrinsics.f($tmp0, "$tmp0");
      $tmp0.invoke(o);
   }

   /**
    * When the view reports a current index, the handler finds the last previewed item's position
    * in items (-1 if absent) and scrolls to the selection only if the two match. For example, with
    * the id at position 4, an emitted 4 scrolls, an emitted 3 does nothing, and a null emission
    * never scrolls.
    */
   private final void bindCurrentIndex() {
      l_2 indexChanges = this.getView().currentIndexChanges();
      final class CurrentIndexHandler extends Lambda implements Function1 {
         public final void handle(Integer integer) {
            List loadedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            if (loadedItems == null) {
               Intrinsics.s("items");
               loadedItems = null;
            }

            PrintPickerPresenter2 presenter = PrintPickerPresenter2.this;
            Iterator iterator = loadedItems.iterator();
            int index = 0;

            while (true) {
               if (!iterator.hasNext()) {
                  index = -1;
                  break;
               }

               if (Intrinsics.a(((PrintPickerItem) iterator.next()).getId(), PrintPickerPresenter2.access$getPrintRepository$p(presenter).getLastPreviewedItemId())) {
                  break;
               }

               index++;
            }

            if (integer != null && integer.intValue() == index) {
               PrintPickerPresenter2.access$getView(PrintPickerPresenter2.this).scrollToSelectedItem();
            }
         }

         @Override
         public Object invoke(Object o) {
            handle((Integer) o);
            return Unit.INSTANCE;
         }

         CurrentIndexHandler() {
            super(1);
         }
      }
      Function1 currentIndexHandler = new CurrentIndexHandler();
      Disposable disposable = indexChanges.subscribe(o -> bindCurrentIndex$lambda$0(currentIndexHandler, o));
      Intrinsics.e(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   private static final void bindCurrentIndex$lambda$0(Function1 $tmp0, Object o) {
      Intrinsics.f($tmp0, "$tmp0");
      $tmp0.invoke(o);
   }

   /**
    * Used by bindView to reuse cached items. Unlike the load handler it does not write the items
    * back to the repository, and it sets the title from the repository's current total rather than
    * from 0.
    */
   private final void applyLoadedItems(FastScrollItems fastScrollItems) {
      this.items = fastScrollItems.getItems();
      this.getView().showItems(fastScrollItems.getItems(), fastScrollItems.getFastScrollSupportData(), this.product, this.photoCount);
      this.bindPositionClicks();
      this.bindItemClicks();
      this.bindCurrentIndex();
      this.getView().setTitle(this.getTitleForCount(this.printRepository.totalItemCount()));
   }

   /**
    * Wires three view streams. Position taps pass SelectionFilter and then toggle selection in
    * SelectionHandler. Decrement taps lower a quantity in RemoveHandler. Increment taps pass
    * CountFilter and then raise a quantity in AddHandler. Each handler ends by refreshing the
    * title, the selection buttons and the scroll position.
    */
   private final void bindPositionClicks() {
      l_2 positionClicks = this.getView().positionClicks();
      final class SelectionFilter extends Lambda implements Function1 {
         public final Boolean filter(Integer position) {
            Intrinsics.f(position, "position");
            List replacements = PrintPickerPresenter2.access$getReplaceItems(PrintPickerPresenter2.this);
            List currentItems = null;
            boolean allowed = false;
            // Single replace: the tap chooses the replacement by setting the content id, shows the
            // replace items and is not passed on to SelectionHandler.
            if (replacements != null && PrintPickerPresenter2.access$getReplaceItems(PrintPickerPresenter2.this).size() == 1) {
               ReplaceItem item = (ReplaceItem) PrintPickerPresenter2.access$getReplaceItems(PrintPickerPresenter2.this).get(0);
               List replaceCandidates = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
               if (replaceCandidates == null) {
                  Intrinsics.s("items");
               } else {
                  currentItems = replaceCandidates;
               }

               item.setContentId(((PrintPickerItem) currentItems.get(position)).getId());
               PrintPickerPresenter2.access$getView(PrintPickerPresenter2.this).showReplaceItems(PrintPickerPresenter2.access$getReplaceItems(PrintPickerPresenter2.this));
               return Boolean.FALSE;
            }

            ArrayList selectedPhotos = PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this).getSelectedPhotos();
            List loadedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            if (loadedItems == null) {
               Intrinsics.s("items");
            } else {
               currentItems = loadedItems;
            }

            // A tap on an already selected photo is always allowed, so that it can be deselected
            // even at the limit.
            if (selectedPhotos.contains(currentItems.get(position))) {
               return Boolean.TRUE;
            }

            // A new photo is allowed only while the total is below photoCount: 3 of 4 passes, 4 of
            // 4 is rejected.
            return PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this).totalItemCount() < PrintPickerPresenter2.access$getPhotoCount(PrintPickerPresenter2.this) ? true : allowed;
         }

         @Override
         public Object invoke(Object o) {
            return filter((Integer) o);
         }

         SelectionFilter() {
            super(1);
         }
      }
      Function1 selectionFilter = new SelectionFilter();
      l_2 allowedClicks = positionClicks.t(o -> bindPositionClicks$lambda$1(selectionFilter, o));
      final class SelectionHandler extends Lambda implements Function1 {
         /**
          * Toggles the tapped photo. A selected photo gets quantity 0, may free its slot and
          * leaves the selected list. An unselected photo gets quantity 1 and a caption, and joins
          * the list.
          */
         public final void handle(Integer integer) {
            ArrayList selectedPhotos = PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this).getSelectedPhotos();
            List loadedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            List currentItems = null;
            if (loadedItems == null) {
               Intrinsics.s("items");
               loadedItems = null;
            }

            Intrinsics.c(integer);
            if (selectedPhotos.contains(loadedItems.get(integer))) {
               List deselectedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
               if (deselectedItems == null) {
                  Intrinsics.s("items");
                  deselectedItems = null;
               }

               ((PrintPickerItem) deselectedItems.get(integer)).setQuantity(0);
               releaseCaption: {
                  // Falls through to freeing the slot when there are no replace items and the
                  // product is slot-based. It also does so whenever replace items exist. Every
                  // other case skips freeing.
                  captionSlots: {
                     if (PrintPickerPresenter2.access$getReplaceItems(PrintPickerPresenter2.this) == null) {
                        ProductType productType = PrintPickerPresenter2.access$getProduct(PrintPickerPresenter2.this);
                        Intrinsics.c(productType);
                        if (productType.isCalendar()
                           || PrintPickerPresenter2.access$getProduct(PrintPickerPresenter2.this).isMontage()
                           || (
                              PrintPickerPresenter2.access$getProduct(PrintPickerPresenter2.this).isNoteBook()
                                 || PrintPickerPresenter2.access$getProduct(PrintPickerPresenter2.this).isDiary()
                                 || PrintPickerPresenter2.access$getProduct(PrintPickerPresenter2.this).isFlatCard()
                           )
                              && PrintPickerPresenter2.access$getPhotoCount(PrintPickerPresenter2.this) > 1) {
                           break captionSlots;
                        }
                     }

                     if (PrintPickerPresenter2.access$getReplaceItems(PrintPickerPresenter2.this) == null) {
                        break releaseCaption;
                     }
                  }

                  // Free the caption slot held by the deselected photo
                  Map states = PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this).getCachedStates();
                  List captionItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
                  if (captionItems == null) {
                     Intrinsics.s("items");
                     captionItems = null;
                  }

                  // Setting the slot back to false lets a later selection take it again through
                  // the free-slot search below.
                  states.put(((PrintPickerItem) captionItems.get(integer)).getCaption(), Boolean.FALSE);
               }

               ArrayList selected = PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this).getSelectedPhotos();
               List removedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
               if (removedItems == null) {
                  Intrinsics.s("items");
               } else {
                  currentItems = removedItems;
               }

               selected.remove(currentItems.get(integer.intValue()));
            } else {
               List selectedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
               if (selectedItems == null) {
                  Intrinsics.s("items");
                  selectedItems = null;
               }

               ((PrintPickerItem) selectedItems.get(integer)).setQuantity(1);
               assignCaption: {
                  // Outside replace mode, products without slots get the quantity as their
                  // caption, so a fresh pick reads 1.
                  if (PrintPickerPresenter2.access$getReplaceItems(PrintPickerPresenter2.this) == null) {
                     ProductType productType = PrintPickerPresenter2.access$getProduct(PrintPickerPresenter2.this);
                     Intrinsics.c(productType);
                     if (!productType.isCalendar()
                        && !PrintPickerPresenter2.access$getProduct(PrintPickerPresenter2.this).isMontage()
                        && (
                           !PrintPickerPresenter2.access$getProduct(PrintPickerPresenter2.this).isNoteBook()
                                 && !PrintPickerPresenter2.access$getProduct(PrintPickerPresenter2.this).isDiary()
                                 && !PrintPickerPresenter2.access$getProduct(PrintPickerPresenter2.this).isFlatCard()
                              || PrintPickerPresenter2.access$getPhotoCount(PrintPickerPresenter2.this) <= 1
                        )) {
                        List quantityItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
                        if (quantityItems == null) {
                           Intrinsics.s("items");
                           quantityItems = null;
                        }

                        PrintPickerItem pickerItem = (PrintPickerItem) quantityItems.get(integer);
                        List quantitySource = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
                        if (quantitySource == null) {
                           Intrinsics.s("items");
                           quantitySource = null;
                        }

                        pickerItem.setCaption(String.valueOf(((PrintPickerItem) quantitySource.get(integer.intValue())).getQuantity()));
                        break assignCaption;
                     }
                  }

                  // Take the first caption slot that is still free
                  Iterable entries = PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this).getCachedStates().entrySet();
                  Intrinsics.e(entries, "<get-entries>(...)");
                  ArrayList freeEntries = new ArrayList();

                  // A slot is free when its value is false, and the first one in the map's
                  // iteration order wins. For example, slots 1 taken, 2 free and 3 free give
                  // caption 2.
                  for (Object element : entries) {
                     if (!(Boolean) ((Map.Entry) element).getValue()) {
                        freeEntries.add(element);
                     }
                  }

                  // At least one free slot must exist whenever a photo is added through this
                  // branch.
                  Object firstFree = freeEntries.get(0);
                  Intrinsics.e(firstFree, "get(...)");
                  Map.Entry entry = (Map.Entry) firstFree;
                  List captionItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
                  if (captionItems == null) {
                     Intrinsics.s("items");
                     captionItems = null;
                  }

                  PrintPickerItem captionItem = (PrintPickerItem) captionItems.get(integer);
                  Object key = entry.getKey();
                  Intrinsics.e(key, "<get-key>(...)");
                  captionItem.setCaption((String) key);
                  // Marking the slot as taken keeps the next selection from reusing it until a
                  // deselect frees it.
                  entry.setValue(Boolean.TRUE);
               }

               ArrayList selected = PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this).getSelectedPhotos();
               List addedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
               if (addedItems == null) {
                  Intrinsics.s("items");
               } else {
                  currentItems = addedItems;
               }

               // The photo is appended in tap order; reorderSelectedItems puts the list into slot
               // order on the next click.
               selected.add(currentItems.get(integer.intValue()));
            }

            PrintPickerPresenter2.PrintPickerView view = PrintPickerPresenter2.access$getView(PrintPickerPresenter2.this);
            PrintPickerPresenter2 presenter = PrintPickerPresenter2.this;
            view.setTitle(PrintPickerPresenter2.access$getTitleForCount(presenter, PrintPickerPresenter2.access$getPrintRepository$p(presenter).totalItemCount()));
            PrintPickerPresenter2.access$refreshSelectionButtons(PrintPickerPresenter2.this);
            PrintPickerPresenter2.access$getView(PrintPickerPresenter2.this).scrollToPosition(integer);
         }

         @Override
         public Object invoke(Object o) {
            handle((Integer) o);
            return Unit.INSTANCE;
         }

         SelectionHandler() {
            super(1);
         }
      }
      Function1 selectionHandler = new SelectionHandler();
      Disposable selectionDisposable = allowedClicks.subscribe(o -> bindPositionClicks$lambda$2(selectionHandler, o));
      Intrinsics.e(selectionDisposable, "subscribe(...)");
      this.addDisposable(selectionDisposable);
      l_2 decrementClicks = this.getView().decrementClicks();
      final class RemoveHandler extends Lambda implements Function1 {
         /**
          * Lowers the tapped photo's quantity by one and shows the new value as its caption;
          * reaching 0 removes the photo from the selected list. For example, 2 becomes 1 and stays
          * selected, while 1 becomes 0 and is removed. No caption slot is touched here.
          */
         public final void handle(Integer integer) {
            List loadedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            List currentItems = null;
            if (loadedItems == null) {
               Intrinsics.s("items");
               loadedItems = null;
            }

            Intrinsics.c(integer);
            int quantity = ((PrintPickerItem) loadedItems.get(integer)).getQuantity() - 1;
            List quantityItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            if (quantityItems == null) {
               Intrinsics.s("items");
               quantityItems = null;
            }

            ((PrintPickerItem) quantityItems.get(integer)).setQuantity(quantity);
            List captionItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            if (captionItems == null) {
               Intrinsics.s("items");
               captionItems = null;
            }

            PrintPickerItem pickerItem = (PrintPickerItem) captionItems.get(integer);
            List updatedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            if (updatedItems == null) {
               Intrinsics.s("items");
               updatedItems = null;
            }

            pickerItem.setCaption(String.valueOf(((PrintPickerItem) updatedItems.get(integer.intValue())).getQuantity()));
            if (quantity == 0) {
               ArrayList selected = PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this).getSelectedPhotos();
               List removedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
               if (removedItems == null) {
                  Intrinsics.s("items");
               } else {
                  currentItems = removedItems;
               }

               selected.remove(currentItems.get(integer.intValue()));
            }

            PrintPickerPresenter2.PrintPickerView view = PrintPickerPresenter2.access$getView(PrintPickerPresenter2.this);
            PrintPickerPresenter2 presenter = PrintPickerPresenter2.this;
            view.setTitle(PrintPickerPresenter2.access$getTitleForCount(presenter, PrintPickerPresenter2.access$getPrintRepository$p(presenter).totalItemCount()));
            PrintPickerPresenter2.access$refreshSelectionButtons(PrintPickerPresenter2.this);
            PrintPickerPresenter2.access$getView(PrintPickerPresenter2.this).scrollToPosition(integer);
         }

         @Override
         public Object invoke(Object o) {
            handle((Integer) o);
            return Unit.INSTANCE;
         }

         RemoveHandler() {
            super(1);
         }
      }
      Function1 removeHandler = new RemoveHandler();
      Disposable removeDisposable = decrementClicks.subscribe(o -> bindPositionClicks$lambda$3(removeHandler, o));
      Intrinsics.e(removeDisposable, "subscribe(...)");
      this.addDisposable(removeDisposable);
      l_2 incrementClicks = this.getView().incrementClicks();
      final class CountFilter extends Lambda implements Function1 {
         /**
          * Increments pass only while the repository's total is below photoCount, the same limit
          * SelectionFilter applies to new photos.
          */
         public final Boolean filter(Integer it) {
            Intrinsics.f(it, "it");
            return PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this).totalItemCount() < PrintPickerPresenter2.access$getPhotoCount(PrintPickerPresenter2.this);
         }

         @Override
         public Object invoke(Object o) {
            return filter((Integer) o);
         }

         CountFilter() {
            super(1);
         }
      }
      Function1 countFilter = new CountFilter();
      l_2 allowedIncrements = incrementClicks.t(o -> bindPositionClicks$lambda$4(countFilter, o));
      final class AddHandler extends Lambda implements Function1 {
         /**
          * Raises the quantity by one, shows the new value as the caption, and adds the photo to
          * the selected list if it is not already there. For example, 0 becomes 1 and the photo is
          * added; 1 becomes 2 and the list is unchanged.
          */
         public final void handle(Integer integer) {
            List loadedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            List currentItems = null;
            if (loadedItems == null) {
               Intrinsics.s("items");
               loadedItems = null;
            }

            Intrinsics.c(integer);
            int quantity = ((PrintPickerItem) loadedItems.get(integer)).getQuantity() + 1;
            List quantityItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            if (quantityItems == null) {
               Intrinsics.s("items");
               quantityItems = null;
            }

            ((PrintPickerItem) quantityItems.get(integer)).setQuantity(quantity);
            List captionItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            if (captionItems == null) {
               Intrinsics.s("items");
               captionItems = null;
            }

            PrintPickerItem pickerItem = (PrintPickerItem) captionItems.get(integer);
            List updatedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            if (updatedItems == null) {
               Intrinsics.s("items");
               updatedItems = null;
            }

            pickerItem.setCaption(String.valueOf(((PrintPickerItem) updatedItems.get(integer.intValue())).getQuantity()));
            ArrayList selectedPhotos = PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this).getSelectedPhotos();
            List checkedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
            if (checkedItems == null) {
               Intrinsics.s("items");
               checkedItems = null;
            }

            if (!selectedPhotos.contains(checkedItems.get(integer))) {
               ArrayList selected = PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this).getSelectedPhotos();
               List addedItems = PrintPickerPresenter2.access$getItems(PrintPickerPresenter2.this);
               if (addedItems == null) {
                  Intrinsics.s("items");
               } else {
                  currentItems = addedItems;
               }

               selected.add(currentItems.get(integer.intValue()));
            }

            PrintPickerPresenter2.PrintPickerView view = PrintPickerPresenter2.access$getView(PrintPickerPresenter2.this);
            PrintPickerPresenter2 presenter = PrintPickerPresenter2.this;
            view.setTitle(PrintPickerPresenter2.access$getTitleForCount(presenter, PrintPickerPresenter2.access$getPrintRepository$p(presenter).totalItemCount()));
            PrintPickerPresenter2.access$refreshSelectionButtons(PrintPickerPresenter2.this);
            PrintPickerPresenter2.access$getView(PrintPickerPresenter2.this).scrollToPosition(integer);
         }

         @Override
         public Object invoke(Object o) {
            handle((Integer) o);
            return Unit.INSTANCE;
         }

         AddHandler() {
            super(1);
         }
      }
      Function1 addHandler = new AddHandler();
      Disposable addDisposable = allowedIncrements.subscribe(o -> bindPositionClicks$lambda$5(addHandler, o));
      Intrinsics.e(addDisposable, "subscribe(...)");
      this.addDisposable(addDisposable);
   }

   /**
    * Filter adapter: returns the handler's Boolean result as a boolean. The adapter at 1015 does
    * the same for CountFilter.
    */
   private static final boolean bindPositionClicks$lambda$1(Function1 $tmp0, Object p0) {
      Intrinsics.f($tmp0, "$tmp0");
      Intrinsics.f(p0, "p0");
      return (Boolean) $tmp0.invoke(p0);
   }

   private static final void bindPositionClicks$lambda$2(Function1 $tmp0, Object o) {
      Intrinsics.f($tmp0, "$tmp0");
      $tmp0.invoke(o);
   }

   private static final void bindPositionClicks$lambda$3(Function1 $tmp0, Object o) {
      Intrinsics.f($tmp0, "$tmp0");
      $tmp0.invoke(o);
   }

   private static final boolean bindPositionClicks$lambda$4(Function1 $tmp0, Object p0) {
      Intrinsics.f($tmp0, "$tmp0");
      Intrinsics.f(p0, "p0");
      return (Boolean) $tmp0.invoke(p0);
   }

   private static final void bindPositionClicks$lambda$5(Function1 $tmp0, Object o) {
      Intrinsics.f($tmp0, "$tmp0");
      $tmp0.invoke(o);
   }

   // Orders the selected photos by the order of their caption slots
   private final void reorderSelectedItems() {
      Iterable selectedPhotos = this.printRepository.getSelectedPhotos();
      int capacity = RangesKt.b(MapsKt.d(CollectionsKt.p(selectedPhotos, 10)), 16);
      // Keys are captions, so two photos that share a caption leave only the later one in the map.
      Map selectedItemsMap = new LinkedHashMap(capacity);

      for (PrintPickerItem item : (Iterable<PrintPickerItem>) selectedPhotos) {
         selectedItemsMap.put(item.getCaption(), item);
      }

      List reorderedItems = new ArrayList();
      Iterable captions = this.printRepository.getCachedStates().keySet();
      Intrinsics.e(captions, "<get-keys>(...)");

      // Walks every slot key in map order and takes the photo holding that slot. For example,
      // slots A and B with photos tapped in the order B, A produce the order A, B.
      for (String caption : (Iterable<String>) captions) {
         Object item = selectedItemsMap.get(caption);
         Intrinsics.c(item);
         reorderedItems.add(item);
      }

      // Clears and refills the repository's list rather than assigning a new one.
      this.printRepository.getSelectedPhotos().clear();
      this.printRepository.getSelectedPhotos().addAll(reorderedItems);
   }

   /**
    * Attaches the view and fills it, either from cached items or from a fresh load. It then takes
    * the first album snapshot and subscribes to every view stream; each subscription is registered
    * through addDisposable.
    */
   public void bindView(final PrintPickerPresenter2.PrintPickerView view) {
      Intrinsics.f(view, "view");
      super.attachView(view);
      view.showLoading();
      view.hideLoading();
      view.clearItemsView();
      FastScrollItems pickerItems = this.printRepository.getPickerItems();
      int index = 0;
      // Cached items are reused only outside replace mode; any replace mode always loads again.
      if (pickerItems != null && this.replaceItems == null) {
         this.applyLoadedItems(pickerItems);
         List loadedItems = this.items;
         if (loadedItems == null) {
            Intrinsics.s("items");
            loadedItems = null;
         }

         // Finds the last previewed item so the grid reopens on it, giving -1 when that item is no
         // longer listed.
         Iterator iterator = loadedItems.iterator();

         while (true) {
            if (!iterator.hasNext()) {
               index = -1;
               break;
            }

            if (Intrinsics.a(((PrintPickerItem) iterator.next()).getId(), this.printRepository.getLastPreviewedItemId())) {
               break;
            }

            index++;
         }

         // Selection and scrolling both use this index, including -1.
         view.setSelectedIndex(index);
         view.scrollToIndex(index);
         view.updateSelectionState();
         this.updateAlbumLabel();
      } else {
         // Single replace shows its own title and sets up no slots. Every other case starts with
         // the zero-count title and the default slots.
         if (this.replaceItems != null && this.replaceItems.size() == 1) {
            String replaceTitle = this.context.getString(R.string.print_photos_replace_title);
            Intrinsics.e(replaceTitle, "getString(...)");
            view.setTitle(replaceTitle);
         } else {
            view.setTitle(this.getTitleForCount(0));
            // Slots are set up before the load, so they exist by the time the first photo is
            // picked.
            this.bindDefaultSelections();
         }

         // When no album filter exists yet, every CHILD album is selected before the first load.
         if (this.printRepository.getSelectedIds().isEmpty()) {
            AbstractCollection selectedIds = this.printRepository.getSelectedIds();
            Iterable albums = (Iterable) this.albumRepository.getAlbumsByType(AlbumType.CHILD);
            Collection albumIds = new ArrayList(CollectionsKt.p(albums, 10));

            for (Album album : (Iterable<Album>) albums) {
               albumIds.add(album.getAlbumIdValue());
            }

            selectedIds.addAll(albumIds);
         }

         this.loadItems();
      }

      // First snapshot for onResume; each later load replaces it.
      this.selectedAlbumIds.clear();
      this.selectedAlbumIds.addAll(this.printRepository.getSelectedIds());
      view.setSelectAllChecked(this.printRepository.isRefreshRequired());
      this.refreshSelectionButtons();
      PrintPickerPresenter2 presenter = this;
      // The next-click chain, in order: slot reorder, replace handling, finishLoading, then the
      // save. The save step sits between the steps given ioScheduler and uiScheduler.
      l_2 saveStream = view.nextClicks()
         .o(o -> bindView$lambda$14$lambda$6(presenter, o))
         .t(o -> bindView$lambda$14$lambda$8(presenter, view, o))
         .o(o -> bindView$lambda$14$lambda$9(view, o))
         .K(this.ioScheduler)
         .u(o -> bindView$lambda$14$lambda$10(presenter, o))
         .K(this.uiScheduler);
      // Failures on the chain go to ErrorHandler, which logs, reports and turns off the submitting
      // state.
      Function1 errorHandler = new PrintPickerPresenter2$ErrorHandler(view, this);
      l_2 creationStream = saveStream.m(o -> bindView$lambda$14$lambda$11(errorHandler, o)).M();
      final class CreationHandler extends Lambda implements Function1 {
         /**
          * Keeps the creation for CompletionHandler, then clears the selection and the slots
          * before setting the submitting state on the view.
          */
         public final void handle(PrintCreation creation) {
            PrintPickerPresenter2 owner = PrintPickerPresenter2.this;
            Intrinsics.c(creation);
            PrintPickerPresenter2.access$setPrintCreation$p(owner, creation);
            PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this).clearSelected();
            PrintPickerPresenter2.access$getPrintRepository$p(PrintPickerPresenter2.this).getCachedStates().clear();
            view.setSubmitting(true);
         }

         @Override
         public Object invoke(Object o) {
            handle((PrintCreation) o);
            return Unit.INSTANCE;
         }

         CreationHandler() {
            super(1);
         }
      }
      Function1 creationHandler = new CreationHandler();
      Disposable creationDisposable = creationStream.subscribe(o -> bindView$lambda$14$lambda$12(creationHandler, o));
      Intrinsics.e(creationDisposable, "subscribe(...)");
      this.addDisposable(creationDisposable);
      // Save clicks are handled separately from next clicks. CompletionHandler reads
      // printCreation, so a true save result must follow a stored creation.
      l_2 saveClicks = view.saveClicks();
      Function1 completionHandler = new PrintPickerPresenter2$CompletionHandler(view, this);
      Disposable completionDisposable = saveClicks.subscribe(o -> bindView$lambda$14$lambda$13(completionHandler, o));
      Intrinsics.e(completionDisposable, "subscribe(...)");
      this.addDisposable(completionDisposable);
      Disposable selectAllDisposable = view.selectAllClicks().subscribe(o -> bindView$lambda$17(presenter, view, o));
      Intrinsics.e(selectAllDisposable, "subscribe(...)");
      this.addDisposable(selectAllDisposable);
      Disposable reloadDisposable = view.reloadClicks().subscribe(o -> bindView$lambda$18(view, o));
      Intrinsics.e(reloadDisposable, "subscribe(...)");
      this.addDisposable(reloadDisposable);
      Disposable albumFilterDisposable = view.albumFilterClicks().subscribe(o -> bindView$lambda$19(presenter, o));
      Intrinsics.e(albumFilterDisposable, "subscribe(...)");
      this.addDisposable(albumFilterDisposable);
      Disposable backDisposable = view.backClicks().subscribe(o -> bindView$lambda$20(view, o));
      Intrinsics.e(backDisposable, "subscribe(...)");
      this.addDisposable(backDisposable);
   }

   /**
    * Reloads when the repository's album ids differ from the snapshot in size or content. For
    * example, a snapshot {a, b} against {a, c} has the same size but fails containsAll, so it
    * reloads.
    */
   @Override
   public void onResume() {
      super.onResume();
      if (this.selectedAlbumIds.size() != this.printRepository.getSelectedIds().size()
         || !this.selectedAlbumIds.containsAll(this.printRepository.getSelectedIds())) {
         this.loadItems();
      }
   }

   /**
    * Static forwarders that let the local handler classes reach this presenter's private members.
    * The refresh names call the bind methods, so each refresh subscribes again.
    */
   public static final void access$refreshSelectionButtons(PrintPickerPresenter2 $this) {
      $this.refreshSelectionButtons();
   }

   public static final String access$getTitleForCount(PrintPickerPresenter2 $this, int count) {
      return $this.getTitleForCount(count);
   }

   public static final List access$getItems(PrintPickerPresenter2 $this) {
      return $this.items;
   }

   public static final HashSet access$getSelectedAlbumIds(PrintPickerPresenter2 $this) {
      return $this.selectedAlbumIds;
   }

   public static final ErrorFilter access$getNetworkErrorView(PrintPickerPresenter2 $this) {
      return $this.networkErrorView;
   }

   public static final PrintCreation access$getPrintCreation(PrintPickerPresenter2 $this) {
      return $this.printCreation;
   }

   public static final PrintRepository access$getPrintRepository$p(PrintPickerPresenter2 $this) {
      return $this.printRepository;
   }

   public static final int access$getPhotoCount(PrintPickerPresenter2 $this) {
      return $this.photoCount;
   }

   public static final ProductType access$getProduct(PrintPickerPresenter2 $this) {
      return $this.product;
   }

   public static final List access$getReplaceItems(PrintPickerPresenter2 $this) {
      return $this.replaceItems;
   }

   public static final PrintPickerPresenter2.PrintPickerView access$getView(PrintPickerPresenter2 $this) {
      return $this.getView();
   }

   public static final void access$setItems$p(PrintPickerPresenter2 $this, List v) {
      $this.items = v;
   }

   public static final void access$setPrintCreation$p(PrintPickerPresenter2 $this, PrintCreation v) {
      $this.printCreation = v;
   }

   public static final void access$refreshAlbumLabel(PrintPickerPresenter2 $this) {
      $this.updateAlbumLabel();
   }

   public static final void access$refreshItemClicks(PrintPickerPresenter2 $this) {
      $this.bindItemClicks();
   }

   public static final void access$refreshCurrentIndex(PrintPickerPresenter2 $this) {
      $this.bindCurrentIndex();
   }

   public static final void access$refreshPositionClicks(PrintPickerPresenter2 $this) {
      $this.bindPositionClicks();
   }

   /**
    * The contract the presenter drives. Methods returning l_2 are the event sources subscribed to
    * in bindView and the bind methods; the other methods update what is shown.
    */
   public interface PrintPickerView {
      l_2 backClicks();

      l_2 itemClicks();

      void showItems(List<PrintPickerItem> var1, Map<String, Integer> var2, ProductType var3, int var4);

      void showPreview(int var1, String var2, int var3, List<? extends android.os.Parcelable> var4, boolean var5);

      void showSelectMore();

      void showReplaceItems(List<? extends android.os.Parcelable> var1);

      void setTitle(String var1);

      void updateSelectionState();

      l_2 currentIndexChanges();

      l_2 positionClicks();

      l_2 decrementClicks();

      l_2 incrementClicks();

      void setSelectedIndex(int var1);

      void scrollToPosition(int var1);

      l_2 nextClicks();

      l_2 albumFilterClicks();

      void setAlbumFilterEnabled(boolean var1);

      void setAlbumFilterWidth(int var1);

      void scrollToSelectedItem();

      void showLoading();

      void hideLoading();

      void clearItemsView();

      void navigateToOrder(ProductType var1, String var2);

      void finish();

      l_2 saveClicks();

      void setSubmitting(boolean var1);

      void reset();

      void finishLoading();

      l_2 reloadClicks();

      void resetAlbumsView();

      l_2 selectAllClicks();

      void setAlbumLabel(String var1);

      void showAlbumLabel();

      void hideAlbumLabel();

      void showAlbumCountHint();

      void markAllAlbumsSelected();

      void setSelectAllChecked(boolean var1);

      void showFullSelection();

      void scrollToIndex(int var1);
   }
}
