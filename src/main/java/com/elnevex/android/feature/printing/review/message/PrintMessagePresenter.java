/*
 * Drives a screen where the user edits a top and a bottom message for one page of a print
 * creation. attachView loads each text from the PrintLayout whose page id matches pageId, reads
 * that layout's line and character limits, and subscribes handlers to the view's streams. The text
 * handlers keep topText and bottomText within a quota of lines times characters per line. A done
 * click saves only if a text differs from its loaded value: buildCreation wraps each text into
 * lines by measuring it with a Paint, writes those lines into matching elements of both the
 * current creation and the layout, and saveCreation sends the creation to the repository. The
 * *TextChanging flags are shared between the handlers and the code that resets the view's text.
 */
package com.elnevex.android.feature.printing.review.message;

import ak.t_2;

import android.content.Context;
import android.graphics.Paint;

import androidx.core.content.res.ResourcesCompat;

import app.base.BasePresenter;

import bk.n_2;

import cj.o_2;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.network.retrofit.PrintCreation;
import com.elnevex.network.retrofit.PrintCreationPage;
import com.elnevex.network.retrofit.PrintCreationPageElement;

import app.errors.ErrorFilter;

import gj.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.montage.ProductMappingsKt;

import ok.l_2;
import ok.m_2;

import app.printing.product.ProductType;

import app.albums.PrintRepository;

import app.print.template.PageText;
import app.print.template.PrintLayout;

import ul.a_2;

import wk.g_2;

/**
 * Every lookup by pageId takes the first match with get(0), which throws IndexOutOfBoundsException
 * when nothing matches. So pageId must exist in both the repository's product items and the
 * current creation's pages.
 */
public final class PrintMessagePresenter extends BasePresenter {

  private final PrintRepository printRepository;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  /**
   * Read by ThrowableHandler through getNetworkErrorView to decide which save errors are shown as
   * the generic error.
   */
  private final ErrorFilter networkErrorView;
  private final Context context;
  private final String creationId;
  private final String pageId;
  // Set while the view's text is reset, so that the resulting text event is skipped
  private boolean topTextChanging;
  private boolean bottomTextChanging;
  /**
   * Each area's quota is its CharsPerLine times its MaxLines; a MaxLines of zero hides that area
   * and skips it when saving.
   */
  private int topMaxLines;
  private int bottomMaxLines;
  private int topCharsPerLine;
  private int bottomCharsPerLine;
  /**
   * Last accepted text of each field; the text handlers update it and saveCreation reads it at
   * save time.
   */
  private String topText;
  private String bottomText;
  /**
   * Snapshots from attachView that shouldSave compares against.
   */
  private String initialTopText;
  private String initialBottomText;

  public PrintMessagePresenter(
      PrintRepository printRepository,
      q_2 uiScheduler,
      q_2 ioScheduler,
      ErrorFilter networkErrorView,
      Context context,
      String creationId,
      String pageId
  ) {
    super();
    this.printRepository = printRepository;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.networkErrorView = networkErrorView;
    this.context = context;
    this.creationId = creationId;
    this.pageId = pageId;
    // Starting true means the first event each text handler gets only clears the flag, and its
    // value is neither checked nor stored.
    topTextChanging = true;
    bottomTextChanging = true;
  }

