package wordfilter;

/**
 * Masks the sensitive words of a dictionary in a text: each character of a hit becomes '*'. Where
 * two words start at one place, the longer one is masked.
 */
public class WordFilter {

  private final WordDictionary dictionary;

  public WordFilter(WordDictionary dictionary) {
    this.dictionary = dictionary;
  }

  /** Reads the word files again when the words come from a {@link WordContext}. */
  public void reload() {
    if (dictionary instanceof WordContext) {
      ((WordContext) dictionary).reload();
    }
  }

  public String replace(String text) {
    StringBuilder result = new StringBuilder(text);
    int i = 0;
    while (i < text.length()) {
      int length = dictionary.match(text, i);
      if (length == 0) {
        i++;
        continue;
      }
      for (int j = i; j < i + length; j++) {
        result.setCharAt(j, '*');
      }
      i += length;
    }
    return result.toString();
  }
}
