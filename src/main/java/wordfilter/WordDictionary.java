package wordfilter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A set of sensitive words kept as a character tree (a DFA: one map of next characters per
 * node), so that a text is scanned once for every word at each position.
 */
public class WordDictionary {

  /** One state of the tree; {@code end} marks that a word ends here. */
  static final class Node {
    final Map<Character, Node> next = new HashMap<>();
    boolean end;
  }

  /** Swapped whole on reload, so a scan in progress keeps the tree it started with. */
  volatile Node root = new Node();

  public synchronized void addWords(Collection<String> words) {
    Node tree = copy(root);
    for (String word : words) {
      add(tree, word);
    }
    root = tree;
  }

  private static Node copy(Node node) {
    Node copy = new Node();
    copy.end = node.end;
    for (Map.Entry<Character, Node> e : node.next.entrySet()) {
      copy.next.put(e.getKey(), copy(e.getValue()));
    }
    return copy;
  }

  static void add(Node tree, String word) {
    if (word == null) {
      return;
    }
    word = word.trim();
    if (word.isEmpty()) {
      return;
    }
    Node node = tree;
    for (int i = 0; i < word.length(); i++) {
      Node child = node.next.get(word.charAt(i));
      if (child == null) {
        child = new Node();
        node.next.put(word.charAt(i), child);
      }
      node = child;
    }
    node.end = true;
  }

  /** The length of the longest word that starts at {@code start} in text, or 0 for none. */
  int match(String text, int start) {
    Node node = root;
    int longest = 0;
    for (int i = start; i < text.length(); i++) {
      node = node.next.get(text.charAt(i));
      if (node == null) {
        break;
      }
      if (node.end) {
        longest = i - start + 1;
      }
    }
    return longest;
  }
}