  /**
   * Must run before any event is handled: it fills every text, snapshot and quota field that the
   * handlers and the save chain read.
   */
  public void attachView(MessageView view) {
    super.takeView(view);

    view.setTitle(R.string.print_message_title);
    view.focusTopText();
    topText = loadInitialText("top");
    initialTopText = topText;
    bottomText = loadInitialText("bottom");
    initialBottomText = bottomText;
    view.setTopText(topText);
    view.setBottomText(bottomText);

    // Same page filter as in loadInitialText and buildCreation.
    Iterable iterable1 = printRepository.getProductItems();
    List collection1 = new ArrayList();
    Iterator iterator1 = iterable1.iterator();
    while (iterator1.hasNext()) {
      Object element1;
      element1 = iterator1.next();
      if (l_2.a(((PrintLayout) element1).getPageId(), pageId)) {
        collection1.add(element1);
      }
    }
    PrintLayout printLayout = (PrintLayout) collection1.get(0);

    // Image width and height give the top and bottom line counts, and spacing and padding give the
    // characters per line.
    topMaxLines = printLayout.getImageWidth();
    bottomMaxLines = printLayout.getImageHeight();
    topCharsPerLine = printLayout.getSpacing();
    bottomCharsPerLine = printLayout.getPadding();

    if (topMaxLines == 0) {
      view.hideTopArea();
    }
    if (bottomMaxLines == 0) {
      view.hideBottomArea();
    }

    // Zero leaves that colour unset; any other index is passed on as the colour.
    if (printLayout.getPageIndex() != 0) {
      view.setTopTextColor(printLayout.getPageIndex());
    }
    if (printLayout.getSelectedIndex() != 0) {
      view.setBottomTextColor(printLayout.getSelectedIndex());
    }

    // Rejects an edit that grows the text beyond the available lines and restores the previous text
    class forwardTopText extends m_2 implements nk.l_2 {
      forwardTopText() {
        super(1);
      }

      public void handleTopText(String text) {
        if (!topTextChanging) {
          // The count is in character slots, not lines: a newline takes up the rest of its line,
          // as countWrappedLines shows.
          int charCount = countWrappedLines(text, topCharsPerLine);
          a_2.a("TEST_MESSAGE ***%s***", text);
          int lineQuota = topCharsPerLine * topMaxLines;
          // Only growth past the quota is refused; deleting is always accepted, even while still
          // over it. With topCharsPerLine 20 and topMaxLines 3 the quota is 60, so a 61st counted
          // slot restores the previous text, puts the cursor at its end and shows 60/60.
          if (text.length() > topText.length() && charCount > lineQuota) {
            topTextChanging = true;
            view.setTopText(topText);
            view.setTopCursor(topText.length());
            view.setCharacterCount(lineQuota + "/" + lineQuota);
          } else {
            topText = text;
            // The counter shows the plain length, while acceptance uses the slot count, which is
            // larger when the text has newlines.
            view.setCharacterCount(text.length() + "/" + lineQuota);
          }
        }
        // Cleared on every event, so only the single event after a reset is skipped.
        topTextChanging = false;
      }

      @Override
      public Object invoke(Object p1) {
        handleTopText((String) p1);
        return t_2.a;
      }
    }
    // Each subscription here and below is registered with addDisposable.
    b_2 disposable = view.observeTopText().S(new forwardTopText()::invoke);
    addDisposable(disposable);

    // Same rule as the top field, using the bottom quota and the bottomText and bottomTextChanging
    // fields.
    class forwardBottomText extends m_2 implements nk.l_2 {
      forwardBottomText() {
        super(1);
      }

      public void handleBottomText(String text) {
        if (!bottomTextChanging) {
          int charCount = countWrappedLines(text, bottomCharsPerLine);
          int lineQuota = bottomCharsPerLine * bottomMaxLines;
          if (text.length() > bottomText.length() && charCount > lineQuota) {
            bottomTextChanging = true;
            view.setBottomText(bottomText);
            view.setBottomCursor(bottomText.length());
            view.setCharacterCount(lineQuota + "/" + lineQuota);
          } else {
            bottomText = text;
            view.setCharacterCount(text.length() + "/" + lineQuota);
          }
        }
        bottomTextChanging = false;
      }

      @Override
      public Object invoke(Object p1) {
        handleBottomText((String) p1);
        return t_2.a;
      }
    }
    disposable = view.observeBottomText().S(new forwardBottomText()::invoke);
    addDisposable(disposable);

    class forwardBottomCount extends m_2 implements nk.l_2 {
      forwardBottomCount() {
        super(1);
      }

      /**
       * Refreshes only the counter from observeTopChanges, with no quota check and without storing
       * the text.
       */
      public void handleTopCount(String text) {
        int lineQuota = topCharsPerLine * topMaxLines;
        view.setCharacterCount(text.length() + "/" + lineQuota);
      }

      @Override
      public Object invoke(Object p1) {
        handleTopCount((String) p1);
        return t_2.a;
      }
    }
    disposable = view.observeTopChanges().S(new forwardBottomCount()::invoke);
    addDisposable(disposable);

    class forwardTopLength extends m_2 implements nk.l_2 {
      forwardTopLength() {
        super(1);
      }

      /**
       * Bottom counterpart, fed by observeBottomChanges and using the bottom quota.
       */
      public void handleBottomCount(String text) {
        int lineQuota = bottomCharsPerLine * bottomMaxLines;
        view.setCharacterCount(text.length() + "/" + lineQuota);
      }

      @Override
      public Object invoke(Object p1) {
        handleBottomCount((String) p1);
        return t_2.a;
      }
    }
    disposable = view.observeBottomChanges().S(new forwardTopLength()::invoke);
    addDisposable(disposable);

    // A back click finishes the screen without saving.
    class forwardBottomLength implements nk.l_2 {
      public void handleError(Object p1) {
        view.finish();
      }

      @Override
      public Object invoke(Object p1) {
        handleError(p1);
        return t_2.a;
      }
    }
    disposable = view.observeBackClicks().S(new forwardBottomLength()::invoke);
    addDisposable(disposable);

    // A cancel click empties the top field and focuses it again; the bottom field is left as it
    // is.
    class forwardBack implements nk.l_2 {
      public void handleError(Object p1) {
        view.clearTopText();
        view.focusTopText();
      }

      @Override
      public Object invoke(Object p1) {
        handleError(p1);
        return t_2.a;
      }
    }
    disposable = view.observeCancelClicks().S(new forwardBack()::invoke);
    addDisposable(disposable);

    class forwardCancelClick implements nk.l_2 {
      public void handleError(Object p1) {
        view.showKeyboard();
      }

      @Override
      public Object invoke(Object p1) {
        handleError(p1);
        return t_2.a;
      }
    }
    disposable = view.observeKeyboardRequests().S(new forwardCancelClick()::invoke);
    addDisposable(disposable);

    // Saves only when a text changed, otherwise the screen is closed
    cj.l_2 observable = view.observeDoneClicks()
        .t(o -> shouldSave(this, view, o))
        .K(uiScheduler)
        .o(o -> subscribeToSaveClicks())
        .K(ioScheduler)
        .u(o -> saveCreation(this, o))
        .K(uiScheduler);
    // For each done click, shouldSave runs first, then subscribeToSaveClicks, then saveCreation,
    // with K given uiScheduler or ioScheduler between the steps. Errors are handed to
    // ThrowableHandler through m, and CreationSaveHandler receives what the chain emits.
    cj.l_2 handled = observable.m(new ThrowableHandler(view, this)::invoke).M();
    b_2 subscribe = handled.S(new CreationSaveHandler(view)::invoke);
    addDisposable(subscribe);
  }

