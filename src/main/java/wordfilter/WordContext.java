package wordfilter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The word lists read from files, one word per line: the words of the black list, less those of
 * the white list. An empty path or a file not there yet gives no words.
 */
public class WordContext extends WordDictionary {

  private final String blackListPath;

  private final String whiteListPath;

  public WordContext(String blackListPath, String whiteListPath) {
    this.blackListPath = blackListPath;
    this.whiteListPath = whiteListPath;
    reload();
  }

  /** Reads both files again and replaces the words held so far; a file that can't be read keeps them. */
  public void reload() {
    Set<String> words = new HashSet<>();
    try {
      for (String word : read(blackListPath)) {
        words.add(word.trim());
      }
      for (String word : read(whiteListPath)) {
        words.remove(word.trim());
      }
    } catch (IOException e) {
      return;
    }
    Node tree = new Node();
    for (String word : words) {
      add(tree, word);
    }
    root = tree;
  }

  private static List<String> read(String path) throws IOException {
    if (path == null || path.isEmpty() || !Files.isRegularFile(Paths.get(path))) {
      return Collections.emptyList();
    }
    return Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
  }
}
