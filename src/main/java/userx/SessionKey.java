/*
 * Equality and hashCode use only key, ignoring lastUpdated and values. Two instances with equal
 * keys therefore match in hash-based collections even when their other fields differ.
 */
package userx;

public class SessionKey {
  public long lastUpdated;
  public int[] values;
  public Identity key;

  @Override
  public final boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    SessionKey that = (SessionKey) o;
    return key != null ? key.equals(that.key) : that.key == null;
  }

  @Override
  public final int hashCode() {
    return key != null ? key.hashCode() : 0;
  }
}