  /**
   * Joins the texts of the layout's items when g_2.x(position, "top", ...) is true, otherwise the
   * texts of its headers. These are the same lists that buildCreation writes the top and bottom
   * lines back into.
   */
  private String loadInitialText(String position) {
    // 1024 is only the starting capacity; a longer text still fits.
    StringBuilder accum = new StringBuilder(1024);
    Iterable iterable1 = printRepository.getProductItems();
    List collection1 = new ArrayList();
    Iterator iterator1 = iterable1.iterator();
    while (iterator1.hasNext()) {
      Object element1;
      element1 = iterator1.next();
      if (l_2.a(((PrintLayout) element1).getPageId(), pageId)) {
        collection1.add(element1);
      }
    }
    PrintLayout printLayout = (PrintLayout) collection1.get(0);

    List<PageText> items;

    if (g_2.x(position, "top", false, 2, null)) {
      items = printLayout.getItems();
    } else {
      items = printLayout.getHeaders();
    }

    for (PageText pageText : items) {
      // Empty texts are skipped and add neither text nor a space; any other text gets a trailing
      // space unless g_2.v0 of it is a newline or a space.
      if (pageText.getText().length() > 0) {

        accum.append(pageText.getText());
        if (g_2.v0(pageText.getText()) != '\n' && g_2.v0(pageText.getText()) != ' ') {
          accum.append(" ");
        }
      }
    }

    return g_2.s0(accum, ' ').toString();
  }

