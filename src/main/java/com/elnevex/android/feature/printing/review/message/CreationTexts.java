package com.elnevex.android.feature.printing.review.message;

import com.elnevex.network.retrofit.PrintCreation;
import com.elnevex.network.retrofit.PrintCreationPage;
import com.elnevex.network.retrofit.PrintCreationPageElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A text of a creation as the book, card and montage message screens edit it: the text elements of
 * one page whose id is the given name or the name with a line number ("text_top" holds
 * text_top_1, text_top_2 ...), one line each.
 */
public final class CreationTexts {
  /** Characters a line takes, which the screens count a text against. */
  public static final int CHARACTERS_PER_LINE = 30;

  private CreationTexts() {
  }

  public static List<PrintCreationPageElement> elements(PrintCreation creation, String pageId, String name) {
    List<PrintCreationPageElement> found = new ArrayList<>();
    for (PrintCreationPage page : creation.getPages()) {
      if (pageId.equals(page.getId())) {
        for (PrintCreationPageElement element : page.getElements()) {
          if (name.equals(element.getId()) || element.getId().startsWith(name + "_")) {
            found.add(element);
          }
        }
      }
    }
    return found;
  }

  /** The text's lines joined by line breaks, empty lines left out. */
  public static String read(PrintCreation creation, String pageId, String name) {
    StringBuilder text = new StringBuilder();
    for (PrintCreationPageElement element : elements(creation, pageId, name)) {
      if (element.getText() != null && !element.getText().isEmpty()) {
        text.append(text.length() == 0 ? "" : "\n").append(element.getText());
      }
    }
    return text.toString();
  }

  /** Puts one line of the text in each element; the last element takes the lines left over. */
  public static void write(PrintCreation creation, String pageId, String name, String text) {
    List<PrintCreationPageElement> elements = elements(creation, pageId, name);
    String[] lines = text.split("\n");
    for (int i = 0; i < elements.size(); i++) {
      String line = i < lines.length ? lines[i] : "";
      if (i == elements.size() - 1 && lines.length > elements.size()) {
        StringBuilder rest = new StringBuilder(line);
        for (int j = i + 1; j < lines.length; j++) {
          rest.append(' ').append(lines[j]);
        }
        line = rest.toString();
      }
      elements.get(i).setText(line);
    }
  }

  /** "used/limit" for the counter under a text field. */
  public static String counter(String text, int lines) {
    return text.length() + "/" + CHARACTERS_PER_LINE * lines;
  }
}
