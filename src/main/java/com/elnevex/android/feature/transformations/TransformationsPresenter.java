/*
 * Builds the visual for one piece of content by adding child views to an attached view: a
 * background image, image overlays, text labels and, for height or weight trackers, an album
 * title. showTransformations loads the enabled transformations for a content id and picks the
 * background. It then walks the same list for overlays and labels, each scaled from its
 * transformation's canvas size to the view size. Label text passes through formatValue, which
 * turns numeric weight and height values into resource strings by unit. attachView must come
 * first, since every add method adds to getView().
 */
package com.elnevex.android.feature.transformations;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.network.retrofit.TransformationDefinition;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.textview.MaterialTextView;

import app.albums.AlbumRepository;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.base.BasePresenter;
import app.errorreport.CrashlyticsLogger;
import app.flashback.model.Transformation2;
import app.flashback.model.TransformationElement2;
import app.flashback.model.TransformationWithElements;
import app.tracking.types.LabelOverlayType;
import app.tracking.types.MeasureUnit;
import app.tracking.types.ProgressType;
import app.units.weight.DecimalWeight;
import app.units.weight.StoneAndPounds;
import measure.ImperialHeight;
import measure.MetricHeight;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class TransformationsPresenter
    extends BasePresenter<TransformationsPresenter.TransformationsPresenterView> {

  private final TransformationRepository transformationsRepository;
  private final TimelineRepository timelineRepository;
  private final AlbumRepository albumRepository;
  private final UserPreferences userPreferences;
  private final Context context;

  public TransformationsPresenter(TransformationRepository transformationsRepository, TimelineRepository timelineRepository, AlbumRepository albumRepository, UserPreferences userPreferences, Context context) {
    super();
    this.transformationsRepository = transformationsRepository;
    this.timelineRepository = timelineRepository;
    this.albumRepository = albumRepository;
    this.userPreferences = userPreferences;
    this.context = context;
  }

  // Positions are given on the transformation canvas and scaled to the view size
  private void addLabelView(String str, float fontSize, String font, float width, float height, float top, float left, float canvasWidth, float canvasHeight, float viewWidth, float viewHeight) {
    // Each axis is scaled by its own view/canvas ratio. For example, a label 200 wide on a
    // 1080-wide canvas in a 540-px view gets 540*200/1080 = 100 px. The int casts truncate.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) ((viewWidth * width) / canvasWidth), (int) ((viewHeight * height) / canvasHeight));
    params.topMargin = (int) ((viewHeight * top) / canvasHeight);
    params.leftMargin = (int) ((left * viewWidth) / canvasWidth);
    MaterialTextView textView = new MaterialTextView(this.context);
    // Gravity 1 centres the text horizontally within the scaled box.
    textView.setGravity(1);
    textView.setLayoutParams(params);
    textView.setText(str);
    textView.setTypeface(ResourcesCompat.getFont(this.context, getFontResource(font)));
    // Unit 0 is pixels. Font size follows the height ratio only, so size 40 on a 1920-high canvas
    // in a 960-px view becomes 20 px.
    textView.setTextSize(0, (fontSize * viewHeight) / canvasHeight);
    textView.setTextColor(ContextCompat.getColor(this.context, android.R.color.white));
    getView().addView(textView);
  }

  /**
   * Uses the same canvas-to-view scaling as labels, but keeps the unrounded floats for the aspect
   * ratio. ResizeOptions uses the truncated ints, so the image is decoded at about the displayed
   * size.
   */
  private void addPhotoView(String url, float width, float height, float top, float left, float canvasWidth, float canvasHeight, float viewWidth, float viewHeight) {
    float scaledWidth = (viewWidth * width) / canvasWidth;
    float scaledHeight = (viewHeight * height) / canvasHeight;

    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) scaledWidth, (int) scaledHeight);
    layoutParams.topMargin = (int) ((top * viewHeight) / canvasHeight);
    layoutParams.leftMargin = (int) ((left * viewWidth) / canvasWidth);

    SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
    simpleDraweeView.setLayoutParams(layoutParams);
    simpleDraweeView.setAspectRatio(scaledWidth / scaledHeight);

    // autoRotate lets Fresco apply the image's EXIF orientation before display.
    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
        .setRotationOptions(RotationOptions.autoRotate())
        .setResizeOptions(new ResizeOptions((int) scaledWidth, (int) scaledHeight))
        .build();

    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(imageRequest)
        .setOldController(simpleDraweeView.getController())
        .build();

    Intrinsics.checkNotNullExpressionValue(controller, "build(...)");
    simpleDraweeView.setController(controller);

    getView().addView(simpleDraweeView);
  }

  /**
   * Each label is drawn independently. Any exception, such as a null text, font or size, or a
   * value formatValue cannot parse, is logged and reported, and only that label is skipped.
   */
  private void addLabelViews(List labels,
                             float canvasHeight,
                             float canvasWidth,
                             float width,
                             float height) {
    Iterator iterator = labels.iterator();
    while (iterator.hasNext()) {
      TransformationElement2 transEle = (TransformationElement2) iterator.next();
      try {

        String textValue = transEle.getText();
        Intrinsics.checkNotNull(textValue);
        String formattedValue = formatValue(textValue, transEle.getUnit());
        Logger2.debug("TRACKER_FORMAT %s", formattedValue);

        Float fontSize = transEle.getFontSize();
        Intrinsics.checkNotNull(fontSize);
        String font = transEle.getFont();
        Intrinsics.checkNotNull(font);
        // The element's Y position becomes the top margin and X the left margin.
        addLabelView(
            formattedValue,
            fontSize.floatValue(),
            font,
            transEle.getWidth(),
            transEle.getHeight(),
            transEle.getYPosition(),
            transEle.getXPosition(),
            canvasWidth,
            canvasHeight,
            width,
            height);
      } catch (Exception e) {
        Logger2.error(e);
        CrashlyticsLogger.recordException(e);
      }
    }
  }

  /**
   * Overlays fail one at a time like labels but are only reported to Crashlytics, not logged
   * locally. An element without a url is dropped this way.
   */
  private void addOverlayViews(List overlays,
                               float canvasHeight,
                               float canvasWidth,
                               float width,
                               float height) {

    Iterator iterator = overlays.iterator();
    while (iterator.hasNext()) {
      TransformationElement2 transEle = (TransformationElement2) iterator.next();
      try {
        String url = transEle.getUrl();
        Intrinsics.checkNotNull(url);
        addPhotoView(url,
            transEle.getWidth(),
            transEle.getHeight(),
            transEle.getYPosition(),
            transEle.getXPosition(),
            canvasWidth,
            canvasHeight,
            width,
            height);
      } catch (Exception e) {
        CrashlyticsLogger.recordException(e);
      }
    }
  }

  /**
   * Returns the text unchanged when unit is null or is not kg, lb, cm or ft, compared
   * case-insensitively with the root locale. For a known unit the text must parse as a double.
   * Otherwise parseDouble throws NumberFormatException, which addLabelViews catches.
   */
  private String formatValue(String textValue, String unit) {
    if (unit == null) {
      return textValue;
    }
    Locale locale = Locale.ROOT;
    String unitLower = unit.toLowerCase(locale);
    Intrinsics.checkNotNullExpressionValue(unitLower, "toLowerCase(...)");

    // If DecimalWeight reports a zero decimal part, the whole part is formatted in place of the
    // raw text, which drops a trailing fraction such as .0. Otherwise the original string is kept.
    if (Intrinsics.areEqual(unitLower, "kg")) {
      DecimalWeight decimalWeight = new DecimalWeight(0, 0);
      decimalWeight.setFromKilograms(Double.parseDouble(textValue));
      return (decimalWeight.getDecimalPart() == 0)
          ? context.getString(R.string.kg_formatter, String.valueOf(decimalWeight.getWholePart()))
          : context.getString(R.string.kg_formatter, textValue);
    }

    unitLower = unit.toLowerCase(locale);
    Intrinsics.checkNotNullExpressionValue(unitLower, "toLowerCase(...)");
    // The value is read as decimal stone. Stone goes through pound_formatter and pounds through
    // ounce_formatter, each only when non-zero, joined by a space. trim removes the leading space
    // when stone is zero, and zero stone and zero pounds give an empty string.
    if (Intrinsics.areEqual(unitLower, "lb")) {
      StoneAndPounds stoneAndPounds = new StoneAndPounds(0, 0);
      stoneAndPounds.setFromStoneDecimal(Double.parseDouble(textValue));
      String formattedValue = "";
      if (stoneAndPounds.getStone() != 0) {
        formattedValue = formattedValue + context.getString(R.string.pound_formatter, stoneAndPounds.getStone());
      }

      if (stoneAndPounds.getPounds() != 0) {
        formattedValue = formattedValue + " ";
        formattedValue = formattedValue + context.getString(R.string.ounce_formatter, stoneAndPounds.getPounds());
      }

      return StringsKt.trim(formattedValue).toString();
    }

    unitLower = unit.toLowerCase(locale);
    Intrinsics.checkNotNullExpressionValue(unitLower, "toLowerCase(...)");
    // Mirrors the kg branch: zero tenths swaps in the whole centimetres, otherwise the raw text is
    // kept.
    if (Intrinsics.areEqual(unitLower, "cm")) {
      MetricHeight metricHeight = new MetricHeight(0, 0);
      metricHeight.setFromCentimeters(Double.parseDouble(textValue));
      return (metricHeight.getTenths() == 0)
          ? context.getString(R.string.cm_formatter, String.valueOf(metricHeight.getCentimeters()))
          : context.getString(R.string.cm_formatter, textValue);
    }

    unitLower = unit.toLowerCase(locale);
    Intrinsics.checkNotNullExpressionValue(unitLower, "toLowerCase(...)");
    // Feet and inches each appear only when non-zero. With no fraction, the inches_formatter text
    // is appended and the result is returned at once. With a fraction, the bare inch count is
    // appended and the fraction string follows.
    if (Intrinsics.areEqual(unitLower, "ft")) {
      ImperialHeight imperialHeight = new ImperialHeight(0, 0, 0.0);
      imperialHeight.setFromFeet(Double.parseDouble(textValue));
      String formattedValue = "";
      if (imperialHeight.getFeet() != 0) {
        formattedValue = formattedValue + context.getString(R.string.feet_formatter, imperialHeight.getFeet());
      }

      if (imperialHeight.getInches() != 0) {
        if (imperialHeight.getFraction() == 0.0) {
          formattedValue = formattedValue + " ";
          formattedValue = formattedValue + context.getString(R.string.inches_formatter, imperialHeight.getInches());
          return StringsKt.trim(formattedValue).toString();
        } else {
          formattedValue = formattedValue + " ";
          formattedValue = formattedValue + imperialHeight.getInches();
        }
      }

      // The symbol is taken at the position of getFraction() within getFractionValues(). A
      // fraction missing from that array gives index -1, which throws, and the label is skipped.
      // This branch also runs when inches are zero, so feet can be followed by a fraction alone.
      if (imperialHeight.getFraction() != 0.0) {
        formattedValue = formattedValue + " ";
        formattedValue = formattedValue + context.getString(R.string.inches_formatter_fraction, imperialHeight.getFractionSymbols()[ArraysKt.indexOf(imperialHeight.getFractionValues(), imperialHeight.getFraction())]);
      }

      return StringsKt.trim(formattedValue).toString();
    }

    return textValue;
  }

  /**
   * True only for tracker transformations whose id is Height or Weight. These are the ones that
   * get an album title in showTransformations.
   */
  private boolean isHeightOrWeight(Transformation2 transformation) {
    if (transformation.getTransformationType() == ProgressType.tracker) {
      return transformation.getTransformationId() == MeasureUnit.Height ||
          transformation.getTransformationId() == MeasureUnit.Weight;
    } else {
      return false;
    }
  }

  /**
   * The background fills the given width and height with no margins, so it sits at the layout's
   * top-left corner beneath everything added later.
   */
  private void addRoundedImage(float width, float height, String str, int topLeft, int topRight, int bottomLeft, int bottomRight) {
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) width, (int) height);
    SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
    simpleDraweeView.setLayoutParams(params);
    simpleDraweeView.setAspectRatio(width / height);
    ImageRequest build2 = ImageRequestBuilder.newBuilderWithSource(Uri.parse(str)).
        setRotationOptions(RotationOptions.autoRotate()).
        setResizeOptions(new ResizeOptions((int) width, (int) height)).
        build();
    AbstractDraweeController build3 = Fresco.newDraweeControllerBuilder().
        setImageRequest(build2).
        setOldController(simpleDraweeView.getController()).
        build();
    Intrinsics.checkNotNullExpressionValue(build3, "build(...)");
    // Rounding is applied only when some radius is non-zero, leaving the hierarchy's default when
    // all four are 0. fromCornersRadii takes bottom-right before bottom-left, hence the order of
    // the last two arguments.
    if (topLeft != 0 || topRight != 0 || bottomLeft != 0 || bottomRight != 0) {
      RoundingParams params2 = RoundingParams.fromCornersRadii(topLeft, topRight, bottomRight, bottomLeft);
      GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
      hierarchy.setRoundingParams(params2);
    }
    simpleDraweeView.setController(build3);
    getView().addView(simpleDraweeView);
  }

  /**
   * Lowercases the name and turns hyphens into underscores, so Jost-Semi and JOST_SEMI both select
   * jost_semi. Every other name, including an empty one, falls back to lato_regular.
   */
  private int getFontResource(String fontResource) {
    String lowerCase = fontResource.toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(
        lowerCase, "toLowerCase(...)"
    );
    return Intrinsics.areEqual(StringsKt.replace(lowerCase, "-", "_",
        false), "jost_semi") ?
        R.font.jost_semi : R.font.lato_regular;
  }

  /**
   * All sizes come from the view height alone. For a 1000-px height the box is 100 px tall, with a
   * 70 px top margin, 70 px text and 70 px side padding. The title stays on one ellipsized line
   * across the full width.
   */
  private void addTitleView(String title, float width, float height) {
    double doubleHeight = height;
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) width, (int) (0.1 * doubleHeight));
    int topMargin = (int) (doubleHeight * 0.07);
    params.topMargin = topMargin;

    MaterialTextView textView = new MaterialTextView(context);
    textView.setGravity(1);
    textView.setEllipsize(TextUtils.TruncateAt.END);
    textView.setSingleLine(true);
    textView.setLayoutParams(params);
    textView.setText(title);

    textView.setTypeface(ResourcesCompat.getFont(context, R.font.jost_book));
    textView.setTextSize(0, height * 0.07f);
    textView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
    textView.setPadding(topMargin, 0, topMargin, 0);

    getView().addView(textView);
  }

  /**
   * For each transformation, keeps only its label elements and draws them against that
   * transformation's own canvas, so transformations with different canvas sizes scale
   * independently. Canvas height is passed before width to match addLabelViews.
   */
  private void addLabelItems(List transformations,
                             float width,
                             float height) {
    Iterator iterator = transformations.iterator();
    while (iterator.hasNext()) {
      TransformationWithElements transWithEle = (TransformationWithElements) iterator.next();
      Iterable elements = (Iterable) transWithEle.getElements();
      ArrayList labels = new ArrayList<>();
      for (Object element : elements) {
        if (((TransformationElement2) element).getType() == LabelOverlayType.label) {
          labels.add(element);
        }
      }
      addLabelViews(labels,
          transWithEle.getTransformation().getCanvasHeight(),
          transWithEle.getTransformation().getCanvasWidth(),
          width,
          height);
    }
  }

  /**
   * Same per-transformation filtering as addLabelItems, selecting overlay elements instead.
   */
  private void addOverlayItems(List transformations,
                               float width,
                               float height) {
    Iterator iterator = transformations.iterator();
    while (iterator.hasNext()) {
      TransformationWithElements transWithEle = (TransformationWithElements) iterator.next();
      Iterable elements = (Iterable) transWithEle.getElements();
      ArrayList overlays = new ArrayList<>();
      for (Object element : elements) {
        if (((TransformationElement2) element).getType() == LabelOverlayType.overlay) {
          overlays.add(element);
        }
      }
      addOverlayViews(overlays,
          transWithEle.getTransformation().getCanvasHeight(),
          transWithEle.getTransformation().getCanvasWidth(),
          width,
          height);
    }
  }

  /**
   * Only the first transformation decides the background. With an empty list, or when the first
   * one is not a stock image, the caller's thumbnail path is used. The userPreferences parameter
   * is the same object as the field, passed in from showTransformations.
   */
  private void addBackground(UserPreferences userPreferences,
                             List transformations,
                             String path,
                             float width,
                             float height,
                             int topLeft,
                             int topRight,
                             int bottomLeft,
                             int bottomRight) {
    if (((Collection) transformations).isEmpty()) {
      addRoundedImage(width, height, path, topLeft, topRight, bottomLeft, bottomRight);
    } else if (((TransformationWithElements) transformations.get(0)).getTransformation()
        .isStockImage()) {
      // Stock images use the background of the matching transformation definition
      Iterable definitions =
          (Iterable)
              userPreferences
                  .getTransformationDefinitions()
                  .getTransformation();
      // Definitions match when their id equals the name of the first transformation's id enum, and
      // the first match wins. At least one must match, because get(0) below is taken without a
      // check.
      ArrayList matchingDefinitions = new ArrayList<>();
      for (Object definition : definitions) {
        if (Intrinsics.areEqual(
            ((TransformationDefinition) definition)
                .getId(),
            ((TransformationWithElements) transformations.get(0))
                .getTransformation().getTransformationId().name())) {
          matchingDefinitions.add(definition);
        }
      }
      addRoundedImage(width, height, ((TransformationDefinition) matchingDefinitions.get(0)).getBackgroundUrl(), topLeft, topRight, bottomLeft, bottomRight);

    } else {
      addRoundedImage(width, height, path, topLeft, topRight, bottomLeft, bottomRight);
    }
  }

  /**
   * Must run after attachView. Children are added in this order: background, overlays, labels,
   * then titles. FrameLayout draws later children above earlier ones, so this order is also the
   * stacking order. Each call adds views and never removes earlier ones.
   */
  public final void showTransformations(String contentId, float width, float height, String defaultThumbUrl, int topLeft, int topRight, int bottomLeft, int bottomRight) {
    Intrinsics.checkNotNullParameter(contentId, "contentId");
    Intrinsics.checkNotNullParameter(defaultThumbUrl, "defaultThumbUrl");
    List transformations = transformationsRepository.getEnabledItems(contentId);

    addBackground(userPreferences, transformations, defaultThumbUrl, width, height, topLeft, topRight, bottomLeft, bottomRight);
    addOverlayItems(transformations, width, height);
    addLabelItems(transformations, width, height);

    Iterator iterator = transformations.iterator();
    while (iterator.hasNext()) {
      TransformationWithElements transformationWithElements = (TransformationWithElements) iterator.next();
      // A title is added once per height or weight transformation, so two such transformations add
      // two titles. The title comes from the album named first in the timeline item's
      // comma-separated album ids. Nothing is added when the item or the album is missing.
      if (isHeightOrWeight(transformationWithElements.getTransformation())) {
        TimelineItem timelineItem = timelineRepository.findTimelineItem(contentId);
        if (timelineItem != null) {
          List splitAlbumId = StringsKt.split(
                  timelineItem.getAlbumIds(),
                  new String[]{","},
                  false,
                  0);
          if (!((Collection) splitAlbumId).isEmpty()) {
            Album album = albumRepository.getAlbum((String) splitAlbumId.get(0));
            if (album != null) {
              addTitleView(album.getTitleText(), width, height);
            }
          }
        }
      }
    }
  }

  /**
   * Binds the view in BasePresenter. The add methods then place every child through getView().
   */
  public void attachView(TransformationsPresenterView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.bindView(view);
  }

  /**
   * Only addView is required: the presenter builds each child and the view just hosts it.
   */
  public interface TransformationsPresenterView {
    void addView(View view);
  }
}