  /**
   * Writes both texts into the elements of the current creation's page with id pageId and into the
   * PageText entries of this page's layout, then returns that creation.
   */
  private PrintCreation buildCreation(String topText, String bottomText) {
    PrintCreation currentCreation = printRepository.getCurrentCreation();
    Iterable iterable1 = currentCreation.getPages();
    List collection1 = new ArrayList();
    Iterator iterator1 = iterable1.iterator();
    while (iterator1.hasNext()) {
      Object element1;
      element1 = iterator1.next();
      if (l_2.a(((PrintCreationPage) element1).getId(), pageId)) {
        collection1.add(element1);
      }
    }
    PrintCreationPage creationPage = (PrintCreationPage) collection1.get(0);


    iterable1 = printRepository.getProductItems();
    collection1 = new ArrayList();
    iterator1 = iterable1.iterator();
    while (iterator1.hasNext()) {
      Object element1;
      element1 = iterator1.next();
      if (l_2.a(((PrintLayout) element1).getPageId(), pageId)) {
        collection1.add(element1);
      }
    }
    PrintLayout printLayout = (PrintLayout) collection1.get(0);

    List<String> splits = g_2.b0(topText, new String[] {"\n"}, false, 0, 6, null);
    List<String> joinThis = new ArrayList<>();

    // trying to keep the empty newlines using the split delimiter
    int index = 0;
    // Every piece from g_2.b0 except the last gets a newline appended, so pieces p1, p2, p3 become
    // p1 plus newline, p2 plus newline, and p3.
    for (String split : splits) {
      List<String> joinMe = joinThis;
      int next = index + 1;
      if (index < 0) {
        n_2.o();
      }
      String current = split;
      if (index < (splits.size() - 1)) {
        joinMe.add(current + '\n');
      } else {
        joinMe.add(current);
      }
      index = next;
    }

    for (String s : joinThis) {
      a_2.a("TEST_MESSAGE top line substring with delimiter **%s**", s);
    }


    splits = g_2.b0(bottomText, new String[] {"\n"}, false, 0, 6, null);
    List<String> joinThis2 = new ArrayList<>();

    // Same rebuild, applied to the bottom text.
    index = 0;
    for (String split : splits) {
      List<String> joinMe = joinThis2;
      int next = index + 1;
      if (index < 0) {
        n_2.o();
      }
      String current = split;
      if (index < (splits.size() - 1)) {
        joinMe.add(current + '\n');
      } else {
        joinMe.add(current);
      }
      index = next;
    }

    for (String s : joinThis2) {
      a_2.a("TEST_MESSAGE bottom line substring with delimiter **%s**", s);
    }

    if (topMaxLines > 0) {

      PrintCreation printCreation = printRepository.getCurrentCreation();
      String tempId = printCreation.getPages().get(0).getTemplateId();


      // For a montage, which is decided by the first page's template id, only the first top piece
      // is used. It goes to the elements with id "bottom_text" in the page and in the layout
      // items; the other pieces are not written.
      if (ProductMappingsKt.toProductType(tempId) == ProductType.MONTAGE) {

        a_2.a("TEST_MESSAGE top line *****%s*****", joinThis.get(0));
        iterable1 = creationPage.getElements();
        collection1 = new ArrayList();
        iterator1 = iterable1.iterator();
        while (iterator1.hasNext()) {
          Object element1;
          element1 = iterator1.next();
          if (l_2.a(((PrintCreationPageElement) element1).getId(), "bottom_text")) {
            collection1.add(element1);
          }
        }
        ((PrintCreationPageElement) collection1.get(0)).setText(joinThis.get(0));


        iterable1 = printLayout.getItems();
        collection1 = new ArrayList();
        iterator1 = iterable1.iterator();
        while (iterator1.hasNext()) {
          Object element1;
          element1 = iterator1.next();
          if (l_2.a(((PageText) element1).getElementId(), "bottom_text")) {
            collection1.add(element1);
          }
        }
        ((PageText) collection1.get(0)).setText(joinThis.get(0));

      } else {
        List<String> spineTop = new LinkedList<>();
        for (String line : joinThis) {
          List<String> leftList = spineTop;
          String word = line;
          // The layout values fill wrapText's argument slots as findLineBreak uses them:
          // marginLeft becomes the Paint text size, cellWidth the letter spacing, rows the font
          // resource id, and gap the width limit. Unboxing a null value throws
          // NullPointerException.
          Float leftFloat3 = printLayout.getMarginLeft();
          float margin = (leftFloat3).floatValue();
          Float leftFloat2 = printLayout.getCellWidth();
          float columnWidth = (leftFloat2).floatValue();
          Integer leftInt3 = printLayout.getRows();
          int columns = (leftInt3).intValue();
          Integer leftInt2 = printLayout.getGap();
          int gap = (leftInt2).intValue();

          List<String> breakDance = wrapText(word, margin, columnWidth, columns, gap);
          leftList.addAll(breakDance);
        }
        // empty lines go on top so the text sits at the bottom of its area
        while (spineTop.size() < topMaxLines) {
          ((LinkedList<String>) spineTop).addFirst("");
        }
        for (String line : spineTop) {
          a_2.a("TEST_MESSAGE top line *****%s*****", line);
        }

        index = 0;
        // Line k, counting from 1, goes to the elements with id "text_top_k" in the page and the
        // layout items. If wrapping yields more lines than there are elements, that lookup's
        // get(0) throws. With topMaxLines 3 and wrapped lines a and b, the padded list "", a, b
        // fills text_top_1 to text_top_3.
        for (String line : spineTop) {
          if (index < 0) {
            n_2.o();
          }
          // Raised before the lookup, so the ids start at 1.
          index = index + 1;
          iterable1 = creationPage.getElements();
          collection1 = new ArrayList();
          iterator1 = iterable1.iterator();
          while (iterator1.hasNext()) {
            Object element1;
            element1 = iterator1.next();
            if (l_2.a(((PrintCreationPageElement) element1).getId(), "text_top_" + index)) {
              collection1.add(element1);
            }
          }
          ((PrintCreationPageElement) collection1.get(0)).setText(line);


          iterable1 = printLayout.getItems();
          collection1 = new ArrayList();
          iterator1 = iterable1.iterator();
          while (iterator1.hasNext()) {
            Object element1;
            element1 = iterator1.next();
            if (l_2.a(((PageText) element1).getElementId(), "text_top_" + index)) {
              collection1.add(element1);
            }
          }
          ((PageText) collection1.get(0)).setText(line);
        }
      }
    }

    // The bottom area passes marginTop, cellHeight, columns and pageCount in the same four
    // argument slots.
    if (bottomMaxLines > 0) {
      List<String> spineBottom = new LinkedList<>();
      for (String line : joinThis2) {
        List<String> leftList = spineBottom;
        String word = line;
        Float leftFloat3 = printLayout.getMarginTop();
        float margin = (leftFloat3).floatValue();
        Float leftFloat2 = printLayout.getCellHeight();
        float columnWidth = (leftFloat2).floatValue();
        Integer leftInt2 = printLayout.getColumns();
        int columns = (leftInt2).intValue();
        Integer leftInt32 = printLayout.getPageCount();
        int gap = (leftInt32).intValue();

        List<String> breakDance = wrapText(word, margin, columnWidth, columns, gap);
        leftList.addAll(breakDance);
      }


      // Bottom padding goes after the text, so blank lines follow it. Ids text_bottom_1 onward are
      // looked up in the page elements and in the layout headers.
      while (spineBottom.size() < bottomMaxLines) {
        ((LinkedList<String>) spineBottom).addLast("");
      }

      for (String line : spineBottom) {
        a_2.a("TEST_MESSAGE bottom line *****%s*****", line);
      }

      index = 0;
      for (String line : spineBottom) {
        if (index < 0) {
          n_2.o();
        }
        index = index + 1;
        iterable1 = creationPage.getElements();
        collection1 = new ArrayList();
        iterator1 = iterable1.iterator();
        while (iterator1.hasNext()) {
          Object element1;
          element1 = iterator1.next();
          if (l_2.a(((PrintCreationPageElement) element1)
              .getId(), "text_bottom_" + index)) {
            collection1.add(element1);
          }
        }
        ((PrintCreationPageElement) collection1.get(0)).setText(line);


        iterable1 = printLayout.getHeaders();
        collection1 = new ArrayList();
        iterator1 = iterable1.iterator();
        while (iterator1.hasNext()) {
          Object element1;
          element1 = iterator1.next();
          if (l_2.a(((PageText) element1)
              .getElementId(), "text_bottom_" + index)) {
            collection1.add(element1);
          }
        }
        ((PageText) collection1.get(0)).setText(line);
      }
    }

    // The element texts set above were found through this creation's pages.
    return currentCreation;
  }

