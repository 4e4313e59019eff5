/*
 * Holds a name together with a long timestamp, neither changeable.
 */
package userx;

public class NameTimestamp {
  public final String name;
  public final long timestamp;

  public NameTimestamp(String name, long timestamp) {
    this.name = name;
    this.timestamp = timestamp;
  }
}
