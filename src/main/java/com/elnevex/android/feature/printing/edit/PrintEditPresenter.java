/*
 * Edits the crop, orientation and content of one image element of a print creation, then writes
 * the result back. attachView copies the basket element at pageIndex/elementIndex into editedItem,
 * draws the preview and quality score, and connects each view event stream to a handler, with
 * every subscription registered through addDisposable. The crop, fill, fit and rotate handlers
 * change editedItem and then re-read the crop bounds from the view. The replace flow fetches
 * details for a new content id and rebuilds editedItem from them. Saving runs buildCreation to
 * copy editedItem into the repository's current creation and basket, then passes that creation to
 * editPrintCreation under creationId.
 */
package com.elnevex.android.feature.printing.edit;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;

import android.content.Context;
import android.widget.ImageView;

import app.base.BasePresenter;

import cj.l_2;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;
import com.elnevex.android.feature.printing.domain.model.ReplaceItem;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.network.retrofit.Crop;
import com.elnevex.network.retrofit.PrintCreation;
import com.elnevex.network.retrofit.PrintCreationContentDetails;
import com.elnevex.network.retrofit.PrintCreationPage;
import com.elnevex.network.retrofit.PrintCreationPageElement;
import com.elnevex.network.retrofit.PrintCreationType;

import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;

import gj.b_2;

import app.image.Bounds;
import app.image.ImageInfo2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.montage.CardLayouts;
import app.montage.ProductMappingsKt;

import app.printing.product.ProductType;

import app.print.template.PrintElement;
import app.print.template.QualityLevel;
import app.print.template.TemplateSize;

/**
 * Holds one working copy of a basket element, editedItem. Every handler reads or changes that
 * copy, and only the save path pushes it back into the repository.
 */
public final class PrintEditPresenter extends BasePresenter {
   /**
    * Working copy that all handlers share. It is set only in attachView, and every read before
    * that throws through Intrinsics.throwUninitializedPropertyAccessException.
    */
   private PrintElement editedItem;
   /**
    * Used only to resolve string resources for the copies popup and the quality dialog.
    */
   private final Context context;
   private final PrintRepository printRepository;
   private final TimelineRepository timelineRepository;
   private final q_2 uiScheduler;
   private final q_2 ioScheduler;
   private final ErrorFilter networkErrorView;
   /**
    * Basket coordinates of the edited element: row pageIndex, position elementIndex within that
    * row. attachView reads the element there, and the single-image save writes back to the same
    * slot.
    */
   private final int pageIndex;
   private final int elementIndex;
   /**
    * Key under which saveCreation submits the rebuilt creation to editPrintCreation.
    */
   private final String creationId;