  /**
   * Cuts input into lines starting at index 0, each one ending where findLineBreak says. Each line
   * is passed through g_2.t0 with ' ' before it is stored, and the next one starts right after the
   * text taken. An empty input gives an empty list, leaving the line to buildCreation's padding.
   */
  private LinkedList wrapText(String input, float left, float top, int font, int extra) {
    int breakIndex = 0;
    int newIndex;
    String word;

    LinkedList<String> output = new LinkedList<>();
    for (int index = 0; input.length() > breakIndex && index < input.length();
        index += word.length(), breakIndex = newIndex + 1) {
      newIndex = findLineBreak(input, index, left, top, font, extra);
      word = input.substring(index, Math.min(newIndex, input.length()));
      a_2.a("TEST_MESSAGE adding ***%s***", word);
      output.addLast(g_2.t0(word, ' '));
    }
    return output;
  }

  /**
   * Scans for the first position i where the width from start to i, measured with a Paint built
   * from the size, spacing and font arguments, reaches extra. If the rest of the text stays
   * narrower, it returns the text length; otherwise getLastWordIndex moves the break back to a
   * word boundary before i. If extra is zero or less, the scan stops at start and the result is
   * start + 1.
   */
  private int findLineBreak(String text, int start, float left, float top, int font, int extra) {
    Paint paint = new Paint();
    paint.setTextSize(left);
    paint.setLetterSpacing(top);
    paint.setTypeface(ResourcesCompat.getFont(context, font));
    int i = start;
    while (text.length() > i) {
      if (paint.measureText(text, start, i) >= extra) {
        break;
      }
      i++;
    }
    if (i == text.length()) {
      return i;
    }
    String word = text.substring(start, text.length());
    return getLastWordIndex(text, word, start, i);
  }

  /**
   * Takes whole words from start while the running character index stays below end, counting one
   * extra for a following space. The return value is that index; a first word that is too long
   * alone is cut where the width runs out.
   */
  private int getLastWordIndex(String text, String line, int start, int end) {
    a_2.a("TEST_MESSAGE INSIDE getLastWordUsingSplit");
    a_2.a("TEST_MESSAGE checking last word of ***%s*** with max count %d and startingIndex %d", line, end, start);
    // Tokens come from the whole rest of the text, passed through g_2.t0 and then g_2.b0 with the
    // delimiters " " and "\n"; end limits how many of them are taken.
    String[] split = (String[]) ((Collection) g_2.b0(g_2.t0(line, ' '), new String[]{" ", "\n"}, false, 0, 6, null)).toArray(new String[0]);
    int newIndex = start;
    String lastWord = "";
    for (String word : split) {
      a_2.a("TEST_MESSAGE analysing token ***%s***", word);

      // Example: text "hello world", start 0, end 8, with tokens hello and world. Hello fits (0 +
      // 5 < 8), so newIndex becomes 5 and then 6 for the following space. World would reach 6 + 5
      // = 11, so the result is 6.
      if (word.length() + newIndex >= end) {
        a_2.a("TEST_MESSAGE skipping %s too long", word);
        if (newIndex == start) {
          // The result is at least one character past start, so wrapText always moves forward.
          newIndex = Math.max(end - 1, start + 1);
        }
        break;
      }

      newIndex += word.length();
      a_2.a("TEST_MESSAGE adding token %s to line", word);
      // Only a space right after the token is stepped over; a newline there is not.
      if (text.length() > newIndex && text.charAt(newIndex) == ' ') {
        a_2.a("TEST_MESSAGE adding space counter");
        newIndex++;
      }
      lastWord = word;
    }
    a_2.a("TEST_MESSAGE last word ***%s*** with index %d", lastWord, newIndex);
    return newIndex;
  }