   /**
    * Every object argument is null-checked, so a null throws at construction. The two ints are
    * taken unchecked and are only used later as list indices.
    */
   public PrintEditPresenter(Context context, PrintRepository printRepository, TimelineRepository timelineRepository, q_2 uiScheduler, q_2 ioScheduler, ErrorFilter networkErrorView, int pageIndex, int elementIndex, String creationId) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(printRepository, "printRepository");
      Intrinsics.checkNotNullParameter(timelineRepository, "timelineRepository");
      Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
      Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
      Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
      Intrinsics.checkNotNullParameter(creationId, "creationId");
      this.context = context;
      this.printRepository = printRepository;
      this.timelineRepository = timelineRepository;
      this.uiScheduler = uiScheduler;
      this.ioScheduler = ioScheduler;
      this.networkErrorView = networkErrorView;
      this.pageIndex = pageIndex;
      this.elementIndex = elementIndex;
      this.creationId = creationId;
   }

   /**
    * Changes the repository's current creation in place and returns that same object. It uses one
    * of three strategies: card layout, every copy of the same content (isRepeat), or the single
    * edited element. Each strategy also writes editedItem's data into the basket through
    * applyEditedItem, so the creation and the basket stay in step.
    */
   private PrintCreation buildCreation(boolean isRepeat) {
      PrintCreation creation = this.printRepository.getCurrentCreation();
      // The creation must already be loaded in the repository; a null here throws before anything
      // is changed.
      Intrinsics.checkNotNull(creation);
      PrintElement item = this.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      if (ProductMappingsKt.isCard(item.getTemplateId())) {
         // Cards: the image sits on the outside page; inside and back pages follow its orientation
         List<PrintCreationPage> outsidePages = new ArrayList<>();
         for (PrintCreationPage page : creation.getPages()) {
            String templateId = page.getTemplateId();
            Intrinsics.checkNotNull(templateId);
            if (wk.g_2.x(templateId, "outside", false, 2, null)) {
               outsidePages.add(page);
            }
         }

         // get(0) throws if no page template id matches "outside"; the same holds for the inside
         // and back lookups below. Only the first match of each is used.
         PrintCreationPage pageCrop = outsidePages.get(0);
         List<PrintCreationPageElement> imageElements = new ArrayList<>();
         for (PrintCreationPageElement element : pageCrop.getElements()) {
            if (element.getType() == PrintCreationType.IMAGE) {
               imageElements.add(element);
            }
         }

         // Only the first image element of the outside page receives the crop. Its basket slot is
         // written as row 0, position 0.
         PrintCreationPageElement itemCrop = imageElements.get(0);
         item = this.editedItem;
         if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editedItem");
            item = null;
         }

         this.applyEditedItem(itemCrop, item, 0, 0);
         List<PrintCreationPage> insidePages = new ArrayList<>();
         for (PrintCreationPage page : creation.getPages()) {
            String templateId = page.getTemplateId();
            Intrinsics.checkNotNull(templateId);
            if (wk.g_2.x(templateId, "inside", false, 2, null)) {
               insidePages.add(page);
            }
         }

         PrintCreationPage pageCrop2 = insidePages.get(0);
         List<PrintCreationPage> backPages = new ArrayList<>();
         for (PrintCreationPage page : creation.getPages()) {
            String templateId = page.getTemplateId();
            Intrinsics.checkNotNull(templateId);
            if (wk.g_2.x(templateId, "back", false, 2, null)) {
               backPages.add(page);
            }
         }

         PrintCreationPage backTemplate = backPages.get(0);
         String outsideTemplateId = pageCrop.getTemplateId();
         item = this.editedItem;
         if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editedItem");
            item = null;
         }

         // The three pages are changed only when the outside page's template id differs from
         // editedItem's. In that case the outside page takes editedItem's template and the inside
         // and back pages get the swapped size key, which keeps all three consistent after a
         // rotation.
         if (!Intrinsics.areEqual(outsideTemplateId, item.getTemplateId())) {
            item = this.editedItem;
            if (item == null) {
               Intrinsics.throwUninitializedPropertyAccessException("editedItem");
               item = null;
            }

            pageCrop.setTemplateId(item.getTemplateId());
            String insideTemplateId = pageCrop2.getTemplateId();
            Intrinsics.checkNotNull(insideTemplateId);
            pageCrop2.setTemplateId(ProductMappingsKt.getSwappedSizeKey(insideTemplateId));
            String backTemplateId = backTemplate.getTemplateId();
            Intrinsics.checkNotNull(backTemplateId);
            backTemplate.setTemplateId(ProductMappingsKt.getSwappedSizeKey(backTemplateId));
         }

         // The outside and back pages both get a single template option, the repository's current
         // print style. This runs whether or not the template changed.
         pageCrop.setTemplateOptions(bk.n_2.g(new String[]{this.printRepository.getPrintStyle().getStyle()}));
         backTemplate.setTemplateOptions(bk.n_2.g(new String[]{this.printRepository.getPrintStyle().getStyle()}));
      } else if (isRepeat) {
         // Apply the edit to every image showing the same content
         int index = 0;
         for (PrintCreationPage page : creation.getPages()) {
            int itemIndex = 0;
            for (PrintCreationPageElement element : page.getElements()) {
               if (element.getType() == PrintCreationType.IMAGE) {
                  // Image elements with a null cid are skipped, but they still advance itemIndex,
                  // so later images keep their positions.
                  if (element.getCid() != null) {
                     String cid = element.getCid();
                     item = this.editedItem;
                     if (item == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editedItem");
                        item = null;
                     }

                     if (Intrinsics.areEqual(cid, item.getText())) {
                        item = this.editedItem;
                        if (item == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("editedItem");
                           item = null;
                        }

                        this.applyEditedItem(element, item, index, itemIndex);
                     }
                  }

                  ++itemIndex;
               }
            }

            item = this.editedItem;
            if (item == null) {
               Intrinsics.throwUninitializedPropertyAccessException("editedItem");
               item = null;
            }

            // Every page gets editedItem's template id, including pages with no matching image.
            page.setTemplateId(item.getTemplateId());
            ++index;
         }
      } else {
         // Find the creation page holding the edited image, counting only pages with images
         int pageIndex = this.pageIndex;
         int imageIndex = -1;
         for (PrintCreationPage page : creation.getPages()) {
            if (pageIndex >= 0) {
               ++imageIndex;
               // Pages whose element list is null still count toward imageIndex. They are never
               // counted as image pages.
               if (page.getElements() != null) {
                  for (PrintCreationPageElement element : page.getElements()) {
                     if (element.getType() == PrintCreationType.IMAGE) {
                        --pageIndex;
                        break;
                     }
                  }
               }
            }
         }

         // Matches by element id against editedItem's elementId; only the first match is used, and
         // get(0) throws if none matches.
         List<PrintCreationPageElement> matchingElements = new ArrayList<>();
         for (PrintCreationPageElement element : creation.getPages().get(imageIndex).getElements()) {
            String id = element.getId();
            item = this.editedItem;
            if (item == null) {
               Intrinsics.throwUninitializedPropertyAccessException("editedItem");
               item = null;
            }

            if (Intrinsics.areEqual(id, item.getElementId())) {
               matchingElements.add(element);
            }
         }

         PrintCreationPageElement element = matchingElements.get(0);
         item = this.editedItem;
         if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editedItem");
            item = null;
         }

         // The creation page is found by counting image pages, but the basket slot uses the stored
         // pageIndex and elementIndex as given.
         this.applyEditedItem(element, item, this.pageIndex, this.elementIndex);
         PrintCreationPage page = creation.getPages().get(imageIndex);
         item = this.editedItem;
         if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editedItem");
            item = null;
         }

         page.setTemplateId(item.getTemplateId());
      }

      return creation;
   }

   /**
    * Returns true only when the product type is not CALENDAR, CALENDAR_ADVERTEK or FLAT_CARD, and
    * more than one basket element has the same text as editedItem. The edited element itself
    * counts as one of them.
    */
   private boolean hasMultipleCopies() {
      PrintElement item = this.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      if (ProductMappingsKt.toProductType(item.getTemplateId()) != ProductType.CALENDAR) {
         item = this.editedItem;
         if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editedItem");
            item = null;
         }

         if (ProductMappingsKt.toProductType(item.getTemplateId()) != ProductType.CALENDAR_ADVERTEK) {
            item = this.editedItem;
            if (item == null) {
               Intrinsics.throwUninitializedPropertyAccessException("editedItem");
               item = null;
            }

            if (ProductMappingsKt.toProductType(item.getTemplateId()) != ProductType.FLAT_CARD) {
               Iterable basketItems = (Iterable) bk.n_2.q(this.printRepository.getBasketItems());
               List<PrintElement> copies = new ArrayList<>();
               // Each basket entry is cast to PrintElement, so any other type in the collection
               // would throw ClassCastException.
               for (Object basketItem : basketItems) {
                  String text = ((PrintElement) basketItem).getText();
                  item = this.editedItem;
                  if (item == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("editedItem");
                     item = null;
                  }

                  if (Intrinsics.areEqual(text, item.getText())) {
                     copies.add((PrintElement) basketItem);
                  }
               }

               if (copies.size() > 1) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Builds the preview model from the element. The label must be non-null. Note that ImageInfo2
    * takes height before width. The four crop values may be null, for example right after a fill
    * or fit reset.
    */
   private ImageInfo2 toPrintItem(PrintElement item) {
      String label = item.getLabel();
      Intrinsics.checkNotNull(label);
      float scale = item.getScale();
      int height = item.getHeight1();
      int width = item.getWidth1();
      Float offsetX = item.getOffsetX();
      Float offsetY = item.getOffsetY();
      Float fitWidth = item.getFitWidth();
      Float fitHeight = item.getFitHeight();
      return new ImageInfo2(label, scale, height, width, offsetX, offsetY, fitWidth, fitHeight);
   }

   /**
    * buildCreation runs at once, while the chain is being built, so the current creation and
    * basket are changed even if the network call later fails.
    */
   private void saveCreation(boolean isRepeat) {
      l_2 saving = this.printRepository.editPrintCreation(this.creationId, this.buildCreation(isRepeat)).u();
      // Each value passing o calls observeCloseRequests, which adds one more exitConfirmations
      // subscription every time.
      b_2 disposable = saving.o(creation -> this.observeCloseRequests())
              .W(this.ioScheduler)
              .K(this.uiScheduler)
              .T(creation -> ((PrintEditView) this.getView()).setLoading(true), error -> {
                 // On failure the loading state is cleared and the error is reported. The generic
                 // error is shown only when networkErrorView.accepts returns false for it.
                 Throwable throwable = (Throwable) error;
                 ((PrintEditView) this.getView()).setLoading(false);
                 Intrinsics.checkNotNull(throwable);
                 ErrorReporter.report(throwable);
                 if (!this.networkErrorView.accepts(throwable)) {
                    ((PrintEditView) this.getView()).showGenericError();
                 }
              });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   /**
    * Maps a quality level to a colour resource: LOW to watermelon, MEDIUM to amber, and any other
    * level to lavender.
    */
   private int getQualityColor(QualityLevel qualityLevel) {
      int color;
      switch (qualityLevel) {
         case LOW:
            color = R.color.primaryWatermelon;
            break;
         case MEDIUM:
            color = R.color.primaryAmber;
            break;
         default:
            color = R.color.primaryLavender;
            break;
      }

      return color;
   }

   /**
    * Sends the view a one-entry list describing the element to replace: its content id (which must
    * be non-null), its product type from the template id, and its basket coordinates.
    */
   private static void emitReplaceItems(PrintEditView view, PrintEditPresenter presenter, Object it) {
      ReplaceItem[] items = new ReplaceItem[1];
      PrintElement item = presenter.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      String contentId = item.getText();
      Intrinsics.checkNotNull(contentId);
      item = presenter.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      ProductType productType = ProductMappingsKt.toProductType(item.getTemplateId());
      items[0] = new ReplaceItem(contentId, productType, presenter.pageIndex, presenter.elementIndex);
      view.showReplaceItems(bk.n_2.g(items));
   }

   /**
    * Rotates the preview. It inverts the scale (1.5 becomes about 0.667), drops the four crop
    * values, and swaps the template size key. It then redraws, refreshes the aspect label,
    * switches to CENTER_CROP and finally reads fresh crop values back from the view.
    */
   private static void resetItemCrop(PrintEditPresenter presenter, PrintEditView view, Object it) {
      PrintElement item = presenter.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      item.setScale(1 / item.getScale());
      item.setFitWidth(null);
      item.setFitHeight(null);
      item.setOffsetY(null);
      item.setOffsetX(null);
      item.setTemplateId(ProductMappingsKt.getSwappedSizeKey(item.getTemplateId()));
      view.showItemPreview(item.getTemplateId(), presenter.toPrintItem(item));
      presenter.updateAspectRatio(item.getTemplateId());
      view.setScaleType(ImageView.ScaleType.CENTER_CROP);
      presenter.syncCropFromView();
   }

   /**
    * Returns false after showing the copies popup when hasMultipleCopies is true, and true
    * otherwise. The retry chain passes this result to t before saveAfterCropConfirmed.
    */
   private static boolean confirmCopiesPopup(PrintEditPresenter presenter, PrintEditView view, Object it) {
      if (presenter.hasMultipleCopies()) {
         String title = presenter.context.getString(R.string.print_crop_copies_title);
         Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
         String message = presenter.context.getString(R.string.print_crop_copies_message);
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         String yes = presenter.context.getString(R.string.print_crop_copies_yes);
         Intrinsics.checkNotNullExpressionValue(yes, "getString(...)");
         String no = presenter.context.getString(R.string.print_crop_copies_no);
         view.showCopiesPopup(new ConfigurableBottomPopupParams(R.drawable.multiple_copies_illustration, "1.077", 0.55F, title, message, yes, no));
         return false;
      }

      return true;
   }

   /**
    * Single-element save used by the retry chain after the crop has been synced and the copies
    * check has returned true.
    */
   private static void saveAfterCropConfirmed(PrintEditPresenter presenter, Object it) {
      presenter.saveCreation(false);
   }

   /**
    * Saves only the edited element. Unlike the retry chain, it does not sync the crop first, so
    * editedItem's crop values must already be non-null or applyEditedItem throws.
    */
   private static void saveOnSaveClick(PrintEditPresenter presenter, Object it) {
      presenter.saveCreation(false);
   }

   /**
    * Saves with isRepeat set, so buildCreation writes editedItem into every image whose cid equals
    * editedItem's text.
    */
   private static void saveAllCopies(PrintEditPresenter presenter, Object it) {
      presenter.saveCreation(true);
   }

   private static void showQualityInfo(PrintEditView view, PrintEditPresenter presenter, Object it) {
      String title = presenter.context.getString(R.string.print_edit_quality_title);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      String message = presenter.context.getString(R.string.print_edit_quality_message);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      String ok = presenter.context.getString(R.string.close_alert_action_ok);
      Intrinsics.checkNotNullExpressionValue(ok, "getString(...)");
      view.showQualityDialog(new ConfigurableBottomPopupParams(R.drawable.baby_face, "1.125", 0.57F, title, message, ok, null));
   }

   private static void finishOnClose(PrintEditView view, Object it) {
      view.finish();
   }

   /**
    * Redraws the preview from editedItem without changing it.
    */
   private static void refreshPreview(PrintEditPresenter presenter, PrintEditView view, Object it) {
      PrintElement item = presenter.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      view.showItemPreview(item.getTemplateId(), presenter.toPrintItem(item));
   }

   /**
    * Clears the crop and redraws in CENTER_CROP mode. syncCropFromView then reads the bounds only
    * after the scale type is set, so the stored crop matches the new mode.
    */
   private static void resetToCenterCrop(PrintEditPresenter presenter, PrintEditView view, Object it) {
      PrintElement item = presenter.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      item.setFitWidth(null);
      item.setFitHeight(null);
      item.setOffsetY(null);
      item.setOffsetX(null);
      view.showItemPreview(item.getTemplateId(), presenter.toPrintItem(item));
      view.setScaleType(ImageView.ScaleType.CENTER_CROP);
      presenter.syncCropFromView();
   }

   /**
    * Same steps as resetToCenterCrop, but in FIT_CENTER mode.
    */
   private static void resetToFitCenter(PrintEditPresenter presenter, PrintEditView view, Object it) {
      PrintElement item = presenter.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      item.setFitWidth(null);
      item.setFitHeight(null);
      item.setOffsetY(null);
      item.setOffsetX(null);
      view.showItemPreview(item.getTemplateId(), presenter.toPrintItem(item));
      view.setScaleType(ImageView.ScaleType.FIT_CENTER);
      presenter.syncCropFromView();
   }

   /**
    * Recomputes the quality score from the live crop bounds, with bottom used as fit height and
    * right as fit width, without storing them in editedItem.
    */
   private static void updateQualityFromCrop(PrintEditView view, PrintEditPresenter presenter, Object it) {
      Bounds bounds = view.getCropBounds();
      PrintElement item = presenter.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      presenter.applyCropRatio(ProductMappingsKt.toPrintSize(item.getTemplateId()), bounds.getBottom(), bounds.getRight());
   }

   private static void syncCropBeforeSave(PrintEditPresenter presenter, Object it) {
      presenter.syncCropFromView();
   }

   /**
    * Copies the view's crop bounds into editedItem. Left and top become the offsets; bottom and
    * right become both the fit height and width and the stored height and width. applyEditedItem
    * needs these values to be non-null later.
    */
   private void syncCropFromView() {
      Bounds bounds = ((PrintEditView) this.getView()).getCropBounds();
      PrintElement item = this.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      item.setOffsetX(bounds.getLeft());
      item.setOffsetY(bounds.getTop());
      item.setFitHeight(bounds.getBottom());
      item.setFitWidth(bounds.getRight());
      item.setHeight(bounds.getBottom());
      item.setWidth(bounds.getRight());
   }

   /**
    * Prints, framed prints and cards can always rotate. Canvases can rotate unless the template
    * matches "12x12"; every other product cannot. Lower-casing with Locale.ROOT keeps that match
    * independent of the device locale.
    */
   private boolean canRotate(String template) {
      if (!ProductMappingsKt.isPrint(template) && !ProductMappingsKt.isFramedPrint(template) && !ProductMappingsKt.isCard(template)) {
         if (!ProductMappingsKt.isCanvas(template)) {
            return false;
         }

         String lowerCase = template.toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
         // Square canvases cannot be rotated
         if (wk.g_2.x(lowerCase, "12x12", false, 2, null)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Canvas templates get a mask label and the crop hint; every other template hides the hint and
    * calls showInvalidCrop.
    */
   private void updateAspectRatio(String template) {
      if (ProductMappingsKt.isCanvas(template)) {
         ((PrintEditView) this.getView()).setAspectRatioLabel(ProductMappingsKt.getCanvasMaskRes(template));
         ((PrintEditView) this.getView()).showCropHint();
      } else {
         ((PrintEditView) this.getView()).hideCropHint();
         ((PrintEditView) this.getView()).showInvalidCrop();
      }
   }

   /**
    * Finishes the view only when an exit confirmation carries true; false is ignored. A null value
    * throws at checkNotNull.
    */
   private void observeCloseRequests() {
      l_2 exitConfirmations = ((PrintEditView) this.getView()).exitConfirmations();
      b_2 disposable = exitConfirmations.S(closeRequested -> {
         Boolean confirmed = (Boolean) closeRequested;
         Intrinsics.checkNotNull(confirmed);
         if (confirmed) {
            ((PrintEditView) this.getView()).finish();
         }
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   /**
    * Writes the edit into one creation element and one basket slot. The crop is built from offsets
    * and fit sizes, all four of which must be non-null or checkNotNull throws. The cid, width and
    * height come from newItem. The basket row at pageIndex is cast to ArrayList, and its itemIndex
    * entry is replaced with newItem.copy().
    */
   private void applyEditedItem(PrintCreationPageElement element, PrintElement newItem, int pageIndex, int itemIndex) {
      Float offsetX = newItem.getOffsetX();
      Intrinsics.checkNotNull(offsetX);
      float left = offsetX;
      Float offsetY = newItem.getOffsetY();
      Intrinsics.checkNotNull(offsetY);
      float top = offsetY;
      Float fitWidth = newItem.getFitWidth();
      Intrinsics.checkNotNull(fitWidth);
      float width = fitWidth;
      Float fitHeight = newItem.getFitHeight();
      Intrinsics.checkNotNull(fitHeight);
      float height = fitHeight;
      element.setCrop(new Crop(left, top, width, height));
      element.setCid(newItem.getText());
      element.setHeight(newItem.getHeight1());
      element.setWidth(newItem.getWidth1());
      ((ArrayList) this.printRepository.getBasketItems().get(pageIndex)).set(itemIndex, newItem.copy());
   }

   /**
    * computeSampleSize gives an integer score that drives both the label and the colour. For
    * example, a score of 7 shows "7/10", and its level from fromLevel picks the colour through
    * getQualityColor.
    */
   private void applyCropRatio(TemplateSize size, float fitHeight, float fitWidth) {
      QualityLevel.Companion companion = QualityLevel.Companion;
      int maxQuality = companion.computeSampleSize(size, fitHeight, fitWidth);
      QualityLevel qualityLevel = companion.fromLevel(maxQuality);
      ((PrintEditView) this.getView()).setQualityLabel(maxQuality + "/10");
      ((PrintEditView) this.getView()).showQualityColor(this.getQualityColor(qualityLevel), android.R.color.white, maxQuality);
   }

   /**
    * Must be called before any other handler runs, because it is the only place editedItem is set.
    * The element at basket[pageIndex][elementIndex] is copied, so edits stay off the basket until
    * a save.
    */
   public void attachView(PrintEditView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attach(view);
      this.editedItem = ((PrintElement) ((ArrayList) this.printRepository.getBasketItems().get(this.pageIndex)).get(this.elementIndex)).copy();
      view.setTitle(R.string.print_edit_title);
      PrintElement item = this.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      this.updateAspectRatio(item.getTemplateId());
      view.showReplaceAction(R.string.print_edit_action_replace, R.drawable.ic_replace);
      item = this.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      // clearRotateAction runs before showRotateAction; templates that cannot rotate get
      // showRotateUnavailable instead.
      if (this.canRotate(item.getTemplateId())) {
         view.clearRotateAction();
         view.showRotateAction(R.string.print_edit_action_rotate, R.drawable.ic_rotate);
      } else {
         view.showRotateUnavailable();
      }

      view.showFillAction(R.string.print_edit_action_fill, R.drawable.ic_fill);
      view.showFitAction(R.string.print_edit_action_fit, R.drawable.ic_fit);
      item = this.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      ImageInfo2 printItem = this.toPrintItem(item);
      item = this.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      view.showItemPreview(item.getTemplateId(), printItem);
      item = this.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      TemplateSize size = ProductMappingsKt.toPrintSize(item.getTemplateId());
      // The initial score uses the preview model's end values as fit height and width. Both must
      // be non-null here.
      Float endY = printItem.getEndY();
      Intrinsics.checkNotNull(endY);
      float fitHeight = endY;
      Float endX = printItem.getEndX();
      Intrinsics.checkNotNull(endX);
      this.applyCropRatio(size, fitHeight, endX);
      Object[] sizes = new Object[2];
      item = this.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      sizes[0] = item.getWidth1();
      item = this.editedItem;
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("editedItem");
         item = null;
      }

      sizes[1] = item.getHeight1();
      ul.a_2.a("PRINT_DEBUG origWidth %d origHeight %d", sizes);
      // Each view stream below is connected to one handler, and every resulting disposable goes to
      // addDisposable.
      b_2 replaceSubscription = view.replaceClicks().S(o -> emitReplaceItems(view, this, o));
      Intrinsics.checkNotNullExpressionValue(replaceSubscription, "subscribe(...)");
      this.addDisposable(replaceSubscription);
      b_2 rotateSubscription = view.rotateClicks().S(o -> resetItemCrop(this, view, o));
      Intrinsics.checkNotNullExpressionValue(rotateSubscription, "subscribe(...)");
      this.addDisposable(rotateSubscription);
      b_2 centerCropSubscription = view.centerCropClicks().S(o -> resetToCenterCrop(this, view, o));
      Intrinsics.checkNotNullExpressionValue(centerCropSubscription, "subscribe(...)");
      this.addDisposable(centerCropSubscription);
      b_2 fitCenterSubscription = view.fitCenterClicks().S(o -> resetToFitCenter(this, view, o));
      Intrinsics.checkNotNullExpressionValue(fitCenterSubscription, "subscribe(...)");
      this.addDisposable(fitCenterSubscription);
      // Replace flow: runs the calendar reset and fetches the new content details, then updates
      // editedItem on the second scheduler. Only the first ReplaceItem of each list and the first
      // returned details are used.
      b_2 itemsSubscription = view.itemsChanged()
              .o(list -> this.observeCloseRequests())
              .K(this.ioScheduler)
              .u(replaceItems -> {
                 List replaceItem = (List) replaceItems;
                 // Replacing the first calendar page image resets the date text colours
                 if (((ReplaceItem) replaceItem.get(0)).getIndex() == 0
                         && ((ReplaceItem) replaceItem.get(0)).getProductType() == ProductType.CALENDAR_ADVERTEK) {
                    PrintCreation creation = this.printRepository.getCurrentCreation();
                    Intrinsics.checkNotNull(creation);
                    List<PrintCreationPageElement> firstDates = new ArrayList<>();
                    for (PrintCreationPageElement element : creation.getPages().get(0).getElements()) {
                       if (Intrinsics.areEqual(element.getId(), "text_date_1")) {
                          firstDates.add(element);
                       }
                    }

                    firstDates.get(0).setColour(null);
                    PrintCreation currentCreation = this.printRepository.getCurrentCreation();
                    Intrinsics.checkNotNull(currentCreation);
                    List<PrintCreationPageElement> secondDates = new ArrayList<>();
                    for (PrintCreationPageElement element : currentCreation.getPages().get(0).getElements()) {
                       if (Intrinsics.areEqual(element.getId(), "text_date_2")) {
                          secondDates.add(element);
                       }
                    }

                    secondDates.get(0).setColour(null);
                    this.printRepository.getCachedStates().clear();
                 }

                 // Asks the repository for the details of the chosen content id only.
                 return this.printRepository.fetchContentDetails(bk.n_2.d(((ReplaceItem) replaceItem.get(0)).getContentId())).u();
              })
              .K(this.uiScheduler)
              .m(error -> {
                 // Errors are logged and reported and the loading state is cleared. The generic
                 // error appears only when networkErrorView does not accept the error.
                 Throwable throwable = (Throwable) error;
                 Intrinsics.checkNotNullParameter(throwable, "throwable");
                 ul.a_2.d(throwable);
                 view.setLoading(false);
                 ErrorReporter.report(throwable);
                 if (!this.networkErrorView.accepts(throwable)) {
                    view.showGenericError();
                 }
              })
              .M()
              .S(detailsList -> {
                 PrintCreationContentDetails details = (PrintCreationContentDetails) ((List) detailsList).get(0);
                 PrintElement changedItem = this.editedItem;
                 if (changedItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editedItem");
                    changedItem = null;
                 }

                 changedItem.setText(details.getContentId());
                 // The new content must exist in the timeline repository with a non-null URL,
                 // which becomes editedItem's label; otherwise checkNotNull throws.
                 TimelineItem timelineItem = this.timelineRepository.findTimelineItem(details.getContentId());
                 Intrinsics.checkNotNull(timelineItem);
                 String url = timelineItem.getUrl();
                 Intrinsics.checkNotNull(url);
                 changedItem.setLabel(url);
                 changedItem.setHeight1(details.getHeight());
                 changedItem.setWidth1(details.getWidth());
                 // Turn the template when the new image's orientation differs from the current one
                 if (this.canRotate(changedItem.getTemplateId()) && (changedItem.getScale() < 1.0F && details.getWidth() > details.getHeight()
                         || changedItem.getScale() > 1.0F && details.getHeight() > details.getWidth())) {
                    changedItem.setTemplateId(ProductMappingsKt.getSwappedSizeKey(changedItem.getTemplateId()));
                    // After the swap, the scale comes from the card layout for cards, the aspect
                    // factor for canvases, or the aspect ratio for anything else.
                    changedItem.setScale(ProductMappingsKt.isCard(changedItem.getTemplateId())
                            ? CardLayouts.getCardScale(changedItem.getTemplateId())
                            : (ProductMappingsKt.isCanvas(changedItem.getTemplateId())
                                    ? ProductMappingsKt.getAspectFactor(changedItem.getTemplateId())
                                    : ProductMappingsKt.getAspectRatio(changedItem.getTemplateId())));
                 }

                 // computeFit runs after any template swap, so the fit values, the quality score
                 // and the preview below all reflect the final template.
                 changedItem.computeFit();
                 ImageInfo2 newPrintItem = this.toPrintItem(changedItem);
                 TemplateSize newSize = ProductMappingsKt.toPrintSize(changedItem.getTemplateId());
                 Float changedFitHeight = changedItem.getFitHeight();
                 Intrinsics.checkNotNull(changedFitHeight);
                 float newFitHeight = changedFitHeight;
                 Float changedFitWidth = changedItem.getFitWidth();
                 Intrinsics.checkNotNull(changedFitWidth);
                 this.applyCropRatio(newSize, newFitHeight, changedFitWidth);
                 this.updateAspectRatio(changedItem.getTemplateId());
                 view.showItemPreview(changedItem.getTemplateId(), newPrintItem);
                 view.setLoading(false);
              });
      Intrinsics.checkNotNullExpressionValue(itemsSubscription, "subscribe(...)");
      this.addDisposable(itemsSubscription);
      // Every crop change recomputes the quality score live, without touching editedItem.
      b_2 cropSubscription = view.cropChanges().S(o -> updateQualityFromCrop(view, this, o));
      Intrinsics.checkNotNullExpressionValue(cropSubscription, "subscribe(...)");
      this.addDisposable(cropSubscription);
      // Retry path: sync the crop from the view, stop if the copies popup is shown, and otherwise
      // save only this element.
      b_2 retrySubscription = view.retryClicks()
              .o(o -> syncCropBeforeSave(this, o))
              .t(o -> confirmCopiesPopup(this, view, o))
              .S(o -> saveAfterCropConfirmed(this, o));
      Intrinsics.checkNotNullExpressionValue(retrySubscription, "subscribe(...)");
      this.addDisposable(retrySubscription);
      b_2 saveSubscription = view.saveClicks().S(o -> saveOnSaveClick(this, o));
      Intrinsics.checkNotNullExpressionValue(saveSubscription, "subscribe(...)");
      this.addDisposable(saveSubscription);
      // Reset clicks save every copy of the content, not just this element.
      b_2 resetSubscription = view.resetClicks().S(o -> saveAllCopies(this, o));
      Intrinsics.checkNotNullExpressionValue(resetSubscription, "subscribe(...)");
      this.addDisposable(resetSubscription);
      b_2 qualitySubscription = view.qualityClicks().S(o -> showQualityInfo(view, this, o));
      Intrinsics.checkNotNullExpressionValue(qualitySubscription, "subscribe(...)");
      this.addDisposable(qualitySubscription);
      b_2 closeSubscription = view.closeClicks().S(o -> finishOnClose(view, o));
      Intrinsics.checkNotNullExpressionValue(closeSubscription, "subscribe(...)");
      this.addDisposable(closeSubscription);
      b_2 refreshSubscription = view.refreshClicks().S(o -> refreshPreview(this, view, o));
      Intrinsics.checkNotNullExpressionValue(refreshSubscription, "subscribe(...)");
      this.addDisposable(refreshSubscription);
   }

   /**
    * Contract the screen implements. The l_2 methods supply the event streams that attachView
    * connects to handlers, and the other methods receive resource ids and models to display.
    */
   public interface PrintEditView {
      l_2 replaceClicks();

      void showFitAction(int textRes, int iconRes);

      l_2 retryClicks();

      void showReplaceAction(int textRes, int iconRes);

      void setScaleType(ImageView.ScaleType scaleType);

      void showFillAction(int textRes, int iconRes);

      l_2 resetClicks();

      void showInvalidCrop();

      void showReplaceItems(List items);

      l_2 refreshClicks();

      void showRotateAction(int textRes, int iconRes);

      void setTitle(int titleRes);

      void showGenericError();

      void showItemPreview(String templateId, ImageInfo2 printItem);

      l_2 fitCenterClicks();

      l_2 closeClicks();

      l_2 centerCropClicks();

      void showQualityDialog(ConfigurableBottomPopupParams params);

      void finish();

      /**
       * Bounds read as left and top for offsets, and bottom and right for the fit height and
       * width.
       */
      Bounds getCropBounds();

      void setQualityLabel(String label);

      l_2 saveClicks();

      /**
       * Receives the quality colour resource, a text colour resource and the integer score from
       * applyCropRatio.
       */
      void showQualityColor(int colorRes, int textColorRes, int quality);

      /**
       * Emits Boolean values, and only true finishes the screen.
       */
      l_2 exitConfirmations();

      void clearRotateAction();

      void setAspectRatioLabel(int maskRes);

      void setLoading(boolean loading);

      /**
       * Emits lists whose first entry is a ReplaceItem; the replace flow reads only index 0.
       */
      l_2 itemsChanged();

      void showCropHint();

      l_2 cropChanges();

      void hideCropHint();

      void showCopiesPopup(ConfigurableBottomPopupParams params);

      void showRotateUnavailable();

      l_2 rotateClicks();

      l_2 qualityClicks();
   }
}