  /**
   * Uses the presenter's texts as they are when this save step runs, and sends the built creation
   * with editPrintCreation under creationId.
   */
  private static o_2 saveCreation(PrintMessagePresenter presenter, Object object) {
    PrintRepository printRepository = presenter.printRepository;
    String creationId = presenter.creationId;
    String topText = presenter.topText;
    String bottomText = presenter.bottomText;
    return printRepository.editPrintCreation(creationId,
        presenter.buildCreation(topText, bottomText)).u();
  }

  /**
   * Finishes the view and returns false when both texts equal their loaded values; one changed
   * text is enough to return true.
   */
  private static boolean shouldSave(PrintMessagePresenter presenter, MessageView view, Object object) {
    if (l_2.a(presenter.topText, presenter.initialTopText)
        && l_2.a(presenter.bottomText, presenter.initialBottomText)) {
      view.finish();
      return false;
    }
    return true;
  }

  /**
   * Runs from the done-click chain for each click that passed shouldSave, and each run adds
   * another subscription to observeSaveClicks. A true value from that stream finishes the view.
   */
  private void subscribeToSaveClicks() {
    cj.l_2 saveClicks = ((MessageView) getView()).observeSaveClicks();
    class forwardDoneClick extends m_2 implements nk.l_2 {
      forwardDoneClick() {
        super(1);
      }

      public void handleResult(Boolean result) {
        if (result) {
          ((MessageView) getView()).finish();
        }
      }

      @Override
      public Object invoke(Object p1) {
        handleResult((Boolean) p1);
        return t_2.a;
      }
    }
    b_2 disposable = saveClicks.S(new forwardDoneClick()::invoke);
    addDisposable(disposable);
  }

  // Counts characters, a line break counting as the rest of its line
  private int countWrappedLines(String text, int numCharsOnOneLine) {
    a_2.a("TEST_MESSAGE text to check %s %d", text, numCharsOnOneLine);
    int numCharsOnNewLine = 0;
    int numLines = 0;
    int index = 0;
    while (text.length() > index) {
      // With 10 characters per line, "abc\nde" counts 3, then the newline adds 10 - 3 = 7, then 2
      // more, giving 12. A newline right after a full line adds a whole 10, because the counter
      // was reset at that line's last character.
      if (text.charAt(index) == '\n') {
        numLines = numLines + (numCharsOnOneLine - numCharsOnNewLine);
        numCharsOnNewLine = 0;
      } else {
        numCharsOnNewLine++;
        numLines++;
        // The reset starts a new wrapped line, so a later newline fills only the unused part of
        // the current line.
        if (numCharsOnNewLine == numCharsOnOneLine) {
          numCharsOnNewLine = 0;
        }
      }
      index++;
    }
    return numLines;
  }

  /**
   * Static accessor that ThrowableHandler uses to read the private networkErrorView.
   */
  public static final ErrorFilter getNetworkErrorView(PrintMessagePresenter presenter) {
    return presenter.networkErrorView;
  }

  /**
   * The observe methods return the streams that attachView and subscribeToSaveClicks subscribe to;
   * the other methods are commands the presenter issues.
   */
  public interface MessageView {
    void setTitle(int i);

    cj.l_2 observeTopText();

    cj.l_2 observeBottomText();

    cj.l_2 observeTopChanges();

    cj.l_2 observeBottomChanges();

    cj.l_2 observeDoneClicks();

    cj.l_2 observeBackClicks();

    cj.l_2 observeCancelClicks();

    cj.l_2 observeSaveClicks();

    cj.l_2 observeKeyboardRequests();

    void showKeyboard();

    void focusTopText();

    void clearTopText();

    void setCharacterCount(String str);

    void setTopText(String str);

    void setBottomText(String str);

    void setBottomCursor(int i);

    void setTopCursor(int i);

    void setTopTextColor(int i);

    void setBottomTextColor(int i);

    void setLoading(boolean z);

    void showGenericError();

    void hideBottomArea();

    void hideTopArea();

    void finish();
  }

}
